/*
 * Sets up one shared folder holding a file connection over a temporary directory and a shapefile
 * table, then drives each mapping factory from JSON definitions over that table. Most results are
 * stored and read back before their checks. storeTable() must run first, since every definition
 * points at TABLE or ROOT/files. All tests share s_session, so resources one test stores stay in
 * the folder for the others, and each stored resource gets its own name. Besides round trips, the
 * tests pin the factories' refusals: bad expressions, empty label sources or categories, inline
 * layers where named ones are needed, duplicate layer ids and mixed raster projections.
 */
package com.zalberio.midev.namedresource.service.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.coordsys.util.CoordSysUtilities;
import com.zalberio.midev.language.InvalidExpressionException;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;
import com.zalberio.midev.mapping.resource.NamedBarLayer;
import com.zalberio.midev.mapping.resource.NamedFeatureLabelSource;
import com.zalberio.midev.mapping.resource.NamedFeatureLayer;
import com.zalberio.midev.mapping.resource.NamedGraduatedSymbolLayer;
import com.zalberio.midev.mapping.resource.NamedGroupLayer;
import com.zalberio.midev.mapping.resource.NamedLabelLayer;
import com.zalberio.midev.mapping.resource.NamedLineChartLayer;
import com.zalberio.midev.mapping.resource.NamedMapAndView;
import com.zalberio.midev.mapping.resource.NamedPieLayer;
import com.zalberio.midev.metadata.resource.NamedResourceMetadata;
import com.zalberio.midev.namedresource.service.DataTestFiles;
import com.zalberio.midev.namedresource.service.DifferentRasterLayerProjectionException;
import com.zalberio.midev.namedresource.service.DuplicateLayerIdentifierException;
import com.zalberio.midev.namedresource.service.InvalidNamedLayerException;
import com.zalberio.midev.namedresource.service.definition.BarLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureLabelSourceDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.FileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.GraduatedSymbolLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.GroupLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.LabelLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.LineChartLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.MapAndViewDefinition;
import com.zalberio.midev.namedresource.service.definition.MetadataDefinition;
import com.zalberio.midev.namedresource.service.definition.PieLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.ShapeFileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.Layer;
import com.zalberio.midev.namedresource.service.definition.layers.LineChartLayer;
import com.zalberio.midev.namedresource.service.definition.style.MapBasicPointStyle;
import com.zalberio.midev.namedresource.service.util.NamedMetadataXmlReader;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;

/**
 * Layers, label sources and metadata made by the mapping factories from JSON definitions over a stored
 * shapefile table, stored and read back with their references loaded.
 */
class MappingFactoriesTest {

    /**
     * Parent folder of every resource the class stores; storeAndRead puts each one directly under
     * it.
     */
    static final String ROOT = "/MappingFactoriesTest";
    /**
     * Path of the shapefile table stored in storeTable(); layer and label definitions reference it
     * by this path.
     */
    static final String TABLE = ROOT + "/towns";
    /**
     * Area style in single-quoted JSON, reused for range bins, value bins and chart categories.
     */
    static final String AREA = "{'type':'MapBasicAreaStyle','MapBasicPen':{'width':2,'pattern':2,'color':'#0000FF'},"
            + "'MapBasicBrush':{'pattern':2,'foregroundColor':'#FF0000'}}";
    /**
     * Point style used for a value bin and as the graduated layer's positive symbol; one test
     * checks its symbol type survives parsing.
     */
    static final String SYMBOL = "{'type':'MapBasicPointStyle','MapBasicSymbol':{'type':'MapBasic30Symbol','shape':35,'color':'#00FF00','size':12}}";
    private static final ObjectMapper JSON = new ObjectMapper();

    @TempDir
    static Path s_dir;
    /**
     * Opened in storeTable() and closed in close(); every helper uses it, so none works outside a
     * test run of this class.
     */
    static Session s_session;

