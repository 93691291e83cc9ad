package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.ActionProfile;
import com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.Locate;
import com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.PrintSettings;
import com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.ToolsProfile;
import com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile.Watermark;

/**
 * Unknown properties are ignored on reading; the order list names namedResourceType, which is
 * produced by the getter below rather than by a field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
  "namedResourceType",
  "actionProfile",
  "toolsProfile",
  "printSettings",
  "watermark",
  "locate",
  "globalCopyright",
  "travelBoundaryRef"
})
public final class FunctionalityProfileDefinition implements IResourceDefinition {
  private ToolsProfile m_toolsProfile;
  private ActionProfile m_actionProfile;
  private Watermark m_watermark;
  private Locate  m_locate;
  private PrintSettings m_printSettings;
  // Plain text, stored by its setter without any check.
  private String m_globalCopyright;
  // A reference held as a string; nothing here resolves or validates it.
  private String m_travelBoundaryRef;

  public ToolsProfile getToolsProfile() {
    return m_toolsProfile;
  }

  public void setToolsProfile(ToolsProfile toolsProfile) {
    this.m_toolsProfile = toolsProfile;
  }

  public ActionProfile getActionProfile() {
    return m_actionProfile;
  }

  public void setActionProfile(ActionProfile actionProfile) {
    this.m_actionProfile = actionProfile;
  }

  public Watermark getWatermark() {
    return m_watermark;
  }

  public void setWatermark(Watermark watermark) {
    this.m_watermark = watermark;
  }

  public Locate getLocate() {
    return m_locate;
  }

  public void setLocate(Locate locate) {
    this.m_locate = locate;
  }

  public PrintSettings getPrintSettings() {
    return m_printSettings;
  }

  public void setPrintSettings(PrintSettings printSettings) {
    this.m_printSettings = printSettings;
  }

  public String getGlobalCopyright() {
    return m_globalCopyright;
  }
  public void setGlobalCopyright(String globalCopyright) {
    this.m_globalCopyright = globalCopyright;
  }
  public String getTravelBoundaryRef() {
    return m_travelBoundaryRef;
  }
  public void setTravelBoundaryRef(String travelBoundaryRef) {
    this.m_travelBoundaryRef = travelBoundaryRef;
  }

  // Always the same constant, so every instance serializes with the functionality profile type
  // regardless of which settings are set.
  @Override
  public NamedResourceType getNamedResourceType() {
    return NamedResourceType.NAMED_FUNCTIONALITY_PROFILE;
  }
}
