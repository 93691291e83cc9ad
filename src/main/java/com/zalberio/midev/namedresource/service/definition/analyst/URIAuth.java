/*
 * Authentication settings holding a user name and the query parameter name for it, plus an
 * optional password and its own query parameter name. The constructor requires the user pair; the
 * password pair is set afterwards through setters and stays null until then.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.util.ArgumentValidator;

public final class URIAuth extends AbstractAuthentication {

  private final String m_user;
  private final String m_userQueryParam;
  private String m_password;
  private String m_passwordQueryParam;

  /**
   * Constructor
   *
   * @param user the user name or account name
   * @param userQueryParam the query parameter to use for submitting the user name
   */
  @JsonCreator
  public URIAuth(@JsonProperty(value = "user", required = true) String user,
                 @JsonProperty(value = "userQueryParam", required = true) String userQueryParam) {

    // Both are checked before assignment, so a rejected argument leaves no instance; the password
    // pair gets no such check and may be null or empty.
    ArgumentValidator.assertNotEmptyString("user", user);
    ArgumentValidator.assertNotEmptyString("userQueryParam", userQueryParam);

    this.m_user = user;
    this.m_userQueryParam = userQueryParam;
  }

  public String getUser() {
    return this.m_user;
  }

  public String getPassword() {
    return this.m_password;
  }

  public String getUserQueryParam() {
    return this.m_userQueryParam;
  }

  public String getPasswordQueryParam() {
    return this.m_passwordQueryParam;
  }

  public void setPassword(String password) {
    this.m_password = password;
  }

  public void setPasswordQueryParam(String passwordQueryParam) {
    this.m_passwordQueryParam = passwordQueryParam;
  }

}
