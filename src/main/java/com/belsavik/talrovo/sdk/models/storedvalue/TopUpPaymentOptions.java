package com.belsavik.talrovo.sdk.models.storedvalue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;
import com.belsavik.talrovo.sdk.models.purchase.Card;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentOption;
import com.belsavik.talrovo.sdk.models.purchase.WebPaymentOption;

import java.util.List;
import java.util.Objects;

/**
 * Options available to pay for a top up.
 */
public class TopUpPaymentOptions {
    @NonNull
    private final List<WebPaymentOption> webPaymentOptions;
    @NonNull
    private final List<CashPaymentOption> cashPaymentOptions;
    @NonNull
    private final List<Card> savedCards;
    /**
     * The only nullable field. No new-card option is represented by null, and equals and hashCode
     * treat null as a distinct value.
     */
    @Nullable
    private final NewCardPaymentOption newCardPaymentOption;
    private final boolean supports3ds;
    private final boolean supportsGooglePay;

    /**
     * @param supports3ds               whether 3DS is supported for card payments
     * @param newCardPaymentOption      options to use a new card
     * @param savedCards                list of saved cards
     * @param webPaymentOptions         list of available web payment options
     * @param cashPaymentOptions        list of available cash payment options
     * @param supportsGooglePay         whether Google Pay is supported
     */
    public TopUpPaymentOptions(
        final boolean supports3ds,
        @Nullable final NewCardPaymentOption newCardPaymentOption,
        @NonNull final List<Card> savedCards,
        @NonNull final List<WebPaymentOption> webPaymentOptions,
        @NonNull final List<CashPaymentOption> cashPaymentOptions,
        final boolean supportsGooglePay
    ) {
        // The three lists are stored as returned by ImmutableLists.a rather than as passed in, and
        // the getters return those stored values. The flags and the new-card option are kept as
        // given.
        this.supports3ds = supports3ds;
        this.newCardPaymentOption = newCardPaymentOption;
        this.savedCards = ImmutableLists.a(savedCards);
        this.webPaymentOptions = ImmutableLists.a(webPaymentOptions);
        this.cashPaymentOptions = ImmutableLists.a(cashPaymentOptions);
        this.supportsGooglePay = supportsGooglePay;
    }

    /**
     * Compares every field. The getClass check means a subclass instance never equals a
     * TopUpPaymentOptions, even with identical fields. List fields compare element by element in
     * order, so the same saved cards in a different order are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopUpPaymentOptions that = (TopUpPaymentOptions) o;
        return supports3ds == that.supports3ds &&
            supportsGooglePay == that.supportsGooglePay &&
            Objects.equals(newCardPaymentOption, that.newCardPaymentOption) &&
            Objects.equals(savedCards, that.savedCards) &&
            Objects.equals(webPaymentOptions, that.webPaymentOptions) &&
            Objects.equals(cashPaymentOptions, that.cashPaymentOptions);
    }

    @NonNull
    public List<CashPaymentOption> getCashPaymentOptions() {
        return cashPaymentOptions;
    }

    @Nullable
    public NewCardPaymentOption getNewCardPaymentOption() {
        return newCardPaymentOption;
    }

    @NonNull
    public List<Card> getSavedCards() {
        return savedCards;
    }

    @NonNull
    public List<WebPaymentOption> getWebPaymentOptions() {
        return webPaymentOptions;
    }

    /**
     * Hashes exactly the fields equals compares. A field added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            supports3ds,
            newCardPaymentOption,
            savedCards,
            webPaymentOptions,
            cashPaymentOptions,
            supportsGooglePay
        );
    }

    /**
     * @return whether 3DS is supported for card payments
     */
    public boolean supports3ds() {
        return supports3ds;
    }

    /**
     * @return whether Google Pay is supported
     */
    public boolean supportsGooglePay() {
        return supportsGooglePay;
    }
}
