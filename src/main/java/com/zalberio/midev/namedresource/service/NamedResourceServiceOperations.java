package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.jcr.NodeReferenceUtilities;
import com.zalberio.midev.logging.Logger;
import com.zalberio.midev.logging.LoggerFactory;
import com.zalberio.midev.namedresource.service.util.NamedResourceServiceUtilities;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.PathNotFoundException;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.ResourceNotFoundException;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.XMLResourceFactory;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.repository.utils.TenantUtilities;
import com.zalberio.midev.util.AbstractMapInfoRuntimeException;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.jcr.AccessDeniedException;
import javax.jcr.Node;
import javax.jcr.Property;
import javax.jcr.RepositoryException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * This class leverages the services available from JCRUtilities to implement the 
 * essential CRUD operations supported by the Named Resources Service.
 */
public final class NamedResourceServiceOperations 
{
    /**
     * Logger instance.
     */
    private static final Logger LOG = LoggerFactory.getLogger(NamedResourceServiceOperations.class);
    
    /**
     * Tenant password.
     */
    private static final String ORACLE_TENANT_PWD = "<TENANT_PASSWORD>";
    
    /**
     * Start string for resourceID attributes.
     */
    private static final String RESOURCE_ID_START = "resourceID=\"";
    
    /**
     * End string for resourceID attributes.
     */
    private static final String RESOURCE_ID_END = "\"";
    
    /**
     * Start string for resource locations in NamedTiles.
     */
    private static final String RESOURCE_LOCATION_START = "<ResourceLocation>";
    
    /**
     * End string for resource locations in NamedTiles.
     */
    private static final String RESOURCE_LOCATION_END = "</ResourceLocation>";
    
    /**
     * Start string for label source references in NamedFeatureLayers.
     */
    private static final String NAMED_LABEL_SOURCE_REF_START = "namedLabelSourceRef=\"";
        
    /**
     * End string for label source references in NamedFeatureLayers.
     */
    private static final String NAMED_LABEL_SOURCE_REF_END = "\"";
    
    /**
     * Start string for references in NamedWMS/WFS/WMTS configurations.
     */
    private static final String RESOURCE_PATH_START = "<ResourcePath>";
    
    /**
     * End string for references in NamedWMS/WFS/WMTS configurations.
     */
    private static final String RESOURCE_PATH_END = "</ResourcePath>";
    
    /**
     * Literal representing quotation marks.
     */
    private static final String QUOTATION_MARKS = "\"";
    
    /**
     * Element name for Code MapinfoSQLQuery.
     */
    private static final String MAPINFOSQLQUERY_ELEMENT = "MapinfoSQLQuery";
    
    /**
     * Substring search offset corresponding to the MAPINFOSQLQUERY_ELEMENT.
     */
    private static final int MAPINFOSQLQUERY_ELEMENT_OFFSET = MAPINFOSQLQUERY_ELEMENT.length();
    
    /**
     * Element name for Query element in MapinfoSQLQuery.
     */
    private static final String QUERY_ELEMENT = "<Query>";
    
    /**
     * Element name for closing Query element in MapinfoSQLQuery.
     */
    private static final String END_QUERY_ELEMENT = "</Query>";
    
    /**
     * User folders directory path.
     */
    private static final String USERS_FOLDER_DIR_PATH = "/UserFolders/";
    
    /**
     * Gets an active {@link Session} for creating, reading, updating, deleting Named Resources with a tenant repository.
     * 
     * @return  An active {@link Session}
     * 
     */
    public static Session login() 
    {
        try 
        {
            return Repository.login();
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }

    /**
     * Adds a named resource to the repository.
     * 
     * @param path                  Must be an absolute directory path and should have node name as prefix
     * @param content               A named resource XML
     * @return                      Returns true upon successfully addition of a named resource.
     * @throws IllegalArgumentException   Raised when attempted to add a resource with an invalid path (not absolute)
     * @throws NamedResourceRuntimeException    Raised when attempted to add a resource with an empty content
     */
    public static boolean addNamedResource(String path, String content) 
    {
        JCRUtilities.assertAbsolutePath(path);
        if (content == null || content.isEmpty()) 
        {
            throw new NamedResourceRuntimeException("NamedResourceEx_InvalidResourceDefinition");
        }

        try (Session session = login()) 
        {
            if (session.pathExists(path)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathExists", path);
            }
          
            // The existence check above uses the path as given, but the resource is stored under
            // the normalized path.
            path = NamedResourceServiceUtilities.normalizePath(path);
            String name = JCRUtilities.getName(path);
            String categoryPath = JCRUtilities.getParentPath(path);
            Resource resource = XMLResourceFactory.newResource(content, name);
            session.addResource(categoryPath, resource);
            session.save();
        }
        catch (Exception ex) 
        {
            // The path, not the exception text, is used as the message, so an access-denied error
            // names the resource.
            throw handleException(ex, path);
        }

        return true;
    }

    /**
     * Creates a folder (category) at the given path.
     * 
     * @param path  Must be an absolute path
     * @return      True if the folder is created successfully
     * @throws IllegalArgumentException   Raised when attempted to add a folder with an invalid path (not absolute)
     * @throws NamedResourceRuntimeException    Raised when parent path of the newly created folder does not exist in the repository
     * @throws NamedResourceRuntimeException    Raised when the newly created folder path is already occupied by an existing node
     */
    public static boolean createFolder(String path) 
    {
        JCRUtilities.assertAbsolutePath(path);
        
        try (Session session = login()) 
        {
            // Keeps the trailing slash. For "/a/b" the parent checked is "/a/", and for a
            // top-level "/a" it is "/".
            String parentPath = path.substring(0, path.lastIndexOf('/') + 1);
            String fullTenantRoot = TenantUtilities.prependTenantRoot(session.getTenantRoot(), parentPath);
            // The existence check goes through the raw JCR session, so the tenant root has to be
            // added by hand.
            if (!session.getJCRSession().itemExists(fullTenantRoot)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", parentPath);
            }
            
            if (session.getJCRSession().itemExists(TenantUtilities.prependTenantRoot(session.getTenantRoot(), path))) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathExists", path);
            }
            
            session.addCategory(path);
            session.save();
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }

        return true;
    }

