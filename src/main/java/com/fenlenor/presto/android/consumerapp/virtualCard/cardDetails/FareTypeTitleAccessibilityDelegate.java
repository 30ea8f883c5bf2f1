/*
 * Replaces the accessibility text of the fare-type title with the fare_type string, looked up
 * through the fragment's displayText, so screen readers read that string whatever the view shows.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

class FareTypeTitleAccessibilityDelegate extends View.AccessibilityDelegate {
    public final VirtualCardDetailInfo fragment;
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // An empty class name replaces the one set by super, so no widget type is announced with
        // the text.
        info.setClassName("");
        String contentableTxt = WelraTraUtilKt.getContentString(R.string.fare_type, fragment.displayText);
        info.setText(contentableTxt);
    }


    public FareTypeTitleAccessibilityDelegate(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
