/*
 * Makes the whole lock-card row read as one switch for accessibility. Each time node info is
 * built, the text becomes the lock_card string followed by the on or off string chosen from
 * lockSwitch.isChecked(), and the class name is reported as android.widget.Switch.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

class LockRowAccessibilityDelegate extends View.AccessibilityDelegate {
    public final VirtualCardDetailInfo fragment;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        String lock = WelraTraUtilKt.getContentString(R.string.lock_card, fragment.displayText);
        String switchState;
        // Both branches build "<lock_card>, <state>": for a checked switch that is the lock label,
        // a comma and a space, then the switch_on text.
        if (fragment.lockSwitch.isChecked()) {
            switchState = WelraTraUtilKt.getContentString(R.string.switch_on, fragment.displayText);
            info.setText(lock + ", " + switchState);
        } else {
            switchState = WelraTraUtilKt.getContentString(R.string.switch_off, fragment.displayText);
            info.setText(lock + ", " + switchState);
        }
        info.setClassName("android.widget.Switch");
    }


    public LockRowAccessibilityDelegate(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
