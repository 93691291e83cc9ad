/*
 * Defines a print template resource as a list of layout elements plus optional page properties.
 * The constructor accepts the element list only after it passes the non-empty check and holds at
 * least one MapFrameElement. Page properties come later through their setter and cannot be set to
 * null.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.PageProperties;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.AbstractPrintElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.MapFrameElement;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties (ignoreUnknown = true)
@JsonPropertyOrder({
  "namedResourceType",
  "pageProperties",
  "elements"
})

public final class PrintTemplateDefinition implements IResourceDefinition {
  private PageProperties m_pageProperties;

  private final List<AbstractPrintElement> m_elements;

  /**
   * Constructor
   *
   * @param elements the elements which compose the print template, it must contain at least one {@link MapFrameElement}
   */
  @JsonCreator
  public PrintTemplateDefinition(@JsonProperty(value = "elements", required = true) List<AbstractPrintElement> elements) {

    ArgumentValidator.assertNotEmpty("elements", elements);

    // The found element is discarded, so the stream serves only as a check: a list whose elements
    // are all other AbstractPrintElement subtypes throws IllegalArgumentException with the message
    // Missing mapFrame.
    elements.stream()
            .filter(e -> e instanceof MapFrameElement)
            .findFirst()
            .orElseThrow(() -> new IllegalArgumentException("Missing mapFrame"));

    // Kept by reference, so later changes by the caller show through getElements.
    this.m_elements = elements;
  }

  public List<AbstractPrintElement> getElements() {
    return this.m_elements;
  }

  public PageProperties getPageProperties() {
    return this.m_pageProperties;
  }

  // Rejects null with NullPointerException, so once set the page properties cannot be cleared;
  // before any call getPageProperties returns null.
  public void setPageProperties(PageProperties properties) {
    this.m_pageProperties = Objects.requireNonNull(properties, "properties");
  }

  @Override
  public NamedResourceType getNamedResourceType() {
    return NamedResourceType.NAMED_PRINT_TEMPLATE;
  }

}
