/*
 * Applies view-model updates to the third registration step, and type picks the handler: 0 for a
 * product-eligibility response, 1 for a media-get response, 2 for loader status, anything else for
 * errors. Each instance casts its value to one class, so it must observe data of that class or the
 * cast throws. The media handler saves mediaResponse, pendingCount and text on the fragment and
 * then branches on the fragment's dpanKey, which the click listener sets. Its auto-load branch
 * sends an eligibility request. The eligibility handler reads those saved fields when it opens
 * AutoLoadActivity. Most branches that open a new screen then finish the host activity.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.platform.StringConcat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC.SelectTransitAgencyForVCActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class VcRegisterStepThreeObserver implements Observer {

    /** Selects which observed value this instance handles. */
    public final int type;
    public final VcRegisterStepThreeFragment fragment;

    /**
     * Holds the fragment instead of copying its fields, so each update reads and writes the
     * fragment's state as it is at that moment.
     */
    public VcRegisterStepThreeObserver(VcRegisterStepThreeFragment vcRegisterStepThreeFragment, int type) {
        this.type = type;
        this.fragment = vcRegisterStepThreeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String loginEmail = null;
        int type = this.type;
        EligibleProduct eligibleProduct = null;
        VcRegisterStepThreeFragment vcRegisterStepThreeFragment = this.fragment;
        switch (type) {
            // Eligibility result: an empty or null response shows a blocking dialog, and otherwise
            // the products are scanned for a subscription product to set up.
            case 0:
                GetVirtualCardProductligibilitytResponse getVirtualCardProductligibilitytResponse = (GetVirtualCardProductligibilitytResponse) obj;
                if (getVirtualCardProductligibilitytResponse == null || getVirtualCardProductligibilitytResponse.getEligibleProducts().isEmpty()) {
                    FragmentActivity activity = vcRegisterStepThreeFragment.getActivity();
                    // The dialog is built only while the fragment has none, so repeated empty
                    // responses leave the first dialog in place and do nothing more.
                    if (vcRegisterStepThreeFragment.dialog == null) {
                        ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(activity, new DialogListener(vcRegisterStepThreeFragment));
                        vcRegisterStepThreeFragment.dialog = consumerAppDialog;
                        // The strings go into the dialog's fields as written here: the
                        // feature-unavailable message into yesText, the unavailable label into
                        // messageText and the close label into noText.
                        String message = vcRegisterStepThreeFragment.getString(R.string.str_feature_unavailable_msg);
                        if (message != null) {
                            consumerAppDialog.yesText = message;
                        }
                        String title = vcRegisterStepThreeFragment.getString(R.string.label_unavailable);
                        if (title != null) {
                            vcRegisterStepThreeFragment.dialog.messageText = title;
                        }
                        String buttonText = vcRegisterStepThreeFragment.getString(R.string.close_label);
                        if (buttonText != null) {
                            vcRegisterStepThreeFragment.dialog.noText = buttonText;
                        }
                        // The dialog cannot be cancelled, so the user must act on it through the
                        // DialogListener given at construction.
                        vcRegisterStepThreeFragment.dialog.setCancelable(false);
                        vcRegisterStepThreeFragment.dialog.show();
                        return;
                    }
                    return;
                }
                // Every product is checked. When several SUBSCRIPTION_FUND products appear the
                // last one is kept, and a FUND product supplies the load threshold. For example,
                // [FUND with threshold 50000, SUBSCRIPTION_FUND] gives eligibleProduct = the
                // second entry and retryCount = 50000.
                for (int i2 = 0; i2 < getVirtualCardProductligibilitytResponse.getEligibleProducts().size(); i2++) {
                    if (getVirtualCardProductligibilitytResponse.getEligibleProducts().get(i2).getCoreProductInfo().getProductType().equalsIgnoreCase("SUBSCRIPTION_FUND")) {
                        eligibleProduct = getVirtualCardProductligibilitytResponse.getEligibleProducts().get(i2);
                    } else if (getVirtualCardProductligibilitytResponse.getEligibleProducts().get(i2).getCoreProductInfo().getProductType().equalsIgnoreCase("FUND")) {
                        // retryCount holds the FUND product's load threshold, and it is sent below
                        // as MAX_LOAD_AMOUNT.
                        vcRegisterStepThreeFragment.retryCount = getVirtualCardProductligibilitytResponse.getEligibleProducts().get(i2).getFund().getLoadThreshold();
                    }
                }
                // AutoLoadActivity opens only when a subscription product was found and both the
                // activity and userInfo exist; otherwise the response is dropped without any
                // message.
                if (eligibleProduct != null && vcRegisterStepThreeFragment.activity != null && vcRegisterStepThreeFragment.userInfo != null) {
                    // The concession text, mediaResponse and pendingCount extras are the values
                    // the media-get branch stored earlier, so they stay null or zero if that
                    // branch has not run yet.
                    vcRegisterStepThreeFragment.startActivity(new Intent(vcRegisterStepThreeFragment.activity, AutoLoadActivity.class).putExtra("product_data", eligibleProduct).putExtra("media_instance_data", vcRegisterStepThreeFragment.mediaInstance).putExtra("type", "setupautoload").putExtra("VCConcession", vcRegisterStepThreeFragment.text).putExtra("mediaResponse", vcRegisterStepThreeFragment.mediaResponse).putExtra("TotalAmount", vcRegisterStepThreeFragment.pendingCount).putExtra("accountDetails", vcRegisterStepThreeFragment.userInfo.getAccount()).putExtra("MAX_LOAD_AMOUNT", vcRegisterStepThreeFragment.retryCount));
                    vcRegisterStepThreeFragment.requireActivity().finish();
                    return;
                }
                return;
            // Media-get result: only an ACCEPTED status is processed; any other status triggers a
            // silent sign-in through the host VcRegisterActivity.
            case 1:
                GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) obj;
                if (getVirtualCardMediaGetResponse.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    // The response is saved on the fragment before branching, because the
                    // eligibility handler later sends it to AutoLoadActivity.
                    vcRegisterStepThreeFragment.mediaResponse = getVirtualCardMediaGetResponse;
                    // Funds and concession are read from the first media entry when the media
                    // list is not empty.
                    if (!getVirtualCardMediaGetResponse.getMediaList().isEmpty()) {
                        vcRegisterStepThreeFragment.pendingCount = getVirtualCardMediaGetResponse.getMediaList().get(0).getProducts().getFunds();
                        // Each concession key overwrites text, so with several concessions the
                        // display text for the last key in map order wins.
                        for (String next : getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaProfile().getResultConcession().keySet()) {
                            ConcessionMediaGet concessionMediaGet = getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaProfile().getResultConcession().get(next);
                            // A concession key that maps to a null entry throws
                            // NullPointerException here.
                            Objects.requireNonNull(concessionMediaGet);
                            // The display text is looked up under the key "CONCESSION0_" followed
                            // by the concession id, so an id of 3 reads the entry "CONCESSION0_3".
                            vcRegisterStepThreeFragment.text = androidx.compose.ui.platform.StringConcat.concat("", getVirtualCardMediaGetResponse.getdisplaytxt().get("CONCESSION0_" + concessionMediaGet.getId()));
                        }
                    }
                    // dpanKey must be non-null here, because a switch on a null String throws
                    // NullPointerException.
                    String dpanKey = vcRegisterStepThreeFragment.dpanKey;
                    switch (dpanKey) {
                        // Auto load: the eligibility request is built only when the activity
                        // exists, is not finishing, is a VcRegisterActivity and a media instance
                        // is known; otherwise nothing happens.
                        case "auto load":
                            Activity activity2 = vcRegisterStepThreeFragment.activity;
                            if (!(activity2 == null || activity2.isFinishing())) {
                                Activity activity3 = vcRegisterStepThreeFragment.activity;
                                MediaInstances mediaInstances = vcRegisterStepThreeFragment.mediaInstance;
                                if ((activity3 instanceof VcRegisterActivity) && mediaInstances != null) {
                                    // The progress dialog is shown before the request is sent; the
                                    // loader-status and error handlers below are what dismiss it.
                                    vcRegisterStepThreeFragment.showProgressDialog();
                                    VirtualCardProductEligibilityRequest virtualCardProductEligibilityRequest = new VirtualCardProductEligibilityRequest();
                                    // The language comes from the "languageselect" preference:
                                    // "fr" in any letter case gives FR_CA, and every other value
                                    // gives EN_CA.
                                    if (vcRegisterStepThreeFragment.sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")) {
                                        virtualCardProductEligibilityRequest.setLanguage("FR_CA");
                                    } else {
                                        virtualCardProductEligibilityRequest.setLanguage("EN_CA");
                                    }
                                    // The media input copies the type, DPAN and version number
                                    // from the fragment's media instance.
                                    MediaInput mediaInput = new MediaInput();
                                    mediaInput.setMediaType(mediaInstances.getMediaType());
                                    mediaInput.setDpan(mediaInstances.getDpan());
                                    mediaInput.setVersionNbr(mediaInstances.getVersionNbr());
                                    // Both SUBSCRIPTION_FUND and FUND are requested, because the
                                    // eligibility handler needs the subscription product to launch
                                    // and the fund product for its load threshold.
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    arrayList.add("SUBSCRIPTION_FUND");
                                    arrayList.add("FUND");
                                    // The service provider list holds one id, 0.
                                    ArrayList<Integer> arrayList2 = new ArrayList<>();
                                    arrayList2.add(Integer.valueOf(0));
                                    virtualCardProductEligibilityRequest.setProductTypes(arrayList);
                                    virtualCardProductEligibilityRequest.setServiceProviderIds(arrayList2);
                                    virtualCardProductEligibilityRequest.setMediaInput(mediaInput);
                                    virtualCardProductEligibilityRequest.setChannelType("SELF_MOBILE_APP");
                                    new Gson().toJson(virtualCardProductEligibilityRequest);
                                    LoggerImp.getInstance();
                                    Long.toString(System.currentTimeMillis());
                                    // Sending the request ends this branch; the rest of the flow
                                    // continues when the eligibility response arrives.
                                    vcRegisterStepThreeFragment.purchaseFlowVM.checkProductEligibility(virtualCardProductEligibilityRequest);
                                    return;
                                }
                                return;
                            }
                            return;
                        // Auto renew casts the activity to VcRegisterActivity without checking it,
                        // and it relies on that activity's userInfo and customer being present.
                        case "auto renew":
                            VcRegisterActivity vcRegisterActivity = (VcRegisterActivity) vcRegisterStepThreeFragment.activity;
                            String concession = vcRegisterStepThreeFragment.text;
                            MediaInstances mediaInstances2 = vcRegisterStepThreeFragment.mediaInstance;
                            // The subscription type sent is the value of
                            // ConditionEnum.CreateAutoRenewSubscription, and the concession extra
                            // is the text saved above.
                            Intent putExtra = new Intent(vcRegisterActivity, SelectTransitAgencyForVCActivity.class).putExtra("FromScreen", "SETUP_AUTO_RENEW").putExtra("mediaInstances", mediaInstances2).putExtra("accountDetails", vcRegisterActivity.userInfo.getAccount()).putExtra("CustomerId", vcRegisterActivity.userInfo.getCustomer().getId()).putExtra("VCConcession", concession).putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
                            // The email extra stays null unless the customer has security details
                            // with a login email.
                            if (vcRegisterActivity.userInfo.getCustomer().getCustomerSecurity() != null && vcRegisterActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail() != null) {
                                loginEmail = vcRegisterActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail();
                            }
                            // The next screen is started before the registration activity
                            // finishes, so the user lands on agency selection.
                            vcRegisterActivity.startActivity(putExtra.putExtra("EmailAddress", loginEmail));
                            vcRegisterActivity.finish();
                            return;
                        // Load fund opens the funds screen only for a live VcRegisterActivity that
                        // is not finishing.
                        case "load fund":
                            Activity activity4 = vcRegisterStepThreeFragment.activity;
                            if (!(activity4 == null || activity4.isFinishing())) {
                                Activity activity5 = vcRegisterStepThreeFragment.activity;
                                if (activity5 instanceof VcRegisterActivity) {
                                    // The balance is read directly from the first media entry, so
                                    // this branch relies on the media list being non-empty. The
                                    // funds value is converted to a string and formatted by
                                    // Util.formatCentsAsCurrency.
                                    String totalAmount = Util.formatCentsAsCurrency(String.valueOf(getVirtualCardMediaGetResponse.getMediaList().get(0).getProducts().getFunds()));
                                    VcRegisterActivity vcRegisterActivity2 = (VcRegisterActivity) activity5;
                                    String userConcession = vcRegisterStepThreeFragment.text;
                                    MediaInstances mediaInstances3 = vcRegisterStepThreeFragment.mediaInstance;
                                    // The concession is also stored on the activity before the
                                    // screen is launched, in addition to being sent as the
                                    // UserConcession extra.
                                    vcRegisterActivity2.userConcession = userConcession;
                                    // The extras mark a plain fund load: isLoadPass is false,
                                    // loadFund is 0, and the full userInfo is passed as
                                    // accountDetails.
                                    vcRegisterActivity2.startActivity(new Intent(vcRegisterActivity2, ManageVCFundsActivity.class).putExtra("isLoadPass", false).putExtra("loadFund", 0).putExtra("accountDetails", vcRegisterActivity2.userInfo).putExtra("CustomerId", vcRegisterActivity2.userInfo.getCustomer().getId()).putExtra("TotalAmount", totalAmount).putExtra("UserConcession", userConcession).putExtra("mediaInstances", mediaInstances3));
                                    vcRegisterActivity2.finish();
                                    return;
                                }
                                return;
                            }
                            return;
                        // The dpan key only updates the card number view with the first entry's
                        // FPAN; no screen opens and the activity stays open.
                        case "dpan":
                            if (getVirtualCardMediaGetResponse.getMediaList() != null && !getVirtualCardMediaGetResponse.getMediaList().isEmpty()) {
                                vcRegisterStepThreeFragment.binding.tvCardNumber.setText(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getFpan());
                                // The content description gets the FPAN after
                                // Util.spaceAfterEachChar rather than the raw value.
                                vcRegisterStepThreeFragment.binding.tvCardNumber.setContentDescription(Util.spaceAfterEachChar(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getFpan()));
                                return;
                            }
                            return;
                        // Any other key does nothing more, but the response, funds and concession
                        // saved above still stay on the fragment.
                        default:
                            return;
                    }
                } else {
                    ((VcRegisterActivity) vcRegisterStepThreeFragment.activity).signInSilently("", "", null, true, UserInfoCallType.Button_Click);
                    return;
                }
            // Loader status: only SHOW_LOADER shows the progress dialog; every other value, null
            // included, dismisses it.
            case 2:
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    vcRegisterStepThreeFragment.showProgressDialog();
                    return;
                } else {
                    vcRegisterStepThreeFragment.dismissProgressDialog();
                    return;
                }
            // Error handler for any type other than 0, 1 and 2: the ErrorMap contents are not
            // read, the progress dialog is dismissed, and a generic error dialog is shown with the
            // default title, message and close label.
            default:
                ErrorMap errorMap = (ErrorMap) obj;
                vcRegisterStepThreeFragment.dismissProgressDialog();
                Util.showDialog(vcRegisterStepThreeFragment.activity, vcRegisterStepThreeFragment.getString(R.string.default_error), vcRegisterStepThreeFragment.getString(R.string.default_error_message), vcRegisterStepThreeFragment.getString(R.string.default_close));
                return;
        }
    }
}
