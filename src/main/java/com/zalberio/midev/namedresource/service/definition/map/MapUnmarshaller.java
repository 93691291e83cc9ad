package com.zalberio.midev.namedresource.service.definition.map;

import com.zalberio.midev.feature.MapView;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.mapping.IGroupLayer;
import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.ILayerList;
import com.zalberio.midev.mapping.IMap;
import com.zalberio.midev.mapping.labeling.LabelLayer;
import com.zalberio.midev.namedresource.service.DuplicateLayerIdentifierException;
import com.zalberio.midev.namedresource.service.InvalidNamedLayerException;
import com.zalberio.midev.namedresource.service.definition.geometries.Distance;
import com.zalberio.midev.namedresource.service.definition.geometries.GeometryUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.layers.Layer;
import com.zalberio.midev.namedresource.service.definition.layers.NamedLayer;
import com.zalberio.midev.namedresource.service.definition.unit.UnitUnmarshaller;
import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.resource.INamedResource;
import com.zalberio.midev.style.StyleFactory;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.unit.PaperDimension;

import org.apache.commons.lang3.StringUtils;

/**
 * Unmarshaller which generates map objects from JSON objects.
 */
public final class MapUnmarshaller {
    /**
     * Constructors are private so that this object cannot be instantiated.
     */
    private MapUnmarshaller() {
    }


    /**
     * Converts a REST ContentView object to a MapView
     *
     * @param contentView content view object.
     * @return the converted MapView
     */
    public static MapView unmarshal(ViewDescription contentView, PaperDimension paperBounds) {
        MapView view;
        Distance zoom = contentView.getZoom();
        if ((zoom == null) || (zoom.getUom() == null)) {
            Envelope envelope = GeometryUnmarshaller.unmarshal(contentView.getBounds());
            view = new MapView(envelope, paperBounds);
        } else {
            Length zoomLevel = UnitUnmarshaller.unmarshallDistance(zoom);
            IPoint center = GeometryUnmarshaller.unmarshal(contentView.getCenter());
            view = new MapView(center, zoomLevel, paperBounds, 96);
        }
        // The background is always replaced with an area style made from all-null arguments,
        // whatever the view had before.
        view.getDisplayOptions().setBackgroundStyle(StyleFactory.createAreaStyle(null, null, null));
        return view;
    }

    /**
     * Unmarshal the JSON Map object into an IMap.
     *
     * @param json     The Map object to be unmarshalled.
     * @param session The session used to load the layer.
     * @return The unmarshalled IMap object.
     */
    public static IMap unmarshal(MapDescription json, Session session) {
        IMap retMap = new com.zalberio.midev.mapping.Map();
        retMap.setName(json.getName());
        LabelLayer labelLayer = new LabelLayer();
        NamedResourceUnmarshaller<INamedResource> unmarshaller = new NamedResourceUnmarshaller<>(session);

        // A null layer list from the description throws here.
        for (Layer childLayer : json.getLayers()) {
            if (!(childLayer instanceof NamedLayer)) {
                throw new InvalidNamedLayerException(childLayer.getClass().getSimpleName());
            }
            NamedLayer jsonNamedLayer = (NamedLayer) childLayer;
            if (StringUtils.isEmpty(jsonNamedLayer.getName())) {
                throw new IllegalArgumentException("Layer does not have a valid name");
            }
            ILayer layer = unmarshaller.unmarshalLayers(jsonNamedLayer.getName());

            ILayerList layerList = retMap.getLayers();
            // Runs before add, so a layer is checked only against the layers already in the map
            // and never against itself.
            checkLayerID(layer, layerList, null);
            layerList.add(layer);
        }
        // Only a non-empty label layer is inserted, and it goes at index 0.
        if (!labelLayer.getLabelSources().isEmpty()) {
            retMap.getLayers().add(0, labelLayer);
        }
        return retMap;
    }

    /**
     * Checks the layer ID of input layer. If it is duplicate, throws a DuplicateLayerIdentifierException.
     *
     * @param layer         Layer represented like table or thematc or group layer.
     * @param layerList     List of layers from the map.
     * @param parentLayerId Path of the parent layer, or null to use the path of the layer itself.
     */
    private static void checkLayerID(ILayer layer, ILayerList layerList, String parentLayerId) {
        // On the first call this takes the path of the layer itself. Recursive calls keep the
        // caller's path.
        parentLayerId = parentLayerId == null ? ((INamedResource) layer).getPath() : parentLayerId;
        if (layerList.contains(layer.getLayerId())) {
            throw new DuplicateLayerIdentifierException(
                    ((INamedResource) getDuplicateIdLayer(layerList, layer.getLayerId())).getPath(),
                    parentLayerId);
        }
        if (layer instanceof IGroupLayer) {
            for (ILayer childLayer : ((IGroupLayer) layer).getGroupLayerList()) {
                if (childLayer instanceof INamedResource) {
                    checkLayerID(childLayer, layerList, parentLayerId);
                } else {
                    throw new InvalidNamedLayerException(parentLayerId);
                }
            }
        }
    }

    /**
     * Finds the duplicate layer details.
     *
     * @param layerList List of layers from the map.
     * @param layerId   It is a UUID corresponding to layer.
     */
    private static ILayer getDuplicateIdLayer(ILayerList layerList, String layerId) {
        ILayer returnedLayer = null;
        for (ILayer layer : layerList) {
            if (layer.getLayerId().equalsIgnoreCase(layerId)) {
                returnedLayer = layer;
                break;
            }
            if (layer instanceof IGroupLayer) {
                returnedLayer = ((IGroupLayer) layer).get(layerId);
                if (returnedLayer != null) {
                    // Reports the enclosing group rather than the nested child, so the error names
                    // a top-level entry.
                    returnedLayer = layer;
                    break;
                }
            }
        }
        return returnedLayer;
    }
}
