package app.avtransport.listener;

import app.model.KeyedHolder;

/**
 * Uses raw KeyedHolder, so callers get no element type checking.
 */
public interface DeviceListener {
  void onAdded(KeyedHolder device);

  void onUpdated(KeyedHolder device);
}