    @BeforeAll
    static void storeTable() throws Exception {
        // The data files go into s_dir before the connection over s_dir is built.
        DataTestFiles.writeShapefile(s_dir.toFile(), true);
        FileConnectionDefinition files = new FileConnectionDefinition();
        files.setFilePath(s_dir.toString());
        ShapeFileTableDefinition towns = new ShapeFileTableDefinition();
        // Refers to the connection by ROOT/files, the path the connection gets from the name files
        // below.
        towns.setConnectionReference(ROOT + "/files");
        towns.setFileName("towns.shp");
        s_session = Repository.login();
        s_session.addCategory(ROOT);
        // The connection is added before TableFactory runs, as the table definition reaches it
        // through the session.
        s_session.addResource(ROOT, ConnectionFactory.getNamedConnection(files, "files"));
        s_session.addResource(ROOT, TableFactory.getNamedTable(towns, "towns", s_session));
        s_session.save();
    }

    @AfterAll
    static void close() {
        s_session.close();
    }

    /**
     * Every single quote becomes a double quote before parsing, so values in these literals cannot
     * hold an apostrophe.
     */
    static <T> T json(String json, Class<T> type) throws Exception {
        return JSON.readValue(json.replace('\'', '"'), type);
    }

    /** Stores the resource under ROOT and reads it back through the session. */
    static <T extends Resource> T storeAndRead(T resource, Class<T> type) {
        // The path read back is ROOT plus the resource's own name.
        s_session.addResource(ROOT, resource);
        s_session.save();
        // Reading back rather than returning the argument makes each test check the persisted
        // resource; cast throws ClassCastException if the stored type differs.
        return type.cast(s_session.getResource(ROOT + "/" + resource.getName(), null));
    }

    static NamedFeatureLayer featureLayer(String name, String themes) throws Exception {
        // themes is spliced into the theme array, so an empty string gives a layer with no themes,
        // as in featureLayer("first", "").
        FeatureLayerDefinition definition = json("{'layer':{'type':'FeatureLayer','table':{'name':'" + TABLE + "'},"
                + "'themeList':{'theme':[" + themes + "]}}}", FeatureLayerDefinition.class);
        return storeAndRead(FeatureLayerFactory.getNamedFeatureLayer(definition, name, s_session), NamedFeatureLayer.class);
    }

    @Test
    void featureLayerWithRangeAndIndividualValueThemes() throws Exception {
        NamedFeatureLayer layer = featureLayer("themed", "{'type':'RangeTheme','rangeThemeProperties':{'expression':'POP'},"
                + "'rangeBinList':{'rangeBin':[{'lowerBound':{'type':'IntValue','value':0},'upperBound':{'type':'IntValue','value':1000},"
                + "'style':" + AREA + ",'legendRowOverride':{'description':'small','visible':true}}]}},"
                + "{'type':'IndividualValueTheme','expression':'NAME','binList':{'bin':[{'value':{'type':'StringValue','value':'Paris'},"
                + "'style':" + AREA + "},{'value':{'type':'StringValue','value':'Rome'},'style':" + SYMBOL + "}]}}");

        // the description defaults to the name; each theme keeps its bins and legend rows
        String xml = layer.toXml();
        // Looks for the table reference, the description set to the layer name, the range bin 0 to
        // 1000 written as doubles, its legend description, and one bin per individual value.
        for (String part : new String[] {"resourceID=\"" + TABLE + "\"", "m_description>themed<", "Bin lower=\"0.0\" upper=\"1000.0\"",
                "m_description>small<", "Bin lower=\"Paris\"", "Bin lower=\"Rome\""}) {
            assertTrue(xml.contains(part), xml);
        }
    }

