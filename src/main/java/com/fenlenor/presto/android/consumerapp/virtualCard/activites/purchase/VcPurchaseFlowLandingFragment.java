/*
 * Shows the landing step of the virtual card purchase flow. It reads the step number and total
 * from the arguments, hides the load card section when the total is 4, and highlights the divider
 * on step 2. It writes the "step of total" label into both the text and the accessibility
 * description, and hands the two buttons to VcPurchaseFlowLandingClickListener with ids 0 and 1.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.BaseFragment;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentVcPurchaseFlowLandingBinding;

/**
 * This class contains data required to show Virtual Card Purchase flow landing screen
 */
public class VcPurchaseFlowLandingFragment extends BaseFragment {
    /**
     * Landing Binding object
     */
    public FragmentVcPurchaseFlowLandingBinding landingBinding;
    /**
     * integer value for step counter
     */
    public int stepCounter = 0;
    /**
     * integer value for Total step counter
     */
    public int totalStepCounter = 0;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Binding Fragment Layout to this class
        this.landingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vc_purchase_flow_landing, container, false, null);

        //get all arguments
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so both counters stay 0 without these
            // arguments.
            stepCounter = getArguments().getInt("StepCounter");
            totalStepCounter = getArguments().getInt("TotalStepCounter");
            getArguments().getString("StepLanguage");
        }

        // With a total of 4 the load card section is hidden.
        if (totalStepCounter == 4)
            landingBinding.loadCardLayout.setVisibility(View.GONE);

        if (stepCounter == 2) {
            // The accent colour appears only when this is step 2. Every other step gets light
            // grey.
            landingBinding.loadCardDivider.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
        } else {
            landingBinding.loadCardDivider.setBackgroundColor(getContext().getResources().getColor(R.color.colorLightGrey));
        }

        landingBinding.loadCardLabelText.setText(Util.getStepText(String.valueOf(stepCounter),
                String.valueOf(totalStepCounter)) + getString(R.string.addNewCardLabel));
        // The content description repeats the visible text so screen readers announce the same
        // step label.
        landingBinding.loadCardLabelText.setContentDescription(Util.getStepText(String.valueOf(stepCounter),
                String.valueOf(totalStepCounter)) + getString(R.string.addNewCardLabel));

        landingBinding.loadFundsButton.setOnClickListener(new VcPurchaseFlowLandingClickListener(this, 0));
        landingBinding.loadPassButton.setOnClickListener(new VcPurchaseFlowLandingClickListener(this, 1));

        return landingBinding.getRoot();
    }

}
