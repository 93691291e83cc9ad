/*
 * Names a group of business maps. Both the name and the maps list are required, and each list
 * element is read as a concrete map class chosen by the type key that IBusinessMap declares.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"name", "maps"}) 
public final class Group implements Serializable {

	private final List<IBusinessMap> m_maps; 
	private final String m_name;

	@JsonCreator
	public Group(@JsonProperty(value = "maps", required = true) List<IBusinessMap> maps, 
				 @JsonProperty(value = "name", required = true) String name) {
		ArgumentValidator.assertNotEmptyIterable("maps", maps);
		ArgumentValidator.assertNotEmptyString("name", name);
		m_maps = maps;
		m_name = name;
	}

	public List<IBusinessMap> getMaps() {
		// A null list is returned as null rather than wrapped; otherwise the caller gets a
		// read-only view of the stored list, not a copy.
		if (m_maps == null) {
			return null;
		}
		return Collections.unmodifiableList(m_maps);
	}

	public String getName() {
		return m_name;
	}

}
