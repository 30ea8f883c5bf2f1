/*
 * Gathers the payment methods offered for one purchase: a new-card option, saved cards, web
 * options, stored value info, split options, Apple Pay networks, a Google Pay option and cash
 * options, plus 3DS and stored-value flags. Three lists pass through ImmutableLists.copyOf during
 * construction, while the cash options list is kept as given. supports3ds is the only field that
 * can change after construction, through setSupports3ds. Because it is part of equals and
 * hashCode, changing it after an instance is stored in a hash-based collection changes the
 * instance's hash.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.CashPaymentOptionInternal;
import com.belsavik.talrovo.sdk.models.purchase.Card;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentOption;
import com.belsavik.talrovo.sdk.models.purchase.SplitPaymentOptions;
import com.belsavik.talrovo.sdk.models.purchase.WebPaymentOption;
import com.belsavik.talrovo.sdk.models.storedvalue.StoredValueInfo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentOptionsInternal {

    /**
     * This is the only field not declared final, so that setSupports3ds can reassign it later.
     */
    private boolean supports3ds;
    private final boolean supportsStoredValue;
    @Nullable
    private final NewCardPaymentOption newCardPaymentOption;
    @Nonnull
    private final List<Card> savedCards;
    @Nonnull
    private final List<WebPaymentOption> webPaymentOptions;
    @Nullable
    private final StoredValueInfo storedValueInfo;
    @Nullable
    private final SplitPaymentOptions splitPaymentOptions;
    @Nonnull
    private final List<String> applePaySupportedNetworks;
    @Nullable
    private final GooglePayPaymentOptionInternal googlePayPaymentOptionInternal;
    @Nonnull
    private final List<CashPaymentOptionInternal> cashPaymentOptions;

    /**
     * Nullable parameters are stored as given; null stands for an option that is absent.
     */
    public PaymentOptionsInternal(
            final boolean supports3ds,
            final boolean supportsStoredValue,
            @Nullable final NewCardPaymentOption newCardPaymentOption,
            @Nonnull final List<Card> savedCards,
            @Nonnull final List<WebPaymentOption> webPaymentOptions,
            @Nullable final StoredValueInfo storedValueInfo,
            @Nullable final SplitPaymentOptions splitPaymentOptions,
            @Nonnull final List<String> applePaySupportedNetworks,
            @Nullable final GooglePayPaymentOptionInternal googlePayPaymentOptionInternal,
            @Nonnull final List<CashPaymentOptionInternal> cashPaymentOptions) {
        this.supports3ds = supports3ds;
        this.supportsStoredValue = supportsStoredValue;
        this.newCardPaymentOption = newCardPaymentOption;
        // savedCards, webPaymentOptions and applePaySupportedNetworks go through
        // ImmutableLists.copyOf, so what is stored is whatever that helper returns for the
        // caller's list.
        this.savedCards = ImmutableLists.copyOf(savedCards);
        this.webPaymentOptions = ImmutableLists.copyOf(webPaymentOptions);
        this.storedValueInfo = storedValueInfo;
        this.splitPaymentOptions = splitPaymentOptions;
        this.applePaySupportedNetworks = ImmutableLists.copyOf(applePaySupportedNetworks);
        this.googlePayPaymentOptionInternal = googlePayPaymentOptionInternal;
        // Unlike the other three lists, this one keeps the caller's list reference, and
        // getCashPaymentOptions returns that same reference.
        this.cashPaymentOptions = cashPaymentOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentOptionsInternal that = (PaymentOptionsInternal) o;
        // Every reference field is compared with Objects.equals, so null fields compare equal to
        // each other and never throw.
        return supports3ds == that.supports3ds &&
                supportsStoredValue == that.supportsStoredValue &&
                Objects.equals(newCardPaymentOption, that.newCardPaymentOption) &&
                Objects.equals(savedCards, that.savedCards) &&
                Objects.equals(webPaymentOptions, that.webPaymentOptions) &&
                Objects.equals(storedValueInfo, that.storedValueInfo) &&
                Objects.equals(splitPaymentOptions, that.splitPaymentOptions) &&
                Objects.equals(applePaySupportedNetworks, that.applePaySupportedNetworks) &&
                Objects.equals(googlePayPaymentOptionInternal, that.googlePayPaymentOptionInternal) &&
                Objects.equals(cashPaymentOptions, that.cashPaymentOptions);
    }

    @Nonnull
    public List<String> getApplePaySupportedNetworks() {
        return applePaySupportedNetworks;
    }

    @Nonnull
    public List<CashPaymentOptionInternal> getCashPaymentOptions() {
        return cashPaymentOptions;
    }

    @Nullable
    public GooglePayPaymentOptionInternal getGooglePayPaymentOptionInternal() {
        return googlePayPaymentOptionInternal;
    }

    @Nullable
    public NewCardPaymentOption getNewCardPaymentOption() {
        return newCardPaymentOption;
    }

    @Nonnull
    public List<Card> getSavedCards() {
        return savedCards;
    }

    @Nullable
    public SplitPaymentOptions getSplitPaymentOptions() {
        return splitPaymentOptions;
    }

    @Nullable
    public StoredValueInfo getStoredValueInfo() {
        return storedValueInfo;
    }

    @Nonnull
    public List<WebPaymentOption> getWebPaymentOptions() {
        return webPaymentOptions;
    }

    @Override
    public int hashCode() {
        // Includes supports3ds, so calling setSupports3ds changes the hash of an instance that
        // already exists.
        return Objects.hash(
            supports3ds,
            supportsStoredValue,
            newCardPaymentOption,
            savedCards,
            webPaymentOptions,
            storedValueInfo,
            splitPaymentOptions,
            applePaySupportedNetworks,
            googlePayPaymentOptionInternal,
            cashPaymentOptions);
    }

    /**
     * Changing this flag also changes the result of equals against instances that were equal
     * before the call.
     */
    public void setSupports3ds(final boolean supports3ds) {
        this.supports3ds = supports3ds;
    }

    public boolean supports3ds() {
        return supports3ds;
    }

    public boolean supportsStoredValue() {
        return supportsStoredValue;
    }
}
