package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.feature.MapView;
import com.zalberio.midev.feature.RasterConditions;
import com.zalberio.midev.feature.util.FeatureUtilities;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.mapping.IFeatureLayer;
import com.zalberio.midev.mapping.IGroupLayer;
import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.ILayerList;
import com.zalberio.midev.mapping.IMap;
import com.zalberio.midev.mapping.IMapAndView;
import com.zalberio.midev.mapping.IObjectThemeLayer;
import com.zalberio.midev.mapping.MapAndView;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;
import com.zalberio.midev.mapping.labeling.ILabelLayer;
import com.zalberio.midev.mapping.labeling.ILabelSource;
import com.zalberio.midev.mapping.layers.linelinkage.ILineLinkageLayer;
import com.zalberio.midev.mapping.resource.NamedFeatureLayer;
import com.zalberio.midev.mapping.resource.NamedMapAndView;
import com.zalberio.midev.namedresource.service.DifferentRasterLayerProjectionException;
import com.zalberio.midev.namedresource.service.definition.MapAndViewDefinition;
import com.zalberio.midev.namedresource.service.definition.map.Map;
import com.zalberio.midev.namedresource.service.definition.map.MapDescription;
import com.zalberio.midev.namedresource.service.definition.map.MapUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.map.ViewDescription;
import com.zalberio.midev.namedresource.service.definition.unit.PaperUnit;
import com.zalberio.midev.namedresource.service.definition.unit.UnitUnmarshaller;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.resource.INamedResource;
import com.zalberio.midev.style.StyleFactory;
import com.zalberio.midev.tabledepot.TableDepot;
import com.zalberio.midev.unit.PaperDimension;

import java.util.ListIterator;

/**
 * This class converts MapAndViewDefinition object to NamedMapAndView object. It performs following three operations
 * (1) Unmarshal map resources such as named map, named pie theme, etc (2) Unmarshal view settings such as map view, map
 * centre, etc. (3) Validate raster layer within map for projection is same as or identical to the view and similar
 * raster layers.
 * 
 */
public final class MapAndViewFactory
{
    private MapAndViewFactory()
    {
    }

    /**
     * It unmarshals all the layers with in the map and returns the named map.
     * 
     * @param mapAndViewDefinition
     *            MapAndViewDefinition specifing map layers and view.
     * @param resourcePath
     *            String resource path for the map.
     * @param s
     *            {@link Session} <code>Session</code> object associated with the map.
     * @return NamedMapAndView
     */
    public static NamedMapAndView createNamedMap(MapAndViewDefinition mapAndViewDefinition, String resourcePath, Session s)
    {
        // Create the part - map content + view - map rendering
        return new NamedMapAndView(createMapView(mapAndViewDefinition, s), resourcePath);
    }

    /**
     * It unmarshals all the layers with in the map and update the existing named map.
     * 
     * @param mapAndViewDefinition
     *            MapAndViewDefinition specifing map layers and view.
     * @param newResourcePath
     *            String resource path for the updated map.
     * @param resourcePath
     *            String resource path of the existing saved map.
     * @param s
     *            {@link Session} object associated with the map.
     * @return NamedMapAndView
     */
    public static NamedMapAndView updateNamedMap(MapAndViewDefinition mapAndViewDefinition, String newResourcePath,
            String resourcePath, Session s)
    {
        // The saved resource is loaded only to copy its raster conditions; layers and view always
        // come from the new definition.
        MapAndView mapview = createMapView(mapAndViewDefinition, s);
        IMapAndView savedMapView = (IMapAndView) s.getResource(resourcePath, new TableDepot());
        // Only raster conditions flow from the saved map into the new one, so other saved view
        // settings are replaced, not merged.
        merge(savedMapView, mapview);
        return new NamedMapAndView(mapview, newResourcePath);
    }

    private static MapAndView createMapView(MapAndViewDefinition mapAndViewDefinition, Session s)
    {
        MapDescription mapDescription = mapAndViewDefinition.getMap().getMapDescription();
        Map map = mapAndViewDefinition.getMap();
        ViewDescription view = map.getViewDescription();

        MapView mapView;

        // A null view is rejected here, before the paper size is built, so the later null check on
        // view can only ever see a non-null value.
        if (view == null) {
            throw new IllegalArgumentException("MapView was not specified.");
        }

        // Width and height default to pixel units when the view gives no unit.
        PaperDimension paperDimension = new PaperDimension(view.getWidth(), view.getHeight(),
                UnitUnmarshaller.unmarshalPaperUnits(view.getUnit() == null ? PaperUnit.PIXEL : view.getUnit()));

        IMap iMap = MapUnmarshaller.unmarshal(mapDescription, s);

        // Create MapView
        if (view == null || (view.getBounds() == null && view.getZoom() == null)) {
            // Create default view. Represent all features in all feature layers.
            Envelope mapbounds = getMapBounds(iMap.getLayers());
            // A default view fits the bounds chosen by getMapBounds, which prefers the raster
            // layer's extent over vector layers.
            mapView = new MapView(mapbounds, paperDimension);
            mapView.getDisplayOptions().setBackgroundStyle(StyleFactory.createAreaStyle(null, null, null));
        } else {
            // Create MapView by using bounds, zoom, etc setting from the view element.
            mapView = MapUnmarshaller.unmarshal(view, paperDimension);
            // Raster checks against the view only run when bounds or zoom were given; the
            // default-view path instead checks rasters against each other inside getMapBounds.
            validateRasterLayerProjection(iMap.getLayers(), mapView);
        }

        return new MapAndView(iMap, mapView);
    }

