/*
 * Handles clicks on the third registration step's buttons, and type picks the action. Type 0 logs
 * the success event and signs in silently through the host activity. Types 1, 2 and any other
 * value store a label in the fragment's dpanKey and then ask the view model for the card by DPAN.
 * VcRegisterStepThreeObserver reads dpanKey when the media response arrives, so the label decides
 * which screen opens next.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM;

public final class VcRegisterStepThreeClickListener implements View.OnClickListener {

    public final VcRegisterStepThreeFragment fragment;

    /** Selects which button this listener handles. */
    public final int type;

    /**
     * Each button gets its own instance with a fixed type, and the instance keeps a reference to
     * the fragment so it reads the fragment's current dpan and view model at click time.
     */
    public VcRegisterStepThreeClickListener(VcRegisterStepThreeFragment vcRegisterStepThreeFragment, int type) {
        this.type = type;
        this.fragment = vcRegisterStepThreeFragment;
    }

    @Override
    public final void onClick(View view) {
        VcRegisterStepThreeFragment vcRegisterStepThreeFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Type 0 casts the fragment's activity to VcRegisterActivity, so a click with any
                // other host activity throws ClassCastException.
                FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_VC_SUCCESS.name(), ScreenNameEnum.VcRegisterStepThreeFragment.name());
                ((VcRegisterActivity) vcRegisterStepThreeFragment.activity).signInSilently("", "", null, true, UserInfoCallType.Button_Click);
                return;
            // In each fetching branch dpanKey is assigned before the fetch, because the response
            // handler switches on it; if the order were swapped, a fast response could be routed
            // by the previous label.
            case 1:
                vcRegisterStepThreeFragment.dpanKey = "load fund";
                vcRegisterStepThreeFragment.purchaseFlowVM.fetchVirtualCardByPan(vcRegisterStepThreeFragment.dpan, PurchaseFlowVM.FetchType.DPAN);
                return;
            case 2:
                vcRegisterStepThreeFragment.dpanKey = "auto load";
                vcRegisterStepThreeFragment.purchaseFlowVM.fetchVirtualCardByPan(vcRegisterStepThreeFragment.dpan, PurchaseFlowVM.FetchType.DPAN);
                return;
            // Every type other than 0, 1 and 2 falls here and is treated as the auto-renew action.
            default:
                vcRegisterStepThreeFragment.dpanKey = "auto renew";
                vcRegisterStepThreeFragment.purchaseFlowVM.fetchVirtualCardByPan(vcRegisterStepThreeFragment.dpan, PurchaseFlowVM.FetchType.DPAN);
                return;
        }
    }
}
