package com.zalberio.midev.namedresource.service;

/**
 * The types of named resources; each value is the repository node type of the resource.
 */
public enum NamedResourceType {
    /**
     * The only value outside the mi: namespace.
     */
    FOLDER("nt:folder"),
    /**
     * Used to list resources of every type, as in listNamedResource(root, NAMED_RESOURCE_ALL).
     */
    NAMED_RESOURCE_ALL("mi:resource"),
    NAMED_ANALYST_CONFIGURATION("mi:NamedAnalystConfiguration"),
    NAMED_BAR_LAYER("mi:NamedBarLayer"),
    NAMED_CONNECTION("mi:NamedConnection"),
    NAMED_DATA_BIND("mi:NamedDataBind"),
    NAMED_EXTERNAL_GEOCODING_CONFIGURATION("mi:NamedExternalGeocodingConfiguration"),
    NAMED_EXTERNAL_ROUTING_CONFIGURATION("mi:NamedExternalRoutingConfiguration"),
    NAMED_EXTERNAL_TILING_CONFIGURATION("mi:NamedExternalTilingConfiguration"),
    NAMED_EXTERNAL_WMS_CONFIGURATION("mi:NamedExternalWMSConfiguration"),
    NAMED_FEATURE_CONFIGURATION("mi:NamedFeatureConfiguration"),
    NAMED_FEATURE_LABEL_SOURCE("mi:NamedFeatureLabelSource"),
    NAMED_FEATURE_LAYER("mi:NamedFeatureLayer"),
    NAMED_FUNCTIONALITY_PROFILE("mi:NamedFunctionalityProfile"),
    NAMED_GRADUATED_SYMBOL_LAYER("mi:NamedGraduatedSymbolLayer"),
    NAMED_GROUP_LAYER("mi:NamedGroupLayer"),
    NAMED_LABEL_LAYER("mi:NamedLabelLayer"),
    NAMED_LINE_CHART_LAYER("mi:NamedLineChartLayer"),
    NAMED_MAPPING_CONFIGURATION("mi:NamedMappingConfiguration"),
    NAMED_MAP_AND_VIEW("mi:NamedMapAndView"),
    NAMED_MAP_TILING_CONFIGURATION("mi:NamedMapTilingConfiguration"),
    NAMED_PIE_LAYER("mi:NamedPieLayer"),
    NAMED_PRINT_TEMPLATE("mi:NamedPrintTemplate"),
    NAMED_PROJECT("mi:NamedProject"),
    NAMED_RESOURCE_METADATA("mi:NamedResourceMetadata"),
    NAMED_STYLE("mi:NamedStyle"),
    NAMED_TABLE("mi:NamedTable"),
    NAMED_TILE("mi:NamedTile"),
    NAMED_WFS_CONFIGURATION("mi:NamedWFSConfiguration"),
    NAMED_WFS_FEATURE_TYPE("mi:NamedWFSFeatureType"),
    NAMED_WMS_CONFIGURATION("mi:NamedWMSConfiguration"),
    NAMED_WMTS_CONFIGURATION("mi:NamedWMTSConfiguration"),
    NAMED_WMTS_LAYER("mi:NamedWMTSLayer");

    private final String m_value;

    NamedResourceType(String value) {
        m_value = value;
    }

    /**
     * @return the repository node type, e.g. "mi:NamedTable"
     */
    public String value() {
        return m_value;
    }

    /**
     * @return the node type without its namespace prefix, e.g. "NamedTable"
     */
    public String getSimpleName() {
        // A value with no colon is returned whole, because indexOf gives -1 and the substring then
        // starts at 0. For example, "nt:folder" gives "folder".
        return m_value.substring(m_value.indexOf(':') + 1);
    }

    /**
     * @param value a repository node type
     * @return the type of that node type
     * @throws IllegalArgumentException when no type has that node type
     */
    public static NamedResourceType fromValue(String value) {
        // Exact, case-sensitive match on the node type. A null value matches nothing and ends in
        // the exception.
        for (NamedResourceType type : values()) {
            if (type.m_value.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown named resource type: " + value);
    }
}
