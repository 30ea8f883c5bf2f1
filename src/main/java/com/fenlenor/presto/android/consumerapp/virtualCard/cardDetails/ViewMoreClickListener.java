/*
 * Toggles the fare-type details under the view-more text between collapsed and expanded, with the
 * fragment's isDetailsExpanded as the single state flag. Each branch sets the visibility of the
 * recycler list and the info block, the arrow icon, the label and the content description, then
 * flips the flag. These are the same two states that onCreateView chooses between from
 * MediaInstanceHelper.dataPending.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

class ViewMoreClickListener implements View.OnClickListener {
    public final VirtualCardDetailInfo fragment;
    @Override
    public final void onClick(View view) {
        // Expanded means this tap collapses: both views go GONE and the arrow points down.
        if (fragment.isDetailsExpanded) {

            fragment.binding.fareTypeRecyclerView.setVisibility(View.GONE);
            fragment.binding.fareTypeInfo.clFairTypeUpdateOptions.setVisibility(View.GONE);
            fragment.binding.viewMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_24dp, 0);
            fragment.binding.viewMoreText.setText(WelraTraUtilKt.getContentString(R.string.s_view_more, fragment.displayText));
            fragment.binding.viewMoreText.setContentDescription(WelraTraUtilKt.getContentString(R.string.s_view_more_accessibility, fragment.displayText));
            fragment.isDetailsExpanded = false;
        } else {
            fragment.binding.fareTypeRecyclerView.setVisibility(View.VISIBLE);
            fragment.binding.fareTypeInfo.clFairTypeUpdateOptions.setVisibility(View.VISIBLE);
            fragment.binding.viewMoreText.setText(WelraTraUtilKt.getContentString(R.string.view_less, fragment.displayText));
            fragment.binding.viewMoreText.setContentDescription(WelraTraUtilKt.getContentString(R.string.view_less_accessibility, fragment.displayText));
            fragment.binding.viewMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_black_24dp, 0);
            fragment.isDetailsExpanded = true;
            // Only expanding moves accessibility focus. A Handler on the calling thread sends a
            // focus event to the info block's fair icon 100 ms later, after the visibility change
            // has been applied.
            new Handler().postDelayed(() -> fragment.binding.fareTypeInfo.fairIcon
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 100);
        }
    }


    public ViewMoreClickListener(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
