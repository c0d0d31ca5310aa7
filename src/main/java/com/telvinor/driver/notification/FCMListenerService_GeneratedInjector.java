/*
 * Declares the single call that fills an FCMListenerService's fields from the component.
 */
package com.telvinor.driver.notification;

public interface FCMListenerService_GeneratedInjector {
  void injectFCMListenerService(FCMListenerService unsafeCast);
}
