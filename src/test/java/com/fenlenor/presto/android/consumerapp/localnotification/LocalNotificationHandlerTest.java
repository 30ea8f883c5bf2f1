/*
 * Runs LocalNotificationHandler through WorkRunner twice. The first run has a title, text and id,
 * and the test checks the posted notification and the intent it opens. The second run has no
 * input, and the work is expected to fail.
 */
package com.fenlenor.presto.android.consumerapp.localnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local-notification worker, run through WorkManager, posts its notification that opens Splash. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationHandlerTest {

    @Test
    public void postsNotificationFromInputAndFailsWithoutInput() throws Exception {
        Data input = new Data.Builder().putString("title", "Card locked").putString("text", "Your card is locked.")
                .putLong("id", 42L).build();
        WorkInfo done = WorkRunner.run(new OneTimeWorkRequest.Builder(LocalNotificationHandler.class).setInputData(input).build());
        assertEquals(WorkInfo.State.SUCCEEDED, done.getState());

        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Looked up by 42, the id given in the input, so the worker posts its notification under
        // that id.
        Notification n = shadowOf(nm).getNotification(42);
        assertEquals("Card locked", n.extras.getString(NotificationCompat.EXTRA_TITLE));
        // Robolectric keeps the intent the PendingIntent was made from; it must target
        // SplashActivity and carry the notification redirect flag set to true.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("REDIRECTION_FROM_NOTIFICATION_KEY", false));

        // The same worker with no input data at all ends in the FAILED state.
        WorkInfo empty = WorkRunner.run(new OneTimeWorkRequest.Builder(LocalNotificationHandler.class).build());
        assertEquals(WorkInfo.State.FAILED, empty.getState());
    }
}
