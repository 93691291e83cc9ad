/*
 * Pairs a value at size with a GraduationMethod, both boxed so either stays null when missing from
 * the JSON input; unknown properties are ignored.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)

public class Graduation implements Serializable {

    private Double valueAtSize;
    /**
     * Read from the constant name, since GraduationMethod declares no custom string form.
     */
    private GraduationMethod graduationMethod;


    public Double getValueAtSize() {
        return this.valueAtSize;
    }

    public void setValueAtSize(Double valueAtSize) {
        this.valueAtSize = valueAtSize;
    }

    public GraduationMethod getGraduationMethod() {
        return this.graduationMethod;
    }

    public void setGraduationMethod(GraduationMethod graduationMethod) {
        this.graduationMethod = graduationMethod;
    }

}
