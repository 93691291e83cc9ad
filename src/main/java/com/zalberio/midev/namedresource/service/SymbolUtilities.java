package com.zalberio.midev.namedresource.service;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

import javax.jcr.Binary;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;

import com.zalberio.midev.namedresource.service.util.NamedResourceServiceUtilities;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.utils.RepositoryUtilities;

/**
 * Custom symbols: images kept in the repository as {@code nt:file} nodes, whose {@code jcr:content}
 * holds the image and its type. Each call logs in on its own.
 */
public final class SymbolUtilities {

    private static final String FILE = "nt:file";
    private static final String CONTENT = "jcr:content";
    private static final String DATA = "jcr:data";
    private static final String MIME_TYPE = "jcr:mimeType";

    private SymbolUtilities() {
    }

    /** @return the folders that hold symbol images, sorted */
    public static List<String> listSymbolFolders() throws RepositoryException {
        // Each call opens its own session, and try-with-resources closes it.
        try (Session session = NamedResourceServiceOperations.login()) {
            // A TreeSet sorts the folders and keeps a folder once however many images it holds.
            TreeSet<String> folders = new TreeSet<>();
            for (NodeIterator it = images("/", session); it.hasNext();) {
                folders.add(JCRUtilities.getParentPath(it.nextNode().getPath()));
            }
            return new ArrayList<>(folders);
        }
    }

    /**
     * @param startPath    the folder to look under, or a symbol
     * @param includeImage whether to read the images too
     * @return the symbol images at or under the path
     */
    public static List<SymbolInfo> getSymbols(String startPath, boolean includeImage) throws RepositoryException, IOException {
        try (Session session = NamedResourceServiceOperations.login()) {
            List<SymbolInfo> symbols = new ArrayList<>();
            Node start = session.getNode(startPath);
            // The query matches only nodes below the start path, so a symbol given directly is
            // added here.
            if (start.isNodeType(FILE)) {
                symbols.add(symbol(start, includeImage));
            }
            for (NodeIterator it = images(startPath, session); it.hasNext();) {
                symbols.add(symbol(it.nextNode(), includeImage));
            }
            return symbols;
        }
    }

    /**
     * Stores an image at a path, replacing the one there, and creates the missing folders above it.
     * The image type is found from the image, PNG when it cannot be told.
     */
    public static void saveSymbol(String path, String base64Image) throws RepositoryException {
        // Decoded before logging in, so malformed Base64 fails before any repository work.
        byte[] image = Base64.getDecoder().decode(base64Image);
        String mimeType = NamedResourceServiceUtilities.getMimeType(image);
        try (Session session = NamedResourceServiceOperations.login()) {
            String folder = JCRUtilities.getParentPath(path);
            // Creates the folders above the image that do not exist yet.
            session.addCategory(folder);
            Node parent = session.getNode(folder);
            String name = JCRUtilities.getName(path);
            // An existing node is kept and only its content is overwritten. A new one gets an
            // nt:file with an nt:resource content node.
            Node content = parent.hasNode(name) ? parent.getNode(name).getNode(CONTENT)
                    : parent.addNode(name, FILE).addNode(CONTENT, "nt:resource");
            Binary data = session.getJCRSession().getValueFactory().createBinary(new ByteArrayInputStream(image));
            content.setProperty(DATA, data);
            content.setProperty(MIME_TYPE, mimeType == null ? "image/png" : mimeType);
            // Set on every save, including when an image is replaced.
            content.setProperty("jcr:lastModified", Calendar.getInstance());
            // A single save stores the new folders and the image together.
            session.save();
        }
    }

    /** Removes a symbol image. */
    public static void deleteSymbol(String path) throws RepositoryException {
        try (Session session = NamedResourceServiceOperations.login()) {
            // JCR removes the node with everything below it, so a folder path removes the whole
            // folder.
            session.getNode(path).remove();
            session.save();
        }
    }

    private static NodeIterator images(String path, Session session) throws RepositoryException {
        // The root "/" adds nothing, to avoid "/jcr:root///". For example, "/symbols" gives
        // "/jcr:root/symbols//element(*, nt:file)" filtered to files whose mime type starts with
        // "image/".
        String root = RepositoryUtilities.jcrSearchPathEscaping(NamedResourceServiceUtilities.normalizePath(path));
        return session.getJCRSession().getWorkspace().getQueryManager().createQuery(
                "/jcr:root" + ("/".equals(root) ? "" : root) + "//element(*, " + FILE + ")[jcr:like(jcr:content/@"
                        + MIME_TYPE + ", 'image/%')]", javax.jcr.query.Query.XPATH).execute().getNodes();
    }

    private static SymbolInfo symbol(Node node, boolean includeImage) throws RepositoryException, IOException {
        Node content = node.getNode(CONTENT);
        String image = null;
        if (includeImage) {
            // The whole image is read into memory before encoding, and the stream is closed
            // afterwards.
            try (InputStream in = content.getProperty(DATA).getBinary().getStream()) {
                image = Base64.getEncoder().encodeToString(in.readAllBytes());
            }
        }
        return new SymbolInfo(node.getPath(), content.getProperty(MIME_TYPE).getString(), image);
    }
}
