package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zalberio.midev.namedresource.service.definition.IMidevJson;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VisibilityConstraintList;

/**
 * Represents a Mapinfo Layer.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        // Subtypes are named by simple class name under the "type" property. A layer class missing
        // from this list cannot be read polymorphically.
        @JsonSubTypes.Type(BarLayer.class),
        @JsonSubTypes.Type(FeatureLayer.class),
        @JsonSubTypes.Type(GraduatedSymbolLayer.class),
        @JsonSubTypes.Type(GroupLayer.class),
        @JsonSubTypes.Type(LabelLayer.class),
        @JsonSubTypes.Type(LineChartLayer.class),
        @JsonSubTypes.Type(NamedLayer.class),
        @JsonSubTypes.Type(PieLayer.class),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class Layer implements IMidevJson
{
	/** The description of the layer. */
    private String description;
    /** True if the layer is renderable, false if disabled. */
    private boolean renderable = true;
    /** The list of visibility constraints. */
    private VisibilityConstraintList visibilityConstraintList;

    /** The type of layer. */
    private String type;

  /**
   * {@inheritDoc}
   */
  @Override
  public String getType()
  {
    // This is the stored type string only; the JSON "type" discriminator is resolved by the
    // subtype mapping above.
    return type;
  }

  /**
   * Sets the type of layer.
   *
   * @param type The <b>type</b> to be set.
   */
  public void setType(String type)
  {
    this.type = type;
  }

  /**
     * Retrieves the description.
     *
     * @return The <b>description</b>.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the description.
     *
     * @param description The <b>description</b> to be set.
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Query if this layer is renderable
     *
     * @return true if the layer is considered renderable, otherwise false.
     */
    public boolean isRenderable()
    {
        // Defaults to true, so a layer renders unless turned off explicitly.
        return renderable;
    }

    /**
     * Sets the value indicating if this layer is renderable
     *
     * @param renderable True if the layer is renderable, false otherwise.
     */
    public void setRenderable(boolean renderable)
    {
        this.renderable = renderable;
    }

    /**
     * Retrieves the visibility constraint list.
     *
     * @return The <b>visibility constraint list</b>.
     */
    public VisibilityConstraintList getVisibilityConstraintList()
    {
        return visibilityConstraintList;
    }

    /**
     * Sets the visibility constraint list.
     * @param visibilityConstraintList The <b>visibility constraint list</b> to be set.
     */
    public void setVisibilityConstraintList(VisibilityConstraintList visibilityConstraintList)
    {
        this.visibilityConstraintList = visibilityConstraintList;
    }
}
