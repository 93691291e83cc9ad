// Plain stand-in for the Analyst client's IAuthentication: a marker type.
package com.zalberio.midev.analyst.resource;

import java.io.Serializable;

/**
 * Authentication of an external service: BasicAuth, OAuth2 or URIAuth.
 */
public interface IAuthentication extends Serializable {
}
