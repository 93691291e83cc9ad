/*
 * Validator contract: canValidate claims an object, and validate then judges it.
 */
package com.zalberio.midev.namedresource.service.validator.spi;

public interface IValidator {

  boolean canValidate(Object feature);

  boolean validate(Object feature);

}
