/*
 * Converts a service-side project definition into the analyst resource project model, returning it
 * wrapped as a named project. getNamedProject builds the project settings and map view, then the
 * business map groups, then the base maps, and assembles them into a Project. Business maps,
 * themes and styles are each dispatched on their runtime type to a builder for that type; enum
 * values are mapped by name to the matching model enum. The class keeps no state; the Session is
 * passed down only so that label sources on feature-layer maps and feature layers can be resolved.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.project.NamedProject;
import com.zalberio.midev.analyst.resource.project.Project;
import com.zalberio.midev.analyst.resource.project.ProjectSettings;
import com.zalberio.midev.analyst.resource.project.UnitType;
import com.zalberio.midev.analyst.resource.project.layer.BusinessFeatureLayer;
import com.zalberio.midev.analyst.resource.project.map.BaseMap;
import com.zalberio.midev.analyst.resource.project.map.Condition;
import com.zalberio.midev.analyst.resource.project.map.Group;
import com.zalberio.midev.analyst.resource.project.map.IBusinessMap;
import com.zalberio.midev.analyst.resource.project.map.MapServiceType;
import com.zalberio.midev.analyst.resource.project.style.BitmapSymbol;
import com.zalberio.midev.analyst.resource.project.style.FontSymbol;
import com.zalberio.midev.analyst.resource.project.style.IStyle;
import com.zalberio.midev.analyst.resource.project.theme.Bin;
import com.zalberio.midev.analyst.resource.project.theme.GeometryType;
import com.zalberio.midev.analyst.resource.project.theme.GraduationMethodType;
import com.zalberio.midev.analyst.resource.project.theme.ITheme;
import com.zalberio.midev.analyst.resource.project.theme.RangeValueType;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryFactory;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;
import com.zalberio.midev.namedresource.service.definition.FeatureLabelSourceDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.namedresource.service.definition.analyst.Point;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ColumnInfo;
import com.zalberio.midev.namedresource.service.definition.analyst.project.MapView;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ProjectDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.project.layer.FMNInfo;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.FeatureLayerBusinessMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.MapProperties;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.MapTilingBusinessMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.MappingBusinessMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.OperatorType;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.QueryDetails;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.QueryLayerBusinessMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.ThematicLayerBusinessMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.ThirdPartyTileServiceBusinessMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.WMSBusinessMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.AreaStyle;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.CompositeStyle;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.Interior;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.LineStyle;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.PointStyle;
import com.zalberio.midev.namedresource.service.definition.analyst.project.theme.GraduatedTheme;
import com.zalberio.midev.namedresource.service.definition.analyst.project.theme.IndividualValueTheme;
import com.zalberio.midev.namedresource.service.definition.analyst.project.theme.RangeTheme;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;
import com.zalberio.midev.namedresource.service.factory.FeatureLabelSourceFactory;
import com.zalberio.midev.repository.Session;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Static-only utility: the private constructor throws, so the class cannot be instantiated, even
 * through reflection, and every method works only on its arguments.
 */
public final class ProjectFactory {
    /**
     * Throwing AssertionError means that even a reflective call to this constructor fails instead
     * of creating an instance.
     */
    private ProjectFactory() {
        throw new AssertionError();
    }

    /**
     * Entry point. Preconditions: definition.getProject() and its settings and map view must be
     * non-null, and so must the base map list, which getBaseMaps streams without a null check. A
     * null business map group list gives a project with no groups. resourceName is passed
     * unchanged to the NamedProject.
     */
    public static NamedProject getNamedProject(ProjectDefinition definition, String resourceName, Session session) {

        ProjectSettings settings = getProjectSettings(definition);
        // The session goes down through groups and maps to the feature-layer builders, where it is
        // needed to resolve label sources.
        List<Group> groups = getBusinessMapGroups(definition.getProject().getBusinessMapGroups(), session);
        // The base map list is not null-guarded like the groups: a null list throws
        // NullPointerException inside getBaseMaps.
        List<BaseMap> baseMaps = getBaseMaps(definition.getProject().getBaseMaps());

        Project project = new com.zalberio.midev.analyst.resource.project.Project(settings, baseMaps);
        project.setBusinessMapGroups(groups);

        // Annotations are stored as a JSON string produced by toJSONString; when they are absent
        // the setter is never called, so the project keeps its constructor default.
        if (definition.getProject().getAnnotations() != null)
            project.setAnnotations(definition.getProject().getAnnotations().toJSONString());

        // Pairs the assembled project with the caller's resource name; nothing in this class
        // checks the name.
        return new com.zalberio.midev.analyst.resource.project.NamedProject(project, resourceName);
    }

    /**
     * A null group list is treated as empty, so the result is never null. Each definition group
     * becomes a model Group with the same name, in the same order, holding its converted maps.
     */
    private static List<Group> getBusinessMapGroups(List<com.zalberio.midev.namedresource.service.definition.analyst.project.map.Group> businessMapGroups, Session session) {
        return Optional.ofNullable(businessMapGroups).orElseGet(Collections::emptyList).stream().map(
                group -> {
                    List<IBusinessMap> businessMaps = getBusinessMaps(group, session);
                    return new Group(businessMaps, group.getName());
                }).collect(Collectors.toList());
    }

    private static List<IBusinessMap> getBusinessMaps(com.zalberio.midev.namedresource.service.definition.analyst.project.map.Group group, Session session) {
        // A group with a null map list becomes a group with an empty map list rather than failing.
        return Optional.ofNullable(group.getMaps()).orElseGet(Collections::emptyList).stream().map(
                businessMap -> {
                    return marshal(businessMap, session);
                }
        ).collect(Collectors.toList());
    }

