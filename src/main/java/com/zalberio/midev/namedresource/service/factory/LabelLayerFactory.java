/*
 * Builds a NamedLabelLayer from a definition that references stored feature label sources by name.
 * The static method rejects a missing or empty source list with a mapping error and creates the
 * label layer for the resource id. It applies the visibility constraints, render flag and
 * description, then loads each named source through the session and adds them in list order. An
 * entry that is not a named feature label source, or whose name is blank after trimming, stops the
 * build with an exception, so no partly filled layer is returned.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;
import com.zalberio.midev.mapping.labeling.ILabelLayer;
import com.zalberio.midev.mapping.resource.NamedLabelLayer;
import com.zalberio.midev.namedresource.service.definition.LabelLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;
import com.zalberio.midev.namedresource.service.definition.label.NamedFeatureLabelSource;
import com.zalberio.midev.namedresource.service.definition.layers.LabelLayer;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.repository.Session;

import java.util.List;

public class LabelLayerFactory {
    //A label layer with references to named feature label sources
    //The referenced label sources should already exist in the repository
    public static NamedLabelLayer getNamedLabelLayer(LabelLayerDefinition definition,
                                                                      String resourceId, Session session){
        LabelLayer jsonLabelLayer = definition.getLayer();
        List<LabelSource> labelSourceList = jsonLabelLayer.getLabelSource();

        // Both null and empty lists fail here, before any layer object is created.
        if(labelSourceList == null || labelSourceList.isEmpty()){
            throw new MappingRuntimeException("E032058");
        }

        ILabelLayer labelLayer = new com.zalberio.midev.mapping.labeling.LabelLayer(resourceId);

        List<IVisibilityConstraint> vcList = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(jsonLabelLayer.getVisibilityConstraintList());
        labelLayer.getVisibilityConstraints().addAll(vcList);
        labelLayer.setRenderable(jsonLabelLayer.isRenderable());
        labelLayer.setDescription(jsonLabelLayer.getDescription());

        for(LabelSource labelSource : labelSourceList){
            if(labelSource instanceof NamedFeatureLabelSource){
                NamedFeatureLabelSource namedFeatureLabelSource = (NamedFeatureLabelSource)labelSource;
                // Because the name is trimmed, a name made only of spaces counts as missing.
                if(namedFeatureLabelSource.getName() == null || namedFeatureLabelSource.getName().trim().length() == 0){
                    throw new IllegalArgumentException("Label Source does not have a valid name");
                }

                NamedResourceUnmarshaller<com.zalberio.midev.mapping.resource.NamedFeatureLabelSource> unmarshaller = new NamedResourceUnmarshaller<>(session);
                // Each source is resolved by name through the session, and a new unmarshaller is
                // created for every entry.
                IFeatureLabelSource featureLabelSource = unmarshaller.unmarshal(namedFeatureLabelSource.getName(),
                        com.zalberio.midev.mapping.resource.NamedFeatureLabelSource.class);
                labelLayer.getLabelSources().add(featureLabelSource);
            }else{
                throw new IllegalArgumentException("Label Layers should only reference Named Layers");
            }
        }

        return new NamedLabelLayer(labelLayer, resourceId);
    }
}
