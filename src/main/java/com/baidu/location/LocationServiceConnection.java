/*
 * Connects a LocationClient to its remote location service through Android's ServiceConnection
 * callbacks. On connect it wraps the binder in a Messenger, stores it on the client and marks the
 * client connected. It then either posts registration to the client's Handler or sends the
 * register message itself and, if a request is waiting, queues that request. On disconnect it
 * clears both the messenger and the connected flag. Every step reads or writes client state
 * through LocationClient's static accessors.
 */
package com.baidu.location;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LocationServiceConnection implements ServiceConnection {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The client whose messenger, flags and handler these callbacks update. The constructor sets
     * it unless the hook takes over.
     */
    public LocationClient client;

    public LocationServiceConnection(LocationClient locationClient) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may take over the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            initArgs[0] = locationClient;
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.client = locationClient;
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Interceptable interceptable = $ic;
        // The default body runs only when no hook is installed or the hook returns null for this
        // call.
        if (interceptable == null || interceptable.invokeLL(1048576, this, componentName, iBinder) == null) {
            LocationClient.setServiceMessenger(this.client, new Messenger(iBinder));
            if (LocationClient.getServiceMessenger(this.client) == null) {
                return;
            }
            LocationClient.setServiceConnected(this.client, true);
            Log.d("baidu_location_client", "baidu location connected ...");
            // When the client asks to defer registration, message 2 is posted to its Handler
            // instead of sending the register message here.
            if (LocationClient.shouldDeferRegister(this.client)) {
                LocationClient.getHandler(this.client).obtainMessage(2).sendToTarget();
            } else {
                try {
                    // Message 11 carries the client's reply Messenger and register Bundle so the
                    // service can answer back. Any exception from building or sending it is
                    // swallowed, and the connected flag set above stays true.
                    Message obtain = Message.obtain((Handler) null, 11);
                    obtain.replyTo = LocationClient.getReplyMessenger(this.client);
                    obtain.setData(LocationClient.getRegisterBundle(this.client));
                    LocationClient.getServiceMessenger(this.client).send(obtain);
                    LocationClient.setServiceConnected(this.client, true);
                    // A stored pending request is queued as message 4 on the client's Handler once
                    // the register message has been sent.
                    if (LocationClient.getPendingRequest(this.client) != null) {
                        LocationClient.hasPendingRequest(this.client).booleanValue();
                        LocationClient.getHandler(this.client).obtainMessage(4).sendToTarget();
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, componentName) == null) {
            // Both the messenger and the flag are reset, so the client reads as unbound until the
            // next onServiceConnected.
            LocationClient.setServiceMessenger(this.client, (Messenger) null);
            LocationClient.setServiceConnected(this.client, false);
        }
    }
}