    /**
     * Chooses a builder by testing the definition's runtime type in a fixed order, and the first
     * matching branch wins. Only the mapping, map tiling and feature-layer builders receive the
     * session. Any other type, null included, since null fails every instanceof test, throws
     * RuntimeException with the message UnsupportedBusinessMapType.
     */
    private static IBusinessMap marshal(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, Session session) {

        // Map properties are read once here and handed to each builder, and every builder
        // dereferences them, so they must be non-null for every map type.
        MapProperties mapProperties = businessMap.getMapProperties();
        IBusinessMap newBusinessMap;

        if (businessMap instanceof MappingBusinessMap) {
            newBusinessMap = getMappingBusinessMap(businessMap, mapProperties, session);
        } else if (businessMap instanceof MapTilingBusinessMap) {
            newBusinessMap = getMapTilingBusinessMap(businessMap, mapProperties, session);
        } else if (businessMap instanceof FeatureLayerBusinessMap) {
            newBusinessMap = getFeatureLayerBusinessMap(businessMap, mapProperties, session);
        } else if (businessMap instanceof WMSBusinessMap) {
            newBusinessMap = getWMSBusinessMap(businessMap, mapProperties);
        } else if (businessMap instanceof ThirdPartyTileServiceBusinessMap) {
            newBusinessMap = getThirdPartyTileServiceBusinessMap(businessMap, mapProperties);
        } else if (businessMap instanceof QueryLayerBusinessMap) {
            newBusinessMap = getQueryLayerBusinessMap(businessMap, mapProperties);
        } else if (businessMap instanceof ThematicLayerBusinessMap) {
            newBusinessMap = getThematicLayerBusinessMap(businessMap, mapProperties);
        } else {
            throw new RuntimeException("UnsupportedBusinessMapType");
        }

        return newBusinessMap;
    }

    private static IBusinessMap getMappingBusinessMap(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, MapProperties mapProperties, Session session) {
        MappingBusinessMap mappingBusinessMap = (MappingBusinessMap) businessMap;
        List<BusinessFeatureLayer> businessMapLayers = getBusinessFeatureLayers(mappingBusinessMap.getLayers(), session);
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(mapProperties);

        com.zalberio.midev.analyst.resource.project.map.MappingBusinessMap newBusinessMap = new com.zalberio.midev.analyst.resource.project.map.MappingBusinessMap(properties, mappingBusinessMap.getFriendlyName(), mappingBusinessMap.getResourceID(), businessMapLayers);

        // Bounds are converted to an Envelope by CommonFactory only when present; a missing bounds
        // value leaves the envelope unset rather than setting it to null.
        Optional<Extents> extents = Optional.ofNullable(mappingBusinessMap.getBounds());
        if (extents.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(extents.get());
            newBusinessMap.setEnvelope(envelope);
        }

        Optional<String> copyRight = Optional.ofNullable(mappingBusinessMap.getCopyright());
        copyRight.ifPresent(newBusinessMap::setCopyright);

        return newBusinessMap;
    }

    private static IBusinessMap getMapTilingBusinessMap(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, MapProperties mapProperties, Session session) {
        MapTilingBusinessMap mapTilingBusinessMap = (MapTilingBusinessMap) businessMap;
        List<BusinessFeatureLayer> businessMapLayers = getBusinessFeatureLayers(mapTilingBusinessMap.getLayers(), session);
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(mapProperties);

        com.zalberio.midev.analyst.resource.project.map.MapTilingBusinessMap newBusinessMap = new com.zalberio.midev.analyst.resource.project.map.MapTilingBusinessMap(properties, mapTilingBusinessMap.getFriendlyName(), mapTilingBusinessMap.getResourceID(), businessMapLayers);

        Optional<Extents> extents = Optional.ofNullable(mapTilingBusinessMap.getBounds());
        if (extents.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(extents.get());
            newBusinessMap.setEnvelope(envelope);
        }

        Optional<String> copyRight = Optional.ofNullable(mapTilingBusinessMap.getCopyright());
        copyRight.ifPresent(newBusinessMap::setCopyright);

        return newBusinessMap;
    }

    private static IBusinessMap getFeatureLayerBusinessMap(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, MapProperties mapProperties, Session session) {
        FeatureLayerBusinessMap featureLayerBusinessMap = ((FeatureLayerBusinessMap) businessMap);
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(mapProperties);

        com.zalberio.midev.analyst.resource.project.map.FeatureLayerBusinessMap featureBusinessMap = new com.zalberio.midev.analyst.resource.project.map.FeatureLayerBusinessMap(properties, featureLayerBusinessMap.getResourceID(),
                featureLayerBusinessMap.getSearchWidth(), featureLayerBusinessMap.isQueryEnabled(), featureLayerBusinessMap.isCsvExportEnabled(), featureLayerBusinessMap.isMapInformationEnabled(),
                featureLayerBusinessMap.isCaseSensitiveSearchEnabled(), featureLayerBusinessMap.isLabelVisibilityEnabled());

        Optional<Extents> extents = Optional.ofNullable(featureLayerBusinessMap.getBounds());
        if (extents.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(extents.get());
            featureBusinessMap.setEnvelope(envelope);
        }

        Optional<String> copyRight = Optional.ofNullable(featureLayerBusinessMap.getCopyright());
        copyRight.ifPresent(featureBusinessMap::setCopyright);

        // FMN options are converted only when present, and getFMNInfo then requires a marker
        // inside them.
        Optional<FMNInfo> fmnDetails = Optional.ofNullable(featureLayerBusinessMap.getFmnOptions());
        if (fmnDetails.isPresent()) {
            com.zalberio.midev.analyst.resource.project.layer.FMNInfo fmnInfo = getFMNInfo(fmnDetails.get());
            featureBusinessMap.setFMNInfo(fmnInfo);
        }

        // This is one of the two places that uses the session: the label source definition is
        // turned into a live label source through FeatureLabelSourceFactory.
        if (featureLayerBusinessMap.getLabelSource() != null) {
            featureBusinessMap.setLabelSource(getFeatureLabelSource(featureLayerBusinessMap.getLabelSource(), session));
        }

        Optional<String> tableRef = Optional.ofNullable(featureLayerBusinessMap.getTableRef());
        tableRef.ifPresent(featureBusinessMap::setTableRef);

        return featureBusinessMap;
    }