    /**
     * Copy all the raster option from from to the to. Refer to RasterConditions.
     * 
     * @param from
     *            IMapAndView information will be copied.
     * @param to
     *            IMapAndView information will be copied to.
     */
    private static void merge(IMapAndView from, IMapAndView to)
    {
        // Both views must already carry raster conditions; values are written into the target's
        // existing object rather than replacing it.
        RasterConditions fromrc = from.getView().getRasterConditions();
        RasterConditions torc = to.getView().getRasterConditions();

        torc.setDitherMethod(fromrc.getDitherMethod());
        torc.setPolygonHoleHandling(fromrc.getPolygonHoleHandling());
        torc.setRasterLayerOptimization(fromrc.getRasterLayerOptimization());
        torc.setRasterReprojection(fromrc.getRasterReprojection());
        torc.setVectorLayerOptimization(fromrc.getVectorLayerOptimization());
        torc.setRasterReprojectionResampling(fromrc.getRasterReprojectionResampling());
        torc.setTrueColor(fromrc.isTrueColor());
        torc.setScaleBitmapFillPatterns(fromrc.isScaleBitmapFillPatterns());
    }

    /**
     * Returns the extent of one layer, or null when a group holds no layer with bounds. Layer
     * kinds not listed here throw UnsupportedOperationException.
     */
    static Envelope getBounds(ILayer layer)
    {
        if (layer instanceof IFeatureLayer) {
            IFeatureLayer flayer = (IFeatureLayer) layer;
            return flayer.getBounds();

        } else if (layer instanceof IGroupLayer) {
            IGroupLayer groupLayer = (IGroupLayer) layer;
            // An empty group is an error rather than a null result, so callers never fall back
            // silently past it.
            if (groupLayer.size() == 0) {
                throw new IllegalArgumentException("Group Layer does not have layers.");
            }

            // Traverse through layer list backwards and return the first
            // non-null bounds found.
            Envelope bounds;
            // Walks from the last child to the first, so the last child with non-null bounds wins.
            for (int i = groupLayer.size() - 1; i >= 0; i--) {
                bounds = getBounds(groupLayer.get(i));
                if (bounds != null) {
                    return bounds;
                }
            }
            return null;

        } else if (layer instanceof IObjectThemeLayer) {
            IObjectThemeLayer objectThemeLayer = (IObjectThemeLayer) layer;
            return getBounds(objectThemeLayer.getTable(), objectThemeLayer.getGeometryColumn());

        } else if (layer instanceof ILineLinkageLayer) {
            ILineLinkageLayer lineLinkageLayer = (ILineLinkageLayer) layer;
            return getBounds(lineLinkageLayer.getGeometryTable(), lineLinkageLayer.getReferenceGeometryExpression());

        } else if (layer instanceof ILabelLayer) {
            // Only the first label source is consulted; an empty source list fails on the get
            // call.
            ILabelLayer labelLayer = (ILabelLayer) layer;
            // Assuming a single feature label source
            ILabelSource source = labelLayer.getLabelSources().get(0);
            if (source instanceof IFeatureLabelSource) {
                // Label bounds come from the table's default geometry column, as the label source
                // names no column itself.
                String geomColumn = FeatureUtilities.getDefaultGeometryName(((IFeatureLabelSource) source).getTable()
                        .getMetadata().getAttributeDefinitions());
                return getBounds(((IFeatureLabelSource) source).getTable(), geomColumn);
            } else {
                throw new UnsupportedOperationException("Bounds: " + source.getClass().getName());
            }

        } else {
            throw new UnsupportedOperationException("Bounds: " + layer.getClass().getName());
        }
    }

    private static Envelope getBounds(ITable table, String geomAttribute)
    {
        return table.getMetadata().getEnvelope(geomAttribute);
    }

