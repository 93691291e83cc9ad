/*
 * Builds a NamedGroupLayer whose members are existing layers looked up by name. The static method
 * creates an empty group layer for the resource id and applies the definition's visibility
 * constraints, render flag and description. It then resolves each referenced entry through the
 * session and adds it to the group in list order. Any entry that is not a named reference, or
 * whose name is blank, stops the build with an exception.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.resource.NamedGroupLayer;
import com.zalberio.midev.namedresource.service.definition.GroupLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.GroupLayer;
import com.zalberio.midev.namedresource.service.definition.layers.Layer;
import com.zalberio.midev.namedresource.service.definition.layers.NamedLayer;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.resource.INamedResource;

import java.util.List;

public class GroupLayerFactory {
    //A group layer with references to other layers
    //The contained layers should already exist in the repository and are referenced by name
    @SuppressWarnings("unchecked")
    public static NamedGroupLayer getNamedGroupLayer(GroupLayerDefinition definition,
                                                 String resourceId,
                                                 Session session){
        GroupLayer jsonGroupLayer = definition.getLayer();
        com.zalberio.midev.mapping.GroupLayer groupLayer = new com.zalberio.midev.mapping.GroupLayer(resourceId);

        List<IVisibilityConstraint> vcList = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(jsonGroupLayer.getVisibilityConstraintList());
        groupLayer.getVisibilityConstraints().addAll(vcList);
        groupLayer.setRenderable(jsonGroupLayer.isRenderable());
        groupLayer.setDescription(jsonGroupLayer.getDescription());

        List<Layer> jsonGroupedLayers = jsonGroupLayer.getLayer();
        for(Layer jsonGroupedLayer : jsonGroupedLayers){
            if(jsonGroupedLayer instanceof NamedLayer){
                NamedLayer jsonNamedLayer = (NamedLayer)jsonGroupedLayer;
                // The name is trimmed first, so a name made only of spaces is rejected too.
                if(jsonNamedLayer.getName() == null || jsonNamedLayer.getName().trim().length() == 0){
                    throw new IllegalArgumentException("Layer does not have a valid name");
                }

                NamedResourceUnmarshaller<INamedResource> unmarshaller = new NamedResourceUnmarshaller<>(session);
                ILayer layer = unmarshaller.unmarshalLayers(jsonNamedLayer.getName());
                // Each member layer also receives the group's visibility constraints on top of its
                // own. Its render flag is then set from the group entry, which replaces whatever
                // the loaded layer had.
                layer.getVisibilityConstraints().addAll(vcList);
                layer.setRenderable(jsonNamedLayer.isRenderable());
                // Members are added in the order the definition lists them.
                groupLayer.getGroupLayerList().add(layer);
            }else{
                throw new IllegalArgumentException("Group Layers should only reference Named Layers");
            }
        }

        return new NamedGroupLayer(groupLayer, resourceId);
    }
}
