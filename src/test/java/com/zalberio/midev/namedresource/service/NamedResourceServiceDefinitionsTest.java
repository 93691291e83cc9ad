/*
 * Checks that NamedResourceService turns each kind of resource definition, read from client-style
 * JSON, into stored XML. It also checks that updates replace or merge stored values, and that its
 * errors come back as NamedResourceRuntimeException codes or messages. All tests share one static
 * SERVICE, the ROOT folder that createRoot adds once, and the shapefile data written into the
 * JUnit temp folder s_dir. The parameterised test stores the rows of definitions() in order under
 * ROOT, so later rows can point at paths that earlier rows stored. The other tests add their own
 * table and connections, and each check reads the stored XML back and looks for a substring or an
 * exact value.
 */
package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.coordsys.util.CoordSysUtilities;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.mapping.resource.NamedMapAndView;
import com.zalberio.midev.namedresource.service.definition.BarLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureLabelSourceDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.FolderDefinition;
import com.zalberio.midev.namedresource.service.definition.GraduatedSymbolLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.GroupLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.LabelLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.LineChartLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.MapAndViewDefinition;
import com.zalberio.midev.namedresource.service.definition.MapTilingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.MappingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.MetadataDefinition;
import com.zalberio.midev.namedresource.service.definition.PieLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.ShapeFileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.TileDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSFeatureTypeDefinition;
import com.zalberio.midev.namedresource.service.definition.WMSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.WMTSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.WMTSLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.AnalystConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.DataBindDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalGeocodingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalRoutingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalTilingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalWMSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.FunctionalityProfileDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.PrintTemplateDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ProjectDefinition;
import com.zalberio.midev.repository.Resource;

/**
 * Every kind of definition, read from JSON as a client sends it, added through
 * NamedResourceService.addNamedResource(path, definition) and found in the stored XML by a value of its
 * JSON; updates; and the service's own errors. The factories' details are checked by their own tests.
 */
class NamedResourceServiceDefinitionsTest {

    /**
     * Every resource of this class is stored under this folder, which createRoot adds before any
     * test runs.
     */
    private static final String ROOT = "/NamedResourceServiceDefinitionsTest";
    /**
     * The path at which the 'towns' row stores its shapefile table; the CHART fragment and several
     * later rows name it as their table.
     */
    private static final String TABLE = ROOT + "/towns";
    /**
     * JSON fragments are written with single quotes so they sit in Java strings unescaped; json()
     * swaps every single quote for a double quote before parsing, so no value in them may contain
     * a single quote of its own.
     */
    private static final String AREA = "{'type':'MapBasicAreaStyle','MapBasicBrush':{'pattern':2,'foregroundColor':'#FF0000'}}";
    /**
     * A point style, used as the positive symbol of the graduated row.
     */
    private static final String SYMBOL = "{'type':'MapBasicPointStyle','MapBasicSymbol':{'type':'MapBasic30Symbol','shape':35,"
            + "'color':'#00FF00','size':12}}";
    /**
     * The shared body of the bar, line and pie rows: each charts the expression POP over TABLE, so
     * all three expect m_expression>POP< in their XML.
     */
    private static final String CHART = "'table':{'name':'" + TABLE + "'},'spatialExpression':'Obj',"
            + "'categoryList':{'category':[{'expression':'POP','style':" + AREA + ",'applyStyle':true}]}";
    /**
     * A bounding box, used as the extents of the external tiling and external WMS rows and as both
     * the restricted and entire bounds of the project row.
     */
    private static final String BOUNDS = "{'projection':'EPSG:4326','left':-10,'right':10,'top':50,'bottom':40}";
    private static final String EXTENTS = "'extents':" + BOUNDS;
    /**
     * Display properties shared by the base map and the business map of the project row.
     */
    private static final String BUSINESS_MAP = "'visible':true,'opacity':1,'tileHeight':256,'tileWidth':256";
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * One service for all tests, so resources added by one test stay in place for the tests that
     * run after it.
     */
    private static final NamedResourceService SERVICE = new NamedResourceService();