    /**
     * Copies table, renderable flag, name, type and label properties from the project's
     * LabelSource into a fresh FeatureLabelSourceDefinition, then lets FeatureLabelSourceFactory
     * build the label source with the session. Values are copied as they are, so null fields pass
     * through to the factory unchecked.
     */
    private static IFeatureLabelSource getFeatureLabelSource(LabelSource labelSource, Session session) {
        FeatureLabelSourceDefinition featureLabelSourceDefinition = new FeatureLabelSourceDefinition();
        featureLabelSourceDefinition.setTable(labelSource.getTable());
        featureLabelSourceDefinition.setRenderable(labelSource.getRenderable());
        featureLabelSourceDefinition.setName(labelSource.getName());
        featureLabelSourceDefinition.setType(labelSource.getType());
        featureLabelSourceDefinition.setLabelProperties(labelSource.getLabelProperties());
        return FeatureLabelSourceFactory.getFeatureLabelSource(featureLabelSourceDefinition, session);
    }

    /**
     * The marker is mandatory: its URI and size become the BitmapSymbol, and a null marker throws
     * NullPointerException. The enabled flag goes to the constructor, and the friendly name is set
     * only when present.
     */
    private static com.zalberio.midev.analyst.resource.project.layer.FMNInfo getFMNInfo(FMNInfo fmnDetails) {
        BitmapSymbol bitmapSymbol = new BitmapSymbol(fmnDetails.getMarker().getUri(), fmnDetails.getMarker().getSize());
        com.zalberio.midev.analyst.resource.project.layer.FMNInfo fmnInfo = new com.zalberio.midev.analyst.resource.project.layer.FMNInfo(bitmapSymbol, fmnDetails.isEnabled());

        Optional<String> friendlyName = Optional.ofNullable(fmnDetails.getFriendlyName());
        friendlyName.ifPresent(fmnInfo::setFriendlyName);

        return fmnInfo;
    }

    private static IBusinessMap getWMSBusinessMap(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, MapProperties mapProperties) {
        WMSBusinessMap wmsBusinessMap = (WMSBusinessMap) businessMap;
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(mapProperties);

        com.zalberio.midev.analyst.resource.project.map.WMSBusinessMap newBusinessMap = new com.zalberio.midev.analyst.resource.project.map.WMSBusinessMap(properties, wmsBusinessMap.getFriendlyName(), wmsBusinessMap.getResourceID(),
                wmsBusinessMap.getSearchWidth(), wmsBusinessMap.isMapInformationEnabled());
        Optional<Extents> extents = Optional.ofNullable(wmsBusinessMap.getBounds());
        if (extents.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(extents.get());
            newBusinessMap.setEnvelope(envelope);
        }

        Optional<String> copyRight = Optional.ofNullable(wmsBusinessMap.getCopyright());
        copyRight.ifPresent(newBusinessMap::setCopyright);

        return newBusinessMap;
    }

    /**
     * Mirrors the WMS builder field for field, but produces a ThirdPartyTileServiceBusinessMap.
     */
    private static IBusinessMap getThirdPartyTileServiceBusinessMap(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, MapProperties mapProperties) {
        ThirdPartyTileServiceBusinessMap thirdPartyTileServiceMap = (ThirdPartyTileServiceBusinessMap) businessMap;
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(mapProperties);

        com.zalberio.midev.analyst.resource.project.map.ThirdPartyTileServiceBusinessMap newBusinessMap = new com.zalberio.midev.analyst.resource.project.map.ThirdPartyTileServiceBusinessMap(properties, thirdPartyTileServiceMap.getFriendlyName(),
                thirdPartyTileServiceMap.getResourceID(), thirdPartyTileServiceMap.getSearchWidth(), thirdPartyTileServiceMap.isMapInformationEnabled());

        Optional<Extents> extents = Optional.ofNullable(thirdPartyTileServiceMap.getBounds());
        if (extents.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(extents.get());
            newBusinessMap.setEnvelope(envelope);
        }

        Optional<String> copyRight = Optional.ofNullable(thirdPartyTileServiceMap.getCopyright());
        copyRight.ifPresent(newBusinessMap::setCopyright);

        return newBusinessMap;
    }

