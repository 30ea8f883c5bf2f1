/*
 * Builds the line items for an order, optionally priced from a promotion validation response.
 * Selected products come first, one line item each, priced from their matching promotion item when
 * there is one and otherwise at unit price times quantity. Promotion items with zero initial
 * quantity are then appended when a matching available product is found. Products and promotion
 * items are matched on external product reference plus journey id.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise;

import com.belsavik.talrovo.sdk.internal.models.purchase.AppliedPromotionCodeInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationResponse;
import com.belsavik.talrovo.sdk.models.purchase.AppliedPromotionCode;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.ProductSummary;
import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LineItemListFactory {

    @Nonnull
    private final ProductSummary.Factory productSummaryFactory;

    public LineItemListFactory(@Nonnull ProductSummary.Factory productSummaryFactory) {
        this.productSummaryFactory = productSummaryFactory;
    }

    /**
     * Without a promotion response every line item is priced from the product's own unit price.
     */
    @Nonnull
    public List<LineItem> createLineItems(@Nonnull Order order) {
        return createLineItems(order, null);
    }

    @Nonnull
    public List<LineItem> createLineItems(
            @Nonnull Order order,
            @Nullable PromotionValidationResponse promotionValidationResponse) {
        Map<Integer, Product> products = order.getAvailableProducts();
        Map<Integer, Integer> selectedProducts = order.getSelectedProducts();
        // Only a capacity hint; the final list can end up longer or shorter than this.
        int size = promotionValidationResponse != null
                ? promotionValidationResponse.getItems().size()
                : selectedProducts.size();
        List<LineItem> items = new ArrayList<>(size);

        // Order matters: selected items come first and promotion-added items after them.
        items.addAll(createSelectedLineItems(order, promotionValidationResponse));
        items.addAll(createPromotionLineItems(products, promotionValidationResponse));

        return items;
    }

    // Line items for promotion items with no initial quantity, matched to available products
    // by product reference and journey.
    @Nonnull
    private List<LineItem> createPromotionLineItems(
            @Nonnull Map<Integer, Product> products,
            @Nullable PromotionValidationResponse promotionValidationResponse) {
        List<LineItem> items = new ArrayList<>();
        if (promotionValidationResponse == null) {
            return items;
        }
        for (PromotionValidationItem item : promotionValidationResponse.getItems()) {
            // Items with a non-zero initial quantity are handled by createSelectedLineItems, which
            // prices them through findPromotionItem.
            if (item.getInitialQuantity() != 0) {
                continue;
            }
            Product product = null;
            for (Product productInList : products.values()) {
                // The first product matching both reference and journey wins; equals is called on
                // the product's values, so those must be non-null.
                if (productInList.getExternalProductReference().equals(item.getProductRef())
                        && productInList.getJourneyId().equals(item.getJourneyRef())) {
                    product = productInList;
                    break;
                }
            }
            // A promotion item with no matching product is dropped, and FinaliseOrderJob's
            // hasMatchingItemCounts then sees the count mismatch.
            if (product != null) {
                // Because the item is non-null, createLineItem takes quantities and prices from
                // the item, so the quantity argument has no effect.
                items.add(createLineItem(product, item.getQuantityAfterPromotion(), item));
            }
        }
        return items;
    }

    @Nonnull
    private List<LineItem> createSelectedLineItems(
            @Nonnull Order order,
            @Nullable PromotionValidationResponse promotionValidationResponse) {

        Map<Integer, Product> products = order.getAvailableProducts();
        Map<Integer, Integer> selectedProducts = order.getSelectedProducts();
        List<LineItem> items = new ArrayList<>(selectedProducts.size());

        for (Map.Entry<Integer, Integer> selectedProduct : selectedProducts.entrySet()) {
            Integer productIndex = selectedProduct.getKey();
            Integer quantity = selectedProduct.getValue();
            // Each selected index is looked up among the available products, and the selection
            // map's iteration order sets the order of the line items.
            Product product = products.get(productIndex);
            // Only the first promotion item matching the product is used; with no match the result
            // is null and the line item falls back to unit pricing.
            PromotionValidationItem promotionValidationItem = findPromotionItem(promotionValidationResponse, product);
            LineItem lineItem = createLineItem(product, quantity, promotionValidationItem);
            items.add(lineItem);
        }
        return items;
    }

    @Nullable
    private PromotionValidationItem findPromotionItem(PromotionValidationResponse promotionValidationResponse, Product product) {
        if (promotionValidationResponse != null) {
            return promotionValidationResponse.getItems().stream()
                    .filter(item -> productMatchesItem(product, item))
                    .findFirst()
                    .orElse(null);
        } else {
            return null;
        }
    }

    /**
     * Equality is checked from the item's side, so the item's product and journey references must
     * be non-null.
     */
    private static boolean productMatchesItem(Product product, PromotionValidationItem item) {
        return item.getProductRef().equals(product.getExternalProductReference())
                && item.getJourneyRef().equals(product.getJourneyId());
    }

    @Nonnull
    private LineItem createLineItem(
            @Nonnull Product product,
            @Nonnull Integer quantity,
            @Nullable PromotionValidationItem promotionValidationPriceResponse) {
        ProductSummary productSummary = productSummaryFactory.create(product);
        // With a promotion item, the quantities and both prices come from the item, each price
        // keeping its own subtotal's currency, and the quantity argument is ignored.
        if (promotionValidationPriceResponse != null) {
            Price applicablePrice = new Price(
                    promotionValidationPriceResponse.getSubtotalPriceAfterPromotion().getCurrencyCode(),
                    promotionValidationPriceResponse.getSubtotalPriceAfterPromotion().getAmount());
            Price initialPrice = new Price(
                    promotionValidationPriceResponse.getInitialSubtotalPrice().getCurrencyCode(),
                    promotionValidationPriceResponse.getInitialSubtotalPrice().getAmount());
            return new LineItem(productSummary,
                                promotionValidationPriceResponse.getQuantityAfterPromotion(),
                                applicablePrice,
                                initialPrice,
                                promotionValidationPriceResponse.getInitialQuantity(),
                                createAppliedPromotionCodes(promotionValidationPriceResponse.getAppliedCodes()));
        } else {
            // Example: unit price 250 with quantity 3 gives 750 in the product's currency.
            int price = product.getPrice().getAmount();
            int newPrice = quantity * price;
            Price correctPrice = new Price(product.getPrice().getCurrencyCode(), newPrice);
            return new LineItem(productSummary, quantity, correctPrice);
        }
    }

    @Nonnull
    private List<AppliedPromotionCode> createAppliedPromotionCodes(
            @Nonnull List<AppliedPromotionCodeInternal> appliedCodes) {
        // Each applied code is copied with its code, discount amount and campaign id, keeping the
        // input order.
        List<AppliedPromotionCode> promotionCodes = new ArrayList<>(appliedCodes.size());
        for (AppliedPromotionCodeInternal appliedCode : appliedCodes) {
            promotionCodes.add(new AppliedPromotionCode(appliedCode.getCode(),
                                                        appliedCode.getDiscountAmount(),
                                                        appliedCode.getCampaignId())
            );
        }
        return promotionCodes;
    }
}
