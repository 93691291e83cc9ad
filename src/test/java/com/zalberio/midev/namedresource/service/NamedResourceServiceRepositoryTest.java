/*
 * Exercises the repository calls of NamedResourceService on resources written as raw XML or read
 * from JSON, all under ROOT and through one shared SERVICE. Each test makes its own subfolder with
 * folder and adds resources. It then checks what the search, listing, move, reference, thumbnail,
 * custom symbol and WFS namespace calls return or throw. The helpers table and layer produce the
 * exact XML later compared with getXml, and a layer's Table resourceID is what moves and reference
 * searches follow.
 */
package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.namedresource.service.definition.FolderDefinition;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.namedresource.service.definition.MetadataDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSFeatureTypeDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSNamespaceDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.AnalystConfigurationDefinition;
import com.zalberio.midev.namedresource.service.util.NamedResourceServiceUtilities;
import com.zalberio.midev.repository.RepositoryRuntimeException;
import com.zalberio.midev.repository.ResourceNotFoundException;

/**
 * The repository calls of {@link NamedResourceService}: search, user folders, thumbnails, resources as
 * XML, references, names, the analyst configuration, custom symbols and WFS namespaces.
 */
class NamedResourceServiceRepositoryTest {

    private static final String ROOT = "/NamedResourceServiceRepositoryTest";
    /**
     * The default namespace for hand-written resource XML, declared on the root element of each
     * such document here.
     */
    private static final String MXP = " xmlns=\"http://www.zalberio.com/mxp\"";
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final NamedResourceService SERVICE = new NamedResourceService();

    @BeforeAll
    static void createRoot() {
        SERVICE.addNamedResource(ROOT, new FolderDefinition());
    }

    private static String folder(String name) {
        SERVICE.addNamedResource(ROOT + "/" + name, new FolderDefinition());
        return ROOT + "/" + name;
    }

    private static <T extends IResourceDefinition> T json(String json, Class<T> type) throws Exception {
        return JSON.readValue(json.replace('\'', '"'), type);
    }

    /** A table of one data source of that type and name. */
    private static String table(String type, String dataSourceName) {
        // The element name type and the DataSourceName text are what the data source filters of
        // search match on; id1 is the only data source.
        return "<NamedTable" + MXP + "><DataSourceDefinitionSet><" + type + " id=\"id1\"><DataSourceName>" + dataSourceName
                + "</DataSourceName></" + type + "></DataSourceDefinitionSet></NamedTable>";
    }

    private static String layer(String tablePath) {
        return "<NamedFeatureLayer" + MXP + "><FeatureLayer><Table resourceID=\"" + tablePath + "\"/></FeatureLayer></NamedFeatureLayer>";
    }

    /**
     * Wraps the four search criteria, with null for any left unused, and keeps only the matching
     * paths.
     */
    private static List<String> search(String path, String phrase, String dataSourceName, String dataSourceType) {
        return SERVICE.search(new SearchRequest(path, phrase, dataSourceName, dataSourceType)).getPaths();
    }

    @Test
    void searchByPhraseAndDataSource() throws Exception {
        String dir = folder("search");
        SERVICE.addNamedResource(dir + "/roads", table("TABFileDataSourceDefinition", "highways"));
        SERVICE.addNamedResource(dir + "/rivers", table("ShapeFileDataSourceDefinition", "water"));
        SERVICE.addNamedResource(dir + "/riversMetadata", json("{'resourceId':'" + dir + "/rivers','description':'Blue lines',"
                + "'keywords':['hydrology']}", MetadataDefinition.class));

        // ROAD finds the resource named roads, so case is ignored and part of a name is enough.
        assertEquals(List.of(dir + "/roads"), search(dir, "ROAD", null, null));
        // 'blue' and 'hydro' match the description and the keyword hydrology of the metadata
        // resource, yet the result is the rivers table it describes, not the metadata itself.
        assertEquals(List.of(dir + "/rivers"), search(dir, "blue", null, null));
        assertEquals(List.of(dir + "/rivers"), search(dir, "hydro", null, null));
        // 'water' is the data source name of rivers, and TABFileDataSourceDefinition is the data
        // source type of roads.
        assertEquals(List.of(dir + "/rivers"), search(dir, null, "water", null));
        assertEquals(List.of(dir + "/roads"), search(dir, null, null, "TABFileDataSourceDefinition"));
        // Criteria combine: 'road' and 'water' fit different tables, so nothing matches both.
        assertTrue(search(dir, "road", "water", null).isEmpty());
        assertEquals("NamedResourceEx_InvalidPathNotExists",
                assertThrows(NamedResourceRuntimeException.class, () -> search(dir + "/none", "x", null, null)).getCode());
    }

