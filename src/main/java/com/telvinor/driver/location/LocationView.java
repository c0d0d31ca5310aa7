/*
 * Contract for a view that can start and stop the location service.
 */
package com.telvinor.driver.location;

import com.telvinor.driver.commons.ui.IBaseView;

public interface LocationView extends IBaseView {
  void startLocationService();

  void stopLocationService();
}
