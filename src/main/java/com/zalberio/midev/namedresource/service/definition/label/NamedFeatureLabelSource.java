/*
 * Subclass chosen when a label source's JSON type is NamedFeatureLabelSource; it adds no fields.
 */
package com.zalberio.midev.namedresource.service.definition.label;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NamedFeatureLabelSource extends LabelSource {
}
