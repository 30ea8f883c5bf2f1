/*
 * Checks purchase payment data and card-update data against what the purchase options or the saved
 * card allow, and returns a JobResult that holds a PurchaseError for the first failed check, or no
 * error when every check passes. validatePaymentData picks a path from the runtime type of the
 * payment data, with separate paths for a new card, a saved card, Apple Pay, Google Pay and empty
 * data. The new-card, wallet and card-update paths copy their input into a CardData snapshot, so
 * one shared validateCardData can apply the required-field, name and country/state rules. The
 * wallet paths first remove the card number, expiry date and security code from the required list.
 * The job keeps no state between calls beyond its Luhn checker and exception converter.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.exception.helpers.LuhnAlgorithmException;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.helpers.LuhnAlgorithm;
import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.ApplePayPaymentData;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.purchase.Card;
import com.belsavik.talrovo.sdk.models.purchase.EmptyPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.GooglePayPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentOption;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.UpdateCardData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Job which verifies that payment data is valid for the available payment options.
 */
public class VerifyPaymentDataJob {

    /**
     * Used only by validatePan; a LuhnAlgorithmException it throws is turned into a pan-invalid
     * error instead of leaving this job.
     */
    @Nonnull
    private final LuhnAlgorithm luhnAlgorithm;
    /**
     * Turns a caught LuhnAlgorithmException into the error that validatePan passes into
     * PurchaseError.panInvalidError.
     */
    @Nonnull
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public VerifyPaymentDataJob(
            @Nonnull final LuhnAlgorithm luhnAlgorithm,
            @Nonnull final ExceptionToErrorConverter exceptionToErrorConverter
    ) {
        this.luhnAlgorithm = luhnAlgorithm;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * Null and zero-length names count as empty alike; a name made only of spaces counts as
     * present because no trimming happens.
     */
    private boolean isCardholderNameEmpty(@Nonnull final CardData cardData) {
        return CardData.getCardholderName(cardData) == null
                || CardData.getCardholderName(cardData).isEmpty();
    }

    /**
     * True when either part is missing, so a first name with no last name still counts as no name.
     */
    private boolean isNameEmpty(@Nonnull final CardData cardData) {
        return CardData.getFirstName(cardData) == null || CardData.getFirstName(cardData).isEmpty()
                || CardData.getLastName(cardData) == null
                || CardData.getLastName(cardData).isEmpty();
    }

    /**
     * Falls back to an empty map when the purchase has no new-card option, so the later lookup in
     * validateCardData finds no list and the state check passes.
     */
    @Nonnull
    private Map<String, List<String>> getCountriesRequiringState(@Nullable final NewCardPaymentOption newCardPaymentOption) {
        if (newCardPaymentOption != null) {
            return newCardPaymentOption.getCountriesRequiringState();
        }
        return new HashMap<String, List<String>>();
    }

    /**
     * With no new-card option this empty list means a wallet payment needs no fields at all, only
     * its token.
     */
    @Nonnull
    private List<String> getRequiredFields(@Nullable final NewCardPaymentOption newCardPaymentOption) {
        if (newCardPaymentOption != null) {
            return newCardPaymentOption.getRequiredFields();
        }
        return new ArrayList<String>();
    }

    /**
     * Builds a failure result with no value; most error paths here use it, but validatePan builds
     * its failures through PurchaseError.errorAsFailureResult instead.
     */
    @Nonnull
    private JobResult<Void> errorResult(@Nonnull final Integer errorCode) {
        final PurchaseError error = new PurchaseError(errorCode);
        return new JobResult<Void>(null, error);
    }

    @Nonnull
    private JobResult<Void> validateApplePay(
            @Nonnull final ApplePayPaymentData paymentData,
            @Nonnull final List<String> requiredFields,
            @Nonnull final Map<String, List<String>> countriesRequiringState
    ) {
        final CardData applePayCardData = new CardData(paymentData);

        // The token is checked before any field, so a missing token is reported even when required
        // fields are also missing.
        if (StringUtils.isNullOrEmpty(paymentData.getApplePayToken())) {
            return errorResult(PurchaseError.CODE_TOKEN_MISSING_OR_EMPTY);
        }

        return validateWithoutSensitiveFields(requiredFields, countriesRequiringState, applePayCardData);
    }

    @Nonnull
    private JobResult<Void> validateEditableFields(
            @Nonnull final UpdateCardData updateCardData,
            @Nonnull final List<String> editableFields
    ) {
        if (!editableFields.contains("addressLine1") &&
                !StringUtils.isNullOrEmpty(updateCardData.getAddressLine1())
        ) {
            return errorResult(PurchaseError.CODE_ADDRESS_LINE_1_NOT_EDITABLE);
        }

        if (!editableFields.contains("cardholderName") && !StringUtils.isNullOrEmpty(updateCardData.getCardholderName())) {
            return errorResult(PurchaseError.CODE_CARDHOLDER_NAME_NOT_EDITABLE);
        }

        if (!editableFields.contains("city") && !StringUtils.isNullOrEmpty(updateCardData.getCity())) {
            return errorResult(PurchaseError.CODE_CITY_NOT_EDITABLE);
        }

        if (!editableFields.contains("expiryDate") && !StringUtils.isNullOrEmpty(updateCardData.getExpiryDate())) {
            return errorResult(PurchaseError.CODE_CARD_EXPIRY_DATE_NOT_EDITABLE);
        }

        if (!editableFields.contains("firstName") && !StringUtils.isNullOrEmpty(updateCardData.getFirstName())) {
            return errorResult(PurchaseError.CODE_FIRST_NAME_NOT_EDITABLE);
        }

        if (!editableFields.contains("lastName") && !StringUtils.isNullOrEmpty(updateCardData.getLastName())) {
            return errorResult(PurchaseError.CODE_LAST_NAME_NOT_EDITABLE);
        }

        // The names tested here must match the card's editable-field strings exactly, e.g.
        // "postCode" and not "postalCode".
        if (!editableFields.contains("postCode") && !StringUtils.isNullOrEmpty(updateCardData.getPostCode())) {
            return errorResult(PurchaseError.CODE_POSTAL_CODE_NOT_EDITABLE);
        }

        if (!editableFields.contains("state") && !StringUtils.isNullOrEmpty(updateCardData.getState())) {
            return errorResult(PurchaseError.CODE_STATE_NOT_EDITABLE);
        }

        if (!editableFields.contains("countryCode") && !StringUtils.isNullOrEmpty(updateCardData.getCountryCode())) {
            return errorResult(PurchaseError.CODE_COUNTRY_CODE_NOT_EDITABLE);
        }

        // Success is a result whose value and error are both null.
        return new JobResult<Void>(null, null);
    }

    /**
     * Returns a pan-invalid failure with no cause when the Luhn check returns false, and one whose
     * cause is the converted exception when the check throws.
     */
    @Nonnull
    private JobResult<Void> validatePan(@Nonnull final String fullPan) {
        try {
            if (!luhnAlgorithm.isValid(fullPan)) {
                final PurchaseError purchaseError = PurchaseError.panInvalidError(null);
                return PurchaseError.errorAsFailureResult(purchaseError);
            }
        } catch (LuhnAlgorithmException e) {
            return PurchaseError.errorAsFailureResult(PurchaseError.panInvalidError(exceptionToErrorConverter.convertExceptionToError(e)));
        }
        return new JobResult<>(null, null);
    }

    /**
     * Follows the same steps as validateApplePay, but reads the Google Pay token.
     */
    @Nonnull
    private JobResult<Void> validateGooglePay(
            @Nonnull final GooglePayPaymentData paymentData,
            @Nonnull final List<String> requiredFields,
            @Nonnull final Map<String, List<String>> countriesRequiringState
    ) {
        final CardData gPayCardData = new CardData(paymentData);

        if (StringUtils.isNullOrEmpty(paymentData.getGooglePayToken())) {
            return errorResult(PurchaseError.CODE_TOKEN_MISSING_OR_EMPTY);
        }

        return validateWithoutSensitiveFields(requiredFields, countriesRequiringState, gPayCardData);
    }

    /**
     * Checks run in this order: option present, save flag, card fields, security code format,
     * expiry format, Luhn; the first failure is returned and later checks are skipped.
     */
    @Nonnull
    private JobResult<Void> validateNewCard(
            @Nonnull final NewCardPaymentData paymentData,
            @Nullable final NewCardPaymentOption newCardPaymentOption,
            final boolean requiresStoredCardPayment
    ) {
        // Without a new-card option, new-card data is refused whatever its content.
        if (newCardPaymentOption == null) {
            return errorResult(PurchaseError.CODE_NEW_CARD_PAYMENT_NOT_SUPPORTED);
        }

        // When a stored card is required, the new card must be marked to be saved; with
        // requiresStoredCardPayment true and shouldSave false this fails before any field is read.
        if (requiresStoredCardPayment && !paymentData.getShouldSave()) {
            return errorResult(PurchaseError.CODE_SAVE_CARD_REQUIRED_FOR_AUTOLOAD_PAYMENT);
        }

        final CardData cardData = new CardData(paymentData);
        // The option's own lists are used directly because the option is known to be non-null at
        // this point.
        final JobResult<Void> cardDataResult = validateCardData(cardData, newCardPaymentOption.getRequiredFields(), newCardPaymentOption.getCountriesRequiringState());

        if (cardDataResult.hasError()) {
            return cardDataResult;
        }

        final String securityCode = paymentData.getSecurityCode();

        // Only the format of a code that is present is checked here; whether a code must be
        // present is decided by "securityCode" in the required fields inside validateCardData.
        if (securityCode != null) {
            final JobResult<Void> securityCodeResult = validateSecurityCode(securityCode);

            if (securityCodeResult.hasError()) {
                return securityCodeResult;
            }
        }

        final String cardExpiryDate = paymentData.getCardExpiryDate();

        // The expiry date is checked only with StringUtils.isNumeric; a null date passes here and
        // is caught only if "expiryDate" is required.
        if (cardExpiryDate != null) {
            if (!StringUtils.isNumeric(cardExpiryDate)) {
                return errorResult(PurchaseError.CODE_CARD_EXPIRY_DATE_FORMAT_INCORRECT);
            }
        }

        final String fullPan = paymentData.getFullPAN();

        // The Luhn check runs last, so missing-field and format errors are reported before a bad
        // card number.
        if (fullPan != null) {
            final JobResult<Void> jobResult = validatePan(fullPan);
            if (jobResult.hasError()) {
                return jobResult;
            }
        }

        return new JobResult<Void>(null, null);
    }

    /**
     * Each known field name in requiredFields turns on one presence check; names it does not know
     * are ignored and an empty list passes every presence check. The checks run in a fixed order
     * and only the first failure is returned, while the state check runs whenever a country code
     * is present.
     */
    @Nonnull
    private JobResult<Void> validateCardData(
            @Nonnull final CardData cardData,
            @Nonnull final List<String> requiredFields,
            @Nonnull final Map<String, List<String>> countriesRequiringState
    ) {
        if (requiredFields.contains("addressLine1")
                && StringUtils.isNullOrEmpty(CardData.getAddressLine1(cardData))) {
            return errorResult(PurchaseError.CODE_ADDRESS_LINE_1_REQUIRED);
        }

        // The cardholder-name requirement is met by a cardholder name or by both first and last
        // names; with only first name "Ann" set, isNameEmpty is true and this fails.
        if (requiredFields.contains("cardholderName") && isCardholderNameEmpty(cardData)
                && isNameEmpty(cardData)) {
            return errorResult(PurchaseError.CODE_CARDHOLDER_NAME_REQUIRED);
        }

        if (requiredFields.contains("cardNumber")
                && StringUtils.isNullOrEmpty(CardData.getFullPan(cardData))) {
            return errorResult(PurchaseError.CODE_CARD_NUMBER_REQUIRED);
        }

        if (requiredFields.contains("city") && StringUtils.isNullOrEmpty(CardData.getCity(cardData))) {
            return errorResult(PurchaseError.CODE_CITY_REQUIRED);
        }

        if (requiredFields.contains("expiryDate")
                && StringUtils.isNullOrEmpty(CardData.getCardExpiryDate(cardData))) {
            return errorResult(PurchaseError.CODE_CARD_EXPIRY_DATE_REQUIRED);
        }

        // A cardholder name waives the first-name requirement; with required ["firstName"], first
        // name null and cardholder name "Ann Lee", this check passes.
        if (requiredFields.contains("firstName") && StringUtils.isNullOrEmpty(CardData.getFirstName(cardData))
                && isCardholderNameEmpty(cardData)) {
            return errorResult(PurchaseError.CODE_FIRST_NAME_REQUIRED);
        }

        // A cardholder name waives this check too, in the same way as the first-name check above.
        if (requiredFields.contains("lastName") && StringUtils.isNullOrEmpty(CardData.getLastName(cardData))
                && isCardholderNameEmpty(cardData)) {
            return errorResult(PurchaseError.CODE_LAST_NAME_REQUIRED);
        }

        if (requiredFields.contains("postCode")
                && StringUtils.isNullOrEmpty(CardData.getPostCode(cardData))) {
            return errorResult(PurchaseError.CODE_POSTAL_CODE_REQUIRED);
        }

        if (requiredFields.contains("securityCode")
                && StringUtils.isNullOrEmpty(CardData.getSecurityCode(cardData))) {
            return errorResult(PurchaseError.CODE_SECURITY_CODE_REQUIRED);
        }


        // The country code is read once and used both for its own requirement and as the key for
        // the state lookup.
        final String countryCode = CardData.getCountryCode(cardData);

        if (requiredFields.contains("countryCode")
                && StringUtils.isNullOrEmpty(countryCode)) {
            return errorResult(PurchaseError.CODE_COUNTRY_CODE_REQUIRED);
        }

        // State rules apply whenever a country code is given, even when "countryCode" is not
        // required; a code that is not a key in the map gives a null list, so no state is needed.
        if (StringUtils.isNotNullOrEmpty(countryCode)) {
            final JobResult<Void> stateValidationResult = validateState(CardData.getState(cardData), countriesRequiringState.get(countryCode));
            if (stateValidationResult.hasError()) {
                return stateValidationResult;
            }
        }

        return new JobResult<Void>(null, null);
    }


    /**
     * Validates the payment data for the fields except sensitive data e.g. PAN and Security Code
     * which will not be available for wallet payments e.g. Google Pay, Apple Pay
     *
     * @param requiredFields           Card field list from payment data
     * @param countriesRequiringState  Mappings of countries to which states should be available for
     *                                 selection
     * @param walletCardData           Card data object for validation
     * @return {@link JobResult} object for the purchase error
     */
    @Nonnull
    private JobResult<Void> validateWithoutSensitiveFields(
            @Nonnull final List<String> requiredFields,
            @Nonnull final Map<String, List<String>> countriesRequiringState,
            @Nonnull final CardData walletCardData

    ) {
        // Builds a new list, so the caller's required list, which may be the option's own, is left
        // unchanged.
        final List<String> cardRequiredFields = new ArrayList<String>();

        // Drops the fields that wallets never supply: ["cardNumber", "city", "securityCode"]
        // becomes ["city"].
        for (final String field : requiredFields) {
            if (
                    !field.equals("cardNumber") &&
                            !field.equals("expiryDate") &&
                            !field.equals("securityCode")
            ) {
                cardRequiredFields.add(field);
            }
        }

        return validateCardData(walletCardData, cardRequiredFields, countriesRequiringState);
    }

    /**
     * The token must be non-empty, and a security code is needed only when requiresSecurityCode is
     * true. Any non-empty code is still format-checked, even when none is required.
     */
    @Nonnull
    private JobResult<Void> validateSavedCard(
            @Nonnull final String token,
            @Nullable final String savedCardSecurityCode,
            final boolean requiresSecurityCode
    ) {
        if (StringUtils.isNullOrEmpty(token)) {
            return errorResult(PurchaseError.CODE_SAVED_CARD_TOKEN_REQUIRED);
        }

        if (requiresSecurityCode && StringUtils.isNullOrEmpty(savedCardSecurityCode)) {
            return errorResult(PurchaseError.CODE_SECURITY_CODE_REQUIRED);
        }

        if (StringUtils.isNotNullOrEmpty(savedCardSecurityCode)) {
            final JobResult<Void> securityCodeResult = validateSecurityCode(savedCardSecurityCode);

            if (securityCodeResult.hasError()) {
                return securityCodeResult;
            }
        }

        return new JobResult<Void>(null, null);
    }

    /**
     * Format is checked before length, so "12a" gives a format error, while "12" and "12345" give
     * length errors and "123" or "1234" pass.
     */
    @Nonnull
    private JobResult<Void> validateSecurityCode(@Nonnull final String securityCode) {
        if (!StringUtils.isNumeric(securityCode)) {
            return errorResult(PurchaseError.CODE_SECURITY_CODE_FORMAT_INCORRECT);
        }

        if (securityCode.length() < 3 || securityCode.length() > 4) {
            return errorResult(PurchaseError.CODE_SECURITY_CODE_LENGTH_INCORRECT);
        }

        return new JobResult<Void>(null, null);
    }

    /**
     * Null or empty allowedStates means the country needs no state; otherwise the state must be
     * non-empty and equal to one list entry, so with ["CA", "NY"] the value "ca" is reported as
     * invalid.
     */
    @Nonnull
    private JobResult<Void> validateState(
            @Nullable final String state,
            @Nullable final List<String> allowedStates
    ) {
        if (allowedStates == null || allowedStates.isEmpty()) {
            return new JobResult<Void>(null, null);
        }

        if (StringUtils.isNullOrEmpty(state)) {
            return errorResult(PurchaseError.CODE_STATE_REQUIRED_FOR_COUNTRY_CODE);
        }

        if (!allowedStates.contains(state)) {
            return errorResult(PurchaseError.CODE_INVALID_STATE_FOR_COUNTRY_CODE);
        }

        return new JobResult<Void>(null, null);
    }

    /**
     * This method verifies a payment can be made via validation using the payment data,
     * payment options and the transaction amount.
     *
     * @param paymentData                       {@link PaymentData} object for validation.
     * @param paymentOptionsInternal            internal representation of the available
     *                                          payment options.
     * @param requiresStoredCardPayment         whether a new card must be saved for this payment
     *                                          (e.g. Autoload)
     * @param transactionAmount                 value of the transaction
     * @return {@link JobResult} object indicating whether the payment data is valid.
     */
    @Nonnull
    public JobResult<Void> validatePaymentData(
            @Nonnull final PaymentData paymentData,
            @Nonnull final PaymentOptionsInternal paymentOptionsInternal,
            final boolean requiresStoredCardPayment,
            final Integer transactionAmount
    ) {
        // Each branch casts after its instanceof test; a PaymentData of any other type falls
        // through to the unsupported-type error at the end.
        if (paymentData instanceof NewCardPaymentData) {
            final NewCardPaymentOption newCardPaymentOption = paymentOptionsInternal.getNewCardPaymentOption();
            final NewCardPaymentData newCardPaymentData = (NewCardPaymentData) paymentData;
            return validateNewCard(newCardPaymentData, newCardPaymentOption, requiresStoredCardPayment);

        } else if (paymentData instanceof SavedCardPaymentData) {
            final SavedCardPaymentData savedCardPaymentData = (SavedCardPaymentData) paymentData;
            final String token = savedCardPaymentData.getToken();

            // Defaults to true, so a token that matches none of the saved cards still needs a
            // security code.
            boolean savedCardRequiresSecurityCode = true;

            for (final Card card : paymentOptionsInternal.getSavedCards()) {
                // The first saved card whose token equals the given one decides; a null given
                // token matches none and is then rejected by validateSavedCard.
                if (card.getSavedToken().equals(token)) {
                    savedCardRequiresSecurityCode = card.requiresSecurityCode();
                    break;
                }
            }

            return validateSavedCard(token, savedCardPaymentData.getSecurityCode(), savedCardRequiresSecurityCode);
        } else if (paymentData instanceof ApplePayPaymentData) {
            // Wallet payments reuse the new-card option's required fields and state rules; when
            // there is no such option nothing is required beyond the token.
            final NewCardPaymentOption newCardPaymentOption = paymentOptionsInternal.getNewCardPaymentOption();
            final List<String> requiredFields = getRequiredFields(newCardPaymentOption);
            final Map<String, List<String>> countriesRequiringState = getCountriesRequiringState(newCardPaymentOption);
            return validateApplePay((ApplePayPaymentData) paymentData, requiredFields, countriesRequiringState);
        } else if (paymentData instanceof GooglePayPaymentData) {
            final NewCardPaymentOption newCardPaymentOption = paymentOptionsInternal.getNewCardPaymentOption();
            final List<String> requiredFields = getRequiredFields(newCardPaymentOption);
            final Map<String, List<String>> countriesRequiringState = getCountriesRequiringState(newCardPaymentOption);
            return validateGooglePay((GooglePayPaymentData) paymentData, requiredFields, countriesRequiringState);
        } else if (paymentData instanceof EmptyPaymentData) {
            // Empty payment data is allowed only when nothing is owed: a null, zero or negative
            // amount passes, while 500 fails.
            if (transactionAmount != null && transactionAmount > 0) {
                return errorResult(PurchaseError.CODE_EMPTY_PAYMENT_DATA_WHEN_PAYMENT_DUE);
            }
            return new JobResult<Void>(null, null);
        }

        // Reached for any PaymentData type that none of the branches above handles.
        return errorResult(PurchaseError.CODE_PAYMENT_TYPE_UNSUPPORTED_BY_API);
    }

    /**
     * This method verifies that a {@link UpdateCardData} only changes editable fields and
     * contains the required data fields to update a card.
     *
     * @param updateCardData {@link UpdateCardData} object for validation.
     * @param card           {@link Card} object for validation.
     * @return {@link JobResult} object indicating the update card error
     * message and the validity of the card data.
     */
    @Nonnull
    public JobResult<Void> validateCardUpdate(
            @Nonnull final UpdateCardData updateCardData,
            @Nonnull final Card card
    ) {
        // Editability is checked first, so a change to a field that may not be edited is reported
        // before a missing required field.
        final JobResult<Void> editableFieldsJobResult = validateEditableFields(updateCardData, card.getEditableFields());

        if (editableFieldsJobResult.hasError()) {
            return editableFieldsJobResult;
        }

        // CardData built from an update has a null PAN and security code, so if the card requires
        // "cardNumber" or "securityCode" those checks see null.
        final CardData cardData = new CardData(updateCardData);
        final JobResult<Void> cardDataJobResult = validateCardData(cardData, card.getRequiredFields(), card.getCountriesRequiringState());

        if (cardDataJobResult.hasError()) {
            return cardDataJobResult;
        }

        return new JobResult<Void>(null, null);
    }

    /**
     * Immutable snapshot that maps the four input types onto one set of fields, with null for
     * fields a source lacks; its constructors are private, so only the enclosing job can build
     * one.
     */
    public static class CardData {
        @Nullable
        private final String cardholderName;
        @Nullable
        private final String firstName;
        @Nullable
        private final String lastName;
        @Nullable
        private final String fullPan;
        @Nullable
        private final String cardExpiryDate;
        @Nullable
        private final String securityCode;
        @Nullable
        private final String addressLine1;
        @Nullable
        private final String city;
        @Nullable
        private final String state;
        @Nullable
        private final String postCode;
        @Nullable
        private final String countryCode;

        /**
         * Only new-card data fills all eleven fields.
         */
        private CardData(@Nonnull final NewCardPaymentData newCardPaymentData) {
            cardholderName = newCardPaymentData.getCardholderName();
            firstName = newCardPaymentData.getFirstName();
            lastName = newCardPaymentData.getLastName();
            fullPan = newCardPaymentData.getFullPAN();
            cardExpiryDate = newCardPaymentData.getCardExpiryDate();
            securityCode = newCardPaymentData.getSecurityCode();
            addressLine1 = newCardPaymentData.getAddressLine1();
            city = newCardPaymentData.getCity();
            state = newCardPaymentData.getState();
            // The source's postal-code getter maps onto the postCode field used by the checks.
            postCode = newCardPaymentData.getPostalCode();
            countryCode = newCardPaymentData.getCountryCode();
        }

        /**
         * An update never carries a PAN or security code, so both are null.
         */
        private CardData(@Nonnull final UpdateCardData updateCardData) {
            cardholderName = updateCardData.getCardholderName();
            firstName = updateCardData.getFirstName();
            lastName = updateCardData.getLastName();
            fullPan = null;
            cardExpiryDate = updateCardData.getExpiryDate();
            securityCode = null;
            addressLine1 = updateCardData.getAddressLine1();
            city = updateCardData.getCity();
            state = updateCardData.getState();
            postCode = updateCardData.getPostCode();
            countryCode = updateCardData.getCountryCode();
        }

        /**
         * Wallets supply no first or last name, so a required first or last name can be met only
         * through the cardholder name.
         */
        private CardData(@Nonnull final ApplePayPaymentData applePayPaymentData) {
            cardholderName = applePayPaymentData.getCardholderName();
            firstName = null;
            lastName = null;
            fullPan = null;
            cardExpiryDate = null;
            securityCode = null;
            addressLine1 = applePayPaymentData.getAddressLine1();
            city = applePayPaymentData.getCity();
            state = applePayPaymentData.getState();
            postCode = applePayPaymentData.getPostCode();
            countryCode = applePayPaymentData.getCountryCode();
        }

        /**
         * Filled like the Apple Pay snapshot, with the same fields left null.
         */
        private CardData(@Nonnull final GooglePayPaymentData googlePayPaymentData) {
            cardholderName = googlePayPaymentData.getCardholderName();
            firstName = null;
            lastName = null;
            fullPan = null;
            cardExpiryDate = null;
            securityCode = null;
            addressLine1 = googlePayPaymentData.getAddressLine1();
            city = googlePayPaymentData.getCity();
            state = googlePayPaymentData.getState();
            postCode = googlePayPaymentData.getPostCode();
            countryCode = googlePayPaymentData.getCountryCode();
        }

        /**
         * The accessors are static and take the snapshot as an argument; each simply returns one
         * field, which may be null.
         */
        private static String getAddressLine1(final CardData data) {
            return data.addressLine1;
        }

        private static String getCardholderName(final CardData data) {
            return data.cardholderName;
        }

        private static String getCity(final CardData data) {
            return data.city;
        }

        private static String getCountryCode(final CardData data) {
            return data.countryCode;
        }

        private static String getCardExpiryDate(final CardData data) {
            return data.cardExpiryDate;
        }

        private static String getFirstName(final CardData data) {
            return data.firstName;
        }

        private static String getFullPan(final CardData data) {
            return data.fullPan;
        }

        private static String getLastName(final CardData data) {
            return data.lastName;
        }

        private static String getPostCode(final CardData data) {
            return data.postCode;
        }

        private static String getSecurityCode(final CardData data) {
            return data.securityCode;
        }

        private static String getState(final CardData data) {
            return data.state;
        }
    }
}
