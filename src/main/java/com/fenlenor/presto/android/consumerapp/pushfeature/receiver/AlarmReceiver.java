/*
 * Turns a broadcast that carries a "local_notification_message" extra into a system notification.
 * onReceive builds a back stack ending at NotificationActivity with the message attached, and
 * wraps that stack in a PendingIntent. It then posts a notification that shows the message and
 * opens the stack when tapped. Broadcasts without extras produce nothing.
 */
package com.fenlenor.presto.android.consumerapp.pushfeature.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.pushfeature.activity.NotificationActivity;
import com.fenlenor.presto.android.consumerapp.pushfeature.models.PushNotificationConstant;

import java.util.ArrayList;
import java.util.Arrays;

public class AlarmReceiver extends BroadcastReceiver implements PushNotificationConstant {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no extras bundle the method returns without posting. A bundle that lacks the
        // message key still proceeds, with a null message.
        if(null != intent.getExtras()) {
            BaseBundle extras = intent.getExtras();
            if (extras!=null) {
                String message = extras.getString("local_notification_message");

                Intent gotoNotificationAct=new Intent(context, NotificationActivity.class);
                gotoNotificationAct.putExtra("local_notification_message", message);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                Context sourceContext;
                // addParentStack adds intents for the parent activities NotificationActivity
                // declares, so they sit below the target intent when the stack opens.
                taskStackBuilder.addParentStack(new ComponentName(sourceContext = context, NotificationActivity.class));
                taskStackBuilder.addNextIntent(gotoNotificationAct);
                ArrayList<Intent> intents = new ArrayList<>(Arrays.asList(taskStackBuilder.getIntents()));

                int flag;

                // Android 12 (S) and later require every PendingIntent to declare its mutability.
                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent,
                // so the newest message is the one delivered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                } else {
                    flag = PendingIntent.FLAG_UPDATE_CURRENT;
                }

                if (intents.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                }
                Intent[] intentArray = intents.toArray(new Intent[0]);
                // The root intent is copied and given flags that start a new task and clear any
                // existing one, so back navigation follows only this stack.
                intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                // Request code 0 with the same intents makes every alarm reuse a single
                // PendingIntent, updated in place.
                PendingIntent resultPendingGotoAct = PendingIntent.getActivities(sourceContext, 0, intentArray, flag, null);


                // On Android 8 and later the notification only appears if a channel with this id
                // already exists.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "my_channel_01");
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentTitle("Cartridge Sample App");
                notificationBuilder.setContentText(message);
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setContentIntent(resultPendingGotoAct);
                Notification notification = notificationBuilder.build();

                NotificationManager notMana = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Fixed id 0 means each new notification replaces the previous one instead of
                // adding another.
                notMana.notify(0, notification);

            }
        }
    }
}
