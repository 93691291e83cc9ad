/*
 * Exposes a WMS Configuration as a named resource and translates between its stored form and a
 * simpler nested Layer model. Service-level getters and setters delegate to the configuration's
 * Service, which the constructor guarantees exists. getRootLayer joins two parallel structures: a
 * WMSLayerTree that holds only titles and nesting, and a flat WMSLayerList that holds each layer's
 * details. It matches them by title into a tree of Layer objects. setRootLayer reverses this,
 * splitting a Layer tree into a title tree and a flat list with duplicate titles removed, so
 * titles are the join key in both directions.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.logging.Logger;
import com.zalberio.midev.logging.LoggerFactory;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.ogc.BoundingBox;
import com.zalberio.midev.service.wms.configuration.Configuration;
import com.zalberio.midev.service.wms.configuration.ContactInformation;
import com.zalberio.midev.service.wms.configuration.KeywordList;
import com.zalberio.midev.service.wms.configuration.MIMETypes;
import com.zalberio.midev.service.wms.configuration.NamedResourceList;
import com.zalberio.midev.service.wms.configuration.NamedStyle;
import com.zalberio.midev.service.wms.configuration.NamedStyleList;
import com.zalberio.midev.service.wms.configuration.NamedTable;
import com.zalberio.midev.service.wms.configuration.SRSList;
import com.zalberio.midev.service.wms.configuration.Service;
import com.zalberio.midev.service.wms.configuration.WMSLayer;
import com.zalberio.midev.service.wms.configuration.WMSLayerList;
import com.zalberio.midev.service.wms.configuration.WMSLayerTree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

/**
 * A class to orchestrate the wms configuration model objects
 * from the simple, easier to use, model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WMSConfigurationDefinition implements IResourceDefinition {

    /**
     * Used only to report duplicate layer titles found while reading the flat layer list.
     */
    private static final Logger LOG = LoggerFactory.getLogger(WMSConfigurationDefinition.class);

    /**
     * Every accessor reads and writes this object directly, and getConfiguration returns this same
     * instance, so changes made here and changes made through that instance affect each other.
     */
    private final Configuration m_baseDefinition;

    /**
     * Default constructor - creates empty base definition.
     */
    @SuppressWarnings("unused")
    public WMSConfigurationDefinition() {
        // Delegates so that the single-argument constructor also creates the missing Service for
        // an empty configuration.
        this(new Configuration());
    }

    /**
     * Constructor.
     *
     * @param baseDef an existing base definition
     */
    public WMSConfigurationDefinition(Configuration baseDef) {
        // Stored as given; baseDef must be non-null because getService is called on it right away.
        m_baseDefinition = baseDef;

        //create a service structure if there isn't one
        Service service = m_baseDefinition.getService();
        // Creating the Service here is what lets every service accessor below call getService()
        // without a null check.
        if (service == null) {
            service = new Service();
            m_baseDefinition.setService(service);
        }
    }

    public String getTitle() {
        return m_baseDefinition.getService().getTitle();
    }

    public void setTitle(String title) {
        m_baseDefinition.getService().setTitle(title);
    }

    public String getAbstract() {
        return m_baseDefinition.getService().getAbstract();
    }

    public void setAbstract(String abstractDescription) {
        m_baseDefinition.getService().setAbstract(abstractDescription);
    }

    /**
     * When no KeywordList is present, this returns Collections.emptyList(), which is immutable, so
     * callers cannot add keywords through that result.
     */
    public List<String> getKeywords() {
        KeywordList keywordList = m_baseDefinition.getService().getKeywordList();
        if (keywordList != null) {
            return keywordList.getKeyword();
        } else {
            return Collections.emptyList();
        }
    }

    public void setKeywords(List<String> keywords) {
        // An empty list leaves any existing keywords in place rather than clearing them:
        // setKeywords(["a"]) followed by setKeywords([]) still leaves getKeywords returning ["a"].
        // A non-empty list replaces the whole KeywordList, and a null list throws at isEmpty.
        if (!keywords.isEmpty()) {
            KeywordList list = new KeywordList();
            list.getKeyword().addAll(keywords);
            m_baseDefinition.getService().setKeywordList(list);
        }
    }

    public String getOnlineResource() {
        return m_baseDefinition.getService().getOnlineResource();
    }

    public void setOnlineResource(String onlineResource) {
        m_baseDefinition.getService().setOnlineResource(onlineResource);
    }

    public ContactInformation getContactInformation() {
        return m_baseDefinition.getService().getContactInformation();
    }

    public void setContactInformation(ContactInformation contactInfo) {
        m_baseDefinition.getService().setContactInformation(contactInfo);
    }

    public String getFees() {
        return m_baseDefinition.getService().getFees();
    }

    public void setFees(String fees) {
        m_baseDefinition.getService().setFees(fees);
    }

    public String getAccessConstraints() {
        return m_baseDefinition.getService().getAccessConstraints();
    }

    public void setAccessConstraints(String accessConstraints) {
        m_baseDefinition.getService().setAccessConstraints(accessConstraints);
    }

    public List<String> getSupportedMIMETypes() {
        MIMETypes mimeTypes = m_baseDefinition.getService().getMIMETypes();
        // Same pattern as getKeywords: a missing MIMETypes element reads as an immutable empty
        // list.
        if (mimeTypes != null) {
            return mimeTypes.getFormat();
        } else {
            return Collections.emptyList();
        }
    }

    public void setSupportedMIMETypes(List<String> supportedMIMETypes) {
        // As with setKeywords, an empty list does not clear previously set MIME types; only a
        // non-empty list replaces them.
        if (!supportedMIMETypes.isEmpty()) {
            MIMETypes mimeTypes = new MIMETypes();
            mimeTypes.getFormat().addAll(supportedMIMETypes);
            m_baseDefinition.getService().setMIMETypes(mimeTypes);
        }
    }

    public Integer getDefaultPixelSearchRadius() {
        return m_baseDefinition.getService().getDefaultPixelSearchRadius();
    }

    public void setDefaultPixelSearchRadius(Integer defaultPixelSearchRadius) {
        m_baseDefinition.getService().setDefaultPixelSearchRadius(defaultPixelSearchRadius);
    }

    public Boolean getReturnGeometry() {
        return m_baseDefinition.getService().isReturnGeometry();
    }

    public void setReturnGeometry(Boolean returnGeometry) {
        m_baseDefinition.getService().setReturnGeometry(returnGeometry);
    }

    public void setLogoURLPath(String logoURLPath) {
        m_baseDefinition.getService().setLogoURLPath(logoURLPath);
    }

    public String getLogoURLPath() {
        return m_baseDefinition.getService().getLogoURLPath();
    }

    public Boolean getDisableGetFeatureInfo() {
        return m_baseDefinition.getService().isDisableGetFeatureInfo();
    }

    public void setDisableGetFeatureInfo(Boolean disableGetFeatureInfo) {
        m_baseDefinition.getService().setDisableGetFeatureInfo(disableGetFeatureInfo);
    }

    @Override
    public NamedResourceType getNamedResourceType() {
        // Fixed tag identifying this definition as a WMS configuration among named resource types.
        return NamedResourceType.NAMED_WMS_CONFIGURATION;
    }

    public Configuration getConfiguration() {
        return m_baseDefinition;
    }

    /**
     * Returns null in three cases: when there is no layer tree, when there is no layer list, or
     * when the layer list has no entries. Otherwise it builds the Layer hierarchy from the tree,
     * looking up each node's details by title.
     */
    public Layer getRootLayer() {
        WMSLayerTree wmsLayerTreeNode = m_baseDefinition.getWMSLayerTree();

        Layer layer = null;
        if (wmsLayerTreeNode != null) {
            WMSLayerList layerList = m_baseDefinition.getWMSLayerList();
            if (layerList != null) {
                // Construct Layer
                Map<String, WMSLayer> wmsLayerListNodes = new HashMap<>();
                for (WMSLayer layerConfig : layerList.getWMSLayer()) {
                    String title = layerConfig.getTitle();
                    // The first layer with a given title wins. For list titles A, B, A, the map
                    // holds the first A and B, and "Duplicate Layer: A" is logged once.
                    if (wmsLayerListNodes.containsKey(title)) {
                        LOG.info("WMS Configuration: Duplicate Layer: " + title);
                    } else {
                        wmsLayerListNodes.put(title, layerConfig);
                    }
                }
                // A tree without any list entries yields null rather than a tree of bare titles.
                if (!wmsLayerListNodes.isEmpty()) {
                    layer = createLayerTree(wmsLayerTreeNode, wmsLayerListNodes);
                }
            }
        }
        return layer;
    }

    public void setRootLayer(Layer rootLayer) {
        // Both structures are replaced together so the title tree and the flat list stay
        // consistent; rootLayer must be non-null because its title is read immediately.
        m_baseDefinition.setWMSLayerTree(buildLayerTree(rootLayer));
        m_baseDefinition.setWMSLayerList(buildWMSLayerList(rootLayer));
    }

    /**
     * Definition of a Layer.
     */
    static public class Layer implements Serializable {

        /**
         * The title is the key that links this layer's node in the title tree to its details in
         * the flat list, so two layers with the same title share one set of details once stored.
         */
        private String m_title;

        private String m_name;

        private String m_abstract;

        private List<String> m_keywords;

        private Boolean m_queryable;

        private List<String> m_srsList;

        private List<ResourceReference> m_namedResources;

        private List<Style> m_namedStyles;

        private Integer m_defaultPixelSearchRadius;

        private BoundingBox m_boundingBox;

        /**
         * Child layers in display order; the title tree is rebuilt from this nesting.
         */
        private List<Layer> m_children;

        public String getName() {
            return m_name;
        }

        public void setName(String name) {
            m_name = name;
        }

        public String getTitle() {
            return m_title;
        }

        public void setTitle(String title) {
            m_title = title;
        }

        public String getAbstract() {
            return m_abstract;
        }

        public void setAbstract(String anAbstract) {
            m_abstract = anAbstract;
        }

        public List<String> getKeywords() {
            // ObjectUtils.defaultIfNull returns the stored list itself when one was set, so
            // changes through the result alter this layer. When none was set, the result is an
            // immutable empty list; the other list getters below behave the same way.
            return ObjectUtils.defaultIfNull(m_keywords, Collections.<String>emptyList());
        }

        public void setKeywords(List<String> keywords) {
            m_keywords = keywords;
        }

        public Boolean getQueryable() {
            return m_queryable;
        }

        public void setQueryable(Boolean queryable) {
            m_queryable = queryable;
        }

        public List<String> getSrsList() {
            return ObjectUtils.defaultIfNull(m_srsList, Collections.<String>emptyList());
        }

        public void setSrsList(List<String> srsList) {
            m_srsList = srsList;
        }

        public List<ResourceReference> getNamedResources() {
            return ObjectUtils.defaultIfNull(m_namedResources, Collections.<ResourceReference>emptyList());
        }

        public void setNamedResources(List<ResourceReference> namedResources) {
            m_namedResources = namedResources;
        }

        public List<Style> getNamedStyles() {
            return ObjectUtils.defaultIfNull(m_namedStyles, Collections.<Style>emptyList());
        }

        public void setNamedStyles(List<Style> namedStyles) {
            m_namedStyles = namedStyles;
        }

        public Integer getDefaultPixelSearchRadius() {
            return m_defaultPixelSearchRadius;
        }

        public void setDefaultPixelSearchRadius(Integer defaultPixelSearchRadius) {
            m_defaultPixelSearchRadius = defaultPixelSearchRadius;
        }

        public BoundingBox getBoundingBox() {
            return m_boundingBox;
        }

        public void setBoundingBox(BoundingBox boundingBox) {
            m_boundingBox = boundingBox;
        }

        public List<Layer> getChildren() {
            return ObjectUtils.defaultIfNull(m_children, Collections.<Layer>emptyList());
        }

        public void setChildren(List<Layer> children) {
            m_children = children;
        }
    }

    /**
     * Definitions for Styles for Named Resources.
     */
    static public class Style implements Serializable {

        /**
         * Fields map one-to-one onto NamedStyle and are copied in both directions by the two
         * buildStyle overloads.
         */
        private String m_title;

        private String m_name;

        private String m_abstract;

        private String m_resourcePath;

        public Style() {
        }

        public Style(final String title, final String name, final String anAbstract, final String resourcePath) {
            m_title = title;
            m_name = name;
            m_abstract = anAbstract;
            m_resourcePath = resourcePath;
        }

        public String getTitle() {
            return m_title;
        }

        public void setTitle(String title) {
            m_title = title;
        }

        public String getName() {
            return m_name;
        }

        public void setName(String name) {
            m_name = name;
        }

        public String getAbstract() {
            return m_abstract;
        }

        public void setAbstract(String anAbstract) {
            m_abstract = anAbstract;
        }

        public String getResourcePath() {
            return m_resourcePath;
        }

        public void setResourcePath(String resourcePath) {
            m_resourcePath = resourcePath;
        }
    }

    static abstract public class ResourceReference implements Serializable {

        /**
         * Path of the referenced resource; it is written into the NamedResourceList either as a
         * bare string or inside a NamedTable, depending on the subclass.
         */
        private String m_path;
        private String m_type;

        public String getPath() {
            return m_path;
        }

        public void setPath(String path) {
            m_path = path;
        }

        public String getType() {
            return m_type;
        }

        public void setType(String type) {
            m_type = type;
        }
    }

    /**
     * Corresponds to a bare path string entry in the configuration's NamedResourceList.
     */
    static final public class NamedLayerReference extends ResourceReference {

        @Override
        public String getType() {
            return "NamedLayerReference";
        }
    }

    /**
     * Corresponds to a NamedTable entry, which carries a resource path plus a style path.
     */
    static final public class NamedTableReference extends ResourceReference {

        /**
         * Copied to and from NamedTable's named style path.
         */
        private String m_style;

        @Override
        public String getType() {
            return "NamedTableReference";
        }

        public String getStyle() {
            return m_style;
        }

        public void setStyle(String style) {
            m_style = style;
        }
    }

    /**
     * Builds one Layer from a tree node and recurses through createLayerList for its children. If
     * the node's title has no entry in the map, the Layer gets only its title and children, and
     * its other fields read as null or empty.
     */
    private static Layer createLayerTree(WMSLayerTree wmsLayerTree, Map<String, WMSLayer> wmsLayerMap) {
        Layer newLayer = new Layer();
        newLayer.setTitle(wmsLayerTree.getTitle());

        WMSLayer thisLayerNode = wmsLayerMap.get(newLayer.getTitle());

        if (thisLayerNode != null) {
            newLayer.setName(thisLayerNode.getName());

            NamedStyleList namedStyleList = thisLayerNode.getNamedStyleList();
            List<Style> stylesList = buildStyle(namedStyleList);
            newLayer.setNamedStyles(stylesList);

            SRSList srsList = thisLayerNode.getSRSList();
            List<String> sourceList = new ArrayList<>();
            if (srsList != null) {
                // When SRSList is absent, an empty ArrayList is stored, so this layer's SRS list
                // is never null after reading.
                sourceList = srsList.getSRS();
            }
            newLayer.setSrsList(sourceList);

            String boundsString = thisLayerNode.getLatLonBoundingBox();
            if (boundsString != null) {
                // The bounds string is parsed by BoundingBox's String constructor; buildLayer
                // writes it back with toString.
                newLayer.setBoundingBox(new BoundingBox(boundsString));
            }

            NamedResourceList resourceList = thisLayerNode.getNamedResourceList();
            if (resourceList != null) {
                // Entries are mixed. A NamedTable becomes a NamedTableReference; any other entry
                // is cast to String and becomes a NamedLayerReference, so an entry of any other
                // type throws ClassCastException.
                List<Serializable> configResources = resourceList.getResourcePathOrNamedTable();

                List<ResourceReference> namedResources = new ArrayList<>();
                for (Serializable resource : configResources) {

                    final ResourceReference resourceReference;

                    if (resource instanceof NamedTable) {
                        resourceReference = new NamedTableReference();
                        resourceReference.setPath(((NamedTable)resource).getResourcePath());
                        ((NamedTableReference)resourceReference).setStyle(((NamedTable)resource).getNamedStylePath());
                    } else {
                        resourceReference = new NamedLayerReference();
                        resourceReference.setPath((String)resource);
                    }
                    namedResources.add(resourceReference);
                }
                // Only set when the list exists; otherwise getNamedResources falls back to an
                // empty list.
                newLayer.setNamedResources(namedResources);
            }

            newLayer.setAbstract(thisLayerNode.getAbstract());

            KeywordList keywordList = thisLayerNode.getKeywordList();
            List<String> keywords = new ArrayList<>();
            if (keywordList != null) {
                keywords = keywordList.getKeyword();
            }
            newLayer.setKeywords(keywords);

            newLayer.setQueryable(thisLayerNode.isQueryable());

            newLayer.setDefaultPixelSearchRadius(thisLayerNode.getDefaultPixelSearchRadius());
        }
        // Children are built even when this node had no details, so the resulting hierarchy always
        // mirrors the shape of the WMSLayerTree.
        newLayer.setChildren(createLayerList(wmsLayerTree, wmsLayerMap));
        return newLayer;
    }

    /**
     * Recurses mutually with createLayerTree, so recursion depth equals the tree depth. All nodes
     * share one title map, so two tree nodes with the same title receive the same details.
     */
    private static List<Layer> createLayerList(WMSLayerTree wmsLayerTreeNode, Map<String, WMSLayer> wmsLayerListNodes) {
        List<WMSLayerTree> wmsLayerTrees = wmsLayerTreeNode.getWMSLayerTree();
        List<Layer> layers = new ArrayList<>(wmsLayerTrees.size());
        for (WMSLayerTree childLayerNode : wmsLayerTrees) {
            layers.add(createLayerTree(childLayerNode, wmsLayerListNodes));
        }
        return layers;
    }

    private static List<Style> buildStyle(NamedStyleList namedStyleList) {
        // A missing style list reads as an immutable empty list.
        if (namedStyleList == null) {
            return Collections.emptyList();
        }
        List<NamedStyle> namedStyles = namedStyleList.getNamedStyle();

        List<Style> styles = new ArrayList<>(namedStyles.size());
        for (NamedStyle styleConfig : namedStyles) {
            styles.add(new Style(styleConfig.getTitle(), styleConfig.getName(), styleConfig.getAbstract(), styleConfig.getResourcePath()));
        }

        return styles;
    }

    /**
     * Only titles and nesting go into the tree; all other layer details go to the flat list built
     * by buildWMSLayerList.
     */
    private static WMSLayerTree buildLayerTree(Layer layer) {
        WMSLayerTree layerTree = new WMSLayerTree();
        layerTree.setTitle(layer.getTitle());

        for (Layer childLayer : layer.getChildren()) {
            layerTree.getWMSLayerTree().add(buildLayerTree(childLayer));
        }

        return layerTree;
    }

    private static WMSLayerList buildWMSLayerList(Layer layer) {
        // A fresh set per call makes duplicate detection span the whole tree being stored, not
        // previous calls.
        HashSet<Object> visitedTitles = new HashSet<>();
        return buildWMSLayerList(layer, visitedTitles);
    }

    /**
     * Walks the tree in pre-order and emits a layer only for the first occurrence of its title,
     * but still descends into the children of skipped duplicates. For root R with children A(x)
     * and A(y), the list becomes [R, A(x)] while the tree keeps both A nodes, and reading back
     * gives both nodes A(x)'s details.
     */
    private static WMSLayerList buildWMSLayerList(Layer layer, HashSet<Object> visitedTitles) {
        WMSLayerList wmsLayerList = new WMSLayerList();
        if (!visitedTitles.contains(layer.getTitle())) {
            visitedTitles.add(layer.getTitle());
            wmsLayerList.getWMSLayer().add(buildLayer(layer));
        }
        for (Layer child : layer.getChildren()) {
            // Each level builds its own intermediate list and its entries are appended here,
            // preserving pre-order.
            wmsLayerList.getWMSLayer().addAll(buildWMSLayerList(child, visitedTitles).getWMSLayer());
        }

        return wmsLayerList;
    }

    /**
     * Scalar fields are copied even when null. The optional sub-elements are created only when the
     * corresponding Layer list is non-empty, so an empty list leaves the element absent, which
     * reads back as an empty list.
     */
    private static WMSLayer buildLayer(Layer layer) {
        WMSLayer wmsLayer = new WMSLayer();
        wmsLayer.setName(layer.getName());
        wmsLayer.setTitle(layer.getTitle());
        wmsLayer.setAbstract(layer.getAbstract());

        if (!layer.getKeywords().isEmpty()) {
            KeywordList keywordList = new KeywordList();
            keywordList.getKeyword().addAll(layer.getKeywords());
            wmsLayer.setKeywordList(keywordList);
        }

        wmsLayer.setQueryable(layer.getQueryable());

        if (!layer.getSrsList().isEmpty()) {
            SRSList srsList = new SRSList();
            srsList.getSRS().addAll(layer.getSrsList());
            wmsLayer.setSRSList(srsList);
        }

        if (!layer.getNamedResources().isEmpty()) {
            NamedResourceList namedResourceList = new NamedResourceList();
            List<Serializable> namedResources = namedResourceList.getResourcePathOrNamedTable();
            for (ResourceReference reference : layer.getNamedResources()) {
                // Mirrors the read side in createLayerTree: table references become NamedTable
                // objects, and any other reference is stored as its bare path string.
                if (reference instanceof NamedTableReference) {
                    NamedTable namedTable = new NamedTable();
                    namedTable.setResourcePath(reference.getPath());
                    namedTable.setNamedStylePath(((NamedTableReference)reference).getStyle());

                    namedResources.add(namedTable);
                } else {
                    namedResources.add(reference.getPath());
                }
            }
            wmsLayer.setNamedResourceList(namedResourceList);
        }

        if (!layer.getNamedStyles().isEmpty()) {

            NamedStyleList namedStyleList = new NamedStyleList();
            List<NamedStyle> namedStyles = namedStyleList.getNamedStyle();

            for (Style style : layer.getNamedStyles()) {
                namedStyles.add(buildStyle(style));
            }

            wmsLayer.setNamedStyleList(namedStyleList);
        }

        final BoundingBox bbox = layer.getBoundingBox();
        if (bbox != null) {
            // Stored as text; createLayerTree parses it back with BoundingBox's String
            // constructor.
            wmsLayer.setLatLonBoundingBox(bbox.toString());
        }

        wmsLayer.setDefaultPixelSearchRadius(layer.getDefaultPixelSearchRadius());

        return wmsLayer;
    }

    /**
     * Reverse of the NamedStyleList overload, used by buildLayer to turn each Style back into a
     * NamedStyle.
     */
    private static NamedStyle buildStyle(Style style) {
        NamedStyle namedStyle = new NamedStyle();
        namedStyle.setName(style.getName());
        namedStyle.setTitle(style.getTitle());
        namedStyle.setAbstract(style.getAbstract());
        namedStyle.setResourcePath(style.getResourcePath());
        return namedStyle;
    }
}
