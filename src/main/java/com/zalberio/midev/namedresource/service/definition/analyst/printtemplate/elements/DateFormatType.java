/*
 * Date formats; lacking @JsonProperty, each uses its constant name, such as "DDMMYYYY", in JSON.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

public enum DateFormatType
{
    DDMMYY,
    DDMMYYYY,
    DDMMMYYYY,
    DDMMMMYYYY,
    YYYYMMDD
}
