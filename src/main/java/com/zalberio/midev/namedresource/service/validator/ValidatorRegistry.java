/*
 * Provides one shared, lazily created registry that finds IValidator implementations through
 * ServiceLoader and hands each object to the first provider that claims it, and that provider's
 * answer is final.
 */
package com.zalberio.midev.namedresource.service.validator;

import com.zalberio.midev.namedresource.service.validator.spi.IValidator;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ValidatorRegistry {

  private static ValidatorRegistry registry;
  private ServiceLoader<IValidator> loader;

  private ValidatorRegistry() {
    loader = ServiceLoader.load(IValidator.class);
  }

  public static ValidatorRegistry getInstance() {
    synchronized (ValidatorRegistry.class) {
      // Creation happens under the class lock, so concurrent first calls still build only one
      // instance.
      if (registry == null) {
        registry = new ValidatorRegistry();
      }
      return registry;
    }
  }

  // Synchronized: the shared ServiceLoader loads its providers lazily and is not thread safe.
  public synchronized boolean validate(Object obj) {
    Iterator<IValidator> validators = loader.iterator();

    while (validators.hasNext()) {
      IValidator validator = validators.next();
      if (validator.canValidate(obj)) {
        return validator.validate(obj);
      }
    }

    // Objects that no provider claims are accepted.
    return true;
  }

}
