/*
 * Observes LiveData for the EMV dashboard and routes each emitted value to the activity. The type
 * chosen at construction decides both how the value is cast and what is done with it. Type 2
 * toggles the progress dialog, and type 3 swaps recent activity for the connection error layout.
 * Type 4 alerts on media and transaction history failures, type 0 converts a transaction history
 * response into MTP form for the activity's history observer, and type 1 stores the content claims
 * map and relabels the dashboard. Any other type handles a virtual card media response by opening
 * the MTP card screen or showing an alert.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import android.content.Intent;

import android.view.View;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.OpCardTransactionHistoryResponse;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MtpUtils;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class EMVDashboardObserver implements Observer {
    /**
     * Must match the observed LiveData's value type, because each branch casts the emitted value
     * without checking, so a mismatch throws ClassCastException.
     */
    public final int type;
    public final EMVDashboardActivity activity;

    public EMVDashboardObserver(EMVDashboardActivity eMVDashboardActivity, int type) {
        this.type = type;
        this.activity = eMVDashboardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object localResponse = obj;

        switch (this.type) {
            case 2:
                LoaderStatus status = (LoaderStatus) localResponse;
                int contactlessDashboardLoaderDelegate = EMVDashboardActivity.DEFAULT_FLAG;
                EMVDashboardActivity eMVDashboardActivity = this.activity;
                // Only SHOW_LOADER shows the dialog. Every other status, null included, dismisses
                // it.
                if (status == LoaderStatus.SHOW_LOADER) {
                    eMVDashboardActivity.showProgressDialog();
                    return;
                } else {
                    eMVDashboardActivity.dismissProgressDialog();
                    return;
                }
            case 3:
                DataError error = (DataError) localResponse;
                // The error's content is ignored. Any error hides recent activity and shows the
                // connection error layout.
                this.activity.recentTrxLayout.setVisibility(View.GONE);
                this.activity.connectionErrorLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                ErrorMap errorMap = (ErrorMap) localResponse;
                int contactlessDashboardLoaderDelegate2 = EMVDashboardActivity.DEFAULT_FLAG;
                Object object = errorMap.key;
                // Keys are compared with ==, so only these two exact Service instances trigger the
                // alert. Errors with any other key return without changing the screen.
                if ((object == Service.MEDIA_GET)
                        || (object == Service.OP_CARD_TRANSACTION_HISTORY)) {
                    // The message and title are looked up in the claims map that type 1 stores on
                    // the activity.
                    this.activity.showAlertDialog(this.activity, WelraTraUtilKt.getContentString(R.string.default_error_message, this.activity.claimsMap), WelraTraUtilKt.getContentString(R.string.default_error, this.activity.claimsMap), false);

                }
                return;
            case 0:
                // Only the first media identifier is used, so mediaIdentifiers must be non-empty
                // when a history response arrives.
                final MediaIdentifier media = this.activity.mediaIdentifiers.get(0);
                // The channel manager's answer is built into the MTP history form, as the MTP home screen does.
                final OpCardTransactionHistoryResponse op = (OpCardTransactionHistoryResponse) localResponse;
                // Each null container becomes a null argument instead of a NullPointerException,
                // and usages are passed as they are. For example, a response with no opOrders but
                // with actionItems passes null orders and null order display text, while the
                // action items and their display text still go through.
                final GetTrxHistoryResponse getTrxHistoryResponse = MtpUtils.INSTANCE.buildTrxHistory(media.getMediaInstanceId(),
                        op.getOpOrders() == null ? null : op.getOpOrders().getOrders(), op.getUsages(),
                        op.getActionItems() == null ? null : op.getActionItems().getActionItems(),
                        op.getOpOrders() == null ? null : op.getOpOrders().getDisplayText(),
                        op.getActionItems() == null ? null : op.getActionItems().getDisplayText());
                // The media subtype is handed to TrxHistoryObserver together with the converted
                // history.
                final MediaSubType mediaSubType = media.getMediaSubType();
                Observable observable = Observable.just(getTrxHistoryResponse);
                observable.subscribeOn(Schedulers.trampoline());
                // observeOn delivers the single converted response to TrxHistoryObserver on the
                // Android main thread.
                observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new EMVDashboardActivity.TrxHistoryObserver(this.activity, mediaSubType));
                return;
            case 1:
                Map map = (Map) localResponse;
                int contactlessDashboardLoaderDelegate3 = EMVDashboardActivity.DEFAULT_FLAG;
                // Store the map first, because showSelectedCard and every lookup below read
                // claimsMap from the activity.
                this.activity.claimsMap = map;
                this.activity.showSelectedCard();
                // The remaining lines fill every error, verification, unpaid-fare and
                // recent-activity label from the claims map. The four status images all get the
                // same drawable, and the learn-more texts use spannableForResource instead of
                // getContentString.
                this.activity.errorTitleText.setText(WelraTraUtilKt.getContentString(R.string.mtp_error_lyt_error_title, this.activity.claimsMap));
                this.activity.errorMessageText.setText(WelraTraUtilKt.getContentString(R.string.mtp_error_lyt_error_message, this.activity.claimsMap));
                this.activity.refreshButton.setText(WelraTraUtilKt.getContentString(R.string.mtp_error_lyt_refresh, this.activity.claimsMap));
                this.activity.noTrxTitleText.setText(WelraTraUtilKt.getContentString(R.string.mtp_no_trx_lyt_mgs_title, this.activity.claimsMap));
                this.activity.noTrxDetailsText.setText(WelraTraUtilKt.getContentString(R.string.mtp_registered_user_no_trx_lyt_mgs_details, this.activity.claimsMap));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_ec, this.activity.cardBlockedImage);
                this.activity.cardBlockedTitleText.setText(WelraTraUtilKt.getContentString(R.string.presto_blocked_card_title_msg, this.activity.claimsMap));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_ec, this.activity.cardVerificationImage);
                this.activity.cardVerificationTitleText.setText(WelraTraUtilKt.getContentString(R.string.presto_verify_still_desc, this.activity.claimsMap));
                this.activity.cardVerificationDescText.setText(WelraTraUtilKt.getContentString(R.string.presto_verify_desc, this.activity.claimsMap));
                this.activity.verifyButton.setText(WelraTraUtilKt.getContentString(R.string.mtp_card_verification_lyt_btn_verify, this.activity.claimsMap));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_ec, this.activity.interacUnpaidFareImage);
                this.activity.interacUnpaidFareTitleText.setText(WelraTraUtilKt.getContentString(R.string.mtp_unpaid_fare_lyt_title, this.activity.claimsMap));
                this.activity.interacUnpaidFareDescText.setText(WelraTraUtilKt.getContentString(R.string.mtp_interac_unpaid_fare_lyt_des, this.activity.claimsMap));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_ec, this.activity.interacCardVerificationImage);
                this.activity.interacCardVerificationTitleText.setText(WelraTraUtilKt.getContentString(R.string.mtp_interac_card_verification_lyt_title, this.activity.claimsMap));
                this.activity.interacCardVerificationDescText.setText(WelraTraUtilKt.getContentString(R.string.mtp_interac_card_verification_lyt_msg, this.activity.claimsMap));
                this.activity.verifyDebitCardLearnMoreText.setText(WelraTraUtilKt.spannableForResource(R.string.mtp_interac_card_verification_lyt_learn_more_link, this.activity.claimsMap));
                WelraTraUtilKt.loadImageIntoView(R.drawable.ic_mtp_ec, this.activity.unpaidFareImage);
                this.activity.unpaidFareTitleText.setText(WelraTraUtilKt.getContentString(R.string.presto_unpaid_fair_title, this.activity.claimsMap));
                this.activity.unpaidFareDescText.setText(WelraTraUtilKt.getContentString(R.string.presto_unpaid_fair_desc, this.activity.claimsMap));
                // Besides its visible spannable text, this learn-more view gets its own
                // accessibility description from the claims map.
                this.activity.unpaidFareLearnMoreText.setContentDescription(WelraTraUtilKt.getContentString(R.string.presto_unpaid_learn_more_accessibility, this.activity.claimsMap));
                this.activity.unpaidFareLearnMoreText.setText(WelraTraUtilKt.spannableForResource(R.string.presto_unpaid_learn_more_link, this.activity.claimsMap));
                this.activity.unpaidFareDetailButton.setText(WelraTraUtilKt.getContentString(R.string.mtp_unpaid_fare_lyt_btn_view_details, this.activity.claimsMap));
                this.activity.recentActivityText.setText(WelraTraUtilKt.getContentString(R.string.mtp_recent_activity_lyt_recent_activity, this.activity.claimsMap));
                this.activity.viewMoreButton.setText(WelraTraUtilKt.getContentString(R.string.mtp_recent_activity_lyt_view_more, this.activity.claimsMap));
                return;
            default:
                GetVirtualCardMediaGetResponse virtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) localResponse;
                int contactlessDashboardLoaderDelegate4 = EMVDashboardActivity.DEFAULT_FLAG;
                // Opening the card screen needs a non-null response, at least one media entry and
                // a selectedIndex below the number of displayed cards. Otherwise control falls to
                // the alert branch. For example, with three displayed cards and selectedIndex 3,
                // the check fails and no screen opens.
                if (virtualCardMediaGetResponse != null && null != virtualCardMediaGetResponse.getMediaList() && !virtualCardMediaGetResponse.getMediaList().isEmpty() && this.activity.selectedIndex < this.activity.displayedMediaInstances.size()) {

                    // Only the first media entry is read, and its info and profile must be
                    // non-null. If the status or language code is a null object, String.valueOf
                    // yields the text "null" instead of throwing.
                    String mediaStatus = String.valueOf(virtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMediaStatus());
                    String cardLanguage = String.valueOf(virtualCardMediaGetResponse.getMediaList().get(0).getMediaProfile().getLanguageCode());

                    boolean cardRegistered = virtualCardMediaGetResponse.getMediaList().get(0).getMediaProfile().getRegistered();

                    // mapConcessionNames pairs the profile's concessions with the response's
                    // display text, and the code below keeps just one entry's name.
                    HashMap<String, ConcessionMediaGet> concessions = Util.mapConcessionNames(
                            virtualCardMediaGetResponse.getMediaList().get(0).getMediaProfile().getResultConcession(),
                            virtualCardMediaGetResponse.getdisplaytxt());
                    // The name is taken from the first key of the key set, so when there are
                    // several concessions the choice follows HashMap's iteration order. With an
                    // empty map, concessionName keeps the value it had before.
                    if (!concessions.isEmpty()) {
                        this.activity.concessionName = concessions.get(new ArrayList<>(concessions.keySet()).get(0)).getName();
                    }

                    Intent intent = new Intent(this.activity , MTPCardActivity.class);
                    intent.putExtra("contactless_nickname", this.activity.displayedMediaInstances.get(this.activity.selectedIndex).getCustomName());
                    intent.putExtra("contactless_referenceid", this.activity.displayedMediaInstances.get(this.activity.selectedIndex).getMediaReferenceId());
                    intent.putExtra("contactless_instanceid", this.activity.displayedMediaInstances.get(this.activity.selectedIndex).getMediaInstanceId());
                    intent.putExtra("contactless_is_registered", cardRegistered);
                    intent.putExtra("contactless_card_status", mediaStatus);
                    intent.putExtra("contactless_fare_type", this.activity.concessionName);
                    intent.putExtra("contactless_language", cardLanguage);
                    intent.putExtra("contactless_cardtype",this.activity.displayedMediaInstances.get(this.activity.selectedIndex).getMediaSubType());
                    intent.putExtra("RegisteredCustomerInfo", this.activity.registeredCustomer);

                    // The id extras are added only when userInfo, its account and the account id
                    // are all non-null. Otherwise the screen opens without them.
                    if (this.activity.userInfo != null && this.activity.userInfo.getAccount() != null && this.activity.userInfo.getAccount().getAccountId() != null) {
                        intent.putExtra("CustomerId", this.activity.userInfo.getAccount().getAccountId());
                        intent.putExtra("AccountId", this.activity.userInfo.getAccount().getAccountId());
                    }
                    // The alert LiveData is cleared before the launch. A null value reaching this
                    // branch takes neither path below, so it opens nothing and shows nothing.
                    this.activity.viewModel.getEmvAlertData().setValue(null);
                    this.activity.startActivity(intent);

                } else {
                    // A null response is ignored with no feedback. A non-null response that failed
                    // the checks clears the alert data and shows the generic error dialog.
                    if (null != virtualCardMediaGetResponse) {

                        this.activity.viewModel.getEmvAlertData().setValue(null);
                        this.activity.showAlertDialog(this.activity, WelraTraUtilKt.getContentString(R.string.default_error_message, this.activity.claimsMap), WelraTraUtilKt.getContentString(R.string.default_error, this.activity.claimsMap), false);
                    }
                }
                return;
        }
    }
}
