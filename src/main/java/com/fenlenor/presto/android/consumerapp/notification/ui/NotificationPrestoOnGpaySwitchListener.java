/*
 * Handles the checked-change events of the activity's notification switches, with the type given
 * at construction choosing the handling. Types 0 and 1 set the toggled switch's accessibility text
 * to the on or off string and fill a bundle with On or Off under NotificationStatus. Type 2 swaps
 * the funds layouts and labels the main switch. Any other value swaps the pass layouts and labels
 * the pass expiry switch. In each layout swap exactly one layout of the pair ends up visible.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.fenlenor.presto.android.consumerapp.R;

public final class NotificationPrestoOnGpaySwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final NotificationPrestoOnGpayActivity activity;

    public NotificationPrestoOnGpaySwitchListener(
            @NonNull NotificationPrestoOnGpayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            // Types 0 and 1 label buttonView itself, so they describe whichever switch they are
            // attached to.
            case 0: {
                final String onDescription = activity.getString(R.string.switch_on);
                final String offDescription = activity.getString(R.string.switch_off);
                buttonView.setContentDescription(isChecked ? onDescription : offDescription);

                Bundle eventBundle = new Bundle();
                eventBundle.putString("NotificationStatus",
                        isChecked ? "On" : "Off");
                break;
            }
            case 1: {
                final String onDescription = activity.getString(R.string.switch_on);
                final String offDescription = activity.getString(R.string.switch_off);
                buttonView.setContentDescription(isChecked ? onDescription : offDescription);

                Bundle eventBundle = new Bundle();
                eventBundle.putString("NotificationStatus",
                        isChecked ? "On" : "Off");
                break;
            }
            case 2: {
                // Checked shows the disabled funds layout and hides the enabled one. Unchecked
                // reverses this.
                if (isChecked) {
                    activity.fundsDisabledLayout.setVisibility(View.VISIBLE);
                    activity.fundsEnabledLayout.setVisibility(View.GONE);
                } else {
                    activity.fundsDisabledLayout.setVisibility(View.GONE);
                    activity.fundsEnabledLayout.setVisibility(View.VISIBLE);
                }
                final String onDescriptionF = activity.getString(R.string.switch_on);
                final String offDescriptionF = activity.getString(R.string.switch_off);
                // Labels the binding's main switch rather than buttonView, so type 2 must be
                // attached to that switch for the text to match.
                activity.binding.simpleSwitch.setContentDescription(isChecked ? onDescriptionF : offDescriptionF);
                break;
            }
            default: {
                // Same swap as type 2, applied to the pass layouts.
                if (isChecked) {
                    activity.passDisabledLayout.setVisibility(View.VISIBLE);
                    activity.passEnabledLayout.setVisibility(View.GONE);
                } else {
                    activity.passDisabledLayout.setVisibility(View.GONE);
                    activity.passEnabledLayout.setVisibility(View.VISIBLE);
                }
                final String onDescription = activity.getString(R.string.switch_on);
                final String offDescription = activity.getString(R.string.switch_off);
                // Labels the pass expiry switch, so the default type belongs on that switch.
                activity.binding.passexpirySwitch.setContentDescription(isChecked ? onDescription : offDescription);
                break;
            }
        }
    }
}
