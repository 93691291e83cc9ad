/*
 * Drives NamedResourceServiceOperations directly with hand-written XML strings. It checks the
 * error each invalid call raises, and that moving a folder rewrites the paths inside a resource
 * that refers into it. The helpers table and layer build the exact XML the move test compares
 * with, so stored text is expected back unchanged. createRoot makes ROOT once, and each test works
 * in its own subfolder made by folder.
 */
package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The errors of the service operations, and the move of a folder, on XML documents written here.
 */
class NamedResourceServiceOperationsTest {

    private static final String ROOT = "/OperationsTest";

    /**
     * A minimal NamedTable in the mxp namespace, whose Description carries the given word so that
     * two tables can be told apart.
     */
    static String table(String word) {
        return "<NamedTable xmlns=\"http://www.zalberio.com/mxp\"><Description>" + word + "</Description></NamedTable>";
    }

    /**
     * A feature layer whose Table refers to tablePath by resourceID; the move test expects this
     * attribute to be rewritten.
     */
    static String layer(String tablePath) {
        return "<NamedFeatureLayer xmlns=\"http://www.zalberio.com/mxp\"><FeatureLayer><Table resourceID=\"" + tablePath
                + "\"/></FeatureLayer></NamedFeatureLayer>";
    }

    /**
     * readNamedResource returns a stream; try-with-resources closes it, and its bytes are decoded
     * as UTF-8.
     */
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
    void errors() {
        String dir = folder("errors");
        String path = dir + "/t";
        NamedResourceServiceOperations.addNamedResource(path, table("first"));

        // Updating a table with layer XML would change its type, which is refused with
        // InvalidNodeType.
        NamedResourceRuntimeException typeChanged = assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.updateNamedResource(path, layer("/x")));
        assertEquals("NamedResourceEx_InvalidNodeType", typeChanged.getCode());
        NamedResourceRuntimeException exists = assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.addNamedResource(path, table("again")));
        assertEquals("The path '" + path + "' already exists.", exists.getMessage());
        assertEquals("NamedResourceEx_InvalidPathNotExists", assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.updateNamedResource(dir + "/missing", table("x"))).getCode());
        // A path not starting with a slash is rejected as IllegalArgumentException, not as the
        // service's own exception.
        assertThrows(IllegalArgumentException.class, () -> NamedResourceServiceOperations.addNamedResource("relative/t", table("x")));
        assertEquals("NamedResourceEx_InvalidResourceDefinition", assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.addNamedResource(dir + "/empty", "")).getCode());
        // Reading a folder as a resource is refused with InvalidNodeType.
        assertEquals("NamedResourceEx_InvalidNodeType", assertThrows(NamedResourceRuntimeException.class,
                () -> NamedResourceServiceOperations.readNamedResource(dir)).getCode());
        // An unknown user folder is refused, and the message must name the user that was given.
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> NamedResourceServiceOperations.deleteUsersFolder(new ArrayList<>(Arrays.asList("nobody"))));
        assertTrue(unknown.getMessage().contains("nobody"));
    }

    @Test
    void moveOfAFolderRewritesTheReferringResources() throws IOException {
        String dir = folder("move");
        NamedResourceServiceOperations.createFolder(dir + "/data");
        NamedResourceServiceOperations.addNamedResource(dir + "/data/t", table("t"));
        NamedResourceServiceOperations.addNamedResource(dir + "/l", layer(dir + "/data/t"));

        // Moves the whole data folder to archive. The layer outside it must have its Table
        // resourceID rewritten from data/t to archive/t, and the table must be stored unchanged at
        // its new path.
        MoveNamedResourceResult moved = NamedResourceServiceOperations.moveNamedResources(dir + "/data", dir + "/archive", false);
        assertTrue(moved.getFolders().contains(dir + "/archive"));
        assertEquals(layer(dir + "/archive/t"), read(dir + "/l"));
        assertEquals(table("t"), read(dir + "/archive/t"));
    }
}
