/*
 * Routes clicks from the card registration screens to one of four actions, chosen by the type
 * fixed at construction. Types 0 to 2 cast the held fragment to VcRegisterStepOneFragment, and any
 * other type casts it to VcRegisterStepTwoFragment, so a listener must be attached only to views
 * of the matching fragment. Type 0 sends a link-media request for the selected card through the
 * fragment's PurchaseFlowVM. The dpan it stores in the fragment's text field is what
 * VcRegisterObserver later passes on to step two.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.BaseFragment;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media;
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowHandler;

import app.deps.SwitchSupplier;

import java.util.ArrayList;
import java.util.List;

public final class VcRegisterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a type that does not match the fragment's class throws
     * ClassCastException on the first click.
     */
    public final int type;
    public final BaseFragment fragment;

    public VcRegisterClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                VcRegisterStepOneFragment stepOneFragment = (VcRegisterStepOneFragment) fragment;
                FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_VC.name(), ScreenNameEnum.VcRegisterStepOneFragment.name());
                stepOneFragment.trackEvent(stepOneFragment.getString(R.string.NEXT_REGISTER_VIRTUAL_CARD), stepOneFragment.getString(R.string.Register_a_Card), null);
                // Proceeds only when the adapter reports a non-null, non-empty selection;
                // otherwise the Next button is made visible and nothing is sent.
                if (stepOneFragment.adapter.getSelectedDpan() != null && !stepOneFragment.adapter.getSelectedDpan().isEmpty()) {
                    // mediaCache maps each listed value to its dpan (VcRegisterObserver fills it),
                    // so the selection is turned into a dpan here and kept in text for the
                    // accepted-link step.
                    stepOneFragment.text = (String) stepOneFragment.mediaCache.get(stepOneFragment.adapter.getSelectedDpan()); //getting dpan
                    stepOneFragment.showProgressDialog();
                    // The request body names the user's account and carries exactly one media
                    // entry, of credit type, holding that dpan.
                    VcLinkMediaModel model = new VcLinkMediaModel();
                    model.setAccountId(stepOneFragment.userInfo.getAccount().getAccountId());
                    List<Media> list = new ArrayList<>();
                    Media media = new Media(0);
                    media.setMediaTypeCredit();
                    media.setDpan(stepOneFragment.text);
                    list.add(media);
                    model.setMedias(new ArrayList<>(list));
                    Gson gson = new Gson();
                    String json = gson.toJson(model);
                    PurchaseFlowVM purchaseFlowVM = stepOneFragment.viewModel;
                    purchaseFlowVM.getMutableLoaderStatus().setValue(LoaderStatus.SHOW_LOADER);
                    // Starts the link call; its outcomes go to the two PurchaseFlowHandler
                    // instances bound to this same view model.
                    purchaseFlowVM.collectApiCall(purchaseFlowVM.getRemoteDataSource().getAtsDataSource().getLinkMedia(model)
                            , new PurchaseFlowHandler(purchaseFlowVM, 4),
                            new PurchaseFlowHandler(purchaseFlowVM, 5),
                            new SwitchSupplier(23)
                    );
                    // Hides Next while the request runs, so a second tap cannot send the same link
                    // again.
                    stepOneFragment.binding.btnNext.setVisibility(View.GONE);
                } else {
                    stepOneFragment.binding.btnNext.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                VcRegisterStepOneFragment walletStepFragment = (VcRegisterStepOneFragment) fragment;
                // Opens the wallet app from the fragment's host activity.
                Util.openGoogleWallet(walletStepFragment.getActivity());
                break;

            case 2:
                VcRegisterStepOneFragment userInfoStepFragment = (VcRegisterStepOneFragment) fragment;
                userInfoStepFragment.checkUserInfo();
                break;

            default:
                VcRegisterStepTwoFragment stepTwoFragment = (VcRegisterStepTwoFragment) fragment;
                FirebaseEventLogs.logEvent(MonitoringEventEnum.REGISTER_VC_NICKNAME.name(), ScreenNameEnum.VcRegisterStepTwoFragment.name());
                stepTwoFragment.trackEvent(stepTwoFragment.getString(R.string.NEXT_REGISTER_VIRTUAL_CARD_NICKNAME), stepTwoFragment.getString(R.string.Register_a_Card_nickname), null);
                // The text is trimmed before the check, so a nickname of only spaces, e.g. "   ",
                // counts as empty and shows the alert. A real nickname triggers a silent token
                // request whose result goes to the fragment's userInfoCallback; the host must be
                // an AppBaseActivity or the cast throws.
                if (!stepTwoFragment.binding.nickNameEditText.getText().toString().trim().isEmpty()) {
                        ((AppBaseActivity) stepTwoFragment.requireActivity()).acquireSilentPolicyToken(stepTwoFragment.userInfoCallback,
                                false,
                                "VcRegisterStepTwoFragment");
                } else {
                    // Error alert with an empty title, its message looked up through the
                    // fragment's strings map.
                    stepTwoFragment.showAlert(stepTwoFragment.requireActivity(), "",
                            WelraTraUtilKt.getStringForResource(R.string.error_vc_purchaseFlow_nickname_fragment, stepTwoFragment.strings), false);
                }
                break;
        }
    }

}
