package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

/**
 * Moves accessibility focus to the screen title. Kind 0 expects a VirtualCardDetailInfo$5 target
 * and reads its field fragment, and any other kind expects a VirtualCardDetailInfo. A target of the wrong
 * type throws ClassCastException.
 */
public final class AccessibilityFocusRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AccessibilityFocusRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VirtualCardDetailInfo virtualCardDetailInfo = ((VirtualCardDetailInfo$5) this.target).fragment;
                // 1 marks the title important for accessibility, and event 8 is TYPE_VIEW_FOCUSED.
                // The title is made focusable before requestFocus so that the focus request can
                // succeed.
                virtualCardDetailInfo.binding.screenTitle.setImportantForAccessibility(1);
                virtualCardDetailInfo.binding.screenTitle.setFocusable(true);
                virtualCardDetailInfo.binding.screenTitle.sendAccessibilityEvent(8);
                virtualCardDetailInfo.binding.screenTitle.requestFocus();
                virtualCardDetailInfo.binding.screenTitle.setSelected(true);
                virtualCardDetailInfo.setupAccessibilityDelegates();
                return;
            default:
                VirtualCardDetailInfo virtualCardDetailInfo2 = (VirtualCardDetailInfo) this.target;
                virtualCardDetailInfo2.binding.screenTitle.setImportantForAccessibility(1);
                virtualCardDetailInfo2.binding.screenTitle.setFocusable(true);
                virtualCardDetailInfo2.binding.screenTitle.sendAccessibilityEvent(8);
                virtualCardDetailInfo2.binding.screenTitle.requestFocus();
                virtualCardDetailInfo2.binding.screenTitle.setSelected(true);
                virtualCardDetailInfo2.setupAccessibilityDelegates();
                return;
        }
    }
}
