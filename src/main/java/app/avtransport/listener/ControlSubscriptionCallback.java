/*
 * Watches RenderingControl through the shared subscription base. Events only reach the debug log,
 * and no app state changes.
 */
package app.avtransport.listener;

import android.content.Context;
import android.util.Log;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;

/**
 * Follows the chosen renderer's RenderingControl events; each event's values are logged.
 */
public class ControlSubscriptionCallback extends AvTransportSubscriptionCallback {
  public ControlSubscriptionCallback(Service service, Context context) {
    super(service, context);
  }

  @Override
  public void eventReceived(GENASubscription subscription) {
    // getCurrentValues maps each evented state variable name to its latest value.
    Log.d(TAG, "RenderingControl event: " + subscription.getCurrentValues());
  }
}
