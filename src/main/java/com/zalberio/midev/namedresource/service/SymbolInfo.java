package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

/**
 * A custom symbol image kept in the repository: its path, its image type and, when asked for, the
 * image itself in Base64.
 */
public final class SymbolInfo implements Serializable {

    private final String m_path;
    private final String m_mimeType;
    private final String m_base64Image;

    /**
     * base64Image is null when the image was not read. mimeType is the stored jcr:mimeType.
     */
    public SymbolInfo(String path, String mimeType, String base64Image) {
        m_path = path;
        m_mimeType = mimeType;
        m_base64Image = base64Image;
    }

    public String getPath() {
        return m_path;
    }

    public String getMimeType() {
        return m_mimeType;
    }

    /** @return the image in Base64, null when it was not asked for */
    public String getBase64Image() {
        return m_base64Image;
    }
}