    /**
     * Creates users folders
     * 
     * @param users A collection of user names
     */
    public static void createUsersFolder(ArrayList<String> users) 
    {
        try (Session session = login()) 
        {
            for (String user : users) 
            {
                // Each user folder path has the form /UserFolders/<user>/. A null or empty list
                // means no folders are created, yet the session is still saved.
                String path = USERS_FOLDER_DIR_PATH + user + '/';
                session.addCategory(path);
                if (LOG.isDebugEnabled())
                {
                    LOG.debug("Folder " + path + " created");
                }
            }
            session.save();
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }

    /**
     * Deletes users folders
     * 
     * @param users A collection of user names
     */
    public static void deleteUsersFolder(ArrayList<String> users) 
    {
        List<String> usersWithoutFolder = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        try (Session session = login()) 
        {
            for (String user : users) 
            {
                String path = USERS_FOLDER_DIR_PATH + user + '/';
                paths.add(path);
                // Every user is checked before anything is removed, so a single unknown user
                // leaves all folders untouched.
                if (!session.pathExists(path)) 
                {
                    usersWithoutFolder.add(user);
                }
            }

            if (CollectionUtils.isNotEmpty(usersWithoutFolder)) 
            {
                throw new IllegalArgumentException("Invalid user(s). User folder do not exist for " + usersWithoutFolder);
            }

            for (String path : paths) 
            {
                session.removeCategory(path);
                if (LOG.isDebugEnabled())
                {
                    LOG.debug("Folder " + path + " deleted");
                }
            }
            session.save();
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }

    /**
     * Lists users folders
     *
     * @return      A collection of user folders
     */
    public static List<String> listUsersFolder() 
    {
        List<String> users =  null;
        try (Session session = login()) 
        {
            users = session.listCategory(USERS_FOLDER_DIR_PATH);
        }
        catch (PathNotFoundException pnfe) 
        {
            //if the user_folders does not exist, return an empty list rather than thrown an exception
            users = new ArrayList<>();
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
        return users;
    }
      
    /**
     * Updates a named resource node in the repository.
     *  
     * @param path                      Must be an absolute path and should have node name as prefix
     * @param content                   Valid xml content specific to the type of named resource
     * @return                          Returns true upon successfully addition of a named resource.
     * @throws IllegalArgumentException       Raised when attempted to add a resource with an invalid path (not absolute)
     * @throws NamedResourceRuntimeException        Raised when attempted to add a node type different than the previous one
     * @throws NamedResourceRuntimeException        Raised when attempted to add a resource with an empty content
     */
    public static boolean updateNamedResource(String path, String content) 
    {
        JCRUtilities.assertAbsolutePath(path);
        if (content == null || content.isEmpty()) 
        {
            throw new NamedResourceRuntimeException("NamedResourceEx_InvalidResourceDefinition");
        }
        
        try (Session session = login()) 
        {
            if (!session.pathExists(path)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", path);
            }

            Node node = session.getNode(path);
            Resource resource = XMLResourceFactory.newResource(content, JCRUtilities.getName(path));
            String type = resource.getType();
            // The type is matched case-insensitively, and an update must keep the node's existing
            // primary type.
            if (!node.getPrimaryNodeType().getName().equalsIgnoreCase(type)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidNodeType", type);
            }
          
            session.updateResource(path, resource);
            session.save();
        }
        catch (Exception ex) 
        {
            throw handleException(ex, path);
        }
            
        return true;
    }

    /**
     * Deletes named resource(s) given its path relative to the repository path.
     *      
     * @param path      The path to the corresponding node under repository to be deleted.
     * @param forceDelete  A true value will remove the node even if it is referenced by other node(s), otherwise the node will be deleted only if it is not referenced.
     * @return          True if deleted, false if not deleted. In addition, it returns a list of resources that is referencing this resource if the path pointed to.
     * @throws NamedResourceRuntimeException  Raised when the path does not exist        
     */

    public static DeleteNamedResourceResult deleteNamedResource(String path, boolean forceDelete) 
    { 
        DeleteNamedResourceResult result = new DeleteNamedResourceResult();

        JCRUtilities.assertAbsolutePath(path);
        
        try (Session session = login()) 
        {
            if (!session.pathExists(path)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", path);
            }
            Node node = session.getNode(path);

            // Determine whether the node is a category (folder)
            boolean isFolder = JCRUtilities.isCategory(node);
            List<String> searchList;
            if (isFolder) 
            {
                // Search the nodes under the specified directory
                List<NamedResource> folderContents = listNamedResource(path, NamedResourceType.NAMED_RESOURCE_ALL);
                searchList = getResourceNameList(folderContents);
            }
            else 
            {
                searchList = Collections.singletonList(path);
            }

            // Verify if a named resource is being referenced by one or multiple named resource(s)
            List<NamedResourceReference> namedResourceReferences = searchReferencedIn("/", searchList, session);

            // Fill up DeleteNamedResourceResult with a list of named resource references
            List<String> references = getReferenceNameList(namedResourceReferences);
            result.setRefs(references);

            // Without force, anything referencing the target prevents deletion. The references are
            // returned either way, and deleted stays at its default.
            if (forceDelete || references.isEmpty()) 
            {
                boolean isDeleted;
                if (isFolder) 
                {
                    isDeleted = session.removeCategory(path);
                }
                else 
                {
                    isDeleted = session.removeResource(path);
                }
                session.save();

                // Fill up in DeleteNamedResourceResult
                result.setDeleted(isDeleted);
            }
        }
        catch (Exception ex) 
        {
            throw handleException(ex, path);
        }

        return result;
    }
    
    public static MoveNamedResourceResult moveNamedResources(String oldPath, String newPath, boolean forceMove) 
    {
        JCRUtilities.assertAbsolutePath(oldPath);
        JCRUtilities.assertAbsolutePath(newPath);
        MoveNamedResourceResult result = new MoveNamedResourceResult();
        
        try (Session session = login()) 
        {
            // First step, we make sure the oldPath exists
            if (!session.pathExists(oldPath)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", oldPath);
            }
            
            //Second step, we check if newPath is already a path in the repo
            if (session.pathExists(newPath)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathExists", newPath);
            }
            
            //Third step, we identify the type of path passed
            Node node = session.getNode(oldPath);
            
            // Fourth step, we move nodes proactively (fail fast)
            if (JCRUtilities.isCategory(node)) 
            {
                moveFolder(session, oldPath, newPath, forceMove, result);
            }
            else if (JCRUtilities.isNodeType(node,NamedResourceType.NAMED_RESOURCE_ALL.value())) 
            {
                moveResource(session, oldPath, newPath, forceMove, result);
            }
            // A single save commits the rewritten references and the move together; a refused
            // move saves nothing.
            if (result.isMoved())
            {
                session.save(); //Final commit
            }
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
        
        return result;
    }
    
    private static void moveResource(Session session, String oldPath, String newPath, boolean forceMove, MoveNamedResourceResult results) throws Exception
    {
        List<String> referencesModified = new ArrayList<>();
        // References are rewritten before the resource itself is moved, all in one session, and
        // nothing is saved until the caller commits. If the move is refused, the changes stay
        // unsaved.
        boolean canMove = updateAllReferences(session,oldPath,newPath,forceMove,referencesModified,results);
        //Now that the well known references  have been updated, lets verify permissions before we move
        for (String mod: referencesModified) 
        {
            if(session.hasPermissions(mod, 1)) 
            {
                results.getResources().add(mod);
            }
        }
        results.getResources().add(newPath);
        if(canMove) 
        {
            session.moveResource(oldPath, newPath);
            results.setMoved(true);
        }
    }

    private static void moveFolder(Session session, String oldPath, String newPath, boolean forceMove, MoveNamedResourceResult results) throws Exception
    {
        boolean canMove = true; // let's assume we can move by default
        // The search runs as admin so references and contents the caller cannot read are still
        // found. Results are filtered by the caller's read permission afterwards.
        List<String> resources = listAllResourcesWithAdminPrivileges(session, oldPath, "mi:resource");
        for (String resource: resources) 
        {
            // Only the first occurrence of the old folder prefix is replaced, so a matching name
            // deeper in the path is kept.
            String resourceNew = StringUtils.replace(resource,oldPath,newPath,1);
            if(session.hasPermissions(resource, 1)) 
            {
                results.getResources().add(resourceNew);
            }
            List<String> referencesModified = new ArrayList<>();
            // One blocked reference anywhere in the folder blocks moving the whole folder. The &=
            // keeps canMove false once any resource reports it cannot update.
            canMove &= updateAllReferences(session,resource,resourceNew,forceMove,referencesModified,results);
            //Now that the well known references  have been updated, lets verify permissions before we move
            for (String mod: referencesModified) 
            {
                // References inside the folder being moved are left out here, since they are
                // already reported under their new paths.
                if(!mod.startsWith(oldPath) && session.hasPermissions(mod, 1)) 
                {
                    results.getResources().add(mod);
                }
            }
        }
        results.getFolders().add(newPath);
        List<String> folders = listAllResourcesWithAdminPrivileges(session, oldPath, "nt:folder");
        for (String folder:folders) 
        {
            if(session.hasPermissions(folder, 1)) 
            {
                results.getFolders().add(StringUtils.replace(folder,oldPath,newPath,1));
            }
        }
        if(canMove) 
        {
            session.moveCategory(oldPath, newPath);
            results.setMoved(true);
        }
    }
    
    private static List<String> listAllResourcesWithAdminPrivileges(Session session, String path, String type) 
    {
        List<String> results = new ArrayList<>();
        try (Session adminSession = JCRUtilities.impersonateAdmin(session)) 
        {
            //needs the tenantPrefix factored in
            String searchPath = TenantUtilities.prependTenantRoot(session.getTenantRoot(), path);
            List<String> nameList = JCRUtilities.searchNodeNames(adminSession.getJCRSession(), searchPath, type);
            if(CollectionUtils.isNotEmpty(nameList)) 
            {
                //need to reverse tenant prefix
                results.addAll(TenantUtilities.removeTenantRoot(session.getTenantRoot(), nameList));
            }
        }
        return results;
    }
    
    private static List<String> listAllReferencesWithAdminPrivileges(Session session, String path) 
    {
        return listAllReferencesWithAdminPrivileges(session,path, EnumSet.allOf(NamedResourceType.class));
    }
    
    private static List<String> listAllReferencesWithAdminPrivileges(Session session, String path, Set<NamedResourceType> ofTypes)
    {
        List<String> references;
        try (Session adminSession = JCRUtilities.impersonateAdmin(session)) 
        {
            references = getReferenceNameList(searchReferencedIn("/", Collections.singletonList(path), adminSession),ofTypes);
        }
        return references;
    }

    /**
     * Returns a list of resource IDs from named resources
     *
     * @param namedResources list of NamedResource
     * @return Returns a list of resource Ids matching the specified resource type
     */
    static List<String> getResourceNameList(List<NamedResource> namedResources) 
    {
        return getResourceNameList(namedResources, NamedResourceType.NAMED_RESOURCE_ALL);

    }

    /**
     * Returns a list of resource IDs from named resources with an optional filter
     *
     * @param namedResources list of NamedResource
     * @param filterType     NamedResourceType indicating named resource type to filter
     * @return Returns a list of resource Ids matching the specified resource type
     */
    static List<String> getResourceNameList(List<NamedResource> namedResources, NamedResourceType filterType) 
    {
        List<String> resourceNames = new ArrayList<>();
        boolean noFilter = (filterType == null || filterType.equals(NamedResourceType.NAMED_RESOURCE_ALL));

        for(NamedResource resource : namedResources) 
        {
            if (noFilter || filterType.equals(resource.getResourceType())) 
            {
                resourceNames.add(resource.getPath());
            }
        }

        return resourceNames;
    }

    /**
     * Returns all the references contained in the named resource references
     *
     * @param namedResourceReferences list of NamedResourceReference
     * @return Returns a listed with the contained references found
     */
    static List<String> getReferenceNameList(List<NamedResourceReference> namedResourceReferences) 
    {
        return getReferenceNameList(namedResourceReferences,EnumSet.allOf(NamedResourceType.class));
    }
    
    private static List<String> getReferenceNameList(List<NamedResourceReference> namedResourceReferences, Set<NamedResourceType> ofTypes) 
    {
        List<String> references = new ArrayList<>();
        for (NamedResourceReference namedResourceReference : namedResourceReferences) 
        {
            List<NamedResourceReference> namedResourceReferencedIn = namedResourceReference.getNamedResourceReferences();
            if(namedResourceReferencedIn != null && namedResourceReferencedIn.size() > 0) 
            {
                // Loop through each Named resource
                for(NamedResourceReference namedResource : namedResourceReferencedIn ) 
                {
                    if(ofTypes.contains(namedResource.getResourceType())) 
                    {
                        references.add(namedResource.getPath());
                    }
                }
            }
        }
        return references;
    }
    
    private static boolean updateAllReferences(Session session, String unescapedOldPath, String newPath, boolean forceMove, List<String> referencesModified, MoveNamedResourceResult results) throws Exception 
    {
        // We have the references now we need to update them
        boolean canUpdate = true;
        List<String> references = listAllReferencesWithAdminPrivileges(session,unescapedOldPath);
        // newPath is XML-escaped once here because it is spliced straight into the stored XML text
        // below.
        newPath = StringEscapeUtils.escapeXml10(newPath);
        for (String resource: references) 
        {
            //Check that we can write on the resource
            if(! session.hasPermissions(resource, 2)) 
            { 
                if(forceMove) 
                {
                    continue;
                }
                else 
                {
                    canUpdate = false;
                    if(session.hasPermissions(resource, 1)) 
                    {
                        // A blocking reference is reported as a cause only if the caller can at
                        // least read it, so paths the caller cannot see are not exposed.
                        results.getCause().add(resource);
                    }
                }
            }
            //if update and we have write privileges
            if(canUpdate) 
            {
                Node resourceNode = session.getNode(resource);
                String oldPath = unescapedOldPath;
                Node contentNode = resourceNode.getNode(Node.JCR_CONTENT);
                String xmlcontent = contentNode.getProperty(Property.JCR_DATA).getString();
                //Case 1: NamedFeatureLayer with a label source reference
                if (resourceNode.isNodeType("mi:NamedFeatureLayer")) 
                {
                    // oldPath is reassigned to the escaped form found in this resource, which the
                    // SQL step below receives.
                    oldPath = NamedResourceServiceUtilities.findEscapedXMLStringForUnescapedString(oldPath, xmlcontent, NAMED_LABEL_SOURCE_REF_START, NAMED_LABEL_SOURCE_REF_END);
                    String oldTokenTile = NAMED_LABEL_SOURCE_REF_START + oldPath + NAMED_LABEL_SOURCE_REF_END;
                    String newTokenTile = NAMED_LABEL_SOURCE_REF_START + newPath + NAMED_LABEL_SOURCE_REF_END;
                    // Only the first label source reference and the first tile location are
                    // replaced, with a limit of 1. Resource IDs and configuration paths replace
                    // every occurrence.
                    xmlcontent = StringUtils.replace(xmlcontent, oldTokenTile, newTokenTile, 1);
                }
                //Case 2: NamedTiles with styles
                if (resourceNode.isNodeType("mi:NamedTile")) 
                {
                    oldPath = NamedResourceServiceUtilities.findEscapedXMLStringForUnescapedString(oldPath, xmlcontent, RESOURCE_LOCATION_START, RESOURCE_LOCATION_END);
                    String oldTokenTile = RESOURCE_LOCATION_START + oldPath + RESOURCE_LOCATION_END;
                    String newTokenTile = RESOURCE_LOCATION_START + newPath + RESOURCE_LOCATION_END;
                    xmlcontent = StringUtils.replace(xmlcontent, oldTokenTile, newTokenTile, 1);
                }
                //Case 3: NamedWMS/WFS/WMTS configurations
                if (resourceNode.isNodeType("mi:NamedWMSConfiguration") || resourceNode.isNodeType("mi:NamedWFSConfiguration") ||  resourceNode.isNodeType("mi:NamedWMTSConfiguration"))
                {
                    oldPath = NamedResourceServiceUtilities.findEscapedXMLStringForUnescapedString(oldPath, xmlcontent, RESOURCE_PATH_START, RESOURCE_PATH_END);
                    String oldTokenCfg = RESOURCE_PATH_START + oldPath + RESOURCE_PATH_END;
                    String newTokenCfg = RESOURCE_PATH_START + newPath + RESOURCE_PATH_END;
                    xmlcontent = StringUtils.replace(xmlcontent, oldTokenCfg, newTokenCfg);
                }
                else
                {
                    oldPath = NamedResourceServiceUtilities.findEscapedXMLStringForUnescapedString(oldPath, xmlcontent, RESOURCE_ID_START, RESOURCE_ID_END);
                    String oldToken = RESOURCE_ID_START + oldPath + RESOURCE_ID_END;
                    String newToken = RESOURCE_ID_START + newPath + RESOURCE_ID_END;
                    xmlcontent = StringUtils.replace(xmlcontent, oldToken, newToken);
                }
                //Case 4: MapinfoSQLQuery
                if (xmlcontent.contains(MAPINFOSQLQUERY_ELEMENT)) 
                {
                    xmlcontent = updateMISQLQueryStrings(xmlcontent, oldPath, newPath);
                }
                Resource resourceNew = XMLResourceFactory.newResource(xmlcontent, JCRUtilities.getName(resource));
                session.updateResource(resource, resourceNew);
            }
            // Each reference is recorded even when it was not rewritten, so callers can still
            // report it if they have read access.
            referencesModified.add(resource);
        }
        return canUpdate;
    }
    
    /**
     * Updates the MapinfoSQLQuery strings within a Project resource.
     * 
     * @param xmlcontent  The XML content of the resource
     * @param oldPath     The path being replaced
     * @param newPath     The replacement path
     * @return The updated XML content
     */
    private static String updateMISQLQueryStrings(String xmlcontent, String oldPath, String newPath)
    {
        StringBuilder workingBuffer = new StringBuilder(xmlcontent);
        
        // Scans every MapinfoSQLQuery element and rewrites quoted references to oldPath inside its
        // Query body. The loop only runs while the element is found past index zero, so content
        // that starts with the element name is left unchanged.
        int start_index = workingBuffer.indexOf(MAPINFOSQLQUERY_ELEMENT);
        while (start_index > 0)
        {
            // When no <Query> follows, indexOf returns -1 and adding the tag length gives 6; the
            // guard below then ends the scan, as no query is left to rewrite.
            int start_query_index = workingBuffer.indexOf(QUERY_ELEMENT, start_index) + QUERY_ELEMENT.length();
            int end_query_index = workingBuffer.indexOf(END_QUERY_ELEMENT, start_index);
            
            // Any change here must keep start_index moving forward on every pass.
            if (start_query_index >= QUERY_ELEMENT.length())
            {
                
                // Quotes in the query are stored escaped. They are unescaped here so the path can
                // be matched as a double-quoted literal, then escaped again below.
                String querySubstring = workingBuffer.substring(start_query_index, end_query_index).replace("&quot;", QUOTATION_MARKS).replace("&#34;", QUOTATION_MARKS);
                
                // oldPath may already be XML-escaped by the caller, so it is unescaped first and
                // then matched against how it is actually written between quotes in this query.
                oldPath = NamedResourceServiceUtilities.findEscapedXMLStringForUnescapedString(StringEscapeUtils.unescapeXml(oldPath), querySubstring, QUOTATION_MARKS, QUOTATION_MARKS);
                String querySubstringUpdated = querySubstring.replace(QUOTATION_MARKS + oldPath + QUOTATION_MARKS, QUOTATION_MARKS + newPath + QUOTATION_MARKS);
                // Every double quote in the rewritten query is stored back as &quot;, including
                // quotes that were not touched by the replacement.
                String quotEscaped = querySubstringUpdated.replace(QUOTATION_MARKS, "&quot;");
                
                workingBuffer = workingBuffer.replace(start_query_index, end_query_index, quotEscaped);
                // Handle queries with multiple such fields
                int end_index = workingBuffer.indexOf(MAPINFOSQLQUERY_ELEMENT, start_index + MAPINFOSQLQUERY_ELEMENT_OFFSET);
                start_index = workingBuffer.indexOf(MAPINFOSQLQUERY_ELEMENT, end_index + MAPINFOSQLQUERY_ELEMENT_OFFSET);
            }
            else
            {
                break;
            }
        }
        
        return workingBuffer.toString();
    }
    
    /**
     * Reads a named resource from the repository
     *
     * @param path  Must be an absolute path
     * @return      Returns dataStream of the content under path given
     * @throws IllegalArgumentException   Thrown when the path is invalid
     * @throws NamedResourceRuntimeException    Thrown when the path does not exist
     */
    public static InputStream readNamedResource(String path) 
    {
        try (Session session = login()) 
        {
            return readNamedResource(path, session);
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }
    
    /**
     * Reads a named resource from the repository
     *
     * @param path      Must be an absolute path
     * @param session   Authenticated session
     * @return          Returns dataStream of the content under path given
     * @throws IllegalArgumentException   Thrown when the path is invalid
     * @throws NamedResourceRuntimeException    Thrown when the path does not exist
     */
    
    public static InputStream readNamedResource(String path, Session session) 
    {
        JCRUtilities.assertAbsolutePath(path);
        try 
        {
            if (!session.pathExists(path)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", path);
            }

            Node documentNode = session.getNode(path);

            // Verify if the retrieved path is being categorized as a directory        
            if (JCRUtilities.isCategory(documentNode)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidNodeType", path);
            }
            return JCRUtilities.getContentDataAsStream(documentNode);
        }
        catch(Exception ex) 
        {
            throw handleException(ex);
        }
    }

    

    /**
     * Lists all nodes of a specific resource type starting with the path node to query.
     * All paths are returned relative to the tenant repository
     *
     * @param path          Must be an absolute path
     * @param resourceType  Valid NamedResourceType supported by the Named Resource Service
     * @return              Returns a list of resource IDs relative to the repository path (resources under the path node to search)
     * @throws IllegalArgumentException   Thrown when the path is invalid
     * @throws NamedResourceRuntimeException    Thrown when the path does not exist
     */
    public static List<NamedResource> listNamedResource(String path, NamedResourceType resourceType) 
    {
        JCRUtilities.assertAbsolutePath(path);
        ArgumentValidator.assertNotNullReference("NamedResourceType", resourceType);

        try (Session session = login()) 
        {
            return listNamedResource(path, resourceType, session);
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }

    /**
     * Lists all nodes of a specific resource type starting with the path node to query.
     * All paths are returned relative to the repository
     *
     * @param path          Must be an absolute path
     * @param resourceType  Valid NamedResourceType supported by the Named Resource Service
     * @param session       Authenticated session
     * @return              Returns a list of resource IDs relative to the repository path
     * @throws IllegalArgumentException   Thrown when the path is invalid
     * @throws NamedResourceRuntimeException    Thrown when the path does not exist
     */
    
    public static List<NamedResource> listNamedResource(String path, NamedResourceType resourceType, Session session) 
    {
        JCRUtilities.assertAbsolutePath(path);
        ArgumentValidator.assertNotNullReference("NamedResourceType", resourceType);

        List<NamedResource> resourceList = new ArrayList<>();
        try 
        {
            if (!session.pathExists(path)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", path);
            }
     
            String realpath = TenantUtilities.prependTenantRoot(session.getTenantRoot(), path);
            realpath = NamedResourceServiceUtilities.normalizePath(realpath);
            realpath = RepositoryUtilities.jcrSearchPathEscaping(realpath);

            // At the tenant root the path segment is dropped so the query does not read
            // "/jcr:root//...". Both normalizing and escaping must happen before the path is put
            // into the XPath.
            List<String> resourcePaths  = session.searchResourceName("/jcr:root" + ("/".equals(realpath) ? "" : realpath) + "//element(*, " + resourceType.value() + ")");
        
            for (String resourcePath : resourcePaths) 
            {
                NamedResource namedResource = new NamedResource();
                namedResource.setPath(resourcePath);
                Node node = session.getNode(resourcePath);
                String type = node.getPrimaryNodeType().getName();
                try 
                {
                    NamedResourceType resType = NamedResourceType.fromValue(type);
                    namedResource.setResourceType(resType);
                    resourceList.add(namedResource);
                }
                catch (IllegalArgumentException ignored) 
                {
                    // Type is not found in the enum, ignored and proceed to next
                }
            }
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }

        return resourceList;    
    }

    /**
     * Searches all nodes of a specific resource type starting with the path node to query.
     * All paths are returned relative to the repository. The 'contains' word must be part of the XML content
     *
     * @param path          Must be an absolute path
     * @param contains      The content query:  The contains from within the XML nodes.
     * @param resourceType  Valid NamedResourceType supported by the Named Resource Service
     * @return              Returns a list of Named Resources relative to the repository path
     * @throws IllegalArgumentException   Thrown when the path is invalid
     * @throws NamedResourceRuntimeException    Thrown when the path does not exist
     */
    static List<NamedResource> searchNamedResource(String path, String contains, NamedResourceType resourceType)
    {
        try (Session session = login()) 
        {
            return searchNamedResource(path, contains, resourceType, session);
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }

    /**
     * Searches all nodes of a specific resource type starting with the path node to query.
     * All paths are returned relative to the repository. The 'contains' word must be part of the XML content
     *
     * @param path          Must be an absolute path
     * @param contains      The content query:  The contains from within the XML nodes
     * @param resourceType  Valid NamedResourceType supported by the Named Resource Service
     * @param session       Authenticated session
     * @return              Returns a list of Named Resources relative to the repository path
     * @throws IllegalArgumentException   Thrown when the path is invalid
     * @throws NamedResourceRuntimeException    Thrown when the path does not exist
     */
    
    private static List<NamedResource> searchNamedResource(String path, String contains, NamedResourceType resourceType, Session session) 
    {
        JCRUtilities.assertAbsolutePath(path);
        ArgumentValidator.assertNotNullReference("NamedResourceType", resourceType);

        List<NamedResource> namedResourceList = new ArrayList<>();
        try 
        {
            if (!session.pathExists(path)) 
            {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", path);
            }

            String realpath = TenantUtilities.prependTenantRoot(session.getTenantRoot(), path);
            realpath = NamedResourceServiceUtilities.normalizePath(realpath);
            realpath = RepositoryUtilities.jcrSearchPathEscaping(realpath);
            String content = RepositoryUtilities.escapeXPathLiteral(resourceType.value());
            contains = RepositoryUtilities.escapeXPathLiteral(contains);
            // After XPath literal escaping, double quotes are also backslash-escaped, because the
            // term sits inside a quoted phrase within jcr:contains.
            contains = contains.replace("\"", "\\\"");
            List<String> resourcePaths  = session.searchResourceName("/jcr:root" + ("/".equals(realpath) ? "" : realpath) + "//element(*, " + content + ")[jcr:contains(jcr:content, '\"" + contains + "\"')]");

            for (String resourcePath : resourcePaths)
            {
                Node resNode = session.getNode(resourcePath);
                String type = resNode.getPrimaryNodeType().getName();
                // Unlike listNamedResource, a node with an unknown type here makes the whole
                // search fail.
                NamedResourceType returnedResourceType = NamedResourceType.fromValue(type); 
                NamedResource namedResource = new NamedResource();
                namedResource.setPath(resourcePath);
                namedResource.setResourceType(returnedResourceType);
                namedResourceList.add(namedResource);
            }
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }

        return namedResourceList;    
    }
    
    /**
     * Searches for all nodes which have specific references.
     * @param searchedResourcePath      The path of the searched resource
     * @param session                   Session
     * @param type                      NamedResourceType
     * @return  List of NamedResource which has references of resource path
     */
    
    static List<NamedResource> searchNamedResourceByReference(String searchedResourcePath, Session session, NamedResourceType type)
    {
        List<NamedResource> namedResourceList = new ArrayList<>();
        try 
        {
            String realpath = session.getTenantRoot();
            realpath = RepositoryUtilities.jcrSearchPathEscaping(realpath);
            searchedResourcePath = RepositoryUtilities.escapeXPathLiteral(searchedResourcePath);
            String typeString = (type == null) ? NamedResourceType.NAMED_RESOURCE_ALL.value() : type.value();
            // This matches resources whose content node lists the path in mi:references. The
            // search covers the whole tenant, not a sub path, and a null type means all types.
            List<String> resourcePaths = session.searchResourceName("/jcr:root" + ("/".equals(realpath) ? "" : realpath) + "//element(*, " + typeString + ")[jcr:content/mi:references='" + searchedResourcePath + "']");

            for (String resourcePath : resourcePaths)
            {
                // The primary type is read through the raw JCR session, which needs the
                // tenant-prefixed path.
                String primaryType = session.getJCRSession().getProperty(TenantUtilities.prependTenantRoot(session.getTenantRoot(), resourcePath) + "/jcr:primaryType").getString();
                NamedResourceType returnedResourceType = NamedResourceType.fromValue(primaryType);
                NamedResource namedResource = new NamedResource();
                namedResource.setPath(resourcePath);
                namedResource.setResourceType(returnedResourceType);
                namedResourceList.add(namedResource);
            }
        }
        catch (Exception ex)
        {
            throw handleException(ex);
        }
        
        return namedResourceList;    
    }

    /**
     * Searches for all nodes at the specified path which are in the NamedResourcePath list of named resources. Checks which named resources are being
     * used by named resources at the specified search path
     *
     * @param path                Must be an absolute path
     * @param namedResourcePaths  List of NamedResourcePaths to check what Named Resources are being used under the specified path listed in the NamedResourcePath
     * @return                    Returns list of NamedResourceReference's, which is a collection of named resources used by the namedResourcePaths listed
     * @throws IllegalArgumentException   Thrown when the path is invalid
     * @throws NamedResourceRuntimeException    Thrown when the path does not exist
     */
    public static List<NamedResourceReference> searchReferencedIn(String path, List<String> namedResourcePaths)
    {
        JCRUtilities.assertAbsolutePath(path);
        ArgumentValidator.assertNotNullReference("NamedResourcePaths", namedResourcePaths);

        try (Session session = login()) 
        {
            return searchReferencedIn(path, namedResourcePaths, session);
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }

    /**
     * Returns the tenant password.
     *
     * @param tenantId   tenant id (not used)
     * @return           tenant password
     */
    public static String getTenantPassword(String tenantId)
    {
        // The tenant id is ignored and every tenant receives the same value.
        return ORACLE_TENANT_PWD;
    }

    /**
     * Searches for all nodes at the specified path which are in the NamedResourcePath list of named resources. Checks which named resources are being
     * used by named resources at the specified search path
     *
     * @param path                Must be an absolute path
     * @param namedResourcePaths  List of NamedResourcePaths to use within the search to check for reference
     * @param session             Session
     * @return                    List of NamedResourceReference's, which is a collection of named resources used by the namedResourcePaths listed
     */
    private static List<NamedResourceReference> searchReferencedIn(String path, List<String> namedResourcePaths, Session session) 
    {
        List<NamedResourceReference> result = new ArrayList<>();
        for (String namedResourcePath : namedResourcePaths) 
        {
            NamedResourceReference namedResourceReference;
            String resourcePath = null;
            
            String noTenantPath;
            try 
            {
                //Create complete path
                resourcePath = createResourcePath(path, namedResourcePath, session);
                //Determine the resource type of the path
                String type = session.getNode(resourcePath).getPrimaryNodeType().getName();
                NamedResourceType resourceType = NamedResourceType.fromValue(type);
                namedResourceReference = new NamedResourceReference();
                noTenantPath = TenantUtilities.removeTenantRoot(session.getTenantRoot(), resourcePath);
                namedResourceReference.setPath(noTenantPath);
                namedResourceReference.setResourceType(resourceType);
            }
            catch (PathNotFoundException | IllegalArgumentException ex) 
            {
                // Paths that are missing or whose type is not a named resource type are silently
                // left out of the result.
                LOG.debug("Path Not Found:" + resourcePath,ex);
                continue;
            }
            catch (RepositoryException ex)
            {
                throw new NamedResourceRuntimeException("NamedResourceEx", ex); 
            }

            // Searching the "content" node of the NamedResourcePath
            List<NamedResource> namedResources = searchNamedResourceByReference(noTenantPath, session, NamedResourceType.NAMED_RESOURCE_ALL);

            // Loop through each Named resource, returned from searchNamedResourceByReference
            List<NamedResourceReference> referenceList = new ArrayList<>();
            for(NamedResource namedResource : namedResources) 
            {
                // Do not add to referenceList if the returned resource is the same path as
                // the reference to find associated resources to
                if(namedResourceReference.getPath().equals(namedResource.getPath())) 
                {
                    continue;
                }

                // Determine the NamedResourceType
                NamedResourceType resourceType = namedResource.getResourceType();
                NamedResourceReference reference = new NamedResourceReference();
                reference.setPath(namedResource.getPath());
                reference.setResourceType(namedResource.getResourceType());
                switch (resourceType) 
                {
                    case NAMED_PROJECT:
                    case NAMED_WMTS_LAYER:
                        // Projects and WMTS layers are added without searching the resources they are referenced in
                        referenceList.add(reference);
                        break;
                    default:
                        // For each other referrer, its own referrers are gathered recursively from
                        // the root. There is no cycle guard, so resources that refer to each other
                        // in a loop would recurse without end.
                        List<NamedResourceReference> referencedIns = searchReferencedIn("/", Collections.singletonList(namedResource.getPath()), session);
                        List<NamedResourceReference> referencedIn = new ArrayList<NamedResourceReference>();
                        for (NamedResourceReference nr : referencedIns) 
                        {
                            referencedIn.addAll(nr.getNamedResourceReferences());    
                        }
                        reference.setNamedResourceReferences(referencedIn);
                        referenceList.add(reference);
                        break;
                }
            }
            namedResourceReference.setNamedResourceReferences(referenceList);
            result.add(namedResourceReference);    
        }
        return result;
    }
    
    /**
     * Does a reverse search of resources that are part of a trackable deletion/rename.
     * 
     * @param path                Must be an absolute path
     * @param namedResourcePaths  Paths of the named resources whose references are searched
     * @return                    The references of each named resource found
     */
    public static List<NamedResourceReference> searchReferences(String path, List<String> namedResourcePaths)
    {
        JCRUtilities.assertAbsolutePath(path);
        ArgumentValidator.assertNotNullReference("NamedResourcePaths", namedResourcePaths);
        
        List<NamedResourceReference> result = new ArrayList<>();

        try (Session session = login()) 
        {
            for (String namedResourcePath : namedResourcePaths) 
            {
                String resourcePath = null;

                try 
                {
                    //Create complete path
                    resourcePath = createResourcePath(path, namedResourcePath, session);
                    Node repositoryNamedResource = session.getNode(resourcePath);
                    //Determine the resource type of the path
                    if (repositoryNamedResource.isNodeType("mi:resource")) 
                    {
                        // Only nodes of type mi:resource are expanded. Folders and other nodes are
                        // skipped without any error.
                        NamedResourceReference namedResourceReferences = searchNamedResourceReferences(repositoryNamedResource,session);
                        result.add(namedResourceReferences);
                    }
                }
                catch (Exception ex) 
                {
                    //Missing or inaccessible resources are skipped
                    LOG.debug("Referenced Resource Not Found:" + resourcePath + " - " + ex.getMessage());
                }
            }
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
        return result;
    }

    private static String createResourcePath(String path, String namedResourcePath, Session session) 
    {
        String resourcePath = TenantUtilities.prependTenantRoot(session.getTenantRoot(), path);
        // Joins the base and relative path with exactly one slash. For example, base "/" and "a/b"
        // give "/a/b", while base "/x/" and "/a" give "/x/a".
        resourcePath = resourcePath.endsWith("/") ? resourcePath.substring(0, resourcePath.length()-1) : resourcePath;
        resourcePath = resourcePath + (namedResourcePath.startsWith("/") ? namedResourcePath : "/" +namedResourcePath);
        // Removes a doubled leading slash that appears when the tenant root is empty and the base
        // is "/".
        resourcePath =  resourcePath.startsWith("//") ? resourcePath.substring(1) : resourcePath;
        return resourcePath;
    }
    
    /**
     * Recursive search of the references of a resource node in order to provide a tree of named resources
     * @param resource  The resource node
     * @param session   Authenticated session
     * @return The resource with its references
     * @throws Exception when the resource type cannot be determined
     */
    
    private static NamedResourceReference searchNamedResourceReferences(Node resource, Session session) throws Exception
    {
        List<NamedResourceReference> referenceList = new ArrayList<>();
        // Recurses along outgoing references. There is no visited set, so circular references
        // between resources would recurse without end.
        List<String> refs = NodeReferenceUtilities.getReferences(resource);
        for (String ref: refs) 
        {
            try 
            {
                Node rnode = session.getNode(ref);
                NamedResourceReference subRef = searchNamedResourceReferences(rnode,session);
                referenceList.add(subRef);
            }
            catch (Exception ex) 
            {
                //We trap any errors related to missing or inaccessible nodes
                LOG.debug("Referenced Resource Not Found:" + ref + " - " + ex.getMessage());
            }
        }
        NamedResourceReference searchedResource = new NamedResourceReference();

        searchedResource.setPath(TenantUtilities.removeTenantRoot(session.getTenantRoot(), resource.getPath()));
        NamedResourceType resourceType = NamedResourceType.fromValue(resource.getPrimaryNodeType().getName());
        searchedResource.setResourceType(resourceType);
        
        // Leaf resources keep a null reference list, never an empty one.
        if (!referenceList.isEmpty()) 
        {
            searchedResource.setNamedResourceReferences(referenceList);
        }
        return searchedResource;
    }

    /**
     * Gets the resource in the specified path
     *
     * @param path              Resource full path
     * @return The resource at the specified path
     */
    public static Resource getResource(String path) 
    {
        try (Session session = login()) 
        {
            // ResourceNotFoundException is passed through unchanged so callers can tell a missing
            // resource apart from other failures.
            return  session.getResource(path,null);
        }
        catch (ResourceNotFoundException ex) 
        {
            // Rethrow the exception unchanged
            throw ex;
        }
        catch (Exception ex) 
        {
            throw handleException(ex);
        }
    }
    
    /**
     * Ensures that the destination folder is present in the tenant repository
     * If not present a folder is created and the path supplied.
     * 
     * @param path  The destination path
     * @param session  Authenticated session
     * @return A valid folder path that exists
     */
    
    public static String createFolderPath(String path, Session session) 
    {
        JCRUtilities.assertAbsolutePath(path);
        if (path.equals("/")) 
        {
            return "/";
        }

        try (Session adminSession = JCRUtilities.impersonateAdmin(session)) 
        {
            path = path.substring(1);
            String[] subFolders = path.split("/");
            String folderToCheck = "";
            for (String subFolder : subFolders) 
            {
                // Each path segment is created in turn. When a segment name is taken by a
                // non-folder node, " 1", " 2" and so on are appended until the name is free or is
                // a folder. Later segments are then placed under that renamed folder.
                folderToCheck = folderToCheck + "/" + subFolder;
                // folderToCheck has a different type than the node pointed by the path, we will create a unique folder
                String uniqueFolder = folderToCheck;
                int index = 0;
                while (adminSession.pathExists(uniqueFolder) && !adminSession.getNode(uniqueFolder).isNodeType(NamedResourceType.FOLDER.value()))
                {
                    uniqueFolder = folderToCheck + " " + ++index;
                }
                if (!adminSession.pathExists(uniqueFolder))
                {
                    // createFolder opens its own caller session, so the caller needs rights to
                    // create folders even though the checks run as admin.
                    createFolder(uniqueFolder);
                }
                folderToCheck = uniqueFolder;
            }
            return folderToCheck;
        }
        catch (AbstractMapInfoRuntimeException ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }
    
    /**
     * Returns the suggested path if the node does not exist.
     * If it exits, the name is deduplicated.
     * 
     * @param suggestedPath The suggested path to be deduplicated
     * @param session  Authenticated session
     * @return A unique path that can be used with the supplied node
     */
    
    public static String createUniqueName(String suggestedPath, Session session) 
    {
        try (Session adminSession = JCRUtilities.impersonateAdmin(session)) 
        {
            String uniquePath = suggestedPath;
            int index = 0;
            while (adminSession.pathExists(uniquePath))
            {
                // The counter is appended with no separator, so "/a/b" becomes "/a/b1", then
                // "/a/b2".
                uniquePath = suggestedPath + ++index;
            }
            return uniquePath;
        }
        catch (Exception ex) 
        {
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }
    
    /**
     * Checks whether a resource pointed by the path exists and has a specific type.
     * 
     * @param path           The path to check
     * @param type           Named Resource type
     * @param session        Authenticated session
     * @return true          Returns true if there is a resource pointed by the path and has the type given
     */
    
    public static boolean resourceExists(String path, NamedResourceType type, Session session) 
    {
        try (Session adminSession = JCRUtilities.impersonateAdmin(session)) 
        {
            // The check runs as admin, so it also sees nodes that the caller cannot read.
            return (adminSession.pathExists(path) && (adminSession.getNode(path).isNodeType(type.value())));
        }
        catch (RepositoryException ex) 
        {
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
    }
    
    public static String getUsersFolderDirectoryPath()
    {
        return USERS_FOLDER_DIR_PATH;
    }

    /**
     * Handles the thrown exceptions
     * 
     * @param ex    Exception from invocation
     * @return      Returns the casted exception
     */
    private static RuntimeException handleException(Exception ex) 
    {
        // The exception's own message stands in for the path, so an access-denied error reports
        // whatever text the exception carried, which may be null.
        return handleException(ex, ex.getMessage());
    }

    /**
     * Maps any failure to an unchecked exception. Library runtime exceptions pass through
     * unchanged unless their cause is a JCR AccessDeniedException, which becomes the access-denied
     * error keyed by the message, normally the path. IllegalArgumentException is passed through
     * unchanged so callers still see argument errors. Anything else is wrapped as a generic named
     * resource error.
     */
    private static RuntimeException handleException(Exception ex, String message) 
    {
        if (ex instanceof AbstractMapInfoRuntimeException) 
        {
            if (ex.getCause() instanceof AccessDeniedException)
            {
                return new NamedResourceRuntimeException("NamedResourceEx_JCRAccessDenied", message);
            }
            return  (RuntimeException) ex;
        }
        else if (ex instanceof IllegalArgumentException) 
        {
            return (IllegalArgumentException)ex;
        } 
        else if (ex instanceof AccessDeniedException) 
        {
            return new NamedResourceRuntimeException("NamedResourceEx_JCRAccessDenied", message);
        }
        return new NamedResourceRuntimeException("NamedResourceEx", ex);
    }
}
