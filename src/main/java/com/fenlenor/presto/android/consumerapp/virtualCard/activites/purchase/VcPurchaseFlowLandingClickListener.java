/*
 * Handles taps on the purchase flow landing screen by opening the next step in the host activity's
 * container: kind 0 opens the fund loading fragment for a new virtual card, and any other kind
 * opens the pass loading fragment in purchase mode. Both paths first record an analytics event
 * through the fragment's trackEvent and a Firebase monitoring event. They then cast the host to
 * VcPurchaseFlowActivity, replace the fragment in R.id.container and push the change on the back
 * stack, so Back returns to the landing screen. The argument bundles are the only data these paths
 * pass to the new fragments.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FlowType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment;

/**
 * Click listener of the purchase flow landing fragment; {@code kind} selects between loading funds and loading a pass.
 */

public final class VcPurchaseFlowLandingClickListener implements View.OnClickListener {
    public final int kind;
    public final VcPurchaseFlowLandingFragment fragment;

    public VcPurchaseFlowLandingClickListener(VcPurchaseFlowLandingFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
                VcPurchaseFlowLandingFragment vcPurchaseFlowLandingFragment = this.fragment;
                vcPurchaseFlowLandingFragment.trackEvent(vcPurchaseFlowLandingFragment.getString(R.string.NEW_VC_LOAD_FUNDS), vcPurchaseFlowLandingFragment.getString(R.string.Add_a_New_Card), null);
                FirebaseEventLogs.logEvent(MonitoringEventEnum.BUY_NEW_VC_LOAD_FUNDS.name(), ScreenNameEnum.VcProductSelectionScreen.name());
                VcPurchaseFlowActivity vcPurchaseFlowActivity = (VcPurchaseFlowActivity) this.fragment.requireActivity();
                // The next screen's step is one past the landing fragment's; for example, a
                // landing stepCounter of 2 passes 3, while TotalStepCounter is copied unchanged
                // from the activity.
                int nextStepCounter = this.fragment.stepCounter + 1;
                vcPurchaseFlowActivity.getClass();
                try {
                    Bundle bundle = new Bundle();
                    CCLoadFundFragment cCLoadFundFragment = new CCLoadFundFragment();
                    // The card subtype travels as its enum name string, so whatever reads it must
                    // map it back by name.
                    bundle.putString("CRDNC", CardSubType.VirtualCC.name());
                    bundle.putBoolean("NEW_MEDIA", true);
                    bundle.putInt("StepCounter", nextStepCounter);
                    bundle.putInt("TotalStepCounter", vcPurchaseFlowActivity.totalStepCounter);
                    cCLoadFundFragment.setArguments(bundle);
                    try {
                        FragmentTransaction beginTransaction = vcPurchaseFlowActivity.getSupportFragmentManager().beginTransaction();
                        // The tag and back stack name "CCLoadFundFragment" let this entry be found
                        // with findFragmentByTag or popped by name later.
                        beginTransaction.replace(R.id.container, cCLoadFundFragment, "CCLoadFundFragment");
                        beginTransaction.addToBackStack("CCLoadFundFragment");
                        beginTransaction.commit();
                    } catch (Exception e) {
                        Logger logger = LoggerImp.getInstance();
                        e.getMessage();
                        logger.getClass();
                    }
                } catch (Exception e2) {
                    // Errors while building the fragment or its arguments go to the logging helper
                    // and the click does nothing more; errors in the transaction itself are caught
                    // by the inner block.
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionMessage(e2);
                    return;
                }
                return;
            default:
                VcPurchaseFlowLandingFragment vcPurchaseFlowLandingFragment2 = this.fragment;
                vcPurchaseFlowLandingFragment2.trackEvent(vcPurchaseFlowLandingFragment2.getString(R.string.NEW_VC_LOAD_NEW_PASS), vcPurchaseFlowLandingFragment2.getString(R.string.Add_a_New_Card), null);
                FirebaseEventLogs.logEvent(MonitoringEventEnum.BUY_NEW_VC_LOAD_PASS.name(), ScreenNameEnum.VcProductSelectionScreen.name());
                // The cast throws ClassCastException if the fragment is hosted by another
                // activity, even though only FragmentActivity methods are used afterwards.
                FragmentActivity requireActivity = (VcPurchaseFlowActivity) this.fragment.requireActivity();
                requireActivity.getClass();
                Bundle args = new Bundle();
                args.putBoolean("IS_PURCHASE_FLOW", true);
                // The purchase type travels as an ordinal while the flow type travels as a name,
                // so reordering the PurchaseType constants changes the value the pass fragment
                // receives.
                args.putInt("PURCHASE_TYPE", PurchaseType.VirtualCC.ordinal());
                args.putString("FLOW_TYPE", FlowType.PURCHASE_VIRTUAL_CC.name());
                Fragment loadPassFragment = new LoadPassFragment();
                loadPassFragment.setArguments(args);
                FragmentTransaction beginTransaction2 = requireActivity.getSupportFragmentManager().beginTransaction();
                beginTransaction2.replace(R.id.container, loadPassFragment, "LoadPassFragment");
                // The entry is added without a name, so it can be popped only in order, not by
                // name.
                beginTransaction2.addToBackStack((String) null);
                beginTransaction2.commit();
                return;
        }
    }
}