    @Test
    void usersFolders() {
        // Creates two user folders, deletes one, and checks the listing after each step.
        SERVICE.createUsersFolder(new ArrayList<>(List.of("repoCarl", "repoDana")));
        assertTrue(SERVICE.listUsersFolder().containsAll(List.of("repoCarl", "repoDana")));
        SERVICE.deleteUsersFolder(new ArrayList<>(List.of("repoDana")));
        assertFalse(SERVICE.listUsersFolder().contains("repoDana"));
        // an empty user name makes a path with an empty segment: refused, every folder kept
        assertThrows(RepositoryRuntimeException.class, () -> SERVICE.deleteUsersFolder(new ArrayList<>(List.of(""))));
        assertTrue(SERVICE.listUsersFolder().contains("repoCarl"));
        // An empty list is refused for both create and delete.
        assertThrows(IllegalArgumentException.class, () -> SERVICE.createUsersFolder(new ArrayList<>()));
        assertThrows(IllegalArgumentException.class, () -> SERVICE.deleteUsersFolder(new ArrayList<>()));
    }

    @Test
    void thumbnailOfAProjectOnly() throws Exception {
        String dir = folder("thumbnail");
        SERVICE.addNamedResource(dir + "/project", "<NamedProject" + MXP + "><Project/></NamedProject>");
        SERVICE.addNamedResource(dir + "/table", table("TABFileDataSourceDefinition", "t"));
        // A project that has no thumbnail yields an empty array.
        assertArrayEquals(new byte[0], SERVICE.getThumbnail(dir + "/project"));

        // Two puts in a row: each must replace the stored thumbnail, and get returns the bytes
        // that were Base64-encoded.
        for (String image : new String[] {"first", "second"}) {
            SERVICE.putThumbnail(dir + "/project", Base64.getEncoder().encodeToString(image.getBytes()));
            assertArrayEquals(image.getBytes(), SERVICE.getThumbnail(dir + "/project"));
        }
        // Only a NamedProject takes a thumbnail: for a table both put and get fail with
        // IllegalArgumentException, and for a missing path get fails with
        // ResourceNotFoundException.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> SERVICE.putThumbnail(dir + "/table", "eA=="))
                .getMessage().endsWith("is not a valid NamedProject."));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> SERVICE.getThumbnail(dir + "/table"))
                .getMessage().contains("is not a valid"));
        assertThrows(ResourceNotFoundException.class, () -> SERVICE.getThumbnail(dir + "/none"));
    }

    @Test
    void resourcesAsXml() throws Exception {
        String dir = folder("xml");
        String table = table("TABFileDataSourceDefinition", "atlantis");
        assertTrue(SERVICE.addNamedResource(dir + "/t", table));
        NamedResource read = SERVICE.readNamedResource(dir + "/t");
        assertEquals(NamedResourceType.NAMED_TABLE, read.getResourceType());
        // The XML read back equals the stored string character for character.
        assertEquals(table, read.getXml());
        // Parses the same table with the JDK DOM parser to check that xmlToString writes one
        // element as just its tag and text, with no XML declaration.
        Element name = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(table))).getElementsByTagName("DataSourceName").item(0);
        assertEquals("<DataSourceName>atlantis</DataSourceName>", NamedResourceServiceUtilities.xmlToString(name));
        String updated = table("TABFileDataSourceDefinition", "rome");
        assertTrue(SERVICE.updateNamedResource(dir + "/t", updated));
        assertEquals(updated, SERVICE.readNamedResource(dir + "/t").getXml());
        SERVICE.addNamedResource(dir + "/l", layer(dir + "/t"));

        // Listing all types finds the two resources t and l. The doubled slash in dir + "//" still
        // lists the folder, and filtering on NAMED_TABLE keeps only t.
        assertEquals(2, SERVICE.listNamedResource(dir, NamedResourceType.NAMED_RESOURCE_ALL).size());
        assertEquals(1, SERVICE.listNamedResource(dir + "//", NamedResourceType.NAMED_TABLE).size());
        // Doubled single quotes in a path are stored, and read back under that same path.
        assertTrue(SERVICE.addNamedResource(dir + "/Rock''n''Roll", table));
        assertEquals(table, SERVICE.readNamedResource(dir + "/Rock''n''Roll").getXml());
        // searchNamedResource finds t by 'rome', the data source name written by the update.
        List<NamedResource> found = SERVICE.searchNamedResource(dir, "rome", NamedResourceType.NAMED_TABLE);
        assertEquals(List.of(dir + "/t"), NamedResourceServiceOperations.getResourceNameList(found));
        // Moving t to t2 rewrites the layer's resourceID to the new path.
        assertTrue(SERVICE.moveNamedResource(dir + "/t", dir + "/t2", false).getResources().contains(dir + "/t2"));
        assertEquals(layer(dir + "/t2"), SERVICE.readNamedResource(dir + "/l").getXml());
        // The same delete call reports no deletion with false and a deletion with true.
        assertFalse(SERVICE.deleteNamedResource(dir + "/t2", false).isDeleted());
        assertTrue(SERVICE.deleteNamedResource(dir + "/t2", true).isDeleted());

        // Empty XML, an empty path and a null type are refused with IllegalArgumentException, and
        // t no longer exists after its move.
        assertThrows(IllegalArgumentException.class, () -> SERVICE.addNamedResource(dir + "/x", ""));
        assertThrows(IllegalArgumentException.class, () -> SERVICE.updateNamedResource("", table));
        assertThrows(IllegalArgumentException.class, () -> SERVICE.listNamedResource(dir, null));
        assertEquals("NamedResourceEx_InvalidPathNotExists", assertThrows(NamedResourceRuntimeException.class,
                () -> SERVICE.readNamedResource(dir + "/t")).getCode());
    }

    @Test
    void moveRewritesEachSpellingAndEachQuery() {
        String dir = folder("move");
        // The path contains a single quote. One layer refers to it with the &apos; entity and the
        // other with a literal quote, and the move must rewrite both to the same plain text.
        SERVICE.addNamedResource(dir + "/O'Hara", table("TABFileDataSourceDefinition", "t"));
        SERVICE.addNamedResource(dir + "/escaped", layer(dir + "/O&apos;Hara"));
        SERVICE.addNamedResource(dir + "/plain", layer(dir + "/O'Hara"));
        SERVICE.moveNamedResource(dir + "/O'Hara", dir + "/Hara", false);
        assertEquals(layer(dir + "/Hara"), SERVICE.readNamedResource(dir + "/escaped").getXml());
        assertEquals(layer(dir + "/Hara"), SERVICE.readNamedResource(dir + "/plain").getXml());

        // Builds a table of two SQL query data sources, each selecting from a quoted repository
        // path; only the query that names Hara must change when Hara moves.
        String queries = "";
        for (String table : new String[] {"Hara", "other"}) {
            queries += "<MapinfoSQLDataSourceDefinition id=\"" + table + "\"><MapinfoSQLQuery><Query>SELECT * FROM \"" + dir + "/" + table
                    + "\"</Query></MapinfoSQLQuery></MapinfoSQLDataSourceDefinition>";
        }
        SERVICE.addNamedResource(dir + "/view", "<NamedTable" + MXP + "><DataSourceDefinitionSet>" + queries + "</DataSourceDefinitionSet></NamedTable>");
        assertTrue(SERVICE.moveNamedResource(dir + "/Hara", dir + "/Harb", false).isMoved());
        String view = SERVICE.readNamedResource(dir + "/view").getXml();
        // The stored XML escapes the queries' double quotes as &quot;, so the check looks for that
        // form.
        assertTrue(view.contains("FROM &quot;" + dir + "/Harb&quot;") && view.contains("FROM &quot;" + dir + "/other&quot;"), view);
    }

    @Test
    void referencesAndNames() {
        String dir = folder("refs");
        SERVICE.addNamedResource(dir + "/t", table("TABFileDataSourceDefinition", "t"));
        SERVICE.addNamedResource(dir + "/l", layer(dir + "/t"));

        // searchReferences from the root lists what l uses, which is t; searchReferencedIn lists
        // what uses t, which is l.
        NamedResourceReference uses = SERVICE.searchReferences("/", List.of(dir + "/l")).get(0);
        assertEquals(dir + "/t", uses.getNamedResourceReferences().get(0).getPath());
        assertEquals(List.of(dir + "/l"),
                NamedResourceServiceOperations.getReferenceNameList(SERVICE.searchReferencedIn("/", List.of(dir + "/t"))));
        // t exists, so createUniqueName returns t1.
        assertEquals(dir + "/t1", SERVICE.createUniqueName(dir + "/t"));
        assertEquals(List.of(dir + "/l"), SERVICE.getResourceNames(dir, NamedResourceType.NAMED_FEATURE_LAYER));
        // A missing folder is refused with the service's exception.
        assertThrows(NamedResourceRuntimeException.class, () -> SERVICE.getResourceNames(dir + "/none", NamedResourceType.NAMED_TABLE));
    }

    @Test
    void analystConfigurationIsDescribedOrNotFound() throws Exception {
        // the one configuration looked for is any under the root: remove those other test classes left
        for (String path : SERVICE.getResourceNames("/", NamedResourceType.NAMED_ANALYST_CONFIGURATION)) {
            SERVICE.deleteNamedResource(path, true);
        }
        // With no analyst configuration left, describing one fails with ResourceNotFoundException.
        assertThrows(ResourceNotFoundException.class, SERVICE::describeAnalystConfig);

        SERVICE.addNamedResource(folder("analyst") + "/config",
                json("{'url':'https://analyst.test','locatorServiceUrl':'https://locator.test','apiKey':'k','sessionTimeout':30}",
                        AnalystConfigurationDefinition.class));
        // The description returns the values stored from the JSON, such as the session timeout of
        // 30.
        AnalystConfigurationDefinition described = SERVICE.describeAnalystConfig();
        assertEquals("https://analyst.test", described.getUrl());
        assertEquals(30, described.getSessionTimeout());
    }

    @Test
    void customSymbols() {
        // The test checks only that the Base64 text that was saved comes back unchanged.
        String image = Base64.getEncoder().encodeToString(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        String path = ROOT + "/symbols/pin.png";
        // ROOT/symbols is not created beforehand, yet listSymbolFolders lists it after this save.
        SERVICE.saveCustomSymbol(path, image);
        SERVICE.saveCustomSymbol(ROOT + "/Rock''n''Roll/pin.png", image);

        assertTrue(SERVICE.listSymbolFolders().contains(ROOT + "/symbols"));
        assertEquals(1, SERVICE.getCustomSymbols(ROOT + "/Rock''n''Roll", false).size());
        // With true, each symbol carries its Base64 image, which must equal the text saved.
        List<SymbolInfo> symbols = SERVICE.getCustomSymbols(ROOT + "/symbols", true);
        assertEquals(List.of(path, image), List.of(symbols.get(0).getPath(), symbols.get(0).getBase64Image()));
        SERVICE.deleteCustomSymbol(path);
        assertTrue(SERVICE.getCustomSymbols(ROOT + "/symbols", false).isEmpty());
        // A folder with no symbols saved under it is refused with the service's exception.
        assertThrows(NamedResourceRuntimeException.class, () -> SERVICE.getCustomSymbols(ROOT + "/none", false));
    }

    @Test
    void wfsNamespacesAndTheirFeatureTypes() throws Exception {
        String dir = folder("wfs");
        String wfs = dir + "/wfs";
        // Namespace a is given a fixed identifier, so that both feature types can name it.
        SERVICE.addNamedResource(wfs, json("{'title':'WFS','namespaces':[{'prefix':'a','uri':'http://a','identifier':'repo-ns-a'}]}",
                WFSConfigurationDefinition.class));
        for (String name : new String[] {"roads", "rivers"}) {
            SERVICE.addNamedResource(dir + "/" + name, json("{'name':'" + name + "','resourcePath':'/tables/" + name
                    + "','namespaceIdentifier':'repo-ns-a'}", WFSFeatureTypeDefinition.class));
        }
        assertEquals(2, SERVICE.getFeatureTypes("repo-ns-a").size());
        assertThrows(IllegalArgumentException.class, () -> SERVICE.getFeatureTypes(""));

        // Namespace b is added with no identifier; the regex below takes the second Identifier
        // element of the WFS XML as the one the service gave it.
        SERVICE.addWFSNamespace(wfs, new WFSNamespaceDefinition("b", "http://b"));
        // The pattern allows any namespace prefix on Identifier and captures the element's text.
        Matcher ids = Pattern.compile("<(?:\\w+:)?Identifier>([^<]+)<").matcher(SERVICE.readNamedResource(wfs).getXml());
        assertTrue(ids.find() && ids.find());
        String added = ids.group(1);
        // A new namespace may reuse neither an existing prefix (a) nor an existing URI (that of
        // b).
        assertThrows(IllegalArgumentException.class, () -> SERVICE.addWFSNamespace(wfs, new WFSNamespaceDefinition("a", "http://c")));
        assertThrows(IllegalArgumentException.class, () -> SERVICE.addWFSNamespace(wfs, new WFSNamespaceDefinition("c", "http://b")));

        // An update finds its namespace by identifier and replaces its prefix and URI. Taking
        // prefix a, held by the other namespace, is refused, and so is an unknown identifier.
        WFSNamespaceDefinition update = new WFSNamespaceDefinition("b2", "http://b2");
        update.setIdentifier(added);
        SERVICE.updateWFSNamespace(wfs, update);
        assertTrue(SERVICE.readNamedResource(wfs).getXml().contains("http://b2"));
        WFSNamespaceDefinition clash = new WFSNamespaceDefinition("a", "http://z");
        clash.setIdentifier(added);
        assertThrows(IllegalArgumentException.class, () -> SERVICE.updateWFSNamespace(wfs, clash));
        update.setIdentifier("unknown");
        assertThrows(IllegalArgumentException.class, () -> SERVICE.updateWFSNamespace(wfs, update));

        // Deleting namespace a also removes the feature types bound to it, from getFeatureTypes
        // and from the folder alike; a second delete of a is refused.
        SERVICE.deleteWFSNamespace(wfs, "repo-ns-a");
        assertTrue(SERVICE.getFeatureTypes("repo-ns-a").isEmpty());
        assertTrue(SERVICE.getResourceNames(dir, NamedResourceType.NAMED_WFS_FEATURE_TYPE).isEmpty());
        assertFalse(SERVICE.readNamedResource(wfs).getXml().contains("http://a<"));
        assertThrows(IllegalArgumentException.class, () -> SERVICE.deleteWFSNamespace(wfs, "repo-ns-a"));
    }
}
