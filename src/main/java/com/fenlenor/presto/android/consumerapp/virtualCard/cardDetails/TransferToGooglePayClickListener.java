/*
 * Sends a tap on either wallet button of the card details screen to one of four outcomes:
 * registration, the transfer error screen with a flag extra, the transfer walkthrough, or no
 * navigation. The choice depends on the MergedAppHelpers.isLoginType check, the fragment's
 * cardConversionEnabled code and the provisioned medias of
 * MediaInstanceHelper.getSelectedVirtualCard(). The userInfo, screenName and cardConversionEnabled
 * values it reads are fields the fragment filled in onCreateView.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.home.model.ProvisionedMedias;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferErrorActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

/**
 * Shared by the add and transfer buttons. Users who fail the MergedAppHelpers.isLoginType check for Registered go to
 * registration. Registered users are routed by cardConversionEnabled, or else to the walkthrough.
 */
class TransferToGooglePayClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // When AppBaseActivity.isClickAllowed() returns false, the tap is dropped with no
        // navigation and no analytics.
        if (AppBaseActivity.isClickAllowed()) {
            // The host activity's prepareForNapigation runs before any intent is built, and each
            // branch below calls it again right before starting its own activity.
            VirtualCardDetailInfo fragment = this.fragment;
            ((VirtualCardDetailActivity)fragment.getActivity()).prepareForNapigation();
            if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                // The analytics event is the CreateAccount_Home_Btn string, and the screen is the
                // fragment's screenName.
                fragment.logAnalyticsEvent(fragment.getString(R.string.CreateAccount_Home_Btn), fragment.screenName, null);
                Intent intent = new Intent(fragment.getActivity(), RegisterActivity.class);
                // ChildCustomerId is the id of the customer on the first fare media. It falls back
                // to null when userInfo, the fare media list, the first entry, its customer or
                // that id is missing; an empty fare media list, for example, gives null.
                intent.putExtra("ChildCustomerId", (fragment.userInfo != null && fragment.userInfo.getFareMedias() != null
                        && !fragment.userInfo.getFareMedias().isEmpty()
                        && fragment.userInfo.getFareMedias().get(0) != null && fragment.userInfo.getFareMedias().get(0).getCustomer() != null && fragment.userInfo.getFareMedias().get(0).getCustomer().getId() != null)
                         ? fragment.userInfo.getFareMedias().get(0).getCustomer().getId() : null);
                intent.putExtra("isFromSignIn", false);
                intent.putExtra("fromScreen", "anonymous_register");
                fragment.startActivity(intent);
            } else {
                fragment.logAnalyticsEvent(fragment.getString(R.string.transfer_to_google_pay), fragment.getString(R.string.PRESTO_Cards), null);
                // One TransferErrorActivity intent is built up front but started only for the
                // codes "1" to "4". Every other value, null included, falls through to the
                // walkthrough check.
                Intent intent = new Intent(fragment.getActivity(), TransferErrorActivity.class);
                // Code "1" adds the custom-message extra plus isChildConcession, "2" and "4" both
                // add isMidTrip, and "3" adds a third boolean flag. Each of these starts the error
                // screen and ends the handler.
                if (fragment.cardConversionEnabled != null && fragment.cardConversionEnabled.equals("1")) {
                    ((VirtualCardDetailActivity)fragment.getActivity()).prepareForNapigation();
                    intent.putExtra("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT", "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT").putExtra("isChildConcession", true);
                    fragment.startActivity(intent);
                    return;

                }else  if (fragment.cardConversionEnabled != null && fragment.cardConversionEnabled.equals("2")) {
                    ((VirtualCardDetailActivity)fragment.getActivity()).prepareForNapigation();
                    intent.putExtra("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT", "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT").putExtra("isMidTrip", true);
                    fragment.startActivity(intent);
                }else  if (fragment.cardConversionEnabled != null && fragment.cardConversionEnabled.equals("3")) {
                    ((VirtualCardDetailActivity)fragment.getActivity()).prepareForNapigation();
                    intent.putExtra("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT", "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT").putExtra("isOctTranspo", true);
                    fragment.startActivity(intent);
                }
                else  if (fragment.cardConversionEnabled != null && fragment.cardConversionEnabled.equals("4")) {
                    ((VirtualCardDetailActivity)fragment.getActivity()).prepareForNapigation();
                    intent.putExtra("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT", "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT").putExtra("isMidTrip", true);
                    fragment.startActivity(intent);
                }
                else {
                    ((VirtualCardDetailActivity)fragment.getActivity()).prepareForNapigation();
                    MediaInstances currentInstance = MediaInstanceHelper.currentInstance;
                    // The walkthrough check needs a selected virtual card whose canProvision is
                    // set and not empty; otherwise nothing is started.
                    VirtualCardMediaInfo infoData = MediaInstanceHelper.getSelectedVirtualCard();
                    if (null != infoData && infoData.getMediaInfo().getCanProvision() != null && !infoData.getMediaInfo().getCanProvision().isEmpty()) {
                        // the walkthrough only opens when one provisioned media is active
                        for (ProvisionedMedias data : infoData.getMediaInfo().getProvisionedMedias().values()) {
                            // Provisioned medias are scanned in the map's iteration order. The
                            // first one whose status is exactly "ACTIVE", with case counting,
                            // opens the walkthrough and returns. When none is active, the tap ends
                            // without navigation.
                            if ("ACTIVE".equals(data.getStatus())) {
                                ((VirtualCardDetailActivity)fragment.getActivity()).prepareForNapigation();
                                Intent mIntent = new Intent(fragment.getActivity(), TranferFlowWalkthroughActivity.class);
                                mIntent.putExtra("FUNCTIONALITY", "FUNCTIONALITY_TRANSFER");
                                mIntent.putExtra("FromScreen","FromMSSA");
                                // usertype is added only when userInfo has a role: the role
                                // "Registered" maps to Registered, and any other role maps to
                                // Anonymous.
                                if (fragment.userInfo.getRole() != null) {
                                    mIntent.putExtra("usertype", fragment.userInfo.getRole().equals(LoginTypeEnum.Registered.name())
                                            ? LoginTypeEnum.Registered.name() : LoginTypeEnum.Anonymous.name());
                                }
                                fragment.startActivity(mIntent);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The fragment whose fields drive every branch; the listener holds it for its whole lifetime.
     */
    public final VirtualCardDetailInfo fragment;


    public TransferToGooglePayClickListener(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
