/*
 * Checks that ProjectFactory stores a project definition, read from single-quoted JSON, as a
 * repository resource. The definition has map view settings, a base map, and a group with a
 * feature layer map and a thematic map. The test saves the project under FOLDER and checks the
 * stored XML for the layer reference, the table reference and the theme's line style.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import static com.zalberio.midev.namedresource.service.ResourceTestSupport.read;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.ResourceTestSupport;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ProjectDefinition;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Session;

class ProjectFactoryTest {

    private static final String FOLDER = "ProjectFactoryTest";
    private static final String PATH = "/" + FOLDER + "/project";
    /**
     * Properties common to every map, spliced into the base map and both business maps.
     */
    private static final String MAP = "'visible':true,'opacity':1,'tileHeight':256,'tileWidth':256";

    @Test
    void projectIsStored() throws Exception {
        // The project refers by path to a functionality profile, a data bind, two layers and a
        // table under FOLDER; this test does not create them.
        ProjectDefinition definition = read("{'project':{'settings':{'functionalityProfile':'/" + FOLDER + "/profile',"
                + "'mapView':{'restrictedBounds':{'projection':'EPSG:4326','left':-5,'right':5,'top':48,'bottom':42},'entireBounds':{'projection':'EPSG:4326','left':-10,'right':10,'top':50,'bottom':40},"
                + "'initialCentre':{'coordinates':[0,45],'srsName':'EPSG:4326'},'unit':'meters',"
                + "'initialZoom':3,'searchZoom':10,'minZoomLevel':1,'maxZoomLevel':18},'dataBinds':['/" + FOLDER + "/bind']},"
                + "'baseMaps':[{" + MAP + ",'name':'osm','friendlyName':'OSM','service':'openStreetMap'}],"
                + "'businessMapGroups':[{'name':'g','maps':["
                + "{'type':'featureLayerBusinessMap'," + MAP + ",'name':'roads','resourceID':'/" + FOLDER + "/roadsLayer',"
                + "'searchWidth':5,'queryEnabled':true,'csvExportEnabled':false,'mapInformationEnabled':true,"
                + "'caseSensitiveSearchEnabled':false,'labelVisibilityEnabled':false,'tableRef':'/" + FOLDER + "/roads'},"
                + "{'type':'thematicLayerBusinessMap'," + MAP + ",'name':'kinds','resourceID':'/" + FOLDER + "/kindsLayer',"
                + "'searchWidth':5,'theme':{'type':'individualValueTheme','column':{'name':'kind'},'geometryType':'line',"
                + "'bins':[{'expressionValue':'a','style':{'type':'lineStyle','pattern':'solid','width':2,'color':'#00FF00'}}]}}]}]}}",
                ProjectDefinition.class);

        // The session is opened on FOLDER and closed by try-with-resources after the checks.
        try (Session session = ResourceTestSupport.open(FOLDER)) {
            session.addResource("/" + FOLDER, ProjectFactory.getNamedProject(definition, "project", session));
            session.save();
            // Reads the content stored at the project node after save, rather than calling toXml()
            // on the resource.
            String xml = JCRUtilities.getContentData(session.getNode(PATH));
            assertTrue(xml.contains("resourceID=\"/" + FOLDER + "/roadsLayer\""), xml);
            assertTrue(xml.contains("TableRef resourceID=\"/" + FOLDER + "/roads\"/>"), xml);
            // The line width 2 from JSON is written as the double "2.0".
            assertTrue(xml.contains("LineStyle color=\"#00FF00\" pattern=\"solid\" width=\"2.0\"/>"), xml);
        }
    }
}
