// Small working replacement of the platform's tile layer list: the vector layers of a tile and their expressions.
package com.zalberio.midev.maptiling;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Holder of the types of the vector layer list of a tile. */
public final class TileLayerList {

    private TileLayerList() {
    }

    /**
     * A vector layer of a tile: a resource (attribute {@code resourceID}) and, optionally, the expressions
     * drawn from it. Read from JSON and from the stored tile.
     */
    public static class TileLayerDefinition implements Serializable {

        @JsonProperty("resourcePath")
        @XmlAttribute(name = "resourceID")
        private String m_resourcePath;
        @JsonProperty("expressionList")
        @XmlElementWrapper(name = "ExpressionList")
        @XmlElement(name = "Expression")
        private ArrayList<Expression> m_expressionList;

        public void setResourcePath(String resourcePath) {
            m_resourcePath = resourcePath;
        }

        /** @param expressionList the expressions, or null for none */
        public void setExpressionList(ArrayList<Expression> expressionList) {
            m_expressionList = expressionList;
        }
    }

    /** An expression of a vector layer, with its alias; a theme expression or not. */
    public static class Expression implements Serializable {

        @JsonProperty("expressionString")
        @XmlElement(name = "ExpressionString")
        private String m_expressionString;
        @JsonProperty("alias")
        @XmlAttribute(name = "alias")
        private String m_alias;
        @JsonProperty("themeExpression")
        @XmlAttribute(name = "themeExpression")
        private boolean m_themeExpression;

        private Expression() {
        }

        /**
         * @param expressionString the expression
         * @param alias            its alias
         */
        public Expression(String expressionString, String alias) {
            m_expressionString = expressionString;
            m_alias = alias;
        }

        public void setThemeExpression(boolean themeExpression) {
            m_themeExpression = themeExpression;
        }
    }
}
