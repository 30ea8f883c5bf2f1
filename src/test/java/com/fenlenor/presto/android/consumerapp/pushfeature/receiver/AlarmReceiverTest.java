/*
 * Sends a broadcast straight to AlarmReceiver with a message extra and runs the main looper so the
 * receiver handles it. It then inspects the notification the receiver posted: its text, and the
 * PendingIntent behind it, which must start NotificationActivity carrying the same message.
 */
package com.fenlenor.presto.android.consumerapp.pushfeature.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.fenlenor.presto.android.consumerapp.pushfeature.activity.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The alarm's broadcast, delivered to the receiver the manifest declares, posts its notification, which opens NotificationActivity with the message. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void alarmPostsNotificationOpeningMessageScreen() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, AlarmReceiver.class).putExtra("local_notification_message", "Top up soon"));
        // Broadcasts are delivered on the main looper; idling it runs the receiver before the
        // notification manager is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The receiver's notification is looked up under id 0.
        Notification n = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Top up soon", n.extras.getString(NotificationCompat.EXTRA_TEXT));
        // The first intent saved in the content PendingIntent is the one a tap on the notification
        // would start.
        Intent opens = shadowOf(n.contentIntent).getSavedIntents()[0];
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Top up soon", opens.getStringExtra("local_notification_message"));
    }
}
