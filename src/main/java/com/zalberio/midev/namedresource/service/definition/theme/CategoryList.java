package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The categories of a chart layer, in order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryList implements Serializable {
    private List<Category> category;

    /**
     * Gets the value of the category property; created on first access, so never null.
     */
    public List<Category> getCategory() {
        if (category == null) {
            // Created on first access, so a list read from JSON without categories still comes
            // back empty and mutable.
            category = new ArrayList<>();
        }
        return this.category;
    }

    /**
     * Appends a category.
     */
    public void addCategory(Category value) {
        // Nulls and duplicates are appended as given.
        getCategory().add(value);
    }
}
