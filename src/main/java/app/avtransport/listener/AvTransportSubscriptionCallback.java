package app.avtransport.listener;

import android.content.Context;
import android.util.Log;

import m0.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import r0.Wwwwwwwwwwwwwwwwwwwww_2;

public abstract class AvTransportSubscriptionCallback
    extends i0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  public static final String TAG = AvTransportSubscriptionCallback.class.getSimpleName();
  public Context context;

  public AvTransportSubscriptionCallback(
      Wwwwwwwwwwwwwwwwwwwww_2 service, Context context) {
    // Every subclass passes the same fixed 10800 to the superclass.
    super(service, 10800);
    this.context = context;
  }

  /**
   * Intentionally empty, so these events have no effect here.
   */
  @Override
  public void Wwwwwwwwwwwwwwwwwwwwwwww(l0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activeSub, int seq) {
  }

  @Override
  public void Wwwwwwwwwwwwwwwwwwwwwwwwww(l0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activeSub) {
  }

  @Override
  public void Wwwwwwwwwwwwwwwwwwww(l0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww invocation, Wwwwwwwwwwwwwwwwwwwwwwwww_2 upnpResponse, Exception exception, String
                            defaultMsg) {
    // Only a fixed message is logged; the exception and defaultMsg go nowhere.
    Log.e(TAG, "AVTransportSubscriptionCallback failed.");
  }

  @Override
  public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(l0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww invocation,
                      l0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 oDuration, Wwwwwwwwwwwwwwwwwwwwwwwww_2 errorResponse) {
    // After this runs, any later use of context on this callback sees null.
    context = null;
    Log.e(TAG, "ended");
  }
}
