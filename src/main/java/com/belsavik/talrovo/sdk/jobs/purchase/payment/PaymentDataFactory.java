/*
 * Converts payment input between the public PaymentData types and the PaymentModel sent in
 * requests. For the secure card types, the card number and security code are not taken from the
 * input. convertToNonSecure reads them from the encrypted memory storage under a tag and builds
 * ordinary card data. buildPaymentModel maps card data into NewCard or SavedCard models, and packs
 * Apple Pay or Google Pay details into a SavedCard token as a JSON string. Failures in either step
 * are raised as PaymentDataException.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.payment;

import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Address;
import com.belsavik.talrovo.sdk.internal.models.purchase.ApplePayPaymentData;
import com.belsavik.talrovo.sdk.internal.models.purchase.EmptyPayment;
import com.belsavik.talrovo.sdk.internal.models.purchase.NewCard;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentModel;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCard;
import com.belsavik.talrovo.sdk.internal.models.purchase.SavedCardPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.EmptyPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.GooglePayPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.SecureNewCardPaymentData;
import com.belsavik.talrovo.sdk.models.purchase.SecureSavedCardPaymentData;
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDataFactory {

    /**
     * Holds the secure card number and security code, keyed by tag.
     */
    @Nonnull private final PlatformEncryptedMemoryStorage storage;

    public PaymentDataFactory(@Nonnull final PlatformEncryptedMemoryStorage storage) {
        this.storage = storage;
    }

    /**
     * Accepts only SecureNewCardPaymentData and SecureSavedCardPaymentData; any other type throws.
     * The new-card path copies holder, address, expiry, save flag and email from the input and
     * takes the number and code from storage. The saved-card path keeps only the token and email
     * besides the stored code.
     */
    @Nonnull
    private PaymentData convertToNonSecure(
            @Nonnull final PaymentData paymentData,
            @Nonnull final String tag,
            final boolean isFinalized
    ) throws PaymentDataException {
        if (paymentData instanceof SecureNewCardPaymentData) {
            final SecureNewCardPaymentData input = (SecureNewCardPaymentData) paymentData;
            // The card number is read before the security code, so a missing number throws before
            // the code is looked up.
            final String cardNumber = getCardNumber(tag, isFinalized);
            final String securityCode = getSecurityCode(tag, isFinalized);
            return new NewCardPaymentData.Builder()
                    .setCardholderName(input.getCardholderName())
                    .setFirstName(input.getFirstName())
                    .setLastName(input.getLastName())
                    .setAddressLine1(input.getAddressLine1())
                    .setCity(input.getCity())
                    .setState(input.getState())
                    .setPostalCode(input.getPostalCode())
                    .setCountryCode(input.getCountryCode())
                    .setFullPAN(cardNumber)
                    .setSecurityCode(securityCode)
                    .setCardExpiryDate(input.getCardExpiryDate())
                    .setShouldSave(input.getShouldSave())
                    .setEmailAddress(input.getEmailAddress())
                    .build();
        } else if (paymentData instanceof SecureSavedCardPaymentData) {
            final SecureSavedCardPaymentData input = (SecureSavedCardPaymentData) paymentData;
            final String securityCode = getSecurityCode(tag, isFinalized);
            return new SavedCardPaymentData.Builder()
                    .setSecurityCode(securityCode)
                    .setToken(input.getToken())
                    .setEmailAddress(input.getEmailAddress())
                    .build();
        }

        throw new PaymentDataException(
                "Cannot convert " + paymentData.getClass() + " to non-secure PaymentData."
        );
    }

    @Nonnull
    private String getCardNumber(
            @Nonnull final String tag,
            final boolean isFinalized
    ) throws PaymentDataException {
        // Finalised orders read through loadValue and pending ones through retrieveValue; either
        // way the Result is checked for failure before use.
        final Result<String> value = isFinalized ?
                storage.loadValue(tag) : storage.retrieveValue(tag);
        if (value.hasFailed()) {
            throw new PaymentDataException("Cannot extract secure payment card number for "
                    + "finalised order ID " + tag + ".");
        }
        final String cardNumber = value.getSuccess();
        // A successful read still fails here when the stored number is null or empty.
        if (StringUtils.isNullOrEmpty(cardNumber)) {
            throw new PaymentDataException("Secure payment card number is null for finalised "
                    + "order ID " + tag + ".");
        }
        return cardNumber;
    }

    @Nonnull
    private String getSecurityCode(
            @Nonnull final String tag,
            final boolean isFinalized
    ) throws PaymentDataException {
        // The security code uses a different pair of reads, fetchValue for finalised and getValue
        // for pending. Unlike the card number, it is returned without a null or emptiness check.
        final Result<String> value = isFinalized ?
                storage.fetchValue(tag) : storage.getValue(tag);
        if (value.hasFailed()) {
            throw new PaymentDataException(
                    "Cannot extract secure security code for finalised order ID " + tag + "."
            );
        }
        return value.getSuccess();
    }

    /**
     * Same as buildPaymentModel with encryption off.
     */
    @Nonnull
    public PaymentModel toPaymentModel(
            final PaymentData paymentData
    ) throws PaymentDataException {
        return buildPaymentModel(paymentData, false);
    }

    /**
     * Picks the model by runtime type. The encrypt flag reaches only the NewCard and SavedCard
     * built from card data, while wallet tokens always get false. A null paymentData matches no
     * branch and fails at getClass() with a NullPointerException rather than a
     * PaymentDataException.
     */
    @Nonnull
    public PaymentModel buildPaymentModel(
            final PaymentData paymentData,
            final boolean encrypt
    ) throws PaymentDataException {
        if (paymentData instanceof EmptyPaymentData) {
            return new EmptyPayment();
        } else if (paymentData instanceof NewCardPaymentData) {
            final NewCardPaymentData input = (NewCardPaymentData) paymentData;
            final NewCard output = new NewCard(
                    input.getCardholderName(),
                    input.getFirstName(),
                    input.getLastName(),
                    input.getFullPAN(),
                    input.getCardExpiryDate(),
                    input.getSecurityCode(),
                    new Address(
                            input.getAddressLine1(),
                            input.getCity(),
                            input.getState(),
                            input.getPostalCode(),
                            input.getCountryCode()
                    ),
                    input.getShouldSave(),
                    encrypt
            );

            return output;
        } else if (paymentData instanceof SavedCardPaymentData) {
            final SavedCardPaymentData input = (SavedCardPaymentData) paymentData;
            final SavedCard output = new SavedCard(
                    input.getToken(),
                    input.getSecurityCode(),
                    encrypt
            );
            return output;
        } else if (paymentData instanceof ApplePayPaymentData) {
            final ApplePayPaymentData input = (ApplePayPaymentData) paymentData;
            // The wallet details go into a JSON object whose string becomes the SavedCard token,
            // with no security code. org.json removes a key whose value is null, so absent fields
            // are left out of the token.
            try {
                final JSONObject tokenJson = new JSONObject();
                tokenJson.put("cardholderName", input.getCardholderName());
                tokenJson.put("addressLine1", input.getAddressLine1());
                tokenJson.put("city", input.getCity());
                tokenJson.put("state", input.getState());
                // The Apple Pay format uses the keys "postCode" and "applePayToken", while the
                // Google Pay branch uses "postcode" and "token", so the two token formats differ.
                tokenJson.put("postCode", input.getPostCode());
                tokenJson.put("countryCode", input.getCountryCode());
                tokenJson.put("applePayToken", input.getApplePayToken());
                tokenJson.put("network", input.getNetwork());

                final SavedCard output = new SavedCard(tokenJson.toString(), null, false);
                return output;
            } catch (final JSONException e) {
                throw new PaymentDataException(
                        "Cannot convert " + paymentData.getClass() + " to PaymentModel: "
                                + e.getLocalizedMessage()
                );
            }
        } else if (paymentData instanceof GooglePayPaymentData) {
            final GooglePayPaymentData input = (GooglePayPaymentData) paymentData;
            try {
                final JSONObject tokenJson = new JSONObject();
                tokenJson.put("cardholderName", input.getCardholderName());
                tokenJson.put("addressLine1", input.getAddressLine1());
                tokenJson.put("city", input.getCity());
                tokenJson.put("state", input.getState());
                tokenJson.put("postcode", input.getPostCode());
                tokenJson.put("countryCode", input.getCountryCode());
                tokenJson.put("token", input.getGooglePayToken());
                // Only the Google Pay token includes the email address.
                tokenJson.put("email", input.getEmailAddress());
                tokenJson.put("network", input.getNetwork());

                final SavedCard output = new SavedCard(tokenJson.toString(), null, false);
                return output;
            } catch (final JSONException e) {
                throw new PaymentDataException(
                        "Cannot convert " + paymentData.getClass() + " to PaymentModel: "
                                + e.getLocalizedMessage()
                );
            }
        }

        // Any type not matched above ends here, with its class name in the message.
        throw new PaymentDataException(
                "Cannot convert " + paymentData.getClass() + " to PaymentModel."
        );
    }

    /**
     * Resolves secure card data for a finalised order, using the loadValue and fetchValue reads.
     */
    @Nonnull
    public PaymentData toFinalisedPaymentData(
            @Nonnull final PaymentData paymentData,
            @Nonnull final String tag
    ) throws PaymentDataException {
        return convertToNonSecure(paymentData, tag, true);
    }

    /**
     * Same conversion for a pending purchase, reading through retrieveValue and getValue under the
     * pending tag.
     */
    @Nonnull
    public PaymentData toPendingPaymentData(
            @Nonnull final PaymentData paymentData,
            @Nonnull final String pendingTag
    ) throws PaymentDataException {
        return convertToNonSecure(paymentData, pendingTag, false);
    }
}
