package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.logging.Logger;
import com.zalberio.midev.logging.LoggerFactory;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Enumeration;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Utility class for zip processing.
 *
 */
public final class ZipUtil {
    /** Debug logger instance. */
    private static final Logger LOG = LoggerFactory.getLogger(ZipUtil.class);

    /**
     * Hide the constructor so we can't instantiate this class.
     */
    private ZipUtil() {
        // We don't want to instantiate this class!
    }

    /**
     * Unzips the given zip file to the given target directory using the default
     * cp437 character encoding.
     *
     * @param zipFile zip file to extract
     * @param targetDir directory to extract the files to
     * @throws IOException if an I/O error occurs
     */
    public static void unzip(final File zipFile, final File targetDir) throws IOException {
            // Delegates to the cp437 overload without URL-encoding names.
            unzip(zipFile, targetDir, false);
    }

    /**
     * Unzips the given zip file to the given target directory.
     *
     * @param zipFile zip file to extract
     * @param targetDir directory to extract the files to
     * @param encoding zip file character encoding
     * @throws IOException if an I/O error occurs
     */
    public static void unzip(final File zipFile, final File targetDir, final String encoding)
            throws IOException {
            // Uses the given encoding without URL-encoding names.
            unzip(zipFile, targetDir, encoding, false);
    }

    /**
     * Unzips the given zip file to the given target directory using the default
     * cp437 character encoding.
     *
     * @param zipFile zip file to extract
     * @param targetDir directory to extract the files to
     * @param urlEncodeFileNames indicates whether to URL encode file names which are converted
     *        to URL file paths
     * @throws IOException if an I/O error occurs
     */
    public static void unzip(final File zipFile, final File targetDir,
            final boolean urlEncodeFileNames)
            throws IOException {
            unzip(zipFile, targetDir, "cp437", urlEncodeFileNames);
    }

    /**
     * Unzips the given zip file to the given target directory.
     *
     * @param zipFile zip file to extract
     * @param targetDir directory to extract the files to
     * @param encoding zip file character encoding
     * @param urlEncodeFileNames indicates whether to URL encode file names which are converted
     *        to URL file paths
     * @throws IOException if an I/O error occurs
     */
    public static void unzip(final File zipFile, final File targetDir, final String encoding,
            final boolean urlEncodeFileNames)
            throws IOException {
        // Both arguments are checked before any file system access happens.
        ArgumentValidator.assertNotNullReference("zipFile", zipFile);
        ArgumentValidator.assertNotNullReference("targetDir", targetDir);

        if (!zipFile.exists()) {
            throw new FileNotFoundException(zipFile.getAbsolutePath());
        }
        if (!targetDir.exists()) {
            // The mkdirs result is ignored; a directory that cannot be created shows up later as a
            // failure to write the first entry.
            targetDir.mkdirs();
        }

        // The encoding decides how entry names are decoded; names in a different charset come out
        // garbled but do not fail.
        ZipFile archive = new ZipFile(zipFile, encoding);
        try {
            extractArchive(archive, targetDir, urlEncodeFileNames);
            // Closing explicitly and then nulling the reference lets a close error propagate on
            // success, while the finally still closes quietly after an extraction failure.
            archive.close();
            archive = null;
        } finally {
            ZipFile.closeQuietly(archive);
        }
    }

    /**
     * Extracts the zip files.
     *
     * @param archive the archive
     * @param targetDir the directory to extract the files to
     * @param urlEncodeFileNames indicates whether to URL encode file names which are converted
     *        to URL file paths
     * @throws IOException if an I/O error occurs
     */
    private static void extractArchive(final ZipFile archive, final File targetDir,
            final boolean urlEncodeFileNames)
            throws IOException {
        // The trailing separator keeps a sibling such as "/out2" from passing a prefix check
        // against "/out".
        final String targetDirPath = targetDir.getCanonicalPath() + File.separator;
        final Enumeration<?> entries = archive.getEntries();
        while (entries.hasMoreElements()) {
            final ZipArchiveEntry entry = (ZipArchiveEntry) entries.nextElement();
            // Directory entries are skipped; their directories are created as parents of files, so
            // empty directories are not reproduced.
            if (isDirectory(entry)) {
                continue;
            }

            LOG.debug("Extracting: " + entry);
            String path = entry.getName();
            if (urlEncodeFileNames) {
                // Encoding each component separately keeps the separators, so the directory
                // structure survives.
                path = encodePath(path);
            }
            File targetFile = new File(targetDir, path);
            // Reject entries that would be written outside the target directory.
            if (!targetFile.getCanonicalPath().startsWith(targetDirPath)) {
                throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
            }
            // Creates any missing parent directories; an existing file with the same name is
            // overwritten.
            FileUtils.forceMkdir(targetFile.getParentFile());
            InputStream is = null;
            OutputStream os = null;
            try {
                is = archive.getInputStream(entry);
                os = new FileOutputStream(targetFile);
                IOUtils.copy(is, os);
                // Closing explicitly before nulling lets write errors on close surface, while the
                // finally only covers failure paths.
                is.close();
                is = null;
                os.close();
                os = null;
            } finally {
                IOUtils.closeQuietly(is);
                IOUtils.closeQuietly(os);
            }
        }
    }

    /**
     * Tells whether the zip entry denotes a directory, either by its flag or by a
     * trailing forward-slash or backslash in its name.
     *
     * @param zipEntry the zip entry.
     * @return true if the entry is a directory.
     */
    private static boolean isDirectory(final ZipArchiveEntry zipEntry) {
        if (zipEntry.isDirectory()) {
            return true;
        }
        final String name = zipEntry.getName();
        // Names ending in a backslash count as directories too, since some archivers write Windows
        // separators without setting the flag.
        return name.endsWith("/")|| name.endsWith("\\");
    }
    /**
     * Encodes a file path, where a path is defined as a series of individual components delimited
     * by a file separator.
     *
     * @param path the path to encode
     * @return the encoded path
     * @throws IOException if an I/O error occurs
     */
    private static String encodePath(final String path) throws IOException {
        // Split on both forward-slash and backslash separators, since the zip file
        // may have been created on either a windows or a unix computer.
        String[] components = path.split("/|\\\\");
        // Empty components from leading or doubled separators are kept, so "a//b" becomes "a//b"
        // again.
        StringBuilder newPath = new StringBuilder();
        for (String comp : components) {
            if (newPath.length() > 0) {
                newPath.append("/");
            }
            // URLEncoder turns spaces into "+", which is wrong in a path, so it is replaced with
            // "%20"; for example "my file.txt" becomes "my%20file.txt".
            newPath.append(URLEncoder.encode(comp, "UTF-8").replace("+", "%20"));
        }
        return newPath.toString();
    }
}