    @TempDir
    static Path s_dir;

    @BeforeAll
    static void createRoot() throws Exception {
        // Writes the shapefile data into s_dir, the folder that both file connections of this
        // class point at.
        DataTestFiles.writeShapefile(s_dir.toFile(), true);
        // Must run before any test, since every path of this class is a child of ROOT.
        SERVICE.addNamedResource(ROOT, new FolderDefinition());
    }

    /**
     * Turns single-quoted test JSON into real JSON and lets Jackson build the given definition
     * class; for example {'maximumFeatures':100} is parsed as {"maximumFeatures":100}.
     */
    private static IResourceDefinition json(String json, Class<? extends IResourceDefinition> type) throws Exception {
        return JSON.readValue(json.replace('\'', '"'), type);
    }

    /**
     * Packs one case: the name of the resource under ROOT, its JSON, the class to bind that JSON
     * to, and a substring the stored XML must contain, or null when reading the resource back must
     * fail instead.
     */
    private static Arguments row(String name, String json, Class<? extends IResourceDefinition> definition, String expected) {
        return Arguments.of(name, json, definition, expected);
    }

    /** In order: a row may refer to the resources of the rows above it. */
    static Stream<Arguments> definitions() {
        // Stream.of keeps the order written here and JUnit runs the rows in that order, so 'towns'
        // can name ROOT/files and 'map' can name ROOT/layer. Expected strings are fragments of the
        // stored XML: element text, attribute values, or enum names as stored, such as 'onPremise'
        // becoming ON_PREMISE.
        return Stream.of(
                row("folder", "{}", FolderDefinition.class, null),
                row("files", "{'name':'files','filePath':'" + s_dir + "'}", FileConnectionDefinition.class,
                        "<FilePath>" + s_dir + "</FilePath>"),
                row("towns", "{'connectionReference':'" + ROOT + "/files','fileName':'towns.shp'}", ShapeFileTableDefinition.class,
                        "<FileName>towns.shp</FileName>"),
                row("layer", "{'layer':{'type':'FeatureLayer','table':{'name':'" + TABLE + "'}}}", FeatureLayerDefinition.class,
                        "resourceID=\"" + TABLE + "\""),
                row("group", "{'layer':{'type':'GroupLayer','layer':[{'type':'NamedLayer','name':'" + ROOT + "/layer'}]}}",
                        GroupLayerDefinition.class, "resourceID=\"" + ROOT + "/layer\""),
                row("labels", "{'type':'FeatureLabelSourceDefinition','name':'towns',"
                        + "'table':{'name':'" + TABLE + "'},'labelProperties':{'expression':'NAME','style':{'type':'MapBasicTextStyle',"
                        + "'MapBasicFontStyle':{'FontName':'Arial','Size':10,'ForegroundColor':'#000000'}}}}",
                        FeatureLabelSourceDefinition.class, "m_expression>NAME<"),
                row("labelLayer", "{'layer':{'type':'LabelLayer','labelSource':[{'type':"
                        + "'NamedFeatureLabelSource','name':'" + ROOT + "/labels'}]}}", LabelLayerDefinition.class,
                        "resourceID=\"" + ROOT + "/labels\""),
                row("graduated", "{'layer':{'type':'GraduatedSymbolLayer','table':{"
                        + "'name':'" + TABLE + "'},'valueExpression':'POP','valueAtSize':1000,'positiveSymbol':" + SYMBOL + "}}",
                        GraduatedSymbolLayerDefinition.class, "m_valueExpression>POP<"),
                row("bar", "{'layer':{'type':'BarLayer'," + CHART + "}}", BarLayerDefinition.class, "m_expression>POP<"),
                row("line", "{'layer':{'type':'LineChartLayer'," + CHART + "}}", LineChartLayerDefinition.class, "m_expression>POP<"),
                row("pie", "{'layer':{'type':'PieLayer'," + CHART + "}}", PieLayerDefinition.class, "m_expression>POP<"),
                row("map", "{'map':{'mapDescription':{'name':'towns','layers':[{'type':"
                        + "'NamedLayer','name':'" + ROOT + "/layer'}]},'viewDescription':{'width':400,'height':300}}}",
                        MapAndViewDefinition.class, "Paper width=\"400.0\" height=\"300.0\""),
                row("metadata", "{'resourceId':'" + TABLE + "','description':'Towns','keywords':['towns']}", MetadataDefinition.class,
                        "<Description>Towns</Description>"),
                row("wms", "{'title':'My WMS','keywords':['roads']}", WMSConfigurationDefinition.class, "<Title>My WMS</Title>"),
                row("wmts", "{'service':{'title':'Tiles'},'cache':{'folder':'/tmp/tiles'}}", WMTSConfigurationDefinition.class,
                        "value=\"/tmp/tiles\""),
                row("feature", "{'maximumFeatures':100}", FeatureConfigurationDefinition.class,
                        "<MaximumFeatures>100</MaximumFeatures>"),
                row("mapping", "{'mapResolution':96}", MappingConfigurationDefinition.class, "<MapResolution>96</MapResolution>"),
                row("analyst", "{'url':'https://analyst.test','locatorServiceUrl':'https://locator.test','apiKey':'key'}",
                        AnalystConfigurationDefinition.class, "<LocatorServiceUrl>https://locator.test</LocatorServiceUrl>"),
                row("wfs", "{'title':'My WFS','maximumFeatures':100}", WFSConfigurationDefinition.class, "<Title>My WFS</Title>"),
                row("tiling", "{'cacheSettings':{'enabled':true,"
                        + "'properties':[]},'boundsList':[{'crs':{'type':'name','properties':{'name':'EPSG:3857'}},"
                        + "'minX':-1,'minY':-2,'maxX':1,'maxY':2}]}",
                        MapTilingConfigurationDefinition.class, "<SrsName>EPSG:3857</SrsName>"),
                row("tile", "{'displayName':'Towns','resourceLocation':'" + ROOT + "/map',"
                        + "'bounds':'-180,-90,180,90','mimeTypes':['image/png']}", TileDefinition.class,
                        "<ResourceLocation>" + ROOT + "/map</ResourceLocation>"),
                row("wmtsLayer", "{'namedTilePath':'" + ROOT + "/tile','identifier':'towns'}", WMTSLayerDefinition.class,
                        "NamedTileRef resourceID=\"" + ROOT + "/tile\""),
                row("featureType", "{'name':'towns','resourcePath':'" + TABLE + "','namespaceIdentifier':'ns'}",
                        WFSFeatureTypeDefinition.class, "<NamespaceIdentifier>ns</NamespaceIdentifier>"),
                row("bind", "{'spatialTablePath':'" + TABLE + "','spatialBindColumnName':'NAME',"
                        + "'associatedTablePath':'" + TABLE + "','associatedBindColumnName':'NAME'}", DataBindDefinition.class,
                        "bindColumnName=\"NAME\""),
                row("routing", "{'url':'https://route.test','deployment':'onPremise','auth':{'type':'oAuth2','apiKey':'k',"
                        + "'secret':'s'}}", ExternalRoutingConfigurationDefinition.class, "deployment=\"ON_PREMISE\""),
                row("externalTiling", "{'tileScheme':'tms','zeroBased':true,"
                        + "'corsEnabled':false,'maxZoom':18,'url':'https://tiles.test/{z}/{x}/{y}','tileOptions':{'type':'vectorTileOptions',"
                        + "'pixelRatio':2,'mimeType':'mvt','styleType':'mapbox_v8'}," + EXTENTS + "}",
                        ExternalTilingConfigurationDefinition.class, "styleType=\"MAPBOX_STYLE_SPECIFICATION_VERSION_8\""),
                row("geocoding", "{'url':'https://geo.test','serviceType':"
                        + "'spectrum','deployment':'cloud','auth':{'type':'basicAuth','user':'u','password':'p'}}",
                        ExternalGeocodingConfigurationDefinition.class, "<BasicAuth user=\"u\" password=\"p\"/>"),
                row("externalWms", "{'version':'1.3.0','capabilities':{'url':"
                        + "'https://wms.test'},'map':{'imageSize':256,'url':'https://wms.test','format':'image/png'},'layers':[{'name':'roads',"
                        + "'title':'Roads','legendFormat':'image/png','legendUrl':'https://wms.test/l'}],"
                        + "'auth':{'type':'uriAuth','user':'u','userQueryParam':'user'}," + EXTENTS + "}",
                        ExternalWMSConfigurationDefinition.class, "version=\"V_1_3_0\""),
                row("template", "{'elements':[{'type':'mapFrame','top':4,'left':1,'height':15,'width':20}]}",
                        PrintTemplateDefinition.class, "<Size height=\"15.0\" width=\"20.0\"/>"),
                row("profile", "{'toolsProfile':{'searchBarEnabled':true},"
                        + "'printSettings':{'printTemplates':['" + ROOT + "/template']}}", FunctionalityProfileDefinition.class,
                        "PrintTemplate resourceID=\"" + ROOT + "/template\""),
                row("project", "{'project':{'settings':{'functionalityProfile':'" + ROOT + "/profile',"
                        + "'mapView':{'restrictedBounds':" + BOUNDS + ",'entireBounds':" + BOUNDS + ","
                        + "'initialCentre':{'coordinates':[0,45],'srsName':'EPSG:4326'},'unit':'meters','initialZoom':3,'searchZoom':10,"
                        + "'minZoomLevel':1,'maxZoomLevel':18},'dataBinds':['" + ROOT + "/bind']},"
                        + "'baseMaps':[{" + BUSINESS_MAP + ",'name':'osm','friendlyName':'OSM','service':'openStreetMap'}],"
                        + "'businessMapGroups':[{'name':'g','maps':[{'type':'featureLayerBusinessMap'," + BUSINESS_MAP + ",'name':'towns',"
                        + "'resourceID':'" + ROOT + "/layer','searchWidth':5,'queryEnabled':true,'csvExportEnabled':false,"
                        + "'mapInformationEnabled':true,'caseSensitiveSearchEnabled':false,'labelVisibilityEnabled':false,"
                        + "'tableRef':'" + TABLE + "'}]}]}}", ProjectDefinition.class, "service=\"OPEN_STREET_MAP\""));
    }

