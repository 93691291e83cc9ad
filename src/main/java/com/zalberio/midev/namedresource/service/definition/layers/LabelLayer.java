package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Supports creation of a LabelLayer in MapInfo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LabelLayer extends Layer
{
    /**
     * The list of label sources for this layer.
     */
    private List<LabelSource> labelSource = new ArrayList<LabelSource>();


    /**
     * Retrieves the list of label sources.
     *
     * @return The <b>list of label sources</b>.
     */
    public List<LabelSource> getLabelSource()
    {
        // Returns the live list, so changes made by the caller change this layer.
        return labelSource;
    }

    /**
     * Sets the list of label sources.
     *
     * @param value The <b>list of label sources</b> to be set.
     */
    public void setLabelSource(List<LabelSource> value)
    {
        // Replaces the list reference. Passing null makes a later addLabelSource throw
        // NullPointerException.
        labelSource = value;
    }

    /**
     * Add a label source to the collection of label sources in this layer.
     *
     * @param value The <b>label source</b> to be added.
     * @return The updated <b>list of label sources</b>.
     */
    public List<LabelSource> addLabelSource(LabelSource value)
    {
        // Appends without checking for duplicates or null entries.
        labelSource.add(value);
        // Returns the same list instance, not a copy.
        return labelSource;
    }


}
