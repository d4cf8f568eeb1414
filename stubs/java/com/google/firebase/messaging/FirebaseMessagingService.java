/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (push service,
 * not rebuilt): a Service to which the push service hands each message.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
