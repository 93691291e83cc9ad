// Plain stand-in for the platform's label text builder: it keeps the expression, since nothing here renders.
package com.zalberio.midev.mapping.labeling;

import java.io.Serializable;

/** Makes the text of a label from an MI SQL expression. */
public class FeatureLabelInfoBuilder implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_expression;
    private String m_secondaryExpression;

    private FeatureLabelInfoBuilder() {
    }

    public FeatureLabelInfoBuilder(String expression, String secondaryExpression) {
        m_expression = expression;
        m_secondaryExpression = secondaryExpression;
    }

    public String getExpression() {
        return m_expression;
    }
}