    /**
     * The display name {0} shows each row in the report under its resource name.
     */
    @ParameterizedTest(name = "{0}")
    @MethodSource("definitions")
    void eachKindIsStoredWithAValueOfItsJson(String name, String json, Class<? extends IResourceDefinition> definitionClass,
            String expected) throws Exception {
        // Each row is stored directly under ROOT by its name, the same path that later rows use to
        // refer to it.
        String path = ROOT + "/" + name;
        SERVICE.addNamedResource(path, json(json, definitionClass));

        // Only the folder row has no expected text: reading a folder as a named resource must fail
        // with InvalidNodeType.
        if (expected == null) {
            assertEquals("NamedResourceEx_InvalidNodeType",
                    assertThrows(NamedResourceRuntimeException.class, () -> SERVICE.readNamedResource(path)).getCode());
        } else {
            // A substring match keeps the check independent of the order and prefixes of the other
            // elements; the whole XML becomes the failure message.
            String xml = SERVICE.readNamedResource(path).getXml();
            assertTrue(xml.contains(expected), xml);
        }
    }

    /**
     * Stores a label source with two override themes, the first limited by a zoom range, and
     * checks that the XML of the read-back Resource carries them. It then stores a named style
     * from raw XML, plus a feature layer whose individual-value bin points at that style, and
     * checks the layer's XML.
     */
    @Test
    void labelOverridesAndNamedStylesAreStoredAndReadBack() throws Exception {
        // a table of its own: the rows above may not have run yet
        String table = ROOT + "/ownTowns";
        // A second file connection to the same folder s_dir, so this test's table does not rely on
        // the 'files' row.
        SERVICE.addNamedResource(ROOT + "/ownFiles", json("{'name':'files','filePath':'" + s_dir + "'}", FileConnectionDefinition.class));
        SERVICE.addNamedResource(table, json("{'connectionReference':'" + ROOT + "/ownFiles','fileName':'towns.shp'}",
                ShapeFileTableDefinition.class));
        String labels = ROOT + "/overrideLabels";
        // The first override changes the label expression to POP within a zoom range of 1 to 50
        // kilometres; the second only restates NAME. The base properties set FOLLOW_PATH, which
        // the check below also looks for.
        SERVICE.addNamedResource(labels, json("{'type':'FeatureLabelSourceDefinition','name':'towns','table':{'name':'" + table
                + "'},'labelProperties':{'expression':'NAME','labelRelativeOrientation':'FOLLOW_PATH'},'themeList':{'labelTheme':["
                + "{'type':'LabelOverrideTheme','labelProperties':{'expression':'POP'},'visibilityConstraintList':{'visibilityConstraint':"
                + "[{'type':'ZoomVisibilityConstraint','minZoom':{'value':1,'uom':'KILOMETER'},'maxZoom':{'value':50,'uom':'KILOMETER'}}]}},"
                + "{'type':'LabelOverrideTheme','labelProperties':{'expression':'NAME'}}]}}", FeatureLabelSourceDefinition.class));
        // Checks the object read back from the repository, serialised by its own toXml, rather
        // than the XML string the service returns.
        String read = ((Resource) NamedResourceServiceOperations.getResource(labels)).toXml();
        // The closing quote after labelStyleOverride makes it match only as a whole attribute
        // value.
        assertTrue(read.contains("labelStyleOverride\"") && read.contains("POP") && read.contains("FOLLOW_PATH"), read);

        String style = ROOT + "/red";
        // The style is given as raw XML in the mxp namespace through the String overload of
        // addNamedResource.
        SERVICE.addNamedResource(style, "<NamedStyle xmlns=\"http://www.zalberio.com/mxp\" xmlns:xsi=\"http://www.w3.org/2001/"
                + "XMLSchema-instance\"><Style xsi:type=\"areaStyle\"><m_interior xsi:type=\"interior\"/></Style></NamedStyle>");
        // Confirms the service classifies that XML as NAMED_STYLE before a layer refers to it.
        assertEquals(NamedResourceType.NAMED_STYLE, SERVICE.readNamedResource(style).getResourceType());
        // The bin's style is a NamedStyle given by path, so the layer must refer to ROOT/red by
        // resourceID.
        SERVICE.addNamedResource(ROOT + "/styled", json("{'layer':{'type':'FeatureLayer','table':{'name':'" + table + "'},'themeList':"
                + "{'theme':[{'type':'IndividualValueTheme','expression':'NAME','binList':{'bin':[{'value':{'type':'StringValue',"
                + "'value':'Paris'},'style':{'type':'NamedStyle','name':'" + style + "'}}]}}]}}}", FeatureLayerDefinition.class));
        read = ((Resource) NamedResourceServiceOperations.getResource(ROOT + "/styled")).toXml();
        // Expects the layer's XML to hold both the style's path as a resourceID and the areaStyle
        // type of the style it names.
        assertTrue(read.contains("resourceID=\"" + style + "\"") && read.contains("areaStyle\""), read);
    }

