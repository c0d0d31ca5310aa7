/*
 * Declares the one call that fills a ForegroundRemoteMessageView's fields.
 */
package com.telvinor.driver.commons.notification;

public interface ForegroundRemoteMessageView_GeneratedInjector {
  void injectForegroundRemoteMessageView(ForegroundRemoteMessageView foregroundRemoteMessageView);
}
