/*
 * Expands line items into payment passes, one pass per unit of quantity, each carrying the
 * product's external reference and journey id.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.PaymentPass;
import com.belsavik.talrovo.sdk.models.purchase.ProductSummary;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PassListFactory {

    @Nonnull
    private PaymentPass createPaymentPass(@Nonnull ProductSummary productSummary) {
        return new PaymentPass(
                productSummary.getExternalProductReference(),
                productSummary.getJourneyId());
    }

    @Nonnull
    public List<PaymentPass> createPaymentPasses(@Nonnull List<LineItem> lineItems) {
        final List<PaymentPass> paymentPasses = new ArrayList<>();
        for (LineItem lineItem : lineItems) {
            final int quantity = lineItem.getQuantity();
            // A line item with quantity 3 yields three identical passes, while a quantity of zero
            // or less yields none because the loop body never runs.
            for (int paymentPassIndex = 0; paymentPassIndex < quantity; paymentPassIndex++) {
                final PaymentPass paymentPass = createPaymentPass(lineItem.getProduct());
                paymentPasses.add(paymentPass);
            }
        }
        return paymentPasses;
    }
}
