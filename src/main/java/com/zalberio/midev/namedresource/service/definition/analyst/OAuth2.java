package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.util.ArgumentValidator;

public final class OAuth2 extends AbstractAuthentication {

  private final String m_apiKey;
  private final String m_secret;

  /**
   * Constructor
   *
   * @param apiKey the systems API key (aka user name or account name)
   * @param secret the system provide-specific secret (aka password)
   */
  @JsonCreator
  public OAuth2(@JsonProperty(value = "apiKey", required = true) String apiKey,
                @JsonProperty(value = "secret", required = true) String secret) {

    // Both credentials must be non-empty; there are no setters, so an instance cannot later be
    // given empty values.
    ArgumentValidator.assertNotEmptyString("apiKey", apiKey);
    ArgumentValidator.assertNotEmptyString("secret", secret);

    this.m_apiKey = apiKey;
    this.m_secret = secret;
  }

  public String getApiKey() {
    return this.m_apiKey;
  }

  public String getSecret() {
    // The secret is returned as the plain stored string.
    return this.m_secret;
  }

}
