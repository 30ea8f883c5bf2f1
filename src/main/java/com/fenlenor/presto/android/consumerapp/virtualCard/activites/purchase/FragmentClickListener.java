/*
 * Handles taps on two purchase-flow screens, choosing the screen by the click id given at
 * construction. Id 0 starts the save-to-wallet step of VcPurchaseCompletionFragment: it shows the
 * loader, logs the tap and calls saveToWallet, and PurchaseCompletionObserver handles the result.
 * Any other id checks the nickname on VcPurchaseFlowNickNameFragment and styles the field. When
 * the name is valid, it submits at once if user info is loaded, or else asks for a token and lets
 * the fragment's onUserInfoReceived submit.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.graphics.PorterDuff;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.BaseFragment;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;

import java.util.regex.Pattern;

/**
 * This clickListener class contains all the implementations minimum code required to process each event.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Host screen, cast inside onClick to the concrete fragment that the click id implies, so a
     * mismatched pair throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final int clickId;

    public FragmentClickListener(BaseFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly, so the id 1 used by the nickname fragment, and any other
        // value, falls to the default branch.
        switch (this.clickId) {
            case 0: {
                //Calling code to on click of save to google wallet
                final VcPurchaseCompletionFragment fragment = (VcPurchaseCompletionFragment) this.fragment;
                fragment.showProgressDialog();
                FirebaseEventLogs.logEvent(MonitoringEventEnum.BUY_NEW_VC_SAVE_TO_GOOGLEWALLET.name(), ScreenNameEnum.VCPurchaseCompletionFragment.name());
                fragment.trackEvent(fragment.getString(R.string.Google_Save_to_phone), fragment.getString(R.string.Vc_PurchaseCompletion_Fragment), null);
                fragment.saveToWallet();
                return;
            }

            default: {
                //Calling code to on click of nick name button
                final VcPurchaseFlowNickNameFragment fragment = (VcPurchaseFlowNickNameFragment) this.fragment;
                FirebaseEventLogs.logEvent(MonitoringEventEnum.BUY_NEW_VC_NICKNAME.name(), ScreenNameEnum.VCPurchaseNickNameFragment.name());
                // A name of only spaces returns silently, with no error styling, because it is
                // trimmed before the check.
                if(fragment.nickNameEditText.getText().toString().trim().isEmpty())
                    return ;
                else{

                    Pattern pattern =  fragment.nickNamePattern;
                    String _Name = fragment.nickNameBinding.nickNameEditText.getText().toString();

                    // find() acts as a full match because the pattern is anchored with ^ and $.
                    // For example "My Card!" fails on '!', and a 26-character name fails the
                    // {1,25} limit.
                    if((!_Name.isEmpty() && !pattern.matcher(_Name).find())) {

                        fragment.nickNameBinding.nickNameErrorLayout.setVisibility(View.VISIBLE);
                        // mutate() makes the background drawable stop sharing its state, so the
                        // colour filter changes only this field.
                        fragment.nickNameBinding.nickNameEditText.getBackground().mutate();
                        fragment.nickNameBinding.nickNameEditText.getBackground().setColorFilter(fragment.getResources().getColor(R.color.validation_failed_border_text_color), PorterDuff.Mode.SRC_ATOP);
                        fragment.nickNameBinding.nickNameEditText.setTextColor(fragment.getResources().getColor(R.color.validation_failed_border_text_color));
                        fragment.nickNameBinding.nickNameErrorText.setText(fragment.getResources().getString(R.string.Invalid_Nickname));

                    }else{

                        if((!_Name.isEmpty() && pattern.matcher(_Name).find())) {
                            fragment.nickNameBinding.nickNameErrorLayout.setVisibility(View.GONE);
                            fragment.nickNameBinding.nickNameEditText.getBackground().mutate();
                            fragment.nickNameBinding.nickNameEditText.getBackground().setColorFilter(fragment.getResources().getColor(R.color.validation_success_edittext_border_color), PorterDuff.Mode.SRC_ATOP);
                            fragment.nickNameBinding.nickNameEditText.setTextColor(fragment.getResources().getColor(R.color.font_color_black));

                        }else{
                            fragment.nickNameBinding.nickNameErrorLayout.setVisibility(View.GONE);
                            fragment.nickNameBinding.nickNameEditText.getBackground().mutate();
                            fragment.nickNameBinding.nickNameEditText.getBackground().setColorFilter(fragment.getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                            fragment.nickNameBinding.nickNameEditText.setTextColor(fragment.getResources().getColor(R.color.font_color_black));
                        }

                        // userInfoLoaded is set only by the fragment's onUserInfoReceived. Until
                        // then a token is requested with the fragment as callback, and that
                        // callback calls submitNickName.
                        if (!fragment.userInfoLoaded) {

                            // submitNickName needs the account id, so without an account id the
                            // technical error alert is shown instead.
                            if (fragment.userInfo.getAccount() != null && fragment.userInfo.getAccount().getAccountId() != null)
                                ((AppBaseActivity) fragment.requireActivity()).acquireSilentPolicyToken(fragment, false, "VcPurchaseFlowNickNameFragment");
                            else
                                fragment.showAlert(fragment.requireActivity(), fragment.getContext().getString(R.string.technical_error), fragment.getContext().getString(R.string.pushnotificationerror), false);

                        } else {

                            fragment.submitNickName();

                        }
                    }

                }
                return;
            }

        }

    }
}
