package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import java.io.Serializable;

/**
 * Serializable bean with only boxed fields, so every setting can be absent (null) as well as set.
 */
public final class Locate  implements Serializable {
    private String m_gazetteerName;
    /**
     * Serialized through the lowercase names declared on GazetteerServiceOptionsType, such as
     * "bing" or "locate".
     */
    private GazetteerServiceOptionsType m_gazetteerService;
    private String m_geocoderTargetCountry;
    /**
     * Boxed Integer with no range check, so null, zero and negative counts are all stored as
     * given.
     */
    private Integer m_addressSearchMaxResultsCount;
    private Boolean m_wildCardSearchEnabled;

    /**
     * Returns the gazetteer name to be searched.
     *
     * @return The gazetteer name.
     */
    public String getGazetteerName()
    {
        return m_gazetteerName;
    }

    /**
     * Sets the gazetteer name to be searched.
     *
     * @param gazetteerName Gazetteer name.
     */
    public void setGazetteerName(String gazetteerName)
    {
        m_gazetteerName = gazetteerName;
    }

    /**
     * Returns the gazetteer service to be used.
     *
     * @return The gazetteer service.
     */
    public GazetteerServiceOptionsType getGazetteerService()
    {
        return m_gazetteerService;
    }

    /**
     * Sets the gazetteer service to be used.
     *
     * @param gazetteerService Gazetteer service name.
     */
    public void setGazetteerService(GazetteerServiceOptionsType gazetteerService)
    {
        m_gazetteerService = gazetteerService;
    }


    /**
     * Returns the geocoder target country name.
     *
     * @return The name of the geocoder target country.
     */
    public String getGeocoderTargetCountry()
    {
        return m_geocoderTargetCountry;
    }

    /**
     * Sets the geocoder target country name.
     *
     * @param geocoderTargetCountry The name of the geocoder target country.
     */
    public void setGeocoderTargetCountry(String geocoderTargetCountry)
    {
        m_geocoderTargetCountry = geocoderTargetCountry;
    }


    /**
     * Returns the address search maximum results count.
     *
     * @return The maximum number of results returned by an address search.
     */
    public Integer getAddressSearchMaxResultsCount()
    {
        // May return null; callers must handle the unset case before using it as a limit.
        return m_addressSearchMaxResultsCount;
    }

    /**
     * Sets the address search maximum results count.
     *
     * @param addressSearchMaxResultsCount The maximum number of results returned by an address search.
     */
    public void setAddressSearchMaxResultsCount(Integer addressSearchMaxResultsCount)
    {
        // Accepted without bounds checking; any limit is enforced by whoever reads this value.
        m_addressSearchMaxResultsCount = addressSearchMaxResultsCount;
    }


    /**
     * Returns whether a wildcard search is enabled or not.
     *
     * @return Whether a wildcard search is enabled.
     */
    public Boolean isWildCardSearchEnabled()
    {
        // Returns null when wildcard searching was never configured.
        return m_wildCardSearchEnabled;
    }

    /**
     * Sets whether a wildcard search is enabled or not.
     *
     * @param wildCardSearchEnabled Whether a wildcard search is enabled.
     */
    public void setWildCardSearchEnabled(Boolean wildCardSearchEnabled)
    {
        m_wildCardSearchEnabled = wildCardSearchEnabled;
    }

}