    /**
     * Query details are mandatory: their regions and color are read without a null check. The
     * query details and the map each carry their own optional bounds, converted separately, so a
     * query area can differ from the map's extent.
     */
    private static IBusinessMap getQueryLayerBusinessMap(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, MapProperties mapProperties) {
        QueryLayerBusinessMap queryLayerBusinessMap = ((QueryLayerBusinessMap) businessMap);
        QueryDetails queryDetails = queryLayerBusinessMap.getQueryDetails();

        com.zalberio.midev.analyst.resource.project.map.QueryDetails toQueryDetails = new com.zalberio.midev.analyst.resource.project.map.QueryDetails(queryDetails.getQueryRegions(), queryDetails.getColor());
        Optional<Extents> queryDetailsBounds = Optional.ofNullable(queryDetails.getBounds());
        if (queryDetailsBounds.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(queryDetailsBounds.get());
            toQueryDetails.setEnvelope(envelope);
        }

        // getConditions reads the query details again from the map itself, so it sees the same
        // object as queryDetails above.
        toQueryDetails.setConditions(getConditions(queryLayerBusinessMap));

        // Map properties are converted only after the query details are fully built; the
        // constructor needs both.
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(mapProperties);

        com.zalberio.midev.analyst.resource.project.map.QueryLayerBusinessMap newBusinessMap = new com.zalberio.midev.analyst.resource.project.map.QueryLayerBusinessMap(properties, queryLayerBusinessMap.getResourceID(), queryLayerBusinessMap.getSearchWidth(),
                toQueryDetails);

        Optional<Extents> extents = Optional.ofNullable(queryLayerBusinessMap.getBounds());
        if (extents.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(extents.get());
            newBusinessMap.setEnvelope(envelope);
        }

        Optional<String> copyRight = Optional.ofNullable(queryLayerBusinessMap.getCopyright());
        copyRight.ifPresent(newBusinessMap::setCopyright);

        Optional<String> tableRef = Optional.ofNullable(queryLayerBusinessMap.getTableRef());
        tableRef.ifPresent(newBusinessMap::setTableRef);

        return newBusinessMap;
    }

    /**
     * A null condition list yields no conditions. For each condition the column is mandatory and
     * its name and data type are copied. The values list and description are copied even when
     * null, while the operator is converted only when present, so an absent operator leaves the
     * model's default in place.
     */
    private static List<Condition> getConditions(QueryLayerBusinessMap queryLayerBusinessMap) {
        return Optional.ofNullable(queryLayerBusinessMap.getQueryDetails().getConditions()).orElseGet(Collections::emptyList)
                .stream()
                .map(condition -> {
                    ColumnInfo info = condition.getColumn();
                    com.zalberio.midev.analyst.resource.project.ColumnInfo columnInfo = new com.zalberio.midev.analyst.resource.project.ColumnInfo(info.getName());
                    // Unlike getColumnInfo, this copies the data type even when it is null.
                    columnInfo.setDataType(info.getDataType());

                    String description = condition.getDescription();

                    Condition queryConditions = new Condition(columnInfo, condition.getValues());
                    queryConditions.setDescription(description);

                    Optional<com.zalberio.midev.namedresource.service.definition.analyst.project.map.OperatorType> operatorType = Optional.ofNullable(condition.getOperator());
                    if (operatorType.isPresent()) {
                        // toOperatorType does no null check, so it relies on this presence test;
                        // the switch would throw NullPointerException on a null operator.
                        com.zalberio.midev.analyst.resource.project.map.OperatorType operator = toOperatorType(operatorType.get());
                        queryConditions.setOperatorType(operator);
                    }

                    return queryConditions;
                }).collect(Collectors.toList());
    }

    /**
     * A null layer list is treated as empty. Each layer becomes a BusinessFeatureLayer from nine
     * values: name, visibility, search width, resource ID and five feature flags, in the
     * constructor's argument order. Envelope, FMN info, label source and table reference are added
     * only when present. Output order matches input order.
     */
    private static List<BusinessFeatureLayer> getBusinessFeatureLayers(List<com.zalberio.midev.namedresource.service.definition.analyst.project.layer.BusinessFeatureLayer> layers, Session session) {
        return Optional.ofNullable(layers).orElseGet(Collections::emptyList).stream()
                .map(layer -> {
                    BusinessFeatureLayer featureLayer = new BusinessFeatureLayer(layer.getName(), layer.isVisible(), layer.getSearchWidth(), layer.getResourceID(),
                            layer.isQueryEnabled(), layer.isCsvExportEnabled(), layer.isMapInformationEnabled(), layer.isCaseSensitiveSearchEnabled(), layer.isLabelVisibilityEnabled());

                    Optional<Extents> bounds = Optional.ofNullable(layer.getBounds());
                    if (bounds.isPresent()) {
                        Envelope envelope = CommonFactory.toEnvelope(bounds.get());
                        featureLayer.setEnvelope(envelope);
                    }

                    Optional<FMNInfo> fmnDetails = Optional.ofNullable(layer.getFmnOptions());
                    if (fmnDetails.isPresent()) {
                        com.zalberio.midev.analyst.resource.project.layer.FMNInfo fmnInfo = getFMNInfo(fmnDetails.get());
                        featureLayer.setFMNInfo(fmnInfo);
                    }

                    if (layer.getLabelSource() != null) {

                        // Each layer with a label source triggers its own factory call with the
                        // session; layers without one make none.
                        featureLayer.setLabelSource(getFeatureLabelSource(layer.getLabelSource(), session));
                    }

                    Optional<String> tableRef = Optional.ofNullable(layer.getTableRef());
                    tableRef.ifPresent(featureLayer::setTableRef);

                    return featureLayer;
                })
                .collect(Collectors.toList());
    }

    private static IBusinessMap getThematicLayerBusinessMap(com.zalberio.midev.namedresource.service.definition.analyst.project.map.IBusinessMap businessMap, MapProperties mapProperties) {
        ThematicLayerBusinessMap thematicLayerBusinessMap = ((ThematicLayerBusinessMap) businessMap);
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(mapProperties);

        ITheme theme = getTheme(thematicLayerBusinessMap.getTheme());

        com.zalberio.midev.analyst.resource.project.map.ThematicLayerBusinessMap newBusinessMap = new com.zalberio.midev.analyst.resource.project.map.ThematicLayerBusinessMap(properties, thematicLayerBusinessMap.getResourceID(),
                thematicLayerBusinessMap.getSearchWidth(), theme);

        Optional<Extents> extents = Optional.ofNullable(thematicLayerBusinessMap.getBounds());
        if (extents.isPresent()) {
            Envelope envelope = CommonFactory.toEnvelope(extents.get());
            newBusinessMap.setEnvelope(envelope);
        }

        Optional<String> copyRight = Optional.ofNullable(thematicLayerBusinessMap.getCopyright());
        copyRight.ifPresent(newBusinessMap::setCopyright);

        Optional<String> tableRef = Optional.ofNullable(thematicLayerBusinessMap.getTableRef());
        tableRef.ifPresent(newBusinessMap::setTableRef);

        return newBusinessMap;
    }

