/*
 * Base for text print elements, which keep a fixed Size plus mutable Border, Background and Font
 * parts. The constructor fills those parts with fresh empty objects, and flat getters and setters
 * such as getBorderStyle or setFontSize read and write straight through them, which is how Jackson
 * sees a text element as one flat object. The @JsonIgnore accessors let Java code reach or swap
 * the part objects whole.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Properties listed here are written first, in this order; properties left off the list, such as
 * top, left or a subclass's dateFormat, follow them.
 */
@JsonPropertyOrder({"height", "width", "borderStyle", "borderWidth", "borderColor", "backgroundStyle", "backgroundColor",
                       "fontStyle", "fontFamily", "fontSize", "textAlign", "color"})
public abstract class AbstractTextElement extends AbstractPrintElement {
    private final Size m_size;
    private Border m_border;
    private Background m_background;
    private Font m_font;

    // The three parts start with every field null, so a new element reports null border,
    // background and font settings until setters fill them; on reading JSON those setters run
    // after the subclass creator has built the object.
    AbstractTextElement(Position position, Size size)
    {
        super(position);
        m_size = Objects.requireNonNull(size, "size");
        m_border = new Border();
        m_background = new Background();
        m_font = new Font();
    }

    // Size
    public float getWidth() {
        return m_size.getWidth();
    }

    public float getHeight() { return m_size.getHeight(); }

    // Border
    public BorderStyleType getBorderStyle()
    {
        return m_border.getStyle();
    }
    // Flat setters change the current Border in place rather than replacing it, so a Border handed
    // to setBorder or obtained from getBorder sees these changes too.
    public void setBorderStyle(BorderStyleType  value)
    {
        m_border.setStyle(value);
    }

    public Float getBorderWidth() {
        return m_border.getWidth();
    }
    public void setBorderWidth(Float  value)
    {
        m_border.setWidth(value);
    }

    public String getBorderColor() {
        return m_border.getColor();
    }
    public void setBorderColor(String  value)
    {
        m_border.setColor(value);
    }

    // Background
    public BackgroundStyleType getBackgroundStyle() {
        return m_background.getStyle();
    }
    public void setBackgroundStyle(BackgroundStyleType value){
        m_background.setStyle(value);
    }

    public String getBackgroundColor()
    {
        return m_background.getColor();
    }
    public void setBackgroundColor(String value){
        m_background.setColor(value);
    }

    // Font
    public Short getFontSize()
    {
        return m_font.getSize();
    }
    public void setFontSize(Short value)
    {
        m_font.setSize(value);
    }

    public FontFamilyType getFontFamily() {
        return m_font.getFamily();
    }
    public void setFontFamily(FontFamilyType  value){m_font.setFamily(value);}

    public TextAlignType getTextAlign() {
        return m_font.getAlign();
    }
    public void setTextAlign(TextAlignType  value) {
        m_font.setAlign(value);
    }

    public FontStyleType getFontStyle() {
        return m_font.getStyle();
    }
    public void setFontStyle(FontStyleType value) {m_font.setStyle(value);}

    public String getColor(){
        return m_font.getColor();
    }
    public void setColor(String value) {m_font.setColor(value);}


    // Non-JSON
    @JsonIgnore
    public Size getSize()
    {
        return m_size;
    }

    @JsonIgnore
    public Border getBorder()
    {
        return m_border;
    }
    // Replaces the whole Border, dropping earlier flat border settings; null is refused with
    // NullPointerException so the flat accessors never dereference null.
    @JsonIgnore
    public void setBorder(Border  value)
    {
        m_border = Objects.requireNonNull(value, "border");
    }

    @JsonIgnore
    public Background getBackground() { return m_background; }
    @JsonIgnore
    public void setBackground(Background value) {
        m_background = Objects.requireNonNull(value, "background");
    }

    @JsonIgnore
    public Font getFont(){ return m_font;}
    @JsonIgnore
    public void setFont(Font value) {
        m_font = Objects.requireNonNull(value, "font");
    }
}
