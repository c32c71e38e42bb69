/*
 * Adds an update callback to a raw, untyped ItemListener.
 */
package app.avtransport.listener;

import app.model.ValueSource;

public interface ServiceListener extends ItemListener {
  void onUpdated(ValueSource device);
}
