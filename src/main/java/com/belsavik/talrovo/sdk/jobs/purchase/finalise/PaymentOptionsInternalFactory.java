/*
 * Turns the payment options returned for a purchase into one PaymentOptionsInternal.
 * createPaymentOptionsInCurrency walks the list once and sorts each option by its type string into
 * flags, single options and growing lists. Only after the loop does it build the saved-card list
 * through CardListFactory, so that list can use a NEW_CARDS option from anywhere in the input.
 * createPaymentOptions makes the same call with no currency, which leaves the cash list empty. The
 * private helpers turn an option's subitems into cash or web payment options.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise;

import com.belsavik.talrovo.sdk.helpers.StringUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.GooglePayPaymentOptionInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionSubitem;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.storedvalue.CashPaymentOptionInternal;
import com.belsavik.talrovo.sdk.models.common.Money;
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentOption;
import com.belsavik.talrovo.sdk.models.purchase.SplitPaymentOptions;
import com.belsavik.talrovo.sdk.models.purchase.WebPaymentOption;
import com.belsavik.talrovo.sdk.models.storedvalue.StoredValueInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentOptionsInternalFactory {

    /**
     * Builds the saved-card list; it is called only when a TOKENIZED_CARDS option is present.
     */
    @Nonnull
    private final CardListFactory cardListFactory;

    public PaymentOptionsInternalFactory(
            @Nonnull final CardListFactory cardListFactory) {
        this.cardListFactory = cardListFactory;
    }

    /**
     * Makes one cash option per subitem, in input order, with both limits priced in the given
     * currency: lower limit 500 and upper limit 20000 with "GBP" give Money(500, "GBP") and
     * Money(20000, "GBP"). A null type becomes an empty string, while biller id, UPC and URL are
     * passed on as they are.
     */
    @Nonnull
    private List<CashPaymentOptionInternal> buildCashPaymentOptions(@Nonnull final List<PaymentOptionSubitem> items, @Nonnull final String currency) {
        final List<CashPaymentOptionInternal> cashPaymentOptions = new ArrayList<>();
        for (final PaymentOptionSubitem item : items) {
            cashPaymentOptions.add(
                    new CashPaymentOptionInternal(
                            StringUtils.emptyIfNull(item.getType()),
                            new Money(item.getLowerLimit().longValue(), currency),
                            new Money(item.getUpperLimit().longValue(), currency),
                            item.getBillerId(),
                            item.getUpc(),
                            item.getUrl()));
        }
        return cashPaymentOptions;
    }

    @Nonnull
    private List<WebPaymentOption> buildWebPaymentOptions(@Nonnull final List<PaymentOptionSubitem> items) {
        final List<WebPaymentOption> webPaymentOptions = new ArrayList<>();
        for (final PaymentOptionSubitem item : items) {
            webPaymentOptions.add(buildWebPaymentOption(item));
        }
        return webPaymentOptions;
    }

    /**
     * Label, type and URL go from null to empty strings; the session id is passed on as it is, so
     * it may be null.
     */
    @Nonnull
    private WebPaymentOption buildWebPaymentOption(@Nonnull final PaymentOptionSubitem item) {
        return new WebPaymentOption(
                StringUtils.emptyIfNull(item.getLabel()),
                item.getSessionId(),
                StringUtils.emptyIfNull(item.getType()),
                StringUtils.emptyIfNull(item.getUrl()));
    }

    /**
     * With a null currency, CASH options are skipped, so the cash list this returns is always
     * empty.
     */
    @Nonnull
    public PaymentOptionsInternal createPaymentOptions(@Nonnull final List<PaymentOption> paymentOptions,
            final boolean includeStoredValue) {
        return createPaymentOptionsInCurrency(paymentOptions, includeStoredValue, null);
    }

    @Nonnull
    public PaymentOptionsInternal createPaymentOptionsInCurrency(@Nonnull final List<PaymentOption> paymentOptions,
            final boolean includeStoredValue,
            @Nullable final String currency) {

        // Becomes true if any option supports 3DS and never goes back to false.
        boolean new3ds = false;
        boolean storedValueSupport = false;
        List cards = new ArrayList<>();
        List<WebPaymentOption> webPaymentOptions = new ArrayList<>();
        List<String> networks = new ArrayList<>();
        List<CashPaymentOptionInternal> cashPaymentOptions = new ArrayList<>();

        PaymentOption cardOption = null;
        NewCardPaymentOption newCardOption = null;
        StoredValueInfo storedValueInfo = null;
        SplitPaymentOptions splitPaymentOptions = null;

        GooglePayPaymentOptionInternal googlePayPaymentOptionInternal = null;

        // Every option is checked against every type in separate ifs. Where a type fills a single
        // variable (NEW_CARDS, TOKENIZED_CARDS, SPLIT_PAYMENT, APPLE_PAY, GOOGLE_PAY, stored value
        // info), a later option of that type replaces an earlier one; WEBPAYMENTS and CASH items
        // are appended instead.
        for (final PaymentOption paymentOption : paymentOptions) {
            if (paymentOption.supports3ds()) {
                new3ds = true;
            }
            if (paymentOption.getType().equals("NEW_CARDS")) {
                newCardOption = new NewCardPaymentOption(
                        paymentOption.getCountriesRequiringState(),
                        paymentOption.getRequiredFields(),
                        paymentOption.isAbleToSave());
            }

            // Support is flagged for any SVA option, whether or not includeStoredValue is set.
            if (paymentOption.getType().equals("SVA")) {
                storedValueSupport = true;
            }

            if (paymentOption.getType().equals("TOKENIZED_CARDS")) {
                cardOption = paymentOption;
            }

            if (paymentOption.getType().equals("WEBPAYMENTS")) {
                webPaymentOptions.addAll(buildWebPaymentOptions(paymentOption.getItems()));
            }

            if (paymentOption.getType().equals("SPLIT_PAYMENT")) {
                long minSplitAmount = paymentOption.getMinSplitAmount();
                splitPaymentOptions = new SplitPaymentOptions(minSplitAmount);
            }

            // Balance info needs all three: the caller asked for stored value, the option is SVA
            // and it has pots. Only the primary pot's amount and currency are used.
            if (includeStoredValue && paymentOption.getType().equals("SVA") && paymentOption.getStoredValuePots() != null) {
                Money amount = new Money(paymentOption.getStoredValuePots().primary.amount, paymentOption.getStoredValuePots().primary.currencyCode);
                storedValueInfo = new StoredValueInfo(amount, paymentOption.getStoredValueHealthStatus());

            }
            if (paymentOption.getType().equals("APPLE_PAY")) {
                // The option's networks list replaces the default empty list; it is not merged.
                networks = paymentOption.getNetworks();
            }

            // A GOOGLE_PAY option counts only when gateway and merchant id are present and both
            // networks and methods are non-empty. Otherwise it is ignored, and the value stays
            // null or keeps an earlier match.
            if (paymentOption.getType().equals("GOOGLE_PAY")
                    && paymentOption.getGateway() != null
                    && paymentOption.getGatewayMerchantId() != null
                    && !paymentOption.getNetworks().isEmpty() && !paymentOption.getMethods().isEmpty()) {
                googlePayPaymentOptionInternal = new GooglePayPaymentOptionInternal(paymentOption.getGateway(),
                        paymentOption.getGatewayMerchantId(),
                        paymentOption.getNetworks(),
                        paymentOption.getMethods());
            }

            // Cash options need a currency to price their limits, so with a null currency CASH
            // options are dropped.
            if (currency != null && paymentOption.getType().equals("CASH")) {
                cashPaymentOptions.addAll(buildCashPaymentOptions(paymentOption.getItems(), currency));
            }
        }

        if (cardOption != null) {

            List<String> requiredFields;
            Map<String, List<String>> countriesRequiringState;
            // Required fields and countries requiring state come from the NEW_CARDS option, and
            // without one the saved cards get empty values. Editable fields always come from the
            // TOKENIZED_CARDS option.
            if (newCardOption != null) {
                requiredFields = newCardOption.getRequiredFields();
                countriesRequiringState = newCardOption.getCountriesRequiringState();
            } else {
                requiredFields = Collections.emptyList();
                countriesRequiringState = Collections.emptyMap();
            }

            cards = cardListFactory.createCards(
                    cardOption.getCards(),
                    requiredFields,
                    cardOption.getEditableFields(),
                    countriesRequiringState);
        }

        return new PaymentOptionsInternal(
                new3ds,
                storedValueSupport,
                newCardOption,
                cards,
                webPaymentOptions,
                storedValueInfo,
                splitPaymentOptions,
                networks,
                googlePayPaymentOptionInternal,
                cashPaymentOptions);
    }
}
