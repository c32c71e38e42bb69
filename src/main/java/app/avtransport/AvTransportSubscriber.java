package app.avtransport;

import app.model.KeyedHolder;

import app.avtransport.listener.ControlSubscriptionCallback;
import app.avtransport.listener.ServiceSubscriptionCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import i0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import r0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public class AvTransportSubscriber {
  public ControlSubscriptionCallback controlSubscription;
  public ServiceSubscriptionCallback serviceSubscription;

  public void subscribeControl(
      @NonNull KeyedHolder<Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2> configSource,
      @NonNull Context context) {
    // The previous callback's method runs before the control point lookup, so it runs even when
    // the method then returns early. The field keeps that old callback.
    if (null != this.controlSubscription) this.controlSubscription.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww controlPoint = upnp.UpnpManager.getControlPoint();
    // Without a control point, no new callback is built and the field is left unchanged.
    if (null == controlPoint) return;
    this.controlSubscription = new ControlSubscriptionCallback(configSource.getValue()
        .Wwwwwwwwwwwwwwwwwwwwwwwww(constants.ServiceTypes.CONTROL_TYPE), context);
    controlPoint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.controlSubscription);
  }

  public void subscribeService(@NonNull KeyedHolder<Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2> configSource,
                               @NonNull Context context) {
    if (null != this.serviceSubscription) this.serviceSubscription.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww controlPoint = upnp.UpnpManager.getControlPoint();
    if (null == controlPoint) return;
    this.serviceSubscription =
        new ServiceSubscriptionCallback(configSource.getValue()
            .Wwwwwwwwwwwwwwwwwwwwwwwww(constants.ServiceTypes.SERVICE_TYPE), context);
    controlPoint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.serviceSubscription);
  }

  /**
   * Service goes before control. The fields are not cleared, so a later subscribe call invokes the
   * method on these same callbacks again.
   */
  public void unsubscribeAll() {
    if (null != this.serviceSubscription) this.serviceSubscription.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    if (null != this.controlSubscription) this.controlSubscription.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }
}
