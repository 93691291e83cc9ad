/*
 * Holds one filter condition: a required column and a list of values fixed at construction, with
 * an operator and a description that Jackson or callers set afterward and that stay null until
 * then.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ColumnInfo;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({ "description", 
                     "column", 
                     "values", 
                     "operator"
                     })
public final class Condition implements Serializable {

	private final ColumnInfo m_columnInfo;
	private final List<String> m_values;
	private OperatorType m_operatorType;
	private String m_description;

	@JsonCreator
	public Condition(@JsonProperty(value = "column", required = true) ColumnInfo column,
			         @JsonProperty(value = "values", required = true) List<String> values) {
		Objects.requireNonNull(column, "column can not be null");
		// Column and values are both checked before either field is set; the list itself is kept
		// as passed, not copied.
		ArgumentValidator.assertNotEmptyIterable("values", values);
		
		m_columnInfo = column;
		m_values = values;
	}

	public ColumnInfo getColumn() {
		return m_columnInfo;
	}
	
	public List<String> getValues() {
		// Returns a read-only view over the stored list, so callers cannot change it through this
		// view, but changes made to the list that was passed in still show here.
		return Collections.unmodifiableList(m_values);
	}

	public OperatorType getOperator() {
		return m_operatorType;
	}

	public void setOperator(final OperatorType operator) {
		m_operatorType = operator;
	}

	public String getDescription() {
		return m_description;
	}

	public void setDescription(final String description) {
		m_description = description;
	}

}
