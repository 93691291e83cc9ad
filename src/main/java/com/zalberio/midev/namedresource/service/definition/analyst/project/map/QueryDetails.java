package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.persistence.json.jackson.style.ColorDeserializer;
import com.zalberio.midev.persistence.json.jackson.style.ColorSerializer;
import com.zalberio.midev.util.ArgumentValidator;

import java.awt.Color;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The <code>QueryDetails</code> defines a selection in the form of a query and a list of layers to query from.
 * <p/>
 * It supports the following properties.
 * <p/>
 * <table border="1" style="font-size:80%;padding:4px">
 * <thead>
 * <tr>
 * <th>Property</th><th>Type</th><th>Description</th><th>Required</th>
 * </tr>
 * </thead>
 * <tbody>
 * <tr>
 * <td>queryRegions</td><td>List&lt;String&gt;</td><td>A list of tables that will be queried. Required.</td><td align="center">true</td>
 * </tr>
 * <tr>
 * <td>color</td><td>Color</td><td>An object with RGB colour information.</td><td align="center">true</td>
 * </tr>
 * <tr>
 * <td>conditions</td><td>List&lt;Conditions&gt;</td><td>The list of search criteria to apply to the query regions.</td><td align="center">false</td>
 * </tr>
 * <tr>
 * <td>bounds</td><td>Extents</td><td>An object that defines the surrounding rectangle of this definition.</td><td align="center">false</td>
 * </tr>
 * </tbody>
 * </table>
 */
@JsonPropertyOrder({
        "queryRegions",
        "color",
        "conditions",
        "bounds"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public final class QueryDetails implements Serializable {

    private final List<String> m_queryRegions;
    private final Color m_color;
    private List<Condition> m_conditions;
    private Extents m_envelope;

    // Both arguments are required by Jackson. The color is read through ColorDeserializer and
    // written back through ColorSerializer on getColor, so the two must stay in step.
    @JsonCreator
    public QueryDetails(@JsonProperty(value = "queryRegions", required = true) List<String> queryRegions,
                        @JsonProperty(value = "color", required = true) @JsonDeserialize(using = ColorDeserializer.class) Color color) {
        // An empty list of regions is rejected as well as a null one.
        ArgumentValidator.assertNotEmptyIterable("queryRegions", queryRegions);
        Objects.requireNonNull(color, "color can not be null");
        // The list is stored as given and not copied. The getter wraps it in a read-only view on
        // each call.
        this.m_queryRegions = queryRegions;
        this.m_color = color;
    }

    // Conditions are optional, and null is returned as null rather than as an empty list.
    public List<Condition> getConditions() {
        if( m_conditions == null ) {
            return null;
        }
        return Collections.unmodifiableList( m_conditions );
    }

    public void setConditions(List<Condition> conditions) {
        this.m_conditions = conditions;
    }

    // The bounds are stored as m_envelope but exposed under the JSON name "bounds" through this
    // getter and its setter.
    public Extents getBounds() {
        return m_envelope;
    }

    public void setBounds(Extents envelope) {
        this.m_envelope = envelope;
    }

    public List<String> getQueryRegions() {
        return Collections.unmodifiableList(m_queryRegions);
    }

    @JsonSerialize(using = ColorSerializer.class)
    public Color getColor() {
        return m_color;
    }

}
