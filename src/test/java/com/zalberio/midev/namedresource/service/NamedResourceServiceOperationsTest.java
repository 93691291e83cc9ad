package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalberio.midev.repository.Session;

/**
 * Adds, reads, lists, searches, deletes and moves resources through the service operations, on XML
 * documents written here.
 */
class NamedResourceServiceOperationsTest {

    private static final String ROOT = "/OperationsTest";

    static String table(String word) {
        return "<NamedTable xmlns=\"http://www.zalberio.com/mxp\"><Description>" + word + "</Description></NamedTable>";
    }

    static String layer(String tablePath) {
        return "<NamedFeatureLayer xmlns=\"http://www.zalberio.com/mxp\"><FeatureLayer><Table resourceID=\"" + tablePath
                + "\"/></FeatureLayer></NamedFeatureLayer>";
    }

    private static String read(String path) throws IOException {
        try (InputStream in = NamedResourceServiceOperations.readNamedResource(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String folder(String name) {
        String path = ROOT + "/" + name;
        NamedResourceServiceOperations.createFolder(path);
        return path;
    }

    @BeforeAll
    static void createRoot() {
        NamedResourceServiceOperations.createFolder(ROOT);
    }

    @Test
    void addReadUpdateAndTheirErrors() throws IOException {
        String dir = folder("crud");
        String path = dir + "/t";
        assertTrue(NamedResourceServiceOperations.addNamedResource(path, table("first")));
        assertEquals(table("first"), read(path));
        assertTrue(NamedResourceServiceOperations.updateNamedResource(path, table("second")));
        assertEquals(table("second"), read(path));

        NamedResourceRuntimeException typeChanged = assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.updateNamedResource(path, layer("/x")));
        assertEquals("NamedResourceEx_InvalidNodeType", typeChanged.getCode());
        NamedResourceRuntimeException exists = assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.addNamedResource(path, table("again")));
        assertEquals("The path '" + path + "' already exists.", exists.getMessage());
        assertEquals("NamedResourceEx_InvalidPathNotExists", assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.updateNamedResource(dir + "/missing", table("x"))).getCode());
        assertThrows(IllegalArgumentException.class, () -> NamedResourceServiceOperations.addNamedResource("relative/t", table("x")));
        assertEquals("NamedResourceEx_InvalidResourceDefinition", assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.addNamedResource(dir + "/empty", "")).getCode());
        assertEquals("NamedResourceEx_InvalidNodeType", assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.readNamedResource(dir)).getCode());
    }

    @Test
    void listAndSearchByType() {
        String dir = folder("list");
        NamedResourceServiceOperations.addNamedResource(dir + "/atlantis", table("lost city of atlantis"));
        NamedResourceServiceOperations.addNamedResource(dir + "/rome", table("eternal city"));
        NamedResourceServiceOperations.addNamedResource(dir + "/layer", layer(dir + "/rome"));

        List<NamedResource> tables = NamedResourceServiceOperations.listNamedResource(dir, NamedResourceType.NAMED_TABLE);
        assertEquals(Arrays.asList(dir + "/atlantis", dir + "/rome"), NamedResourceServiceOperations.getResourceNameList(tables));
        assertEquals(3, NamedResourceServiceOperations.listNamedResource(dir, NamedResourceType.NAMED_RESOURCE_ALL).size());

        List<NamedResource> found = NamedResourceServiceOperations.searchNamedResource(dir, "atlantis", NamedResourceType.NAMED_TABLE);
        assertEquals(Collections.singletonList(dir + "/atlantis"), NamedResourceServiceOperations.getResourceNameList(found));
        assertTrue(NamedResourceServiceOperations.searchNamedResource(dir, "atlantis", NamedResourceType.NAMED_FEATURE_LAYER).isEmpty());
    }

    @Test
    void deleteIsRefusedWhileReferencedUnlessForced() {
        String dir = folder("delete");
        NamedResourceServiceOperations.addNamedResource(dir + "/t", table("t"));
        NamedResourceServiceOperations.addNamedResource(dir + "/l", layer(dir + "/t"));

        DeleteNamedResourceResult refused = NamedResourceServiceOperations.deleteNamedResource(dir + "/t", false);
        assertFalse(refused.isDeleted());
        assertEquals(Collections.singletonList(dir + "/l"), refused.getRefs());

        assertTrue(NamedResourceServiceOperations.deleteNamedResource(dir + "/t", true).isDeleted());
        assertTrue(NamedResourceServiceOperations.deleteNamedResource(dir, false).isDeleted());
        assertTrue(NamedResourceServiceOperations.listNamedResource(ROOT, NamedResourceType.NAMED_FEATURE_LAYER).stream()
                .noneMatch(r -> r.getPath().startsWith(dir + "/")));
    }

    @Test
    void moveRewritesTheReferringResources() throws IOException {
        String dir = folder("move");
        NamedResourceServiceOperations.createFolder(dir + "/data");
        NamedResourceServiceOperations.addNamedResource(dir + "/data/t", table("t"));
        NamedResourceServiceOperations.addNamedResource(dir + "/l", layer(dir + "/data/t"));

        MoveNamedResourceResult moved = NamedResourceServiceOperations.moveNamedResources(dir + "/data/t", dir + "/data/t2", false);
        assertTrue(moved.getResources().contains(dir + "/data/t2"));
        assertEquals(layer(dir + "/data/t2"), read(dir + "/l"));

        MoveNamedResourceResult folderMoved = NamedResourceServiceOperations.moveNamedResources(dir + "/data", dir + "/archive", false);
        assertTrue(folderMoved.getFolders().contains(dir + "/archive"));
        assertEquals(layer(dir + "/archive/t2"), read(dir + "/l"));
        assertEquals(table("t"), read(dir + "/archive/t2"));
    }

    @Test
    void referencesBothWays() {
        String dir = folder("refs");
        NamedResourceServiceOperations.addNamedResource(dir + "/t", table("t"));
        NamedResourceServiceOperations.addNamedResource(dir + "/l", layer(dir + "/t"));

        List<NamedResourceReference> uses = NamedResourceServiceOperations.searchReferences("/", Collections.singletonList(dir + "/l"));
        assertEquals(NamedResourceType.NAMED_FEATURE_LAYER, uses.get(0).getResourceType());
        NamedResourceReference used = uses.get(0).getNamedResourceReferences().get(0);
        assertEquals(dir + "/t", used.getPath());
        assertNull(used.getNamedResourceReferences());

        List<NamedResourceReference> usedIn = NamedResourceServiceOperations.searchReferencedIn("/", Collections.singletonList(dir + "/t"));
        assertEquals(Collections.singletonList(dir + "/l"), NamedResourceServiceOperations.getReferenceNameList(usedIn));
    }

    @Test
    void userFoldersAndUniqueNames() throws Exception {
        NamedResourceServiceOperations.createUsersFolder(new ArrayList<>(Arrays.asList("ann", "bob")));
        assertTrue(NamedResourceServiceOperations.listUsersFolder().containsAll(Arrays.asList("ann", "bob")));
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> NamedResourceServiceOperations.deleteUsersFolder(new ArrayList<>(Arrays.asList("bob", "nobody"))));
        assertTrue(unknown.getMessage().contains("nobody"));
        NamedResourceServiceOperations.deleteUsersFolder(new ArrayList<>(Collections.singletonList("bob")));
        assertFalse(NamedResourceServiceOperations.listUsersFolder().contains("bob"));

        String dir = folder("unique");
        try (Session session = NamedResourceServiceOperations.login()) {
            assertEquals(dir + "/p", NamedResourceServiceOperations.createUniqueName(dir + "/p", session));
            NamedResourceServiceOperations.addNamedResource(dir + "/p", table("p"));
            NamedResourceServiceOperations.addNamedResource(dir + "/p1", table("p1"));
            assertEquals(dir + "/p2", NamedResourceServiceOperations.createUniqueName(dir + "/p", session));
        }
    }
}
