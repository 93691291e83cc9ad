// Plain stand-in for the Analyst client's print template: a value holder that is stored as XML, nothing here prints it.
package com.zalberio.midev.analyst.resource.print;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.print.elements.DateElement;
import com.zalberio.midev.analyst.resource.print.elements.GraphicElement;
import com.zalberio.midev.analyst.resource.print.elements.HorizontalLineElement;
import com.zalberio.midev.analyst.resource.print.elements.LegendElement;
import com.zalberio.midev.analyst.resource.print.elements.MapElement;
import com.zalberio.midev.analyst.resource.print.elements.NorthArrowElement;
import com.zalberio.midev.analyst.resource.print.elements.RectangleElement;
import com.zalberio.midev.analyst.resource.print.elements.ScaleBarElement;
import com.zalberio.midev.analyst.resource.print.elements.ScaleTextElement;
import com.zalberio.midev.analyst.resource.print.elements.StaticTextElement;
import com.zalberio.midev.analyst.resource.print.elements.TitleElement;
import com.zalberio.midev.analyst.resource.print.elements.VerticalLineElement;

/**
 * A print page layout built around its map frame: single slots (title, legend, scale bar, scale text,
 * north arrow, date) and repeatable elements (texts, lines, graphics, rectangles) in the order added.
 */
@XmlType(name = "AnalystPrintTemplate")
public class PrintTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "PageProperties")
    private PageProperties m_pageProperties;
    @XmlElement(name = "MapElement")
    private MapElement m_map;
    @XmlElement(name = "TitleElement")
    private TitleElement m_title;
    @XmlElement(name = "LegendElement")
    private LegendElement m_legend;
    @XmlElement(name = "ScaleBarElement")
    private ScaleBarElement m_scaleBar;
    @XmlElement(name = "ScaleTextElement")
    private ScaleTextElement m_scaleText;
    @XmlElement(name = "NorthArrowElement")
    private NorthArrowElement m_northArrow;
    @XmlElement(name = "DateElement")
    private DateElement m_date;
    @XmlElements({
            @XmlElement(name = "StaticTextElement", type = StaticTextElement.class),
            @XmlElement(name = "VerticalLineElement", type = VerticalLineElement.class),
            @XmlElement(name = "HorizontalLineElement", type = HorizontalLineElement.class),
            @XmlElement(name = "GraphicElement", type = GraphicElement.class),
            @XmlElement(name = "RectangleElement", type = RectangleElement.class)})
    private List<Serializable> m_elements = new ArrayList<>();

    private PrintTemplate() {
    }

    public void setPageProperties(PageProperties pageProperties) {
        m_pageProperties = pageProperties;
    }

    /**
     * Collects the elements of a template; a single slot set twice keeps the last element.
     */
    public static class Builder {

        private final PrintTemplate m_template = new PrintTemplate();

        public Builder(MapElement mapElement) {
            m_template.m_map = mapElement;
        }

        public Builder addStaticText(StaticTextElement element) {
            m_template.m_elements.add(element);
            return this;
        }

        public Builder addVerticalLine(VerticalLineElement element) {
            m_template.m_elements.add(element);
            return this;
        }

        public Builder addHorizontalLine(HorizontalLineElement element) {
            m_template.m_elements.add(element);
            return this;
        }

        public Builder addGraphic(GraphicElement element) {
            m_template.m_elements.add(element);
            return this;
        }

        public Builder addRectangle(RectangleElement element) {
            m_template.m_elements.add(element);
            return this;
        }

        public Builder title(TitleElement element) {
            m_template.m_title = element;
            return this;
        }

        public Builder legend(LegendElement element) {
            m_template.m_legend = element;
            return this;
        }

        public Builder scaleBar(ScaleBarElement element) {
            m_template.m_scaleBar = element;
            return this;
        }

        public Builder scaleText(ScaleTextElement element) {
            m_template.m_scaleText = element;
            return this;
        }

        public Builder northArrow(NorthArrowElement element) {
            m_template.m_northArrow = element;
            return this;
        }

        public Builder date(DateElement element) {
            m_template.m_date = element;
            return this;
        }

        /** @return the template with the elements collected so far */
        public PrintTemplate build() {
            return m_template;
        }
    }
}