    @Test
    void groupLayerOfTwoNamedLayers() throws Exception {
        NamedFeatureLayer first = featureLayer("first", "");
        NamedFeatureLayer second = featureLayer("second", "");
        GroupLayerDefinition definition = json("{'layer':{'type':'GroupLayer','description':'both','layer':["
                + "{'type':'NamedLayer','name':'" + first.getPath() + "'},{'type':'NamedLayer','name':'" + second.getPath()
                + "','renderable':false}]}}", GroupLayerDefinition.class);
        NamedGroupLayer group = storeAndRead(GroupLayerFactory.getNamedGroupLayer(definition, "group", s_session), NamedGroupLayer.class);

        // Two NamedLayer entries give two children in their JSON order.
        assertEquals(2, group.size());
        assertEquals(first.getLayerId(), group.get(0).getLayerId());
        assertEquals(second.getPath(), ((Resource) group.get(1)).getPath());
        // The second entry keeps renderable false from its JSON.
        assertEquals(false, group.get(1).isRenderable());
        // Looking up by the upper-cased id still finds the second layer.
        assertEquals(second.getLayerId(), group.get(second.getLayerId().toUpperCase()).getLayerId());
        // The group gets an id of its own, not its first child's.
        assertNotEquals(first.getLayerId(), group.getLayerId());

        // An inline FeatureLayer entry, rather than a NamedLayer, is refused with
        // IllegalArgumentException.
        GroupLayerDefinition notNamed = json("{'layer':{'type':'GroupLayer','layer':[{'type':'FeatureLayer'}]}}", GroupLayerDefinition.class);
        assertThrows(IllegalArgumentException.class, () -> GroupLayerFactory.getNamedGroupLayer(notNamed, "bad", s_session));
    }

    /**
     * Builds but does not store a label source; the NAME expression is accepted and NOSUCH is
     * refused while the factory runs.
     */
    static NamedFeatureLabelSource labelSource(String name, String expression) throws Exception {
        FeatureLabelSourceDefinition definition = json("{'type':'FeatureLabelSourceDefinition','name':'towns','table':{'name':'" + TABLE
                + "'},'labelProperties':{'expression':'" + expression + "','style':{'type':'MapBasicTextStyle','MapBasicFontStyle':"
                + "{'FontName':'Arial','Size':10,'ForegroundColor':'#000000','BackgroundColor':'#FFFFFF','Style':257}}}}",
                FeatureLabelSourceDefinition.class);
        return FeatureLabelSourceFactory.getNamedFeatureLabelSource(definition, name, s_session);
    }

    @Test
    void labelSourceWithBadExpressionIsRefused() throws Exception {
        NamedFeatureLabelSource source = storeAndRead(labelSource("label", "NAME"), NamedFeatureLabelSource.class);
        // The read-back source holds its table as a resource whose path is TABLE.
        assertEquals(TABLE, ((Resource) source.getTable()).getPath());
        assertThrows(InvalidExpressionException.class, () -> labelSource("badLabel", "NOSUCH"));
    }

    @Test
    void labelLayerOverStoredLabelSource() throws Exception {
        NamedFeatureLabelSource source = storeAndRead(labelSource("layerLabels", "NAME"), NamedFeatureLabelSource.class);
        // Refers to the stored source by path with type NamedFeatureLabelSource, which the next
        // line checks survives parsing.
        LabelLayerDefinition definition = json("{'layer':{'type':'LabelLayer','labelSource':[{'type':'NamedFeatureLabelSource','name':'"
                + source.getPath() + "'}]}}", LabelLayerDefinition.class);
        assertEquals("NamedFeatureLabelSource", definition.getLayer().getLabelSource().get(0).getType());
        NamedLabelLayer layer = storeAndRead(LabelLayerFactory.getNamedLabelLayer(definition, "labels", s_session), NamedLabelLayer.class);

        IFeatureLabelSource read = assertInstanceOf(NamedFeatureLabelSource.class, layer.getLabelSources().get(0));
        assertEquals(TABLE, ((Resource) read.getTable()).getPath());
        // The XML keeps only a resourceID reference to the source, yet the read-back layer still
        // yields the source with its table.
        assertTrue(layer.toXml().contains("<ns2:LabelSource resourceID=\"" + source.getPath() + "\"/>"), layer.toXml());

        // An empty labelSource list fails with a MappingRuntimeException whose message is exactly
        // E032058.
        LabelLayerDefinition empty = json("{'layer':{'type':'LabelLayer','labelSource':[]}}", LabelLayerDefinition.class);
        MappingRuntimeException e = assertThrows(MappingRuntimeException.class,
                () -> LabelLayerFactory.getNamedLabelLayer(empty, "noSources", s_session));
        assertEquals("E032058", e.getMessage());
    }

