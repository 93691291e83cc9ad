/*
 * Holds a user name and password as the "basicAuth" subtype of AbstractAuthentication, which
 * Jackson builds through the annotated constructor from two required JSON keys.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Simple basic authentication object.
 */
public final class BasicAuth extends AbstractAuthentication
{
    private final String m_user;
    private final String m_password;

    @JsonCreator
    public BasicAuth(@JsonProperty(value = "user", required = true) String user,
            @JsonProperty(value = "password", required = true) String password)
    {
        // Both values pass the non-empty check before either field is set; there are no setters,
        // so they stay fixed afterwards.
        ArgumentValidator.assertNotEmptyString("user", user);
        ArgumentValidator.assertNotEmptyString("password", password);

        m_user = user;
        m_password = password;
    }

    public String getUser()
    {
        return m_user;
    }

    public String getPassword()
    {
        return m_password;
    }
}
