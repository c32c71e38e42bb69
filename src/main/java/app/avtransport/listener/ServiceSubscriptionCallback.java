/*
 * Watches AVTransport through the shared subscription base. Like the RenderingControl callback, it
 * changes nothing and only logs.
 */
package app.avtransport.listener;

import android.content.Context;
import android.util.Log;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;

/**
 * Follows the chosen renderer's AVTransport events; each event's values are logged.
 */
public class ServiceSubscriptionCallback extends AvTransportSubscriptionCallback {
  public ServiceSubscriptionCallback(Service service, Context context) {
    super(service, context);
  }

  @Override
  public void eventReceived(GENASubscription subscription) {
    // The whole map of state variable values is logged as one string, through the map's toString.
    Log.d(TAG, "AVTransport event: " + subscription.getCurrentValues());
  }
}
