package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;

import java.io.Serializable;

/**
 * Jackson writes and reads a type key holding a short name, and on read uses it to pick the
 * concrete class; for example, featureLayerBusinessMap selects FeatureLayerBusinessMap.
 */
@JsonTypeInfo(
		  use = Id.NAME,
		  property = "type")
@JsonSubTypes({
	  // Each name must match the type value in stored JSON; changing one means JSON written with
	  // the old name no longer maps to its class.
	  @Type(value = MappingBusinessMap.class, name = "mappingBusinessMap"),
	  @Type(value = MapTilingBusinessMap.class, name = "maptilingBusinessMap"),
	  @Type(value = FeatureLayerBusinessMap.class, name = "featureLayerBusinessMap"),
	  @Type(value = WMSBusinessMap.class, name = "wmsBusinessMap"),
	  @Type(value = QueryLayerBusinessMap.class, name = "queryLayerBusinessMap"), 
	  @Type(value = ThematicLayerBusinessMap.class, name = "thematicLayerBusinessMap"), 
	  @Type(value = ThirdPartyTileServiceBusinessMap.class, name = "thirdPartyTileServiceBusinessMap")
	})
public interface IBusinessMap extends Serializable {

	MapProperties getMapProperties();

	Extents getBounds();

	String getCopyright();

}