    /**
     * Returns the first raster layer met in the walk and throws if any later raster layer's
     * coordinate system is not equivalent to it. Non-raster layers pass the current selection
     * through unchanged.
     */
    private static NamedFeatureLayer getRasterLayerAndValidateProjection(ILayer layer, NamedFeatureLayer selectedLayer)
    {
        if (layer instanceof NamedFeatureLayer) {
            NamedFeatureLayer namedFeatureLayer = (NamedFeatureLayer) layer;

            if (namedFeatureLayer.getRasterColumn() != null) {
                // The first raster found becomes the reference every later raster is compared
                // against.
                if (selectedLayer == null) {
                    return namedFeatureLayer;
                } else {
                    CoordSys childLayerCoordSys = namedFeatureLayer.getBounds().getSpatialInfo().getCoordSys();
                    CoordSys rasterLayerCoordSys = selectedLayer.getBounds().getSpatialInfo().getCoordSys();

                    if (!childLayerCoordSys.equivalent(rasterLayerCoordSys)) {
                        // Coordinate system does not match for raster layer
                        throw new DifferentRasterLayerProjectionException(namedFeatureLayer.getPath(),
                                selectedLayer.getPath());
                    }
                }
            }
        } else if (layer instanceof IGroupLayer) {
            NamedFeatureLayer childRasterLayer;
            IGroupLayer groupLayer = (IGroupLayer) layer;
            for (ILayer childLayer : groupLayer) {
                childRasterLayer = getRasterLayerAndValidateProjection(childLayer, selectedLayer);
                // Inside a group, only the first raster found is kept; later children are just
                // validated against it.
                if (selectedLayer == null && childRasterLayer != null) {
                    selectedLayer = childRasterLayer;
                }
            }
        }
        return selectedLayer;
    }

    /**
     * Map bounds are the first raster layer's extent when one exists, else the bounds of the first
     * layer, walking from the end of the list, that yields any.
     */
    static Envelope getMapBounds(ILayerList layers)
    {
        if (layers.isEmpty()) {
            throw new IllegalArgumentException("No Layer found. Not able to calculate bounds.");
        }
        // The iterator starts past the last element so layers are visited from the end to the
        // front.
        ListIterator<ILayer> li = layers.listIterator(layers.size());

        Envelope mapEnvelope = null;
        NamedFeatureLayer existingRasterLayer = null;
        ILayer layer;
        while (li.hasPrevious()) {
            layer = li.previous();
            existingRasterLayer = getRasterLayerAndValidateProjection(layer, existingRasterLayer);
        }

        if (existingRasterLayer != null) {
            mapEnvelope = existingRasterLayer.getBounds();
        }

        // The loop starts at size and runs the update before the next check. With three layers it
        // asks layers 2, 1 and 0 in turn, and stops at the first non-null result.
        for (int i = layers.size(); mapEnvelope == null && i > 0; i--, mapEnvelope = getBounds(layers.get(i))) {
        }

        // Reached when no raster exists and every layer returned null bounds.
        if (mapEnvelope == null) {
            throw new IllegalArgumentException("Not able to calculate bounds.");
        }

        return mapEnvelope;
    }

    private static void validateRasterLayerProjection(ILayerList layers, MapView mapView)
    {
        ILayer layer;
        // find out if there are any raster layers and if so do they match the
        // map view coord sys

        ListIterator<ILayer> li = layers.listIterator(layers.size());

        while (li.hasPrevious()) {
            layer = li.previous();

            // traverse down the layer tree and check all the IFeatureLayers
            // to see if they have raster columns and if so, compare coordsys
            // with map view coordsys
            validateRasterLayerProjection(layer, mapView.getCenter().getCoordSys());
        }
    }

    /**
     * Only layers that are both feature layers and named resources are checked; groups are walked
     * recursively, and every other kind is ignored.
     */
    private static void validateRasterLayerProjection(ILayer l, CoordSys mapViewCoordSys)
    {
        // this check is useless unless we're a named feature layer
        if (l instanceof IFeatureLayer && l instanceof INamedResource) {

            IFeatureLayer featureLayer = (IFeatureLayer) l;

            if (featureLayer.getRasterColumn() != null) {
                // The raster's coordinate system must be equivalent to the view centre's,
                // otherwise the map is rejected with the layer path.
                if (!featureLayer.getCoordSys().equivalent(mapViewCoordSys)) {
                    // Coordinate system does not match for raster layer
                    throw new DifferentRasterLayerProjectionException(((INamedResource) featureLayer).getPath());
                }
            }
        } else if (l instanceof IGroupLayer) {
            IGroupLayer groupLayer = (IGroupLayer) l;
            for (ILayer childLayer : groupLayer) {
                validateRasterLayerProjection(childLayer, mapViewCoordSys);
            }
        }
    }
}
