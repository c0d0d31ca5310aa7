/*
 * Declares the one call that fills a GenericDialog's fields.
 */
package com.telvinor.driver.commons.notification;

public interface GenericDialog_GeneratedInjector {
  void injectGenericDialog(GenericDialog genericDialog);
}
