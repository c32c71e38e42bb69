/*
 * Callbacks for an item of type T being added or removed.
 */
package app.avtransport.listener;

import app.model.ValueSource;

public interface ItemListener<T> {
  void onAdded(ValueSource<T> item);

  void onRemoved(ValueSource<T> item);
}
