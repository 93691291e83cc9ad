/*
 * Checks that PrintTemplateFactory and FunctionalityProfileFactory turn JSON definitions into
 * resource XML. It checks the defaults and upper-cased enum values they write, and that a print
 * template without a map frame is refused. Each test parses its definition through
 * ResourceTestSupport.read and inspects the XML from toXml().
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import static com.zalberio.midev.namedresource.service.ResourceTestSupport.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.definition.analyst.FunctionalityProfileDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.PrintTemplateDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.MapFrameElement;

class PrintTemplateAndProfileFactoryTest {

    private static final String FOLDER = "PrintTemplateAndProfileFactoryTest";

    @Test
    void printTemplateElements() throws Exception {
        // The "type" field picks the element class for each element: a title, a map frame and a
        // static text.
        PrintTemplateDefinition definition = read("{'elements':["
                + "{'type':'textTitle','top':1,'left':1,'height':2,'width':20,'color':'#FF0000'},"
                + "{'type':'mapFrame','top':4,'left':1,'height':15,'width':20,'borderStyle':'solid','borderWidth':1,'borderColor':'#000000'},"
                + "{'type':'textStatic','top':20,'left':1,'height':1,'width':20,'text':'Hello'}],"
                + "'pageProperties':{'size':'A4','orientation':'landscape'}}", PrintTemplateDefinition.class);
        String xml = PrintTemplateFactory.getNamedPrintTemplate(definition, "template").toXml();

        // the title has the definition colour and the default size 10
        assertTrue(xml.contains("Font size=\"10\" color=\"#FF0000\"/>"), xml);
        assertTrue(xml.contains("text=\"Hello\""), xml);
        // The lower-case "landscape" from JSON is written in upper case.
        assertTrue(xml.contains("orientation=\"LANDSCAPE\""), xml);
    }

    @Test
    void printTemplateWithoutMapFrameIsRefused() throws Exception {
        PrintTemplateDefinition definition = read("{'elements':[{'type':'textTitle','top':1,'left':1,'height':2,'width':20},"
                + "{'type':'mapFrame','top':4,'left':1,'height':15,'width':20}]}", PrintTemplateDefinition.class);
        // The JSON still needs a map frame entry to parse as written, so the frame is removed only
        // afterwards, leaving the definition without one.
        definition.getElements().removeIf(element -> element instanceof MapFrameElement);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PrintTemplateFactory.getNamedPrintTemplate(definition, "nomap"));
        assertEquals("mapElement not found", e.getMessage());
    }

    @Test
    void functionalityProfileSettings() throws Exception {
        // Holds one value from each settings group; the assertions check the editing mode, a print
        // template reference and the travel boundary reference.
        FunctionalityProfileDefinition definition = read("{'toolsProfile':{'searchBarEnabled':true,'featureInfoMaxCount':5},"
                + "'actionProfile':{'editingInTables':'attribute_only'},"
                + "'printSettings':{'printControl':'enable_print_scaling','printTemplates':['/" + FOLDER + "/template']},"
                + "'locate':{'gazetteerService':'bing'},'globalCopyright':'(c) test','travelBoundaryRef':'/tables/boundaries'}",
                FunctionalityProfileDefinition.class);
        String xml = FunctionalityProfileFactory.getNamedFunctionalityProfile(definition, "profile").toXml();

        // The lower-case "attribute_only" is written as the upper-case name.
        assertTrue(xml.contains("editingInTables=\"ATTRIBUTE_ONLY\""), xml);
        assertTrue(xml.contains("PrintTemplate resourceID=\"/" + FOLDER + "/template\"/>"), xml);
        assertTrue(xml.contains("resourceID=\"/tables/boundaries\""), xml);
    }
}
