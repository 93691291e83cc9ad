package com.zalberio.midev.namedresource.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;

/**
 * Shared steps of the factory tests: JSON definitions and storing a resource in a folder of its own.
 */
public final class ResourceTestSupport {

    private static final ObjectMapper JSON = new ObjectMapper();

    private ResourceTestSupport() {
    }

    /** Opens a session and makes the folder /{name}. */
    public static Session open(String folder) throws Exception {
        Session session = Repository.login();
        session.addCategory("/" + folder);
        return session;
    }

    /** JSON with single quotes, for short literals. */
    public static <T> T read(String json, Class<T> type) throws Exception {
        // Every single quote becomes a double quote, so a value in these literals cannot itself
        // hold an apostrophe.
        return JSON.readValue(json.replace('\'', '"'), type);
    }

    /** Stores the resource in the folder /{folder} and returns its path. */
    public static String store(Session session, String folder, Resource resource) {
        session.addResource("/" + folder, resource);
        session.save();
        // The path assumes the resource sits directly under the folder by its own name, which is
        // how the tests read it back.
        return "/" + folder + "/" + resource.getName();
    }
}
