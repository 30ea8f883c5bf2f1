/*
 * Turns a cached order, found by the summary's order id, into a finalised order ready for payment,
 * and stores it in the finalised-orders cache. finaliseOrder runs its checks in a fixed order:
 * purchase mode, order present, products selected, login status, account requirement. It then
 * gathers an optional transaction fee, an optional promotion validation, and the payment options
 * for the resulting total. Each failure returns early as a failed JobResult, so nothing is cached
 * unless every step succeeds. The private helpers add up prices, filter payment options, build
 * line items through LineItemListFactory and map promotion codes into the finalised record.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.finalise;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOption;
import com.belsavik.talrovo.sdk.internal.models.purchase.PaymentOptionsInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionCodeInternal;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationCode;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.talrovo.sdk.internal.models.purchase.PromotionValidationResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.talrovo.sdk.jobs.purchase.create.CreatePromotionValidationJob;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetFeeJob;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.LineItem;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.models.ticket.Price;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.state.FinalisedOrdersCache;
import com.belsavik.talrovo.sdk.state.OrdersCache;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FinaliseOrderJob {

    /**
     * All collaborators are injected through the constructor and never reassigned; the two caches
     * are the only shared state, with finalisedOrdersCache both read for earlier journeys and
     * written once per successful finalisation.
     */
    @Nonnull
    private final OrdersCache ordersCache;
    @Nonnull
    private final FinalisedOrdersCache finalisedOrdersCache;
    @Nonnull
    private final GetFeeJob.Factory feeJobFactory;
    @Nonnull
    private final GetPaymentOptionsInternalJob paymentOptionsJob;
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final LineItemListFactory lineItemListFactory;
    @Nonnull
    private final PlatformUUIDGenerator uuidGenerator;
    @Nonnull
    private final PaymentOptionsInternalFactory paymentOptionsInternalFactory;
    @Nonnull
    private final CreatePromotionValidationJob promotionValidationJob;

    public FinaliseOrderJob(
            @Nonnull GetFeeJob.Factory feeJobFactory,
            @Nonnull GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull GetPaymentOptionsInternalJob paymentOptionsJob,
            @Nonnull FinalisedOrdersCache finalisedOrdersCache,
            @Nonnull LineItemListFactory lineItemListFactory,
            @Nonnull OrdersCache ordersCache,
            @Nonnull PurchaseModes purchaseModes,
            @Nonnull PlatformUUIDGenerator uuidGenerator,
            @Nonnull PaymentOptionsInternalFactory paymentOptionsInternalFactory,
            @Nonnull CreatePromotionValidationJob promotionValidationJob) {
        this.feeJobFactory = feeJobFactory;
        this.loginStatusUseCase = loginStatusUseCase;
        this.paymentOptionsJob = paymentOptionsJob;
        this.finalisedOrdersCache = finalisedOrdersCache;
        this.lineItemListFactory = lineItemListFactory;
        this.ordersCache = ordersCache;
        this.purchaseModes = purchaseModes;
        this.uuidGenerator = uuidGenerator;
        this.paymentOptionsInternalFactory = paymentOptionsInternalFactory;
        this.promotionValidationJob = promotionValidationJob;
    }

    /**
     * Delegates straight to finaliseOrder with the same arguments, so both entry points behave the
     * same.
     */
    @Nonnull
    public JobResult<FinalisedOrderInternal> finalise(
            @Nonnull OrderSummary orderSummary,
            @Nonnull Set<String> requiredFeatures) {
        return finaliseOrder(orderSummary, requiredFeatures);
    }

    @Nonnull
    public JobResult<FinalisedOrderInternal> finaliseOrder(
            @Nonnull OrderSummary orderSummary,
            @Nonnull Set<String> requiredFeatures) {

        // Finalising is allowed when either SDK mode or external MPG mode is on; with neither, no
        // cache lookup or network call happens.
        if (!purchaseModes.hasSdkMode() && !purchaseModes.hasExternalMpg()) {
            return errorResult(PurchaseError.CODE_FINALISE_ORDER_NOT_AVAILABLE);
        }
        Order order = ordersCache.getOrder(orderSummary.getOrderId());
        if (order == null) {
            return errorResult(PurchaseError.CODE_NO_ORDER_FOUND_WITH_GIVEN_ID);
        }
        // Checked before the login status so that an empty selection fails without an account
        // lookup.
        if (order.getSelectedProducts().isEmpty()) {
            return errorResult(PurchaseError.CODE_NO_PRODUCTS_SELECTED);
        }
        JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return PurchaseError.errorAsFailureResult(loginStatusResult.getError());
        }
        LoginStatus loginStatus = loginStatusResult.getValue();
        boolean isLoggedIn = loginStatus.isLoggedIn();
        // An account is demanded only when some selected product, looked up by index among the
        // available products, is flagged account-required.
        if (hasAccountRequiredProduct(order) && !isLoggedIn) {
            return errorResult(PurchaseError.CODE_PRODUCTS_REQUIRE_USER_ACCOUNT);
        }

        // fee stays null when no selected product carries a transaction fee, and addPrices then
        // leaves the total unchanged.
        Price fee = null;
        if (hasTransactionFee(order)) {
            GetFeeJob feeJob = feeJobFactory.createJob(order);
            JobResult<Price> feeResult = feeJob.calculateFee();
            if (feeResult.hasError()) {
                // Fee failures go through the broker HTTP error mapper, while the other failures
                // here are wrapped by PurchaseError.errorAsFailureResult.
                return toFailureResult(feeResult.getError());
            }
            fee = feeResult.getValue();
            if (fee == null) {
                // A successful fee calculation that yields no value is still treated as a failure,
                // reported with error code 200.
                return errorResult(200);
            }
        }

        PromotionValidationResponse promotionValidationResponse = null;

        // Promotion validation runs only when the caller passed required features and the user is
        // logged in, since the account id comes from loginStatus.getUserAccount(). Otherwise
        // promotionValidationResponse stays null and every later step falls back to the order's
        // own prices.
        if (!requiredFeatures.isEmpty() && isLoggedIn) {
            // Collects the non-null multi-leg journey ids of every order finalised earlier and
            // passes them along with the validation request.
            List multiLegJourneyIds = finalisedOrdersCache.getAllFinalisedOrders()
                    .stream().map(FinalisedOrderInternal::getMultiLegJourneyId).filter(Objects::nonNull)
                    .collect(Collectors.toList());
            String accountContextId = loginStatus.getUserAccount().getAccountId();
            // Each validation call gets a fresh UUID as its request reference.
            String requestReference = uuidGenerator.generateUuid();
            JobResult<PromotionValidationResponse> promotionValidationJobResponse =
                    promotionValidationJob.createPromotionValidation(
                            requiredFeatures, order, requestReference, multiLegJourneyIds, accountContextId);
            if (promotionValidationJobResponse.hasError()) {
                return PurchaseError.errorAsFailureResult(promotionValidationJobResponse.getError());
            }
            promotionValidationResponse = promotionValidationJobResponse.getValue();
        }

        Price initialPrice = order.getTotalPrice();
        // The base is the promotion's after-promotion amount in the order's currency when a
        // validation ran, otherwise the order total; the fee is then added. Example:
        // after-promotion 800 plus fee 50 gives 850.
        Price totalPriceIncludingTransactionFee = addPrices(
                promotionValidationResponse != null
                        ? new Price(order.getTotalPrice().getCurrencyCode(),
                        promotionValidationResponse.getOrderPrice().getAfterPromotion().getAmount())
                        : initialPrice,
                fee);

        // Payment options are requested for the sub-brand of whichever product the
        // available-products map yields first.
        String subBrandId = getFirstSubBrandId(order);

        JobResult<List<PaymentOption>> paymentOptionsResult =
                paymentOptionsJob.getPaymentOptions(
                        loginStatus,
                        subBrandId,
                        totalPriceIncludingTransactionFee.getAmount()
                );

        if (paymentOptionsResult.hasError()) {
            return PurchaseError.errorAsFailureResult(paymentOptionsResult.getError());
        }

        List<PaymentOption> paymentOptions = paymentOptionsResult.getValue();
        // Only an empty list from the lookup fails here; the filtering below may still leave the
        // finalised order with no options, for instance when the total is zero.
        if (paymentOptions.isEmpty()) {
            return errorResult(PurchaseError.CODE_NO_PAYMENT_OPTIONS_AVAILABLE);
        }
        // Options are filtered against the fee-inclusive total and the requested features before
        // they are packaged into the finalised order.
        FinalisedOrderInternal finalisedOrder = createFinalisedOrder(
                order,
                filterPaymentOptions(
                        paymentOptions,
                        totalPriceIncludingTransactionFee,
                        requiredFeatures),
                loginStatus, totalPriceIncludingTransactionFee, fee, requiredFeatures,
                promotionValidationResponse
        );
        // Checked after the order is built because it compares against the line items
        // LineItemListFactory produced; for example, a zero-quantity promotion item that found no
        // matching available product leaves one line item short.
        if (!hasMatchingItemCounts(promotionValidationResponse, finalisedOrder.getLineItems())) {
            return errorResult(PurchaseError.CODE_PROMOTION_ADDED_PRODUCTS_NOT_IN_AVAILABLE_PRODUCTS);
        }

        // Caching happens only on success, so later multi-leg id lookups see only completed
        // finalisations.
        finalisedOrdersCache.addFinalisedOrder(finalisedOrder);
        return JobResult.fromValue(finalisedOrder);
    }

    // Promotion items with no initial quantity must each have a matching line item.
    private boolean hasMatchingItemCounts(@Nullable PromotionValidationResponse promotionValidationResponse, @Nonnull List<LineItem> lineItems) {
        // With no promotion validation there are no promotion items to count, so the check passes.
        if (promotionValidationResponse == null) {
            return true;
        }
        long promotionCount = promotionValidationResponse.getItems().stream()
                .filter(FinaliseOrderJob::isPromotionItemUnpurchased)
                .count();

        long lineItemCount = lineItems.stream()
                .filter(FinaliseOrderJob::isLineItemUnpurchased)
                .count();

        // Only the counts are compared: 2 zero-quantity promotion items against 2 zero-quantity
        // line items passes without pairing them one to one.
        return (promotionCount == lineItemCount);
    }

    private static boolean isLineItemUnpurchased(LineItem lineItem) {
        return hasZeroLineItemQuantity(lineItem);
    }

    private static boolean isPromotionItemUnpurchased(PromotionValidationItem promotionValidationItem) {
        return hasZeroPromotionQuantity(promotionValidationItem);
    }

    /**
     * Selected indexes missing from the available-products map are skipped instead of causing a
     * failure.
     */
    private boolean hasAccountRequiredProduct(@Nonnull Order order) {
        for (Integer productIndex : order.getSelectedProducts().keySet()) {
            Product product = order.getAvailableProducts().get(productIndex);
            if (product == null) {
                continue;
            }
            if (product.isAccountRequired()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same walk as hasAccountRequiredProduct; a single selected product with a non-null
     * transaction fee is enough to trigger fee calculation.
     */
    private boolean hasTransactionFee(@Nonnull Order order) {
        for (Integer productIndex : order.getSelectedProducts().keySet()) {
            Product product = order.getAvailableProducts().get(productIndex);
            if (product == null) {
                continue;
            }
            if (product.getTransactionFee() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every failure detected locally carries the same message text and differs only in its code.
     */
    @Nonnull
    private JobResult<FinalisedOrderInternal> errorResult(int errorCode) {
        return PurchaseError.errorAsFailureResult(new PurchaseError(
                errorCode,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw) for information about this error."
        ));
    }

    @Nonnull
    private JobResult<FinalisedOrderInternal> toFailureResult(@Nonnull Error error) {
        // A new mapper for the purchase error domain is built on each call.
        Error mappedError = new BrokerHttpErrorMapper.Builder("purchase")
                .build()
                .mapError(error);
        return JobResult.fromError(mappedError);
    }

    @Nonnull
    private List<PaymentOption> filterPaymentOptions(
            @Nonnull List<PaymentOption> paymentOptions,
            @Nonnull Price paymentOptionTotalPrice,
            @Nonnull Set<String> unknownFeatures
    ) {
        // A zero total yields no payment options at all, even though the option lookup itself
        // succeeded.
        int totalPrice = paymentOptionTotalPrice.getAmount();
        if (totalPrice == 0) {
            return Collections.emptyList();
        }

        // Any non-empty feature set removes options whose type is WEBPAYMENTS or SVA; every other
        // type passes through, and with no features the list is returned as it came.
        if (!unknownFeatures.isEmpty()) {
            return paymentOptions.stream()
                    .filter(this::isNotWebPayments)
                    .filter(this::isNotSva)
                    .collect(Collectors.toList());
        }
        return paymentOptions;
    }

    private boolean isWebPayments(@Nonnull PaymentOption paymentOption) {
        return "WEBPAYMENTS".equals(paymentOption.getType());
    }

    private boolean isNotWebPayments(PaymentOption paymentOption) {
        return !isWebPayments(paymentOption);
    }

    private boolean isSva(@Nonnull PaymentOption paymentOption) {
        return "SVA".equals(paymentOption.getType());
    }

    private boolean isNotSva(PaymentOption paymentOption) {
        return !isSva(paymentOption);
    }

    /**
     * Amounts are added as ints and the result takes price1's currency code. Example: 850 and 50
     * give 900 in price1's currency.
     */
    @Nonnull
    private Price addPrices(@Nonnull Price price1, @Nullable Price price2) {
        if (price2 == null) {
            return price1;
        }

        int price1Value = price1.getAmount();
        int price2Value = price2.getAmount();
        int totalPrice = price1Value + price2Value;

        return new Price(price1.getCurrencyCode(), totalPrice);
    }

    /**
     * Returns the ledger position of the first SVA option in the list given, only for logged-in
     * users. Since createFinalisedOrder passes the filtered list, a non-empty feature set or a
     * zero total leaves no SVA option, and the result is null.
     */
    @Nullable
    private String getLedgerPosition(
            @Nonnull List<PaymentOption> paymentOptions,
            boolean isLoggedIn) {
        if (!isLoggedIn) {
            return null;
        }
        for (PaymentOption paymentOption : paymentOptions) {
            if ("SVA".equals(paymentOption.getType())) {
                return paymentOption.getLedgerPosition();
            }
        }
        return null;
    }

    /**
     * Takes the first value in the map's iteration order; iterator().next() throws
     * NoSuchElementException if the map is empty, so at least one available product is needed.
     */
    @Nonnull
    private String getFirstSubBrandId(@Nonnull Order order) {
        Map<Integer, Product> products = order.getAvailableProducts();
        Product firstProduct = products.values().iterator().next();
        return firstProduct.getSubBrandId();
    }

    @Nonnull
    private FinalisedOrderInternal createFinalisedOrder(
            @Nonnull Order order,
            @Nonnull List<PaymentOption> supportedPaymentOptions,
            @Nonnull LoginStatus loginStatus,
            @Nonnull Price totalPrice,
            @Nullable Price transactionFee,
            @Nonnull Set<String> unknownFeatures,
            @Nullable PromotionValidationResponse promotionValidationResponse
    ) {
        // The finalised order gets its own UUID, separate from the source order's id.
        String finalisedOrderId = uuidGenerator.generateUuid();
        boolean isLoggedIn = loginStatus.isLoggedIn();
        String currencyCode = order.getTotalPrice().getCurrencyCode();
        List<LineItem> lineItems = lineItemListFactory.createLineItems(order, promotionValidationResponse);
        PaymentOptionsInternal paymentOptions = paymentOptionsInternalFactory.createPaymentOptions(
                supportedPaymentOptions,
                isLoggedIn
        );
        // Orders carrying an ABT travel token have 3DS support switched off on the packaged
        // options.
        if (order.getAbtTravelTokenId() != null) {
            paymentOptions.setSupports3ds(false);
        }
        Price priceAfterPromotion = getPriceAfterPromotion(currencyCode, order, promotionValidationResponse);
        Price initialPrice = getInitialPrice(currencyCode, order, promotionValidationResponse);
        // The discount is the initial price minus the after-promotion price; without a promotion
        // both are the order total, so the discount is zero. Example: initial 1000 and
        // after-promotion 800 give 200.
        Price discountAmount = new Price(currencyCode, initialPrice.getAmount() - priceAfterPromotion.getAmount());
        Set<PromotionCodeInternal> promotionCodeInternals = getPromotionCodes(promotionValidationResponse);
        // totalPrice includes the transaction fee, while priceAfterPromotion and initialPrice do
        // not.
        return new FinalisedOrderInternal(
                finalisedOrderId,
                lineItems,
                totalPrice,
                paymentOptions,
                priceAfterPromotion,
                transactionFee,
                initialPrice,
                discountAmount,
                order.getOriginStation(),
                order.getDestinationStation(),
                getLedgerPosition(supportedPaymentOptions, isLoggedIn),
                order.getMultiLegJourneyId(),
                order.getPreviousTransferAgencyId(),
                order.getNextTransferAgencyId(),
                order.getAbtTravelTokenId(),
                promotionCodeInternals,
                promotionValidationResponse != null ?
                        promotionValidationResponse.getKey() : null
        );
    }

    /**
     * Returns an empty set rather than null when no promotion validation ran.
     */
    @Nonnull
    private Set<PromotionCodeInternal> getPromotionCodes(@Nullable PromotionValidationResponse promotionValidationResponse) {
        if (promotionValidationResponse != null) {
            return toPromotionCodeSet(promotionValidationResponse);
        }

        return Collections.emptySet();
    }

    @Nonnull
    private Price getInitialPrice(@Nonnull String currencyCode, @Nonnull Order order, @Nullable PromotionValidationResponse promotionValidationResponse) {
        if (promotionValidationResponse != null) {
            return new Price(currencyCode, promotionValidationResponse.getOrderPrice().getInitial().getAmount());
        } else {
            return order.getTotalPrice();
        }
    }

    @Nonnull
    private Price getPriceAfterPromotion(@Nonnull String currencyCode, @Nonnull Order order, @Nullable PromotionValidationResponse promotionValidationResponse) {
        if (promotionValidationResponse != null) {
            return new Price(currencyCode, promotionValidationResponse.getOrderPrice().getAfterPromotion().getAmount());
        } else {
            return order.getTotalPrice();
        }
    }

    /**
     * Collected with Collectors.toSet, so the order of the response's codes is not kept.
     */
    @Nonnull
    private Set<PromotionCodeInternal> toPromotionCodeSet(@Nonnull PromotionValidationResponse promotionValidationResponse) {
        return promotionValidationResponse.getCodes().stream()
                .map(this::toPromotionCodeInternal)
                .collect(Collectors.toSet());
    }

    /**
     * A zero initial quantity is the test hasMatchingItemCounts applies to promotion items; the
     * line-item test below mirrors it.
     */
    private static boolean hasZeroPromotionQuantity(PromotionValidationItem item) {
        return item.getInitialQuantity() == 0;
    }

    private static boolean hasZeroLineItemQuantity(LineItem lineItem) {
        return lineItem.getInitialQuantity() == 0;
    }

    private PromotionCodeInternal toPromotionCodeInternal(PromotionValidationCode code) {
        return new PromotionCodeInternal(
                code.getCode(),
                getStatusName(code),
                code.getMessage(),
                code.getCampaignId(),
                code.getCampaignName()
        );
    }

    /**
     * Any status other than APPLIED, null included, maps to NOT_APPLIED.
     */
    @Nonnull
    private String getStatusName(@Nonnull PromotionValidationCode code) {
        if (code.getStatus() == PromotionValidationCode.PromotionCodeStatus.APPLIED) {
            return "APPLIED";
        } else {
            return "NOT_APPLIED";
        }
    }
}
