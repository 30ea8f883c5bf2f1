/*
 * Handles the two switches on the card notifications screen, with the type given at construction
 * choosing which one. Type 0 drives the first switch and its enabled/disabled layouts. Any other
 * value drives the email switch and the pass layouts. Each flip makes one layout of the pair
 * visible and the other gone, then sets the switch's accessibility text to the on or off string.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.fenlenor.presto.android.consumerapp.R;

public final class NotificationPrestoCardSwitchListener implements CompoundButton.OnCheckedChangeListener{

    public final int type;
    public final NotificationPrestoCardActivity activity;

    public NotificationPrestoCardSwitchListener(
            @NonNull NotificationPrestoCardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                // Checked shows the disabled layout and hides the enabled one, and unchecked does
                // the reverse. So exactly one of the pair is visible after each change.
                if (isChecked) {
                    activity.disabledLayout.setVisibility(View.VISIBLE);
                    activity.enabledLayout.setVisibility(View.GONE);
                } else {
                    activity.enabledLayout.setVisibility(View.VISIBLE);
                    activity.disabledLayout.setVisibility(View.GONE);
                }
                final String onDescription = activity.getString(R.string.switch_on);
                final String offDescription = activity.getString(R.string.switch_off);
                // The description goes on the binding's first switch, not on buttonView. This type
                // must therefore be attached to that same switch for the text to match its state.
                activity.binding.simpleSwitch1.setContentDescription(isChecked ? onDescription : offDescription);

                Bundle eventBundle = new Bundle();
                break;
            default:
                // Same swap as type 0, applied to the pass layouts. Checked shows the disabled
                // pass layout.
                if (isChecked) {
                    activity.passDisabledLayout.setVisibility(View.VISIBLE);
                    activity.passEnabledLayout.setVisibility(View.GONE);
                } else {
                    activity.passEnabledLayout.setVisibility(View.VISIBLE);
                    activity.passDisabledLayout.setVisibility(View.GONE);
                }
                final String onDescriptionPass = activity.getString(R.string.switch_on);
                final String offDescriptionPass = activity.getString(R.string.switch_off);
                // Labels the binding's email switch, so this type belongs on that switch.
                activity.binding.simpleSwitchemail.setContentDescription(isChecked ? onDescriptionPass : offDescriptionPass);

                Bundle eventBundlePass = new Bundle();
                break;
        }
    }
}
