// Plain stand-in for the Analyst client's Google Maps credentials as JSON: a bean.
package com.zalberio.midev.analyst.configuration;

import java.io.Serializable;

/**
 * Google Maps credentials as the JSON definitions give them: a client ID or an API key.
 */
public class GoogleMapAuth implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_clientId;
    private String m_apiKey;

    public String getClientId() {
        return m_clientId;
    }

    public void setClientId(String clientId) {
        m_clientId = clientId;
    }

    public String getApiKey() {
        return m_apiKey;
    }

    public void setApiKey(String apiKey) {
        m_apiKey = apiKey;
    }
}