    /**
     * Two kinds of update. A map and view whose centre changes from EPSG:4326 to EPSG:3857 must
     * end up with the new centre. A JDBC connection's driver properties are merged with the stored
     * ones.
     */
    @Test
    void updateReplacesMapViewAndMergesConnectionProperties() throws Exception {
        // The JSON stops just before the EPSG code, so each call appends its own code and six
        // closing braces, one for each object left open: properties, crs, center, viewDescription,
        // map and the outer object.
        String map = "{'map':{'mapDescription':{'name':'empty','layers':[]},'viewDescription':{'width':400,'height':300,"
                + "'zoom':{'value':100,'uom':'KILOMETER'},'center':{'type':'Point','coordinates':[2,48],'crs':{'type':'name',"
                + "'properties':{'name':'EPSG:";
        SERVICE.addNamedResource(ROOT + "/updatedMap", json(map + "4326'}}}}}}", MapAndViewDefinition.class));
        SERVICE.updateNamedResource(ROOT + "/updatedMap", json(map + "3857'}}}}}}", MapAndViewDefinition.class));
        NamedMapAndView read = (NamedMapAndView) NamedResourceServiceOperations.getResource(ROOT + "/updatedMap");
        // CoordSysUtilities turns the centre's coordinate system back into its SRS name, showing
        // whether the update's CRS replaced the first one.
        assertEquals("EPSG:3857", CoordSysUtilities.getSRSName(read.getView().getCenter().getCoordSys()));

        // jdbcUrl names an in-memory H2 database; the assertions only look at the stored driver
        // properties.
        String db = "{'name':'db','dbType':'jdbc','jdbcUrl':'jdbc:h2:mem:NamedResourceServiceDefinitionsTest','driverProperties':";
        SERVICE.addNamedResource(ROOT + "/db", json(db + "{'user':'sa','password':'secret'}}", JDBCConnectionDefinition.class));
        // The update sends password as null, leaves user out and adds role. The expected {user=sa,
        // role=admin} shows that null drops a key, an omitted key is kept and a new key is added.
        // Map.of equality ignores entry order.
        SERVICE.updateNamedResource(ROOT + "/db", json(db + "{'password':null,'role':'admin'}}", JDBCConnectionDefinition.class));
        NamedConnection connection = (NamedConnection) NamedResourceServiceOperations.getResource(ROOT + "/db");
        assertEquals(Map.of("user", "sa", "role", "admin"),
                ((JDBCDataSourceDefinition) connection.getDataSourceDefinition()).getConnectionDefinition().getProperties());
    }

