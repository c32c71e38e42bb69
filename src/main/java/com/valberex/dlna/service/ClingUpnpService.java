/*
 * Creates the Cling UPnP stack in onCreate and shuts it down in onDestroy. Bound clients fetch the
 * service through LocalBinder and then use its registry and control point directly, which is valid
 * only between those two callbacks.
 */
package com.valberex.dlna.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * Hosts the UPnP stack while a screen is bound to it: the registry of found devices and the control point.
 */
public class ClingUpnpService extends Service {
    private final LocalBinder binder = new LocalBinder();
    private UpnpServiceImpl upnpService;

    @Override
    public void onCreate() {
        super.onCreate();
        upnpService = new UpnpServiceImpl();
    }

    @Override
    public void onDestroy() {
        upnpService.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return upnpService.getControlPoint();
    }

    /**
     * Hands out the service object itself, so binding works only from within the same process.
     */
    public class LocalBinder extends Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }
}
