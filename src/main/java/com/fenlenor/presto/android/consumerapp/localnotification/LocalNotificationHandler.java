/*
 * Runs as a WorkManager worker that turns its input data into one notification that can be tapped.
 * doWork reads title, text and id from the input map. It builds a PendingIntent that reopens
 * SplashActivity with the id and a redirection flag. It then posts the notification under that id
 * on channel my_channel_01. The latest id and builder are kept in static fields shared by every
 * worker instance. cancelLockedCardWork is a separate static helper that cancels queued work
 * tagged LockedCardTag.
 */
package com.fenlenor.presto.android.consumerapp.localnotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Objects;

/**
 * Worker that shows a local notification built from its input data (title, text and id).
 */
public class LocalNotificationHandler extends Worker {

    /**
     * Builder of the most recently posted notification. It is replaced by each successful doWork
     * and is null until the first one in this process.
     */
    public static NotificationCompat.Builder notificationBuilder;
    /**
     * Id used by the latest doWork that had input. It is 0 before any run, or when the input held
     * no Long id.
     */
    public static int lastNotificationId;

    static {
        new SecureRandom();
    }

    public LocalNotificationHandler(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // An empty input map posts nothing and returns a failure result, which WorkManager does
        // not retry. Any non-empty map goes ahead even if title, text or id are missing.
        if (getInputData().getKeyValueMap().size() > 0) {
            Map<String, Object> objectMap = getInputData().getKeyValueMap();
            // Title and text become null when absent or not a String, which leaves that part of
            // the notification empty.
            final String NOTIFICATION_TITLE = objectMap.get("title") instanceof String? (String) objectMap.get("title") : null;
            final String NOTIFICATION_TEXT = objectMap.get("text") instanceof String? (String) objectMap.get("text") : null;
            // Only a Long value is read, so a missing id or one stored as Integer becomes 0. The
            // int cast keeps the low 32 bits, so a Long of 4294967301 gives id 5.
            final int NOTIFICATION_ID = objectMap.get("id") instanceof Long? (int) ((Long) objectMap.get("id")).longValue() : 0;
            lastNotificationId = NOTIFICATION_ID;

            // FLAG_ACTIVITY_SINGLE_TOP with FLAG_ACTIVITY_CLEAR_TOP reuses a SplashActivity
            // already in the task and removes the activities above it, instead of stacking a new
            // copy.
            Intent intentOnClick = new Intent(BaseApplication.getAppContext(), SplashActivity.class);
            intentOnClick.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            bundle.putInt("id", NOTIFICATION_ID);
            bundle.putBoolean("REDIRECTION_FROM_NOTIFICATION_KEY", true);
            intentOnClick.putExtras(bundle);
            intentOnClick.putExtra("REDIRECTION_FROM_NOTIFICATION_KEY", true);
            // The notification id is the request code, so each id gets its own PendingIntent and
            // FLAG_UPDATE_CURRENT refreshes its extras when an id is reused. API 31 and above need
            // an explicit mutability flag, hence FLAG_IMMUTABLE there.
            PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getAppContext(),
                    NOTIFICATION_ID, intentOnClick,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                            PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(NOTIFICATION_TEXT);
            // The small icon depends on the OS: API 29 and above use the logo drawable, and older
            // versions use the notification drawable.
            int in = R.drawable.notification_new;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                in = R.drawable.ic_presto_logo;
            }
            // On API 26 and above, the notification appears only if a channel with this id has
            // been created. setAutoCancel removes the notification once it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApplication.getAppContext(), "my_channel_01")
                    .setContentTitle(NOTIFICATION_TITLE)
                    .setContentText(NOTIFICATION_TEXT)
                    .setContentIntent(pendingIntent)
                    .setStyle(style)
                    .setSmallIcon(in)
                    .setAutoCancel(true);
            notificationBuilder = builder;

            Objects.requireNonNull(notificationManager);
            // Posting with an id that is already shown replaces that notification rather than
            // adding a second one.
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            return ListenableWorker.Result.success();
        }
        return new ListenableWorker.Result.Failure();
    }

    /**
     * Cancels all WorkManager work tagged LockedCardTag. It does nothing when the application
     * context is null, and any exception is caught here so callers never receive it.
     */
    public static void cancelLockedCardWork() {
        if (BaseApplication.getAppContext() != null) {
            try {
                WorkManager workManager = WorkManager.getInstance(BaseApplication.getAppContext());
                if (workManager != null) {
                    workManager.cancelAllWorkByTag("LockedCardTag");
                }
            } catch (Exception exception) {
                exception.getMessage();
            }
        }
    }
}