    /**
     * Dispatches on the theme's runtime type to the range, individual-value or graduated builder,
     * in that order. Null and any other type throw UnsupportedOperationException.
     */
    private static ITheme getTheme(com.zalberio.midev.namedresource.service.definition.analyst.project.theme.ITheme theme) {
        ITheme themeDetails;

        if (theme instanceof RangeTheme) {
            themeDetails = getRangeTheme((RangeTheme) theme);
        } else if (theme instanceof IndividualValueTheme) {
            themeDetails = getIndividualTheme((IndividualValueTheme) theme);
        } else if (theme instanceof GraduatedTheme) {
            themeDetails = getGraduatedTheme((GraduatedTheme) theme);
        } else {
            throw new UnsupportedOperationException("Unsupported theme type");
        }
        return themeDetails;
    }

    /**
     * The column is mandatory, because getColumnInfo dereferences it. A null geometry type maps to
     * null and is still set on the theme. The bin list must be non-null.
     */
    private static ITheme getIndividualTheme(IndividualValueTheme theme) {
        com.zalberio.midev.analyst.resource.project.ColumnInfo column = getColumnInfo(theme.getColumn());
        GeometryType geometryType = toGeometryType(theme.getGeometryType());

        List<Bin> bins = getBins(theme.getBins());
        com.zalberio.midev.analyst.resource.project.theme.IndividualValueTheme individualValueTheme = new com.zalberio.midev.analyst.resource.project.theme.IndividualValueTheme(bins, column);
        individualValueTheme.setGeometryType(geometryType);
        return individualValueTheme;
    }

    /**
     * The list is streamed without a null guard, so null bins throw NullPointerException. Each
     * bin's style is converted through getStyle, so a bin without a style throws
     * UnsupportedOperationException. The expression value is set only when present, and order is
     * kept.
     */
    private static List<Bin> getBins(List<com.zalberio.midev.namedresource.service.definition.analyst.project.theme.Bin> bins) {
        return bins.stream().map(bin -> {
            IStyle style = getStyle(bin.getStyle());
            Bin resultBin = new Bin(style);
            Optional<String> expressionValue = Optional.ofNullable(bin.getExpressionValue());
            expressionValue.ifPresent(resultBin::setExpressionValue);
            return resultBin;
        }).collect(Collectors.toList());
    }

    /**
     * The positive symbol is optional and may reach the constructor as null. The negative symbol
     * is required only when showNegativeSymbol is true: showNegativeSymbol true with no symbol
     * throws IllegalArgumentException, while false with a symbol present still sets it. A null
     * graduation method or geometry type maps to null.
     */
    private static ITheme getGraduatedTheme(GraduatedTheme theme) {
        com.zalberio.midev.analyst.resource.project.ColumnInfo column = getColumnInfo(theme.getColumn());
        GeometryType geometryType = toGeometryType(theme.getGeometryType());
        GraduationMethodType graduationMethod = toGraduationType(theme.getGraduationMethod());

        FontSymbol graduatedPositiveSymbol = null;
        Optional<com.zalberio.midev.namedresource.service.definition.analyst.project.style.FontSymbol> positiveSymbol = Optional.ofNullable(theme.getPositiveSymbolStyle());
        if (positiveSymbol.isPresent()) {
            graduatedPositiveSymbol = getSymbol(positiveSymbol.get());
        }

        com.zalberio.midev.analyst.resource.project.theme.GraduatedTheme graduatedTheme = new com.zalberio.midev.analyst.resource.project.theme.GraduatedTheme(
                theme.getValueAtSize(), graduationMethod, theme.isShowPositiveSymbol(), theme.isShowNegativeSymbol(), column, graduatedPositiveSymbol);
        graduatedTheme.setGeometryType(geometryType);


        Optional<com.zalberio.midev.namedresource.service.definition.analyst.project.style.FontSymbol> negativeSymbol = Optional.ofNullable(theme.getNegativeSymbolStyle());
        // The return value of orElseThrow is discarded and the call serves only as a presence
        // check. The theme is already constructed at this point, but it is never returned when
        // this throws.
        if (theme.isShowNegativeSymbol())
            negativeSymbol.orElseThrow(() -> new IllegalArgumentException("Missing Negative Symbol details "));

        if (negativeSymbol.isPresent()) {
            FontSymbol graduatedNegativeSymbol = getSymbol(negativeSymbol.get());
            graduatedTheme.setNegativeSymbol(graduatedNegativeSymbol);
        }


        return graduatedTheme;
    }

    /**
     * The single style is mandatory and goes through getStyle, which throws on null. A null range
     * type maps to null, and range count and start and end colors pass through unchanged.
     */
    private static ITheme getRangeTheme(RangeTheme theme) {
        com.zalberio.midev.analyst.resource.project.ColumnInfo column = getColumnInfo(theme.getColumn());
        GeometryType geometryType = toGeometryType(theme.getGeometryType());
        RangeValueType rangeValue = toRangeValueType(theme.getRangeType());

        IStyle style = getStyle(theme.getStyle());

        com.zalberio.midev.analyst.resource.project.theme.RangeTheme rangeTheme = new com.zalberio.midev.analyst.resource.project.theme.RangeTheme(style, rangeValue,
                theme.getRangeCount(), theme.getStartColor(), theme.getEndColor(), column);
        rangeTheme.setGeometryType(geometryType);

        return rangeTheme;
    }