    @Test
    void graduatedBarLineChartAndPieLayers() throws Exception {
        // Shared fragment: the towns table and spatial column Obj, which the graduated layer
        // reports back as its geometry column.
        String table = "'table':{'name':'" + TABLE + "'},'spatialExpression':'Obj'";
        NamedGraduatedSymbolLayer graduated = storeAndRead(GraduatedSymbolLayerFactory.getNamedGraduatedSymbolLayer(json(
                "{'layer':{'type':'GraduatedSymbolLayer'," + table + ",'valueExpression':'POP','valueAtSize':1000,'ignoredValue':0,"
                + "'positiveSymbol':" + SYMBOL + ",'legendRowOverrideList':{'legendRowOverride':[{'description':'pop','visible':true}]}}}",
                GraduatedSymbolLayerDefinition.class), "graduated", s_session), NamedGraduatedSymbolLayer.class);
        assertEquals("Obj", graduated.getGeometryColumn());
        assertEquals(TABLE, ((Resource) graduated.getTable()).getPath());
        assertEquals("MapBasic30Symbol", json(SYMBOL, MapBasicPointStyle.class).getMapBasicSymbol().getType());

        // fewer legend rows than categories: the rows given apply to the first categories
        String rows = "'categoryList':{'category':[{'expression':'POP','style':" + AREA + ",'applyStyle':true},{'expression':'POP',"
                + "'style':" + AREA + "}]},'legendRowOverrideList':{'legendRowOverride':[";
        // Chart type, 3D effect, height and opacity are set, but only the table and legend
        // description are checked.
        NamedBarLayer bar = storeAndRead(BarLayerFactory.getNamedBarLayer(json("{'layer':{'type':'BarLayer'," + table + ","
                + rows + "{'description':'pop','visible':true}]},'chartType':'STACKED','chartEffectType':'AS_3_D',"
                + "'chartHeight':{'value':20},'opacity':0.5}}", BarLayerDefinition.class), "bar", s_session), NamedBarLayer.class);
        assertEquals(TABLE, ((Resource) bar.getTable()).getPath());
        assertTrue(bar.toXml().contains("m_description>pop<"), bar.toXml());

        // a legend row without its visible key; a chart height in meters
        String line = storeAndRead(LineChartLayerFactory.getNamedLineChartLayer(json("{'layer':{'type':'LineChartLayer',"
                + table + "," + rows + "{'description':'pop'}]},'chartHeight':{'value':1,'uom':'Meter'},'domainAxis':{'axisVisible':true}}}",
                LineChartLayerDefinition.class), "line", s_session), NamedLineChartLayer.class).toXml();
        // The uom Meter from JSON is written upper-cased as METER.
        assertTrue(line.contains("m_description>pop<") && line.contains("uom=\"METER\""), line);
        // The polymorphic Layer type maps the LineChartLayer tag to its subclass.
        assertInstanceOf(LineChartLayer.class, json("{'type':'LineChartLayer'}", Layer.class));

        // a null description stays null
        String pie = storeAndRead(PieLayerFactory.getNamedPieLayer(json("{'layer':{'type':'PieLayer'," + table + ","
                + rows + "{'description':null,'visible':true}]},'chartType':'HALF','wedgeRenderDirection':'CLOCKWISE'}}",
                PieLayerDefinition.class), "pie", s_session), NamedPieLayer.class).toXml();
        // Checked by making sure the text null never appears as an element value.
        assertFalse(pie.contains(">null<"), pie);

        // A bar layer without categoryList fails with message E032068.
        MappingRuntimeException e = assertThrows(MappingRuntimeException.class, () -> BarLayerFactory.getNamedBarLayer(
                json("{'layer':{'type':'BarLayer'," + table + "}}", BarLayerDefinition.class), "noCategories", s_session));
        assertEquals("E032068", e.getMessage());
    }

