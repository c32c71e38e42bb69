package app.avtransport.listener;

import app.model.ValueSource;

/**
 * Uses raw ValueSource, so callers get no element type checking.
 */
public interface DeviceListener {
  void onDeviceAdded(ValueSource device);

  void onDeviceRemoved(ValueSource device);
}
