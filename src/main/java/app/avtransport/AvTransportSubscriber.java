/*
 * Manages two event subscriptions on a device read from a ValueSource, one for the control service
 * and one for the service type, both run through the control point of the DlnaManager singleton.
 * Each subscribe call first ends the callback already held in its slot, so repeated calls replace
 * a subscription instead of stacking them. unsubscribeAll ends both.
 */
package app.avtransport;

import app.model.ValueSource;

import app.avtransport.listener.ControlSubscriptionCallback;
import app.avtransport.listener.ServiceSubscriptionCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import org.fourthline.cling.controlpoint.ControlPoint;

import org.fourthline.cling.model.meta.Device;

public class AvTransportSubscriber {
  public ControlSubscriptionCallback controlSubscription;
  public ServiceSubscriptionCallback serviceSubscription;

  public void subscribeControl(
      @NonNull ValueSource<Device> configSource,
      @NonNull Context context) {
    if (null != this.controlSubscription) this.controlSubscription.end();
    ControlPoint controlPoint = dlna.DlnaManager.getInstance().getControlPoint();
    // With no control point the method returns after the old callback was already ended, so no
    // control subscription is left active.
    if (null == controlPoint) return;
    // The service is looked up on the device by its type constant, and the callback gets the
    // Context for its own use.
    this.controlSubscription = new ControlSubscriptionCallback(configSource.getValue()
        .findService(constants.ServiceTypes.CONTROL_TYPE), context);
    controlPoint.execute(this.controlSubscription);
  }

  public void subscribeService(@NonNull ValueSource<Device> configSource,
                               @NonNull Context context) {
    if (null != this.serviceSubscription) this.serviceSubscription.end();
    ControlPoint controlPoint = dlna.DlnaManager.getInstance().getControlPoint();
    // Same early return as in subscribeControl: the earlier service callback stays ended.
    if (null == controlPoint) return;
    this.serviceSubscription =
        new ServiceSubscriptionCallback(configSource.getValue()
            .findService(constants.ServiceTypes.SERVICE_TYPE), context);
    controlPoint.execute(this.serviceSubscription);
  }

  public void unsubscribeAll() {
    if (null != this.serviceSubscription) this.serviceSubscription.end();
    if (null != this.controlSubscription) this.controlSubscription.end();
  }
}
