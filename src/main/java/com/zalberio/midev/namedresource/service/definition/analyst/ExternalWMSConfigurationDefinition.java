/*
 * Describes an external WMS service as a named resource that Jackson reads from and writes to
 * JSON. The constructor takes the five required properties and checks each one. It converts the
 * version text with WMSVersion.fromValue and keeps the other four as given. Feature info,
 * authentication and the CORS flag are optional and arrive afterwards through their setters. On
 * output, getNamedResourceType adds a fixed type property, and the property order follows the
 * annotation list.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSCapabilities;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSFeatureInfo;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSLayer;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSMap;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSVersion;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

/**
 * Unknown JSON properties are skipped when reading, and null fields such as an unset auth or
 * featureInfo are left out when writing; corsEnabled is a primitive, so it is always written, as
 * false when never set.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder ({
  "namedResourceType",
  "version",
  "corsEnabled",
  "capabilities",
  "map",
  "featureInfo",
  "auth",
  "extents",
  "layers"
})
public final class ExternalWMSConfigurationDefinition implements IResourceDefinition {

  private final WMSVersion m_version;
  private final WMSCapabilities m_capabilities;
  private final WMSMap m_wmsMap;
  private final Extents m_extents;
  // The caller's list is kept as is, not copied, so getLayers hands back the same list the
  // constructor received.
  private final List<WMSLayer> m_layers;
  private WMSFeatureInfo m_featureInfo;
  private AbstractAuthentication m_auth;
  // Defaults to false when the JSON has no corsEnabled property.
  private boolean m_corsEnabled;

  /**
   * Constructor
   *
   * @param version The version of this external WMS service.
   * @param capabilities WMS capabilities
   * @param wmsMap WMS map options
   * @param extents the spatial reference information of the WMS data
   * @param layers Information on the WMS services' layers
   */
  @JsonCreator
  public ExternalWMSConfigurationDefinition(@JsonProperty(value = "version", required = true) String version,
                                            @JsonProperty(value = "capabilities", required = true) WMSCapabilities capabilities,
                                            @JsonProperty(value = "map", required = true) WMSMap wmsMap,
                                            @JsonProperty(value = "extents", required = true) Extents extents,
                                            @JsonProperty(value = "layers", required = true) List<WMSLayer> layers) {

    // All five checks run before any field is assigned, so a rejected argument ends construction
    // before the version text is converted.
    ArgumentValidator.assertNotEmptyString("version", version);
    ArgumentValidator.assertNotNullReference("capabilities", capabilities);
    ArgumentValidator.assertNotNullReference("map", wmsMap);
    ArgumentValidator.assertNotNullReference("extents", extents);
    ArgumentValidator.assertNotEmpty("layers", layers);

    this.m_version = WMSVersion.fromValue(version);
    this.m_capabilities = capabilities;
    this.m_wmsMap = wmsMap;
    this.m_extents = extents;
    this.m_layers = layers;
  }

  public boolean isCorsEnabled() {
    return m_corsEnabled;
  }

  public WMSVersion getVersion() {
    return m_version;
  }

  public WMSCapabilities getCapabilities() {
    return m_capabilities;
  }

  public WMSFeatureInfo getFeatureInfo() {
    return m_featureInfo;
  }

  public Extents getExtents() {
    return m_extents;
  }

  public List<WMSLayer> getLayers() {
    return m_layers;
  }

  public WMSMap getMap() {
    return m_wmsMap;
  }

  public AbstractAuthentication getAuth() {
    return m_auth;
  }

  public void setAuth(AbstractAuthentication auth) {
    this.m_auth = auth;
  }

  public void setFeatureInfo(WMSFeatureInfo featureInfo) {
    this.m_featureInfo = featureInfo;
  }

  public void setCorsEnabled(boolean corsEnabled) {
    this.m_corsEnabled = corsEnabled;
  }


  // Fixed for this class and exposed as a getter, so it is written as the namedResourceType
  // property, first in the output order.
  @Override
  public NamedResourceType getNamedResourceType() {
    return NamedResourceType.NAMED_EXTERNAL_WMS_CONFIGURATION;
  }
}