    /**
     * Errors of the service itself: a second add to one path gives InvalidPathExists, an update of
     * a missing path gives InvalidPathNotExists, and an update of a folder is refused with a
     * message naming the FOLDER type.
     */
    @Test
    void serviceErrors() throws Exception {
        String wms = ROOT + "/twice";
        SERVICE.addNamedResource(wms, json("{'title':'WMS'}", WMSConfigurationDefinition.class));
        assertEquals("NamedResourceEx_InvalidPathExists", assertThrows(NamedResourceRuntimeException.class,
                () -> SERVICE.addNamedResource(wms, json("{'title':'again'}", WMSConfigurationDefinition.class))).getCode());
        assertEquals("NamedResourceEx_InvalidPathNotExists", assertThrows(NamedResourceRuntimeException.class,
                () -> SERVICE.updateNamedResource(ROOT + "/missing", json("{}", WMSConfigurationDefinition.class))).getCode());
        assertEquals("Create not supported for type: FOLDER", assertThrows(NamedResourceRuntimeException.class,
                () -> SERVICE.updateNamedResource(ROOT, new FolderDefinition())).getMessage());
        // a factory's refusal comes back as the service's exception, and nothing is stored
        assertEquals("Path not specified", assertThrows(NamedResourceRuntimeException.class,
                () -> SERVICE.addNamedResource(ROOT + "/noPath", json("{}", FileConnectionDefinition.class))).getMessage());
        // Reading the path afterwards gives InvalidPathNotExists, the same code as for a path that
        // was never used.
        assertEquals("NamedResourceEx_InvalidPathNotExists", assertThrows(NamedResourceRuntimeException.class,
                () -> SERVICE.readNamedResource(ROOT + "/noPath")).getCode());
    }
}
