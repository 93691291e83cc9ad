// Small working replacement of the platform's named resource contract.
package com.zalberio.midev.resource;

/**
 * A resource that is kept in the repository under a path.
 */
public interface INamedResource {

    /**
     * @return the tenant relative repository path of the resource, or null while it is not stored
     */
    String getPath();
}