    /**
     * Only the column name is mandatory; the data type is set only when non-null, so the model
     * keeps its default otherwise.
     */
    private static com.zalberio.midev.analyst.resource.project.ColumnInfo getColumnInfo(ColumnInfo columnInfo) {
        com.zalberio.midev.analyst.resource.project.ColumnInfo info = new com.zalberio.midev.analyst.resource.project.ColumnInfo(columnInfo.getName());
        Optional<String> dataType = Optional.ofNullable(columnInfo.getDataType());
        dataType.ifPresent(info::setDataType);
        return info;
    }

    /**
     * Dispatches on the style's runtime type: point, line, area, then composite. Null or any other
     * type throws UnsupportedOperationException.
     */
    private static IStyle getStyle(com.zalberio.midev.namedresource.service.definition.analyst.project.style.IStyle style) {

        IStyle thematicStyle;

        if (style instanceof PointStyle) {
            thematicStyle = getPointStyle((PointStyle) style);
        } else if (style instanceof LineStyle) {
            thematicStyle = getLineStyle((LineStyle) style);
        } else if (style instanceof AreaStyle) {
            thematicStyle = getAreaStyle((AreaStyle) style);
        } else if (style instanceof CompositeStyle) {
            thematicStyle = getCompositeStyle((CompositeStyle) style);
        } else {
            throw new UnsupportedOperationException("Unsupported style type ");
        }
        return thematicStyle;
    }

    /**
     * Each of the point, line and area sub-styles is converted only when present. Absent ones are
     * never set, so a composite with none of them yields an empty CompositeStyle.
     */
    private static com.zalberio.midev.analyst.resource.project.style.CompositeStyle getCompositeStyle(CompositeStyle style) {

        com.zalberio.midev.analyst.resource.project.style.CompositeStyle thematicCompositeStyle = new com.zalberio.midev.analyst.resource.project.style.CompositeStyle();

        Optional<PointStyle> pointStyle = Optional.ofNullable(style.getPointStyle());
        if (pointStyle.isPresent()) {
            com.zalberio.midev.analyst.resource.project.style.PointStyle thematicPointStyle = getPointStyle(pointStyle.get());
            thematicCompositeStyle.setPointStyle(thematicPointStyle);
        }

        Optional<LineStyle> lineStyle = Optional.ofNullable(style.getLineStyle());
        if (lineStyle.isPresent()) {
            com.zalberio.midev.analyst.resource.project.style.LineStyle thematicLineStyle = getLineStyle(lineStyle.get());
            thematicCompositeStyle.setLineStyle(thematicLineStyle);
        }

        Optional<AreaStyle> areaStyle = Optional.ofNullable(style.getAreaStyle());
        if (areaStyle.isPresent()) {
            com.zalberio.midev.analyst.resource.project.style.AreaStyle thematicAreaStyle = getAreaStyle(areaStyle.get());
            thematicCompositeStyle.setAreaStyle(thematicAreaStyle);
        }

        return thematicCompositeStyle;
    }

    /**
     * The point symbol is mandatory: getSymbol dereferences it, so a point style without one
     * throws NullPointerException.
     */
    private static com.zalberio.midev.analyst.resource.project.style.PointStyle getPointStyle(PointStyle style) {
        FontSymbol symbol = getSymbol(style.getPointSymbol());
        return new com.zalberio.midev.analyst.resource.project.style.PointStyle(symbol);
    }

    /**
     * Pattern and width always go to the constructor; the color is set only when non-null, so the
     * constructor's default color survives otherwise.
     */
    private static com.zalberio.midev.analyst.resource.project.style.LineStyle getLineStyle(LineStyle style) {

        com.zalberio.midev.analyst.resource.project.style.LineStyle lineStyle = new com.zalberio.midev.analyst.resource.project.style.LineStyle(style.getPattern(), style.getWidth());
        if (style.getColor() != null)
            lineStyle.setColor(style.getColor());
        return lineStyle;
    }

    /**
     * The interior is mandatory and its pattern is read directly. The border line style is
     * optional, and null is passed to the AreaStyle constructor when absent. The fill color is
     * copied even when null.
     */
    private static com.zalberio.midev.analyst.resource.project.style.AreaStyle getAreaStyle(AreaStyle style) {

        Interior interior = style.getInterior();

        Optional<LineStyle> lineStyle = Optional.ofNullable(style.getLineStyle());

        com.zalberio.midev.analyst.resource.project.style.LineStyle thematicLineStyle = null;
        if (lineStyle.isPresent()) {
            thematicLineStyle = getLineStyle(lineStyle.get());
        }

        com.zalberio.midev.analyst.resource.project.style.Interior thematicInterior = new com.zalberio.midev.analyst.resource.project.style.Interior(interior.getPattern());
        thematicInterior.setFillColor(interior.getFillColor());

        return new com.zalberio.midev.analyst.resource.project.style.AreaStyle(thematicLineStyle, thematicInterior);
    }

    /**
     * Name, shape, size and border go to the constructor, and the color is set unconditionally, so
     * a null color in the definition becomes a null color in the model.
     */
    private static FontSymbol getSymbol(com.zalberio.midev.namedresource.service.definition.analyst.project.style.FontSymbol pointSymbol) {

        FontSymbol fontSymbol = new FontSymbol(pointSymbol.getName(), pointSymbol.getShape(), pointSymbol.getSize(), pointSymbol.getBorder());
        fontSymbol.setColor(pointSymbol.getColor());

        return fontSymbol;
    }

