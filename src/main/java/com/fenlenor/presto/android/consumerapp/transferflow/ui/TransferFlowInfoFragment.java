/*
 * Fragment that fills one walkthrough info screen with either Google Pay transfer text or
 * add-a-new-card purchase text, chosen by the param1 argument. onCreateView inflates the binding,
 * stores the host activity and attaches the action listener to the main button. When arguments are
 * present, it then sets the texts and accessibility descriptions, shows one of two info containers
 * and hides the other. In transfer mode, tapping the third description line relaunches the
 * walkthrough activity in purchase mode.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.ui.click.ActionClickListener;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.BaseFragment;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentTransferInfoBinding;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;

public class TransferFlowInfoFragment extends BaseFragment {

    public FragmentTransferInfoBinding binding;
    public FragmentActivity activity;

    public TransferFlowInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated with attachToParent set to false because the fragment framework
        // adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_info, container, false, null);
        // Stored in a field so the click listener below can use it after onCreateView returns.
        activity = getActivity();
        // Both modes use this one button and only its text changes below. Its click always goes to
        // ActionClickListener with this fragment.
        binding.btnTransferGooglePay.setOnClickListener(new ActionClickListener(this, 5));

        // With no arguments neither branch runs, so the texts and container visibility stay as the
        // layout defines them.
        if (getArguments() != null) {
            // The match ignores case, and any other param1 value falls through to the
            // purchase-mode branch.
            if (getArguments().getString("param1").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {

                binding.btnTransferGooglePay.setText(R.string.Transfer_to_Google_Pay_btn);
                binding.txtTransferGpayDescr1.setText(R.string.TransferGpayDialogtxt1);
                binding.txtTransferGpayDescr2.setText(R.string.TransferGpayDialogtxt2);
                binding.txtTransferGpayDescr3.setText(R.string.TransferGpayDialogtxt3);
                binding.btnTransferGooglePay.setContentDescription(getString(R.string.Transfer_to_Google_Pay_btn));
                binding.txtTransferGpayDescr1.setContentDescription(getString(R.string.TransferGpayDialogtxt1));
                // The spoken description of the second line comes from its own accessibility
                // string, not from the displayed text.
                binding.txtTransferGpayDescr2.setContentDescription(getString(R.string.TransferGpayDialogtxt2_accesibility));
                binding.txtTransferGpayDescr3.setContentDescription(getString(R.string.TransferGpayDialogtxt3));

                binding.txtTransferGpayDescr3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restarts the walkthrough in purchase mode
                        TranferFlowWalkthroughActivity walkthroughActivity = (TranferFlowWalkthroughActivity) activity;
                        // The cast above only succeeds when the host is a
                        // TranferFlowWalkthroughActivity. This intent targets that same class to
                        // relaunch it.
                        Intent intent = new Intent(walkthroughActivity, TranferFlowWalkthroughActivity.class);
                        intent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_PURCHASE");
                        // The host's VC flag is copied into the intent, so the relaunched
                        // walkthrough changes only its functionality mode.
                        intent.putExtra("FUNCTIONALITY_VC", walkthroughActivity.isVcFunctionality);
                        walkthroughActivity.startActivity(intent);
                        // Finishing the current activity means the new purchase walkthrough
                        // replaces it instead of stacking on top of it.
                        walkthroughActivity.finish();
                    }
                });

                // Each branch makes exactly one info container visible, and the else branch
                // reverses this pair.
                binding.gpayInfoCardView.setVisibility(View.VISIBLE);
                binding.purchaseFlowInfoView.setVisibility(View.GONE);
            } else {

                // Purchase mode sets a separate title view and a second set of description views
                // (Descr11, Descr21, Descr31).
                binding.btnTransferGooglePay.setText(getString(R.string.screen_purchaseflow_add_a_new_card));
                binding.btnTransferGooglePay.setContentDescription(getString(R.string.screen_purchaseflow_add_a_new_card));

                binding.txtTransferGpayTitle1.setText(R.string.purchaseFlowtitle);
                binding.txtTransferGpayTitle1.setContentDescription(getString(R.string.purchaseFlowtitle));

                binding.txtTransferGpayDescr11.setText(R.string.desc1);
                binding.txtTransferGpayDescr21.setText(R.string.desc2);
                binding.txtTransferGpayDescr31.setText(R.string.desc3);

                binding.txtTransferGpayDescr11.setContentDescription(getString(R.string.desc1));
                binding.txtTransferGpayDescr21.setContentDescription(getString(R.string.desc2));
                binding.txtTransferGpayDescr31.setContentDescription(getString(R.string.desc3));

                binding.gpayInfoCardView.setVisibility(View.GONE);
                binding.purchaseFlowInfoView.setVisibility(View.VISIBLE);
            }
        }
        return binding.getRoot();
    }

}
