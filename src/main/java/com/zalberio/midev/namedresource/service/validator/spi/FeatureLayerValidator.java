/*
 * Accepts every FeatureLayer without further checks and rejects anything else with false.
 */
package com.zalberio.midev.namedresource.service.validator.spi;

import com.zalberio.midev.mapping.FeatureLayer;

public final class FeatureLayerValidator implements IValidator {

  @Override
  public boolean canValidate(Object feature) {
    return feature instanceof FeatureLayer;
  }

  @Override
  public boolean validate(Object feature) {
    // Only the type is checked, and no layer properties are inspected.
    if (!(feature instanceof FeatureLayer)) {
      return false;
    }
    return true;
  }

}
