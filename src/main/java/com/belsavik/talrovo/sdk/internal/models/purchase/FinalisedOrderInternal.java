/*
 * Holds seventeen values of an order after it is finalised: identifiers, the line items, five
 * prices, the payment options, the two stations, journey and transfer ids, and the promotion codes
 * with their validation key. The constructor stores each argument as given, with no null checks
 * and no copies, and each getter returns that same reference, so callers read the very list and
 * set that were passed in. PaymentVariables carries an instance of this class into a payment.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;
import java.util.Set;

/** A finalised order as the SDK keeps it: the priced line items, the payment options and what is due. */
public class FinalisedOrderInternal {
    /**
     * The journey id, transfer agency ids, stations and abtTravelTokenId share names with fields
     * of Order, but this class neither reads Order nor links to it.
     */
    private final String finalisedOrderId;
    private final List<LineItem> lineItems;
    /**
     * The five Price fields are stored separately; nothing here derives one from another or checks
     * that they share a currency.
     */
    private final Price paymentDue;
    /**
     * Refers to the PaymentOptionsInternal instance as given; it may be null, since nothing checks
     * it.
     */
    private final PaymentOptionsInternal paymentOptions;
    private final Price totalPrice;
    private final Price transactionFee;
    private final Price initialTotalPrice;
    private final Price totalDiscount;
    private final Station originStation;
    private final Station destinationStation;
    private final String ledgerPosition;
    private final String multiLegJourneyId;
    private final String previousTransferAgencyId;
    private final String nextTransferAgencyId;
    private final String abtTravelTokenId;
    /**
     * A Set, so codes that PromotionCodeInternal's equals treats as equal appear only once; the
     * iteration order depends on the set passed in.
     */
    private final Set<PromotionCodeInternal> promotionCodes;
    /**
     * Same name as the key Auth3DSRequest carries; nothing here checks that it is present.
     */
    private final String promotionValidationKey;

    /**
     * Many parameters share a type (five Price, seven String), so a swapped argument compiles
     * silently; keep the declared order.
     */
    public FinalisedOrderInternal(
            final String finalisedOrderId,
            final List<LineItem> lineItems,
            final Price paymentDue,
            final PaymentOptionsInternal paymentOptions,
            final Price totalPrice,
            final Price transactionFee,
            final Price initialTotalPrice,
            final Price totalDiscount,
            final Station originStation,
            final Station destinationStation,
            final String ledgerPosition,
            final String multiLegJourneyId,
            final String previousTransferAgencyId,
            final String nextTransferAgencyId,
            final String abtTravelTokenId,
            final Set<PromotionCodeInternal> promotionCodes,
            final String promotionValidationKey) {
        this.finalisedOrderId = finalisedOrderId;
        this.lineItems = lineItems;
        this.paymentDue = paymentDue;
        this.paymentOptions = paymentOptions;
        this.totalPrice = totalPrice;
        this.transactionFee = transactionFee;
        this.initialTotalPrice = initialTotalPrice;
        this.totalDiscount = totalDiscount;
        this.originStation = originStation;
        this.destinationStation = destinationStation;
        this.ledgerPosition = ledgerPosition;
        this.multiLegJourneyId = multiLegJourneyId;
        this.previousTransferAgencyId = previousTransferAgencyId;
        this.nextTransferAgencyId = nextTransferAgencyId;
        this.abtTravelTokenId = abtTravelTokenId;
        this.promotionCodes = promotionCodes;
        this.promotionValidationKey = promotionValidationKey;
    }

    public String getFinalisedOrderId() {
        return finalisedOrderId;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public Price getPaymentDue() {
        return paymentDue;
    }

    public PaymentOptionsInternal getPaymentOptions() {
        return paymentOptions;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public Price getTransactionFee() {
        return transactionFee;
    }

    public Price getInitialTotalPrice() {
        return initialTotalPrice;
    }

    public Price getTotalDiscount() {
        return totalDiscount;
    }

    public Station getOriginStation() {
        return originStation;
    }

    public Station getDestinationStation() {
        return destinationStation;
    }

    public String getLedgerPosition() {
        return ledgerPosition;
    }

    public String getMultiLegJourneyId() {
        return multiLegJourneyId;
    }

    public String getPreviousTransferAgencyId() {
        return previousTransferAgencyId;
    }

    public String getNextTransferAgencyId() {
        return nextTransferAgencyId;
    }

    public String getAbtTravelTokenId() {
        return abtTravelTokenId;
    }

    public Set<PromotionCodeInternal> getPromotionCodes() {
        return promotionCodes;
    }

    public String getPromotionValidationKey() {
        return promotionValidationKey;
    }
}
