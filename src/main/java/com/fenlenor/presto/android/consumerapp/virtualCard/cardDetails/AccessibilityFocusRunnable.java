package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Moves accessibility focus to the screen title. Kind 0 expects a ViewMoreClickListener target
 * and reads its field fragment, and any other kind expects a VirtualCardDetailInfo. A target of the wrong
 * type throws ClassCastException.
 */
public final class AccessibilityFocusRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AccessibilityFocusRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VirtualCardDetailInfo virtualCardDetailInfo = ((ViewMoreClickListener) this.target).fragment;
                // The title is made focusable before requestFocus so that the focus request can
                // succeed.
                virtualCardDetailInfo.binding.screenTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                virtualCardDetailInfo.binding.screenTitle.setFocusable(true);
                virtualCardDetailInfo.binding.screenTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                virtualCardDetailInfo.binding.screenTitle.requestFocus();
                virtualCardDetailInfo.binding.screenTitle.setSelected(true);
                virtualCardDetailInfo.setupAccessibilityDelegates();
                return;
            default:
                VirtualCardDetailInfo virtualCardDetailInfo2 = (VirtualCardDetailInfo) this.target;
                virtualCardDetailInfo2.binding.screenTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                virtualCardDetailInfo2.binding.screenTitle.setFocusable(true);
                virtualCardDetailInfo2.binding.screenTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                virtualCardDetailInfo2.binding.screenTitle.requestFocus();
                virtualCardDetailInfo2.binding.screenTitle.setSelected(true);
                virtualCardDetailInfo2.setupAccessibilityDelegates();
                return;
        }
    }
}
