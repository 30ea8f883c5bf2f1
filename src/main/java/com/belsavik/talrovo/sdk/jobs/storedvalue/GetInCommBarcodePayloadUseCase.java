/*
 * Produces a cash-payment barcode for a top-up order, using the cached top-up info's cash option
 * whose type is "INCOMM". getInCommBarcodePayload first checks purchase mode and entitlement. It
 * then loads the order's cached top-up info and the wallet and account variables, checks the
 * top-up limits and picks the cash option. Only after all of that does it mark the order started
 * in OrderProgressStore and call the payload job. The order is marked succeeded when a barcode
 * comes back and incomplete when that request fails, while earlier failures return before the
 * store is touched. Every failure is returned as a JobResult error rather than thrown from here.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.error.storedvalue.StoredValueError;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.CashPaymentOptionInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.InCommBarcodeRequest;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.InCommBarcodeResponse;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.Restrictions;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpVariables;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.OrderProgressStore;
import com.belsavik.talrovo.sdk.models.purchase.UserIdentity;
import com.belsavik.talrovo.sdk.models.storedvalue.InCommBarcode;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetInCommBarcodePayloadUseCase {

    /**
     * Sends the request built in getInCommBarcodePayload to the url of the chosen cash option.
     */
    @Nonnull
    private final GetInCommBarcodePayloadJob payloadJob;
    @Nonnull
    private final GetTopUpVariablesJob topUpVariablesJob;
    @Nonnull
    private final GetTopUpInfoInternalByIdJob topUpInfoByIdJob;
    @Nonnull
    private final OrderProgressStore orderProgressStore;
    /**
     * Supplies a new id for each barcode request, so two calls for the same order send different
     * ids.
     */
    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;
    /**
     * Copied into every barcode request as its first field.
     */
    @Nonnull
    private final String appId;
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final ApiEntitlements apiEntitlements;

    public GetInCommBarcodePayloadUseCase(
            @Nonnull final GetInCommBarcodePayloadJob payloadJob,
            @Nonnull final GetTopUpVariablesJob topUpVariablesJob,
            @Nonnull final GetTopUpInfoInternalByIdJob topUpInfoByIdJob,
            @Nonnull final OrderProgressStore orderProgressStore,
            @Nonnull final PlatformUUIDGenerator uuidGenerator,
            @Nonnull final String appId,
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final ApiEntitlements apiEntitlements
    ) {
        this.payloadJob = payloadJob;
        this.topUpVariablesJob = topUpVariablesJob;
        this.topUpInfoByIdJob = topUpInfoByIdJob;
        this.orderProgressStore = orderProgressStore;
        this.uuidGenerator = uuidGenerator;
        this.appId = appId;
        this.purchaseModes = purchaseModes;
        this.apiEntitlements = apiEntitlements;
    }

    /**
     * Retrieve InComm barcode payload for purchase with InComm cash. Return an error result if
     * failed.
     */
    @Nonnull
    public JobResult<InCommBarcode> getInCommBarcodePayload(@Nonnull final String orderId) {
        // Both gate checks run before any cache, variables or network access, so a disabled mode
        // or missing entitlement fails with no side effects.
        if (!purchaseModes.hasSdkMode()) {
            return toPurchaseFailure(new PurchaseError(PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND));
        }

        if (!apiEntitlements.hasStoredValue()) {
            return toPurchaseFailure(new PurchaseError(
                    PurchaseError.CODE_STORED_VALUE_ENTITLEMENT_REQUIRED)
            );
        }

        final JobResult<TopUpInfoInternal> topUpInfoResult =
                topUpInfoByIdJob.getTopUpInfo(orderId);
        if (topUpInfoResult.hasError()) {
            // A failed lookup, including an id missing from the cache, is reported as code 900
            // with the lookup error kept only as the cause, not with its own code.
            return new JobResult<>(null, new PurchaseError(Integer.valueOf(900),
                    "Unexpected error.", topUpInfoResult.getError()));
        }
        final TopUpInfoInternal topUpInfo = topUpInfoResult.getValue();

        final JobResult<TopUpVariables> topUpVariablesResult =
                topUpVariablesJob.getTopUpVariables();
        if (topUpVariablesResult.hasError()) {
            // Variables failures, such as no logged-in user, are likewise hidden under code 900
            // with the original error as cause.
            return new JobResult<>(null, new PurchaseError(Integer.valueOf(900),
                    "Unexpected error.", topUpVariablesResult.getError()));
        }
        final TopUpVariables topUpVariables = topUpVariablesResult.getValue();

        final long maxTopUpValue = topUpInfo.maximumAmount.getAmount();
        final long minTopUpValue = topUpInfo.minimumAmount.getAmount();
        // Rejects limits that leave no valid amount: min 500 with max 200 fails, max 0 fails even
        // when min is also 0, and min 500 with max 500 passes.
        if (maxTopUpValue == 0 || maxTopUpValue < minTopUpValue) {
            return new JobResult<>(null, new StoredValueError(
                    StoredValueError.CODE_MAX_TOP_UP_VALUE_IS_TOO_LOW,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error."));
        }

        // Only the first cash option whose type is exactly "INCOMM" is used; none at all yields
        // CODE_INCOMM_TYPE_DOES_NOT_EXIST.
        final CashPaymentOptionInternal inCommPaymentOption =
                findInCommPaymentOption(topUpInfo.paymentOptions);
        if (inCommPaymentOption == null) {
            return new JobResult<>(null, new StoredValueError(
                    StoredValueError.CODE_INCOMM_TYPE_DOES_NOT_EXIST,
                    "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error."));
        }

        // The order is started only after every check above has passed. An error from the store is
        // returned as it is, without the mapping done by toPurchaseFailure.
        final JobResult startPurchaseResult = orderProgressStore.startPurchase(orderId);
        if (startPurchaseResult.hasError()) {
            return new JobResult<>(null, startPurchaseResult.getError());
        }

        // The currency comes from the current balance, but the amount limits come from the cash
        // option, not from the top-up minimum and maximum checked above.
        final Restrictions restrictions = new Restrictions(
                topUpInfo.balance.getCurrencyCode(),
                inCommPaymentOption.minAmount.getAmount(),
                inCommPaymentOption.maxAmount.getAmount()
        );

        final InCommBarcodeRequest request = new InCommBarcodeRequest(
                appId,
                uuidGenerator.generateUuid(),
                new UserIdentity(topUpVariables.walletId, topUpVariables.accountId),
                inCommPaymentOption.billerId,
                inCommPaymentOption.upc,
                restrictions,
                topUpVariables.walletId
        );

        JobResult<InCommBarcodeResponse> payloadResult =
                payloadJob.getInCommBarcodePayload(request, inCommPaymentOption.url);
        if (payloadResult.hasError()) {
            // The started order is marked incomplete before the error is mapped, so a failed
            // request does not leave the order in its started state.
            orderProgressStore.markIncomplete(orderId);
            return toPurchaseFailure(payloadResult.getError());
        }

        final InCommBarcodeResponse payloadResponse = payloadResult.getValue();
        final InCommBarcode inCommBarcode = new InCommBarcode(payloadResponse.barcode,
                new Date(payloadResponse.expirationDate));
        // Marked succeeded only after the barcode object has been built from the response.
        orderProgressStore.markSucceeded(orderId);
        return new JobResult<>(inCommBarcode, null);
    }

    @Nullable
    private CashPaymentOptionInternal findInCommPaymentOption(
            @Nonnull final PaymentOptionsInternal paymentOptions) {
        // Returns null when no option matches, including when the list of cash options is empty.
        for (CashPaymentOptionInternal option : paymentOptions.getCashPaymentOptions()) {
            if (option.type.equals("INCOMM")) {
                return option;
            }
        }

        return null;
    }

    @Nonnull
    private JobResult<InCommBarcode> toPurchaseFailure(
            @Nonnull final com.belsavik.talrovo.sdk.error.Error error) {
        // Errors in the "purchase" domain pass through unchanged, "network.http" errors become
        // code 200 and anything else becomes code 900, with the original error kept as cause. For
        // example, an HTTP failure from the payload job reaches the caller as code 200.
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        } else if (error.getDomain().equals("network.http")) {
            return new JobResult<>(null, new PurchaseError(Integer.valueOf(200),
                    "Underlying network error.", error));
        } else {
            return new JobResult<>(null, new PurchaseError(
                    Integer.valueOf(900), "Unexpected error.", error));
        }
    }
}
