// Small working replacement of the platform's shapefile table definition.
package com.zalberio.midev.dp.shape;

import java.io.File;
import java.nio.charset.Charset;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.dp.common.BaseTableDefinition;

/**
 * A shapefile, by its .shp file; a null coordinate system or charset means "from the .prj / .cpg".
 */
public class ShapeTableDefinition extends BaseTableDefinition {

    private final File m_file;
    private final CoordSys m_coordSys;
    private final Charset m_charset;
    private final Boolean m_generateSpatialIndex;

    /**
     * @param shpFile              the .shp file
     * @param coordSys             the coordinate system, or null
     * @param charset              the charset of the .dbf, or null
     * @param generateSpatialIndex whether to index (kept only), or null
     * @param isVolatile           whether the file may change
     * @param options              unused, may be null
     */
    public ShapeTableDefinition(File shpFile, CoordSys coordSys, Charset charset, Boolean generateSpatialIndex, boolean isVolatile,
            Object options) {
        super(baseName(shpFile), isVolatile, true);
        m_file = shpFile;
        m_coordSys = coordSys;
        m_charset = charset;
        m_generateSpatialIndex = generateSpatialIndex;
    }

    public File getFile() {
        return m_file;
    }

    public CoordSys getCoordSys() {
        return m_coordSys;
    }

    public Charset getCharset() {
        return m_charset;
    }

    public Boolean getGenerateSpatialIndex() {
        return m_generateSpatialIndex;
    }
}