    @Test
    void mapAndViewCreatedThenUpdated() throws Exception {
        NamedFeatureLayer layer = featureLayer("mapLayer", "");
        String map = "{'map':{'mapDescription':{'name':'towns','layers':[{'type':'NamedLayer','name':'" + layer.getPath() + "'}]},";
        // The first view is 400 by 300; the update asks for 800 by 600.
        NamedMapAndView created = storeAndRead(MapAndViewFactory.createNamedMap(json(map + "'viewDescription':{'width':400,'height':300}}}",
                MapAndViewDefinition.class), "map", s_session), NamedMapAndView.class);

        // True colour is set only on the stored map, never in a definition, so the check after the
        // update shows updateNamedMap keeps view settings the new definition does not mention.
        created.getView().getRasterConditions().setTrueColor(true);
        s_session.updateResource(created.getPath(), created);
        MapAndViewDefinition zoomed = json(map + "'viewDescription':{'width':800,'height':600}}}", MapAndViewDefinition.class);
        // Builds the new map from the zoomed definition and the one stored at created.getPath();
        // updateResource writes it back just after.
        NamedMapAndView updated = MapAndViewFactory.updateNamedMap(zoomed, "map", created.getPath(), s_session);
        s_session.updateResource(created.getPath(), updated);
        NamedMapAndView read = (NamedMapAndView) s_session.getResource(created.getPath(), null);
        assertTrue(read.getView().getRasterConditions().isTrueColor());
        // Bounds in EPSG:3857; the view is expected to begin at the lower corner 100000,6000000
        // written as doubles.
        String bounds = ",'bounds':{'crs':{'type':'name','properties':{'name':'EPSG:3857'}},'bbox':[[100000,6000000],[200000,6100000]]}";
        // Built with the map helper but not stored.
        String bounded = MapAndViewFactory.createNamedMap(map(bounds, layer), "bounded", s_session).toXml();
        assertTrue(bounded.contains("LowerCorner x=\"100000.0\" y=\"6000000.0\"/>"), bounded);
    }

    static NamedFeatureLayer rasterLayer(String name, String coordSys) throws Exception {
        // Writes a minimal raster .tab header into s_dir, beside the shapefile, with coordSys
        // appended after the projection keyword as given.
        Files.writeString(s_dir.resolve(name + ".tab"), "!table\n!version 300\n\nDefinition Table\n  File \"" + name + ".tif\"\n"
                + "  Type \"RASTER\"\n  CoordSys Earth Projection " + coordSys + "\n");
        FileTableDefinition table = new FileTableDefinition();
        table.setConnectionReference(ROOT + "/files");
        table.setFileName(name + ".tab");
        // Adds the table first so the layer definition below can name ROOT/name; the save in
        // storeAndRead persists both.
        s_session.addResource(ROOT, TableFactory.getNamedTable(table, name, s_session));
        return storeAndRead(FeatureLayerFactory.getNamedFeatureLayer(json("{'layer':{'type':'FeatureLayer','table':"
                + "{'name':'" + ROOT + "/" + name + "'}}}", FeatureLayerDefinition.class), name + "Layer", s_session), NamedFeatureLayer.class);
    }

    /**
     * Joins the layers' paths into a NamedLayer array with commas and appends view, which starts
     * with a comma, after a fixed 10 by 10 size; an empty view adds nothing.
     */
    static MapAndViewDefinition map(String view, NamedFeatureLayer... layers) throws Exception {
        StringBuilder names = new StringBuilder();
        for (NamedFeatureLayer layer : layers) {
            names.append(names.length() == 0 ? "" : ",").append("{'type':'NamedLayer','name':'").append(layer.getPath()).append("'}");
        }
        return json("{'map':{'mapDescription':{'name':'m','layers':[" + names + "]},'viewDescription':{'width':10,'height':10" + view + "}}}",
                MapAndViewDefinition.class);
    }

