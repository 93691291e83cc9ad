/*
 * Converts an authentication definition into the matching analyst authentication resource,
 * choosing the target type by the definition's runtime class. Basic, OAuth2 and URI variants are
 * handled, and any other class is rejected with UnsupportedOperationException naming that class.
 * The geocoding, routing and WMS factories in this package call it when a definition carries
 * credentials.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.IAuthentication;
import com.zalberio.midev.namedresource.service.definition.analyst.AbstractAuthentication;
import com.zalberio.midev.namedresource.service.definition.analyst.BasicAuth;
import com.zalberio.midev.namedresource.service.definition.analyst.OAuth2;
import com.zalberio.midev.namedresource.service.definition.analyst.URIAuth;

final class AuthFactory {

    private AuthFactory() {

    }

    public static IAuthentication getAuth(final AbstractAuthentication authDefinition) {
        if (authDefinition instanceof BasicAuth) {
            final BasicAuth inputAuth = (BasicAuth) authDefinition;
            return new com.zalberio.midev.analyst.resource.BasicAuth(inputAuth.getUser(),
                    inputAuth.getPassword());
        } else if (authDefinition instanceof OAuth2) {
            return new com.zalberio.midev.analyst.resource.OAuth2(((OAuth2)authDefinition).getApiKey(),
                    ((OAuth2)authDefinition).getSecret());
        } else if (authDefinition instanceof URIAuth) {
            final URIAuth inputAuth = (URIAuth) authDefinition;
            // The URI variant's constructor takes only the user and the user's query parameter
            // name, so the password and its parameter name are set afterwards.
            com.zalberio.midev.analyst.resource.URIAuth uriAuth = new com.zalberio.midev.analyst.resource.URIAuth(inputAuth.getUser(),
                    inputAuth.getUserQueryParam());
            uriAuth.setPassword(inputAuth.getPassword());
            uriAuth.setPasswordQueryParam(inputAuth.getPasswordQueryParam());
            return uriAuth;
        } else {
            // A null definition ends up here and fails with NullPointerException, since instanceof
            // is false for null and getClass is then called on it.
            throw new UnsupportedOperationException(authDefinition.getClass().getName());
        }
    }
}
