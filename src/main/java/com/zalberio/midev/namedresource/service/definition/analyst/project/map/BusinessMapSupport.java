package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.zalberio.midev.namedresource.service.definition.analyst.Extents;

import java.io.Serializable;
import java.util.Objects;

final class BusinessMapSupport implements Serializable {

	private final MapProperties m_mapProperties;
	private Extents m_bounds;
	private String m_copyright;

	BusinessMapSupport(final MapProperties mapProperties) {
		// A null MapProperties throws NullPointerException here, so getMapProperties never returns
		// null.
		Objects.requireNonNull(mapProperties, "MapProperties can not be null");
		m_mapProperties = mapProperties;
	}

	public MapProperties getMapProperties() {
		return m_mapProperties;
	}

	public Extents getBounds() {
		return m_bounds;
	}

	public void setBounds(final Extents extents) {
		m_bounds = extents;
	}

	public String getCopyright() {
		return m_copyright;
	}

	public void setCopyright(final String copyright) {
		m_copyright = copyright;
	}

}
