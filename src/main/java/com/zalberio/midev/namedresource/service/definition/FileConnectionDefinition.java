/*
 * Connection definition for a file source that adds only a file path to the name and type
 * inherited from ConnectionDefinition. Its resource type stays NAMED_CONNECTION.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FileConnectionDefinition extends ConnectionDefinition {

    private String m_filePath;
    
    
    /**
     * @return the filePath
     */
    public String getFilePath() {
        return m_filePath;
    }

    /**
     * @param filePath the filePath to set
     */
    public void setFilePath(String filePath) {
        m_filePath = filePath;
    }

}
