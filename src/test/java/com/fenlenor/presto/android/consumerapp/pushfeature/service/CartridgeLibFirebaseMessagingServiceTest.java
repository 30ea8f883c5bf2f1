/*
 * Builds the FCM messaging service and hands it a low e-purse balance data message. It then checks
 * the single notification the service posts. Tapping that notification must start SplashActivity.
 * Its expanded view, inflated from bigContentView, must show the low-balance title and a balance
 * line that names the card's custom name.
 */
package com.fenlenor.presto.android.consumerapp.pushfeature.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message delivered to the messaging service becomes a notification that opens Splash. */
@RunWith(RobolectricTestRunner.class)
public class CartridgeLibFirebaseMessagingServiceTest {

    @Test
    public void lowBalanceMessagePostsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate, so it is set up as it would be before the system
        // delivers a message.
        CartridgeLibFirebaseMessagingService service =
                Robolectric.buildService(CartridgeLibFirebaseMessagingService.class).create().get();
        // Delivered as FCM hands it on (the README's form): the data keys as strings, plus the message id.
        Bundle data = new Bundle();
        data.putString("notificationType", "LOW_EPURSE_BALANCE");
        data.putString("customName", "Daily card");
        data.putString("google.message_id", "0:1700000000000000%presto");
        // Called directly, with no FCM connection; the Bundle becomes the message's data and id.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Exactly one notification: a second post or none at all fails here.
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // RemoteViews.apply inflates the expanded layout into real views against a throwaway
        // parent, so text1 and text2 can be read.
        View expanded = n.bigContentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string.LowBalance), ((TextView) expanded.findViewById(R.id.text1)).getText().toString());
        // The body is balance_is_low_new formatted with the customName value, so that key must
        // reach the text unchanged.
        assertEquals(app.getString(R.string.balance_is_low_new, "Daily card"),
                ((TextView) expanded.findViewById(R.id.text2)).getText().toString());
    }
}
