package com.fenlenor.presto.android.consumerapp.pushfeature.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The screen AlarmReceiver's notification opens: it shows the "local_notification_message" extra
 * the receiver puts on its intent.
 */
public class NotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("local_notification_message"));
        setContentView(message);
    }
}
