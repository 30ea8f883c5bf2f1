/*
 * Validates a stored value top-up request by combining ValidateTopUpAmountJob for range checks
 * with ValidateAutoloadJob for checks against the account's existing autoloads. validateTopUp
 * picks its path from the autoload threshold in the options. With a threshold it requires brand
 * autoload support, a card payment, an account with no autoloads yet, and amount and threshold
 * within the autoload limits. Without one it only checks the amount against the top-up minimum and
 * maximum. The other public methods check payment data on their own, and every method returns null
 * when valid and the first error found otherwise.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.talrovo.sdk.internal.models.abt.NewCardPaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfig;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpVariables;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.storedvalue.TopUpOptions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ValidateTopUpJob {

    @Nonnull
    private final ValidateTopUpAmountJob amountValidator;

    @Nonnull
    private final ValidateAutoloadJob autoloadValidator;

    public ValidateTopUpJob(
        @Nonnull ValidateTopUpAmountJob validateTopUpAmountJob,
        @Nonnull ValidateAutoloadJob validateAutoloadJob
    ) {
        amountValidator = validateTopUpAmountJob;
        autoloadValidator = validateAutoloadJob;
    }

    /**
     * The emptiness check against the repository runs before the amount checks, so an account that
     * already has autoloads gets code 112 even when the amounts are also out of range.
     */
    @Nullable
    private Error validateAutoloadThreshold(
        @Nonnull String accountId,
        @Nonnull AutoloadConfig autoloadConfig,
        long autoloadThreshold,
        long amount
    ) {
        final Error validateAutoloadError = autoloadValidator.validateAutoloads(accountId);
        if (validateAutoloadError != null) {
            return validateAutoloadError;
        }
        return validateAutoloadAmounts(autoloadConfig, autoloadThreshold, amount);
    }

    @Nullable
    private Error validateStoredValueAmount(@Nonnull TopUpInfoInternal topUpInfo, long amount) {
        return amountValidator.validateAmount(
            amount,
            topUpInfo.minimumAmount.getAmount(),
            topUpInfo.maximumAmount.getAmount()
        );
    }

    /**
     * Validate top up configuration for autoload: checks the amount and threshold configuration
     * for autoloads is valid
     * @return an error if amount or threshold are invalid, or null if both are valid
     */
    @Nullable
    public Error validateAutoloadAmounts(
        @Nonnull AutoloadConfig autoloadConfig,
        long autoloadThreshold,
        long amount
    ) {
        // TOP-UP AMOUNT VALIDATION
        final Error validateAutoloadAmountError =
            amountValidator.validateAmount(
                amount,
                autoloadConfig.limits.minAmount,
                autoloadConfig.limits.maxAmount
            );
        // Amount errors are nested as the cause of AutoloadsError 110, so the caller sees the
        // autoloads domain while the nested PurchaseError still tells which bound failed.
        if (validateAutoloadAmountError != null) {
            return new AutoloadsError(110,
                validateAutoloadAmountError);
        }
        // AUTOLOAD THRESHOLD VALIDATION
        final Error validateAutoloadThresholdError =
            amountValidator.validateAmount(
                autoloadThreshold,
                autoloadConfig.thresholds.minBalance,
                autoloadConfig.thresholds.maxBalance
            );
        // Threshold errors are nested the same way under code 111.
        if (validateAutoloadThresholdError != null) {
            return new AutoloadsError(111,
                validateAutoloadThresholdError);
        }
        // The top-up amount must be at least the threshold: with threshold 500 and amount 300,
        // both in range, the result is 109, while an amount of 500 passes.
        if (amount < autoloadThreshold) {
            return new AutoloadsError(109, null);
        }
        return null;
    }

    @Nullable
    public Error validateAutoloadPayment(
        @Nonnull String autoloadId,
        @Nonnull TopUpVariables topUpVariables,
        @Nonnull TopUpInfoInternal topUpInfo,
        @Nonnull PaymentData paymentData
    ) {
        // 1. brand supports autoload?
        if (topUpInfo.autoloadConfig == null) {
            // A null autoload config leaves no autoload limits to check against, so nothing
            // further is tried.
            return new PurchaseError(PurchaseError.CODE_BRAND_DOES_NOT_SUPPORT_AUTOLOAD);
        }
        // 2. valid payment data?
        if (!(paymentData instanceof NewCardPaymentData)
            && !(paymentData instanceof SavedCardPaymentData)) {
            // Only new-card and saved-card payment data can set up an autoload; any other
            // PaymentData subtype stops here, before the repository is queried for the autoload
            // ID.
            return new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_FOR_AUTOLOAD);
        }
        // 3. valid autoload?
        return autoloadValidator.validateAutoloadId(topUpVariables.accountId, autoloadId);
    }

    @Nullable
    public Error validatePaymentOption(
        @Nonnull final PaymentOptionsInternal paymentOptions,
        @Nonnull final PaymentData paymentData
    ) {
        // Only NewCardPaymentData is accepted by this check; any other type, saved cards included,
        // gets the unsupported-by-API error, and a new card also needs the server to offer a
        // new-card option.
        if (paymentData instanceof NewCardPaymentData) {
            if (paymentOptions.getNewCardPaymentOption() == null) {
                return new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_THE_SERVER);
            }
            return null;
        }
        return new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API);
    }

    @Nullable
    public Error validateNewCardPayment(
        @Nonnull final NewCardPaymentOptionsInternal newCardPaymentOptions,
        @Nonnull final PaymentData paymentData
    ) {
        if (!(paymentData instanceof NewCardPaymentData)) {
            return new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API);
        }

        // The order of checks decides the reported code: wrong payment type first, then the
        // server's save capability, then the caller's save flag.
        if (!newCardPaymentOptions.newCardPaymentOption.canSave()) {
            return new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_THE_SERVER);
        }

        // The cast relies on the instanceof check at the top of the method.
        @Nonnull final NewCardPaymentData newCardPaymentData = (NewCardPaymentData) paymentData;
        if (!newCardPaymentData.getShouldSave()) {
            return new PurchaseError(PurchaseError.CODE_SAVE_CARD_PROPERTY_REQUIRED);
        }
        return null;
    }

    @Nullable
    public Error validateTopUp(
        @Nonnull TopUpVariables topUpVariables,
        @Nonnull TopUpInfoInternal topUpInfo,
        @Nonnull TopUpOptions options,
        long amount,
        @Nonnull PaymentData paymentData
    ) {
        // The threshold from the options decides the path through hasAutoloadThreshold, and the
        // same value is unboxed to long only on the autoload path.
        Long autoloadThresholdWithDefault = options.getAutoloadThreshold();
        boolean doingAutoloadActions =
            TopUpUtils.hasAutoloadThreshold(autoloadThresholdWithDefault);
        AutoloadConfig autoloadConfig = topUpInfo.autoloadConfig;
        if (doingAutoloadActions) {
            // These two guards repeat the first two steps of validateAutoloadPayment, so a
            // threshold request fails early with the same codes.
            if (autoloadConfig == null) {
                return new PurchaseError(PurchaseError.CODE_BRAND_DOES_NOT_SUPPORT_AUTOLOAD);
            }
            if (!(paymentData instanceof NewCardPaymentData)
                && !(paymentData instanceof SavedCardPaymentData)) {
                return new PurchaseError(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_FOR_AUTOLOAD);
            }
        }
        String accountId = topUpVariables.accountId;
        // Exactly one path runs: the autoload checks, which include the account having no
        // autoloads, or the plain stored value amount checks.
        return doingAutoloadActions
            ? validateAutoloadThreshold(
                accountId,
                autoloadConfig,
                autoloadThresholdWithDefault,
                amount
            )
            : validateStoredValueAmount(topUpInfo, amount);
    }

}
