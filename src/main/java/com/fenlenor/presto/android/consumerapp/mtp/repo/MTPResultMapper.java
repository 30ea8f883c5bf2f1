/*
 * Turns one upstream result into the next Observable of an RxJava chain, and kind chooses which of
 * two flows runs. For kind 0, it takes a TokenDebtRecoveryOutput and copies its acquirer data into
 * a ManualDebtRecoveryResultRequest, together with the stored media identifier and sales order
 * UUID, then submits it through the owner's API. For any other kind, it takes a UserInfoResponse
 * and writes the reference id, masked PAN and sub-type code into the repository cache. It then
 * requests transaction history, or emits an empty history when the user has no media keys. The
 * receiver, parcelable and text fields carry the context for whichever flow kind selects, and are
 * cast to the types that flow expects.
 */
package com.fenlenor.presto.android.consumerapp.mtp.repo;

import android.os.Parcelable;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAPIInterface;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.Language;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.GetTrxHistoryRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.request.ManualDebtRecoveryResultRequest;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.GetTrxHistoryResponse;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.TokenDebtRecoveryOutput;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.response.UserInfoResponse;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class MTPResultMapper implements Function {
    // 0 reports a manual debt recovery result; any other value loads the transaction history
    public final int kind;
    /**
     * Cast to ClearDebtResource when kind is 0 and to MTPTransactionRepository otherwise; a
     * receiver of the other type fails with ClassCastException inside apply.
     */
    public final Object receiver;
    /**
     * A MediaIdentifier for kind 0, which is attached to the debt recovery request; otherwise a
     * Language, which becomes the history request language.
     */
    public final Parcelable parcelable;
    /**
     * The sales order UUID for kind 0; otherwise the end time of the history window.
     */
    public final String text;

    public MTPResultMapper(Object receiver, Parcelable parcelable, String text, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.parcelable = parcelable;
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ClearDebtResource clearDebtResource = (ClearDebtResource) this.receiver;
                MediaIdentifier mediaIdentifier = (MediaIdentifier) this.parcelable;
                String salesOrderUuid = this.text;
                // The incoming value is the output of the token debt recovery call; its acquirer
                // log must be non-null because the sales order id is read from it below.
                TokenDebtRecoveryOutput tokenDebtRecoveryOutput = (TokenDebtRecoveryOutput) obj;
                MTPAPIInterface mTPAPIInterface = clearDebtResource.owner.api;
                ManualDebtRecoveryResultRequest manualDebtRecoveryResultRequest = new ManualDebtRecoveryResultRequest();
                manualDebtRecoveryResultRequest.setAcquirerFailedReason(tokenDebtRecoveryOutput.getAcquirerFailedReason());
                manualDebtRecoveryResultRequest.setAcquirerLog(tokenDebtRecoveryOutput.getAcquirerLog());
                manualDebtRecoveryResultRequest.setAcquirerSalesOrderId(tokenDebtRecoveryOutput.getAcquirerLog().getAcquirerSalesOrderId());
                manualDebtRecoveryResultRequest.setDebtRecoverySuccessful(tokenDebtRecoveryOutput.isPurchaseSuccessful());
                manualDebtRecoveryResultRequest.setMediaIdentifier(mediaIdentifier);
                manualDebtRecoveryResultRequest.setSalesOrderUuid(salesOrderUuid);
                // Returning the API Observable lets the chain continue with the server's response
                // to the submitted result.
                return mTPAPIInterface.submitManualDebtRecoveryResult(manualDebtRecoveryResultRequest);
            default:
                MTPTransactionRepository mTPTransactionRepository = (MTPTransactionRepository) this.receiver;
                String endTime = this.text;
                Language language = (Language) this.parcelable;
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                MTPCache mTPCache = mTPTransactionRepository.cache;
                // Cache identity fields are updated whenever user info arrives, even when the user
                // has no media keys and no history is fetched.
                if (userInfoResponse != null) {
                    mTPCache.cacheKey = userInfoResponse.getMediaReferenceId();
                    mTPCache.label = userInfoResponse.getMaskedPan();
                    mTPCache.version = MTPStringUtil.getMediaSubTypeCode(userInfoResponse.getCardType());
                }
                // History is requested only when at least one media key exists; a null response, a
                // null key list and an empty key list all fall through to the empty result.
                if (userInfoResponse != null && userInfoResponse.getMediaKeyDetails() != null && !userInfoResponse.getMediaKeyDetails().isEmpty()) {
                    mTPCache.replaceAll(userInfoResponse.getMediaKeyDetails());
                    List<MediaIdentifier> mediaKeyDetails = userInfoResponse.getMediaKeyDetails();
                    String mediaReferenceId = userInfoResponse.getMediaReferenceId();
                    mTPTransactionRepository.getClass();
                    GetTrxHistoryRequest getTrxHistoryRequest = new GetTrxHistoryRequest();
                    getTrxHistoryRequest.setPayments(true);
                    getTrxHistoryRequest.setUsages(true);
                    getTrxHistoryRequest.setPurchases(false);
                    // The start of the window comes from MTPDateUtil.getCutoffDate, which receives
                    // the stored "is_registered_login" flag.
                    getTrxHistoryRequest.setStartTime(MTPDateUtil.getCutoffDate(mTPTransactionRepository.prefs.getBoolean("is_registered_login")));
                    getTrxHistoryRequest.setEndTime(endTime);
                    getTrxHistoryRequest.setServiceProviderIds(null);
                    getTrxHistoryRequest.setUsageType(null);
                    getTrxHistoryRequest.setUsageStatus(null);
                    // Asks for at most 20 records in descending sort order, covering payments and
                    // usages but not purchases.
                    getTrxHistoryRequest.setRecordsReturned(20);
                    getTrxHistoryRequest.setSortDesc(true);
                    getTrxHistoryRequest.setLanguage(language);
                    // Each key identifier from the response is marked OPENP in place, after the
                    // cache has already been handed the same list.
                    for (MediaIdentifier mediaIdentifier2 : mediaKeyDetails) {
                        mediaIdentifier2.setMediaType(MediaType.OPENP);
                    }
                    getTrxHistoryRequest.setMediaReferenceId(mediaReferenceId);
                    return mTPTransactionRepository.primaryApi.getTransactionHistory(getTrxHistoryRequest);
                }
                // Emitting a response whose transaction list is empty rather than null gives
                // subscribers a value to iterate when there is nothing to fetch.
                GetTrxHistoryResponse getTrxHistoryResponse = new GetTrxHistoryResponse();
                getTrxHistoryResponse.setTransactions(new ArrayList());
                return Observable.just(getTrxHistoryResponse);
        }
    }
}