    @Test
    void rasterLayersOfAMapShareOneProjection() throws Exception {
        // The assertions below expect maps over relief in EPSG:3857 and over shade in EPSG:4326.
        NamedFeatureLayer mercator = rasterLayer("relief", "10, 157, \"m\", 0");
        NamedFeatureLayer lonLat = rasterLayer("shade", "1, 104");
        // A raster table's layer reports MI_RASTER as its raster column.
        assertEquals("MI_RASTER", mercator.getRasterColumn());
        NamedFeatureLayer vector = featureLayer("overRelief", "");

        // The default view takes the raster's extent (EPSG:3857), not the extent of the last layer (EPSG:4326).
        assertEquals("EPSG:3857", CoordSysUtilities.getSRSName(
                MapAndViewFactory.createNamedMap(map("", mercator, vector), "reliefMap", s_session).getView().getCenter().getCoordSys()));
        // Two raster layers with different projections in one map are refused with the code for
        // creation.
        DifferentRasterLayerProjectionException two = assertThrows(DifferentRasterLayerProjectionException.class,
                () -> MapAndViewFactory.createNamedMap(map("", mercator, lonLat), "twoRasters", s_session));
        assertEquals("NamedResourceEx_UnableToCreateNamedMapDifferentRasterLayerProjection", two.getCode());
        // View centred in EPSG:4326 with a 100 km zoom: refused over the EPSG:3857 raster with the
        // code for modification, accepted over shade, whose centre keeps EPSG:4326.
        String center = ",'zoom':{'value':100,'uom':'KILOMETER'},'center':{'type':'Point','coordinates':[2,48],"
                + "'crs':{'type':'name','properties':{'name':'EPSG:4326'}}}";
        assertEquals("NamedResourceEx_UnableToModifyNamedMapDifferentRasterProjection", assertThrows(DifferentRasterLayerProjectionException.class,
                () -> MapAndViewFactory.createNamedMap(map(center, mercator), "viewed", s_session)).getCode());
        assertEquals("EPSG:4326", CoordSysUtilities.getSRSName(
                MapAndViewFactory.createNamedMap(map(center, lonLat), "viewed", s_session).getView().getCenter().getCoordSys()));
    }

    @Test
    void duplicateLayerIdInAMapIsRefused() throws Exception {
        // The same layer goes into the map both directly and inside a stored group.
        NamedFeatureLayer layer = featureLayer("twice", "");
        GroupLayerDefinition group = json("{'layer':{'type':'GroupLayer','layer':[{'type':'NamedLayer','name':'" + layer.getPath() + "'}]}}",
                GroupLayerDefinition.class);
        NamedGroupLayer stored = storeAndRead(GroupLayerFactory.getNamedGroupLayer(group, "twiceGroup", s_session), NamedGroupLayer.class);
        MapAndViewDefinition map = json("{'map':{'mapDescription':{'name':'dup','layers':[{'type':'NamedLayer','name':'" + layer.getPath()
                + "'},{'type':'NamedLayer','name':'" + stored.getPath() + "'}]},'viewDescription':{'width':10,'height':10}}}",
                MapAndViewDefinition.class);
        DuplicateLayerIdentifierException e = assertThrows(DuplicateLayerIdentifierException.class,
                () -> MapAndViewFactory.createNamedMap(map, "dupMap", s_session));
        // The message names the path of the repeated layer.
        assertTrue(e.getMessage().contains(layer.getPath()), e.getMessage());
        MapAndViewDefinition inline = json("{'map':{'mapDescription':{'name':'inline','layers':[{'type':'FeatureLayer',"
                + "'table':{'name':'" + TABLE + "'}}]},'viewDescription':{'width':10,'height':10}}}", MapAndViewDefinition.class);
        // An inline FeatureLayer in a map's layers is refused with InvalidNamedLayerException.
        assertThrows(InvalidNamedLayerException.class, () -> MapAndViewFactory.createNamedMap(inline, "inlineMap", s_session));
    }

    @Test
    void metadataOfAResourceIsReadByNamedMetadataXmlReader() throws Exception {
        // resourceId names the described table, while the metadata itself is stored at
        // ROOT/townsMetadata.
        MetadataDefinition definition = json("{'resourceId':'" + TABLE + "','description':'Towns of Europe','keywords':['towns','europe']}",
                MetadataDefinition.class);
        NamedResourceMetadata metadata = storeAndRead((NamedResourceMetadata) NamedMetadataFactory.getNamedMetadata(definition,
                ROOT + "/townsMetadata"), NamedResourceMetadata.class);
        // The reader parses the stored XML from a UTF-8 byte stream, with the path given
        // separately.
        NamedMetadataXmlReader reader = new NamedMetadataXmlReader(metadata.getPath(),
                new ByteArrayInputStream(metadata.toXml().getBytes(StandardCharsets.UTF_8)));

        assertEquals(TABLE, reader.getResourceId());
        assertEquals("Towns of Europe", reader.getDescription());
        // Keywords come back as a list in their JSON order.
        assertEquals(List.of("towns", "europe"), reader.getKeywords());
    }
}
