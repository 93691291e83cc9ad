/*
 * Checks that ZipUtil.unzip recreates a zip's folder entry and file entry under a target folder
 * that does not exist yet, with the file's content intact.
 */
package com.zalberio.midev.namedresource.service.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipUtilTest {

    @Test
    void unzipsFilesAndFolders(@TempDir Path dir) throws Exception {
        File zip = dir.resolve("a.zip").toFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The folder entry has no body; the next putNextEntry closes it.
            out.putNextEntry(new ZipEntry("data/"));
            out.putNextEntry(new ZipEntry("data/t.tab"));
            out.write("!table".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File target = dir.resolve("out").toFile();
        // out has not been created yet, so unzip must create both it and out/data.
        ZipUtil.unzip(zip, target);
        assertEquals("!table", Files.readString(target.toPath().resolve("data/t.tab")));
    }
}
