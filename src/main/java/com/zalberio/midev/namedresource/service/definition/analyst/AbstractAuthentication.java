package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * Base class for all the Analyst Serializable authentication classes. Deserialization is supported
 * by Jackson Sub-type.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type")
@JsonSubTypes(
        { @JsonSubTypes.Type(value = BasicAuth.class, name = "basicAuth"), @JsonSubTypes.Type(
                value = OAuth2.class, name = "oAuth2"), @JsonSubTypes.Type(value = URIAuth.class,
                        name = "uriAuth") })
public abstract class AbstractAuthentication implements Serializable
{
}
