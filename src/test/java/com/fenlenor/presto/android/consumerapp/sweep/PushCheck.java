package com.fenlenor.presto.android.consumerapp.sweep;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import com.fenlenor.presto.android.consumerapp.pushfeature.service.CartridgeLibFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushCheck {
    @Test
    public void forms() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        CartridgeLibFirebaseMessagingService service =
                Robolectric.buildService(CartridgeLibFirebaseMessagingService.class).create().get();
        Bundle b = new Bundle();
        b.putString("notificationType", "LOW_EPURSE_BALANCE");
        b.putString("customName", "Daily card");
        b.putString("google.message_id", "m-1");
        service.onMessageReceived(new RemoteMessage(b));
        System.out.println("PUSH typed bundle: " + shadowOf(nm).size());
        Bundle g = new Bundle();
        g.putString("title", "Hello");
        g.putString("message", "World");
        g.putString("google.message_id", "m-2");
        service.onMessageReceived(new RemoteMessage(g));
        System.out.println("PUSH generic bundle: " + shadowOf(nm).size());
        service.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com").addData("title", "Hello").addData("message", "World").build());
        System.out.println("PUSH generic builder: " + shadowOf(nm).size());
        Bundle tb = new Bundle();
        tb.putString("Title", "Hello");
        tb.putString("message", "World");
        tb.putString("google.message_id", "m-3");
        service.onMessageReceived(new RemoteMessage(tb));
        System.out.println("PUSH generic bundle Title: " + shadowOf(nm).size());
        Bundle n = new Bundle();
        n.putString("notificationType", "UNPAID_FARE");
        n.putInt("unPaidFare", 250);
        n.putString("google.message_id", "m-4");
        service.onMessageReceived(new RemoteMessage(n));
        System.out.println("PUSH unpaid int: " + shadowOf(nm).size());
        CartridgeLibFirebaseMessagingService plain = new CartridgeLibFirebaseMessagingService();
        try {
            plain.onMessageReceived(new RemoteMessage(b));
            System.out.println("PUSH plain new service: " + shadowOf(nm).size());
        } catch (Throwable t) {
            System.out.println("PUSH plain new service threw " + t);
        }
    }
}
