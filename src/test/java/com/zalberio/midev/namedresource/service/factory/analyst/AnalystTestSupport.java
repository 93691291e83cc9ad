package com.zalberio.midev.namedresource.service.factory.analyst;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;

/**
 * Shared steps of the analyst factory tests: JSON definitions and storing a resource in a folder of
 * its own.
 */
final class AnalystTestSupport {

    static final ObjectMapper JSON = new ObjectMapper();

    private AnalystTestSupport() {
    }

    /** Opens a session and makes the folder /{name}. */
    static Session open(String folder) throws Exception {
        Session session = Repository.login();
        session.addCategory("/" + folder);
        return session;
    }

    /** JSON with single quotes, for short literals. */
    static <T> T read(String json, Class<T> type) throws Exception {
        return JSON.readValue(json.replace('\'', '"'), type);
    }

    /** Stores the resource in the folder and reads it back. */
    static Resource storeAndRead(Session session, String folder, Resource resource) {
        session.addResource("/" + folder, resource);
        session.save();
        return session.getResource("/" + folder + "/" + resource.getName(), null);
    }
}