    /**
     * Visibility, name, opacity, tile height and tile width are always read and go to the
     * constructor. Mime type, cache age, max zoom, projection and FMN category are set only when
     * non-null. Cache age and max zoom are boxed Integers, so null means not configured rather
     * than zero.
     */
    private static com.zalberio.midev.analyst.resource.project.map.MapProperties getMapProperties(MapProperties mapProperties) {
        com.zalberio.midev.analyst.resource.project.map.MapProperties properties = new com.zalberio.midev.analyst.resource.project.map.MapProperties(mapProperties.isVisible(),
                mapProperties.getName(), mapProperties.getOpacity(), mapProperties.getTileHeight(), mapProperties.getTileWidth());

        Optional<ImageTileMimeType> imageTileMimeType = Optional.ofNullable(mapProperties.getImageMimeType());
        // The mime type is translated into the tiling package's ImageTileMimeType; an unmapped
        // constant throws UnsupportedOperationException.
        imageTileMimeType.ifPresent(mimeType -> properties.setImageMimeType(toImageMimeType(mimeType)));

        Optional<Integer> cacheAge = Optional.ofNullable(mapProperties.getCacheAge());
        cacheAge.ifPresent(properties::setCacheAge);

        Optional<Integer> maxZoom = Optional.ofNullable(mapProperties.getMaxZoom());
        maxZoom.ifPresent(properties::setMaxZoom);

        Optional<String> projection = Optional.ofNullable(mapProperties.getProjection());
        projection.ifPresent(properties::setProjection);

        Optional<String> fmnCategory = Optional.ofNullable(mapProperties.getFmnCategory());
        fmnCategory.ifPresent(properties::setFmnCategory);

        return properties;
    }

    private static List<BaseMap> getBaseMaps(List<com.zalberio.midev.namedresource.service.definition.analyst.project.map.BaseMap> baseMapList) {
        return baseMapList.stream().map(
                baseMap -> {
                    com.zalberio.midev.analyst.resource.project.map.MapProperties properties = getMapProperties(baseMap.getMapProperties());

                    MapServiceType service = toMapServiceType(baseMap.getService());
                    BaseMap projectBaseMap = new BaseMap(properties, baseMap.getFriendlyName(), service);
                    projectBaseMap.setResourceID(baseMap.getResourceID());
                    projectBaseMap.setCopyright(baseMap.getCopyright());

                    Optional<Extents> extents = Optional.ofNullable(baseMap.getBounds());
                    extents.ifPresent(bounds -> projectBaseMap.setEnvelope(CommonFactory.toEnvelope(bounds)));

                    return projectBaseMap;
                }
        ).collect(Collectors.toList());
    }

    /**
     * getSettings is called twice and must be non-null, and the map view inside it is mandatory
     * because getMapView dereferences it. The functionality profile and map view go to the
     * constructor, while data binds, queries (stored as named queries) and brand are copied even
     * when null.
     */
    private static ProjectSettings getProjectSettings(ProjectDefinition definition) {
        com.zalberio.midev.namedresource.service.definition.analyst.project.ProjectSettings projectSettings = definition.getProject().getSettings();
        MapView view = definition.getProject().getSettings().getMapView();
        com.zalberio.midev.analyst.resource.project.MapView mapView = getMapView(view);
        ProjectSettings settings = new ProjectSettings(projectSettings.getFunctionalityProfile(), mapView);
        settings.setDataBinds(projectSettings.getDataBinds());
        settings.setNamedQueries(projectSettings.getQueries());
        settings.setBrand(projectSettings.getBrand());

        return settings;
    }

    /**
     * Entire bounds, restricted bounds and initial centre are each optional and become null when
     * absent; a null unit maps to null. Initial zoom, search zoom and the minimum and maximum zoom
     * levels pass through unchecked, so no ordering between them is enforced here.
     */
    private static com.zalberio.midev.analyst.resource.project.MapView getMapView(MapView view) {
        Optional<Extents> entireMapBounds = Optional.ofNullable(view.getEntireBounds());

        Envelope entireBounds = null;
        if (entireMapBounds.isPresent()) {
            entireBounds = CommonFactory.toEnvelope(entireMapBounds.get());
        }
        Optional<Extents> restrictedMapBounds = Optional.ofNullable(view.getRestrictedBounds());
        Envelope restrictedBounds = null;
        if (restrictedMapBounds.isPresent()) {
            restrictedBounds = CommonFactory.toEnvelope(restrictedMapBounds.get());
        }
        UnitType mapUnit = toMapUnitType(view.getUnit());

        Optional<Point> initialCentre = Optional.ofNullable(view.getInitialCentre());
        IPoint center = null;
        if (initialCentre.isPresent()) {
            center = toIPoint(initialCentre.get());
        }

        return new com.zalberio.midev.analyst.resource.project.MapView(entireBounds, restrictedBounds, mapUnit, center, view.getInitialZoom(), view.getSearchZoom(),
                view.getMinZoomLevel(), view.getMaxZoomLevel());
    }

    /**
     * Resolves the centre's SRS name through the default CoordSysFactory and builds the point with
     * a GeometryFactory for that coordinate system. The first coordinate is x and the second is y;
     * for example, coordinates [10.0, 20.0] give newPoint(10.0, 20.0). Fewer than two coordinates
     * throw ArrayIndexOutOfBoundsException, and any extra values are ignored.
     */
    private static IPoint toIPoint(Point initialCentre) {
        CoordSys coordSys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(initialCentre.getSrsName());
        GeometryFactory geometryFactory = GeometryFactory.forCoordSys(coordSys);
        return geometryFactory.newPoint(initialCentre.getCoordinates()[0], initialCentre.getCoordinates()[1]);
    }

