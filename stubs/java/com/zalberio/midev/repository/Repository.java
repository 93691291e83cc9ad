// Plain stand-in for the platform's remote repository server: one embedded Jackrabbit 2 repository per process.
package com.zalberio.midev.repository;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.jcr.RepositoryException;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.commons.cnd.CndImporter;
import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.RepositoryConfig;

/**
 * The repository. It is started on first use in the folder that the system property
 * {@value #HOME_PROPERTY} names, or else in a temporary folder for the run, and its node types are
 * registered from {@code midev-nodetypes.cnd}. Sessions log in as the administrator.
 */
public final class Repository {

    public static final String HOME_PROPERTY = "midev.repository.home";
    private static final String ADMIN = "admin";
    private static final String TENANT_ROOT = "/";

    private static RepositoryImpl s_repository;
    private static File s_home;

    private Repository() {
    }

    /** @return where the repository lives */
    public static String getDefaultUrl() {
        return "file:" + home().getAbsolutePath();
    }

    /**
     * @return a session of the administrator
     * @throws RepositoryException when the login fails
     */
    public static Session login() throws RepositoryException {
        return loginAdmin(TENANT_ROOT);
    }

    static Session loginAdmin(String tenantRoot) throws RepositoryException {
        return new Session(repository().login(new SimpleCredentials(ADMIN, ADMIN.toCharArray())), tenantRoot);
    }

    /** Closes a session; null is ignored. */
    public static void logout(Session session) {
        if (session != null) {
            session.close();
        }
    }

    private static synchronized File home() {
        if (s_home == null) {
            String configured = System.getProperty(HOME_PROPERTY);
            try {
                s_home = configured == null || configured.isEmpty()
                        ? Files.createTempDirectory("midev-repository").toFile() : new File(configured);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot create the repository folder", e);
            }
        }
        return s_home;
    }

    private static synchronized javax.jcr.Repository repository() throws RepositoryException {
        if (s_repository == null) {
            File home = home();
            boolean temporary = System.getProperty(HOME_PROPERTY) == null;
            try (InputStream config = Repository.class.getResourceAsStream("/midev-repository.xml")) {
                s_repository = RepositoryImpl.create(RepositoryConfig.create(config, home.getAbsolutePath()));
            } catch (IOException e) {
                throw new RepositoryException(e);
            }
            javax.jcr.Session session = s_repository.login(new SimpleCredentials(ADMIN, ADMIN.toCharArray()));
            try {
                session.getWorkspace().getNamespaceRegistry().getURI("mi");
            } catch (javax.jcr.NamespaceException e) {
                registerNodeTypes(session);
            } finally {
                session.logout();
            }
            RepositoryImpl started = s_repository;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                started.shutdown();
                if (temporary) {
                    org.apache.commons.io.FileUtils.deleteQuietly(home);
                }
            }));
        }
        return s_repository;
    }

    private static void registerNodeTypes(javax.jcr.Session session) throws RepositoryException {
        try (InputStream cnd = Repository.class.getResourceAsStream("/midev-nodetypes.cnd")) {
            CndImporter.registerNodeTypes(new InputStreamReader(cnd, StandardCharsets.UTF_8), session);
        } catch (Exception e) {
            throw new RepositoryException("Cannot register the node types", e);
        }
    }
}
