package com.zalberio.midev.namedresource.service.factory.analyst;

import static com.zalberio.midev.namedresource.service.ResourceTestSupport.read;
import static com.zalberio.midev.namedresource.service.ResourceTestSupport.storeAndRead;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.ResourceTestSupport;
import com.zalberio.midev.analyst.resource.functionalityprofile.NamedFunctionalityProfile;
import com.zalberio.midev.analyst.resource.print.NamedPrintTemplate;
import com.zalberio.midev.namedresource.service.definition.analyst.FunctionalityProfileDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.PrintTemplateDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.MapFrameElement;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;

class PrintTemplateAndProfileFactoryTest {

    private static final String FOLDER = "PrintTemplateAndProfileFactoryTest";
    private static Session s_session;

    @BeforeAll
    static void open() throws Exception {
        s_session = ResourceTestSupport.open(FOLDER);
    }

    @AfterAll
    static void close() {
        s_session.close();
    }

    @Test
    void printTemplateIsStoredAndReadBack() throws Exception {
        PrintTemplateDefinition definition = read("{'elements':["
                + "{'type':'textTitle','top':1,'left':1,'height':2,'width':20,'color':'#FF0000'},"
                + "{'type':'mapFrame','top':4,'left':1,'height':15,'width':20,'borderStyle':'solid','borderWidth':1,'borderColor':'#000000'},"
                + "{'type':'textStatic','top':20,'left':1,'height':1,'width':20,'text':'Hello'}],"
                + "'pageProperties':{'size':'A4','orientation':'landscape'}}", PrintTemplateDefinition.class);
        NamedPrintTemplate template = PrintTemplateFactory.getNamedPrintTemplate(definition, "template");

        Resource back = storeAndRead(s_session, FOLDER, template);
        assertInstanceOf(NamedPrintTemplate.class, back);
        assertEquals(template.toXml(), back.toXml());
        // the title has the definition colour and the default size 10
        assertTrue(back.toXml().contains("Font size=\"10\" color=\"#FF0000\"/>"), back.toXml());
        assertTrue(back.toXml().contains("text=\"Hello\""), back.toXml());
        assertTrue(back.toXml().contains("orientation=\"LANDSCAPE\""), back.toXml());
    }

    @Test
    void printTemplateWithoutMapFrameIsRefused() throws Exception {
        PrintTemplateDefinition definition = read("{'elements':[{'type':'textTitle','top':1,'left':1,'height':2,'width':20},"
                + "{'type':'mapFrame','top':4,'left':1,'height':15,'width':20}]}", PrintTemplateDefinition.class);
        definition.getElements().removeIf(element -> element instanceof MapFrameElement);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PrintTemplateFactory.getNamedPrintTemplate(definition, "nomap"));
        assertEquals("mapElement not found", e.getMessage());
    }

    @Test
    void functionalityProfileIsStoredAndReadBack() throws Exception {
        FunctionalityProfileDefinition definition = read("{'toolsProfile':{'searchBarEnabled':true,'featureInfoMaxCount':5},"
                + "'actionProfile':{'editingInTables':'attribute_only'},"
                + "'printSettings':{'printControl':'enable_print_scaling','printTemplates':['/" + FOLDER + "/template']},"
                + "'locate':{'gazetteerService':'bing'},'globalCopyright':'(c) test','travelBoundaryRef':'/tables/boundaries'}",
                FunctionalityProfileDefinition.class);
        NamedFunctionalityProfile profile = FunctionalityProfileFactory.getNamedFunctionalityProfile(definition, "profile");

        Resource back = storeAndRead(s_session, FOLDER, profile);
        assertEquals(profile.toXml(), back.toXml());
        assertTrue(back.toXml().contains("editingInTables=\"ATTRIBUTE_ONLY\""), back.toXml());
        assertTrue(back.toXml().contains("PrintTemplate resourceID=\"/" + FOLDER + "/template\"/>"), back.toXml());
        assertTrue(back.toXml().contains("resourceID=\"/tables/boundaries\""), back.toXml());
    }
}
