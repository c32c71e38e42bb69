/*
 * Shared base for GENA subscription callbacks that asks Cling for a three-hour subscription and
 * keeps a Context for subclasses. Subclasses supply eventReceived. Here failure and end are only
 * logged.
 */
package app.avtransport.listener;

import android.content.Context;
import android.util.Log;

import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;

import org.fourthline.cling.model.meta.Service;

public abstract class AvTransportSubscriptionCallback
    extends org.fourthline.cling.controlpoint.SubscriptionCallback {
  public static final String TAG = AvTransportSubscriptionCallback.class.getSimpleName();
  public Context context;

  public AvTransportSubscriptionCallback(
      Service service, Context context) {
    // 10800 is the requested subscription duration in seconds, which is three hours.
    super(service, 10800);
    this.context = context;
  }

  @Override
  public void eventsMissed(GENASubscription activeSub, int seq) {
  }

  @Override
  public void established(GENASubscription activeSub) {
  }

  @Override
  public void failed(GENASubscription invocation, UpnpResponse upnpResponse, Exception exception, String
                            defaultMsg) {
    Log.e(TAG, "AVTransportSubscriptionCallback failed.");
  }

  @Override
  public void ended(GENASubscription invocation,
                      CancelReason oDuration, UpnpResponse errorResponse) {
    // The Context is dropped once the subscription ends, so subclasses must not use it after that.
    context = null;
    Log.e(TAG, "ended");
  }
}