    /**
     * A null range type maps to null. Each of the three known constants maps to the model constant
     * of the same name, and any other constant throws UnsupportedOperationException with that
     * constant's name as the message.
     */
    private static RangeValueType toRangeValueType(com.zalberio.midev.namedresource.service.definition.analyst.project.theme.RangeValueType rangeType) {
        if (rangeType == null) {
            return null;
        }

        switch (rangeType) {
            case EQUAL_COUNT:
                return RangeValueType.EQUAL_COUNT;
            case STANDARD_DEVIATION:
                return RangeValueType.STANDARD_DEVIATION;
            case EQUAL_RANGE:
                return RangeValueType.EQUAL_RANGE;
            default:
                throw new UnsupportedOperationException(rangeType.name());
        }
    }

    /**
     * Maps the seven comparison operators one to one by name. There is no null check, because the
     * only caller passes a value it has already tested for presence; any other constant throws
     * with its name.
     */
    private static com.zalberio.midev.analyst.resource.project.map.OperatorType toOperatorType(OperatorType operatorType) {
        switch (operatorType) {
            case EQUALS:
                return com.zalberio.midev.analyst.resource.project.map.OperatorType.EQUALS;
            case NOT_EQUALS:
                return com.zalberio.midev.analyst.resource.project.map.OperatorType.NOT_EQUALS;
            case LIKE:
                return com.zalberio.midev.analyst.resource.project.map.OperatorType.LIKE;
            case LESS_THAN:
                return com.zalberio.midev.analyst.resource.project.map.OperatorType.LESS_THAN;
            case GREATER_THAN:
                return com.zalberio.midev.analyst.resource.project.map.OperatorType.GREATER_THAN;
            case LESS_THAN_EQUALS:
                return com.zalberio.midev.analyst.resource.project.map.OperatorType.LESS_THAN_EQUALS;
            case GREATER_THAN_EQUALS:
                return com.zalberio.midev.analyst.resource.project.map.OperatorType.GREATER_THAN_EQUALS;
            default:
                throw new UnsupportedOperationException(operatorType.name());
        }
    }

    /**
     * JPEG and JPG are separate constants, and each maps to its own model constant rather than
     * being merged. The only caller passes a present value, and unknown constants throw with their
     * name.
     */
    private static com.zalberio.midev.analyst.resource.tiling.ImageTileMimeType toImageMimeType(ImageTileMimeType mimeType) {
        switch (mimeType) {

            case IMAGE_JPEG:
                return com.zalberio.midev.analyst.resource.tiling.ImageTileMimeType.IMAGE_JPEG;
            case IMAGE_GIF:
                return com.zalberio.midev.analyst.resource.tiling.ImageTileMimeType.IMAGE_GIF;
            case IMAGE_JPG:
                return com.zalberio.midev.analyst.resource.tiling.ImageTileMimeType.IMAGE_JPG;
            case IMAGE_PNG:
                return com.zalberio.midev.analyst.resource.tiling.ImageTileMimeType.IMAGE_PNG;
            default:
                throw new UnsupportedOperationException(mimeType.name());
        }
    }

    /**
     * A null service type maps to null, which getBaseMaps then passes to the BaseMap constructor.
     * Seven constants map by name, and any other constant throws UnsupportedOperationException.
     */
    private static MapServiceType toMapServiceType(com.zalberio.midev.namedresource.service.definition.analyst.project.map.MapServiceType serviceType) {
        if (serviceType == null) {
            return null;
        }
        switch (serviceType) {
            case MAPPING:
                return MapServiceType.MAPPING;
            case MAP_TILING:
                return MapServiceType.MAP_TILING;
            case BING_MAP:
                return MapServiceType.BING_MAP;
            case THIRD_PARTY_TILING:
                return MapServiceType.THIRD_PARTY_TILING;
            case WMS:
                return MapServiceType.WMS;
            case OPEN_STREET_MAP:
                return MapServiceType.OPEN_STREET_MAP;
            case GOOGLE_MAP:
                return MapServiceType.GOOGLE_MAP;
            default:
                throw new UnsupportedOperationException(serviceType.name());
        }
    }

    /**
     * Only meters and feet are mapped, and null maps to null. Any other unit throws, with the
     * constant's name appended to the message "Unsupported unit : ".
     */
    private static UnitType toMapUnitType(com.zalberio.midev.namedresource.service.definition.analyst.project.UnitType unitType) {
        if (unitType == null) {
            return null;
        }
        switch (unitType) {
            case METERS:
                return UnitType.METERS;
            case FEET:
                return UnitType.FEET;
            default:
                throw new UnsupportedOperationException("Unsupported unit : " + unitType.name());
        }
    }

    /**
     * Point, line and polygon map by name; null maps to null, so themes without a geometry type
     * still build. Any other constant throws with its name.
     */
    private static GeometryType toGeometryType(com.zalberio.midev.namedresource.service.definition.analyst.project.theme.GeometryType geometryType) {

        if (geometryType == null) {
            return null;
        }
        switch (geometryType) {

            case POINT:
                return GeometryType.POINT;
            case LINE:
                return GeometryType.LINE;
            case POLYGON:
                return GeometryType.POLYGON;
            default:
                throw new UnsupportedOperationException(geometryType.name());
        }

    }

    /**
     * Constant, logarithm and square root map by name; null maps to null and reaches the
     * GraduatedTheme constructor as null. Any other constant throws with its name.
     */
    private static GraduationMethodType toGraduationType(com.zalberio.midev.namedresource.service.definition.analyst.project.theme.GraduationMethodType graduationMethod) {
        if (graduationMethod == null) {
            return null;
        }
        switch (graduationMethod) {
            case CONSTANT:
                return GraduationMethodType.CONSTANT;
            case LOGARITHM:
                return GraduationMethodType.LOGARITHM;
            case SQUARE_ROOT:
                return GraduationMethodType.SQUARE_ROOT;
            default:
                throw new UnsupportedOperationException(graduationMethod.name());
        }
    }
}
