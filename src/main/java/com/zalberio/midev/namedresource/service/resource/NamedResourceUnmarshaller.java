package com.zalberio.midev.namedresource.service.resource;

import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.repository.ResourceNotFoundException;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.resource.INamedResource;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * This class is used to read and
 * unmarshal a NamedResource from the repository through a session.
 */
public class NamedResourceUnmarshaller<T extends INamedResource>
{
    private final Session m_session;

    /**
     * Create an unmarshaller.
     *
     * @param session the session to use to load resources
     */
    public NamedResourceUnmarshaller(Session session)
    {
        this.m_session = session;
    }

    /**
     * Get the resource, specified by a repository path.
     *
     * @param resourcePath the resource to look for
     * @param clazz the expected type of the resource
     * @return the NamedResource
     * @throws IllegalArgumentException if no resource is specified or it was not found
     */
    public T unmarshal(final String resourcePath, Class<T> clazz )
    {
        // An empty or null path is rejected before any repository lookup, so the session is never
        // asked for "".
        if (resourcePath == null || resourcePath.length() == 0)
        {
            throw new IllegalArgumentException("NamedResource path was not specified.");
        }
        try
        {
            // Only this method adds a leading slash; the style and layer methods pass the path
            // through unchanged. For example "maps/World" becomes "/maps/World".
            String absolutePath = prefixWithSlash(resourcePath);

            // A fresh TableDepot is made per call, so nothing loaded here is shared between calls.
            TableDepot depot = new TableDepot();

            // get the resource off of the repository
            return clazz.cast(m_session.getResource(absolutePath, depot));
        }
        catch (ResourceNotFoundException exp)
        {
            throw new IllegalArgumentException("NamedResource: " + resourcePath + " was not found", exp);
        }
    }

    /**
     * Loads a style by path; unlike unmarshal, the path is not prefixed with a slash and a null
     * depot is passed.
     */
    public IStyle unmarshalStyles(final String resourcePath)
    {
        if (resourcePath == null || resourcePath.length() == 0)
        {
            throw new IllegalArgumentException("NamedResource path was not specified.");
        }
        try
        {
            return (IStyle)m_session.getResource(resourcePath, null);
        }
        catch (ResourceNotFoundException exp)
        {
            throw new IllegalArgumentException("NamedResource: " + resourcePath + " was not found", exp);
        }
    }

    /**
     * Loads a layer by path, with the same rules as unmarshalStyles: no slash prefix and a null
     * depot.
     */
    public ILayer unmarshalLayers(final String resourcePath)
    {
        if (resourcePath == null || resourcePath.length() == 0)
        {
            throw new IllegalArgumentException("NamedResource path was not specified.");
        }
        try
        {
            return (ILayer)m_session.getResource(resourcePath, null);
        }
        catch (ResourceNotFoundException exp)
        {
            throw new IllegalArgumentException("NamedResource: " + resourcePath + " was not found", exp);
        }
    }

    /**
     * Expects a non-null name; callers check for null and empty first.
     */
    private static String prefixWithSlash(String name)
    {
        if (!name.startsWith("/")) name = "/" + name;
        return name;
    }
}
