package com.belsavik.talrovo.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.internal.models.purchase.ExternalOrderRequest;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.loyalty.GetLoyaltyCountersUseCase;
import com.belsavik.talrovo.sdk.jobs.loyalty.GetRedeemLoyaltyTicketInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.loyalty.RedeemLoyaltyTicketUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.GetSaveCardInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.create.CreateOrderJob;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.FinaliseOrderUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.finalise.GetFinalisedOrderByIdUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GeneratePayzonePayloadUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetExternalOrderRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetExternalPaymentRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetOrderSummaryByIdUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.get.GetSavedCardsUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.Complete3DSPurchaseUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.CompleteExternalOrderRequestUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.CompletePaymentWithStoredValueUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.CompletePurchaseUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.payment.MarkPurchaseAsSuccessfulUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.update.AddProductToOrderUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.update.RemoveProductFromOrderUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.update.RemoveSavedCardUseCase;
import com.belsavik.talrovo.sdk.jobs.purchase.update.UpdateSavedCardUseCase;
import com.belsavik.talrovo.sdk.jobs.storedvalue.ZeroValueTransactionsUseCase;
import com.belsavik.talrovo.sdk.models.brand_data.Station;
import com.belsavik.talrovo.sdk.models.loyalty.LoyaltyCounters;
import com.belsavik.talrovo.sdk.models.loyalty.RedeemLoyaltyTicketInfo;
import com.belsavik.talrovo.sdk.models.purchase.Card;
import com.belsavik.talrovo.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.talrovo.sdk.models.purchase.FinalisedOrder;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.models.purchase.PaymentData;
import com.belsavik.talrovo.sdk.models.purchase.PaymentResponse;
import com.belsavik.talrovo.sdk.models.purchase.ProductSummary;
import com.belsavik.talrovo.sdk.models.purchase.PurchaseOptions;
import com.belsavik.talrovo.sdk.models.purchase.SaveCardInfo;
import com.belsavik.talrovo.sdk.models.purchase.StoredValuePaymentResponse;
import com.belsavik.talrovo.sdk.models.purchase.UpdateCardData;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stateless facade over the purchase, payment, saved-card and loyalty jobs. The only field is the
 * locator, and every method resolves its job on each call and wraps the job's result in a
 * UseCaseResult.
 */
@SuppressWarnings("unused")
public class PurchaseUseCases {

    // ---------------------------------------------------------------------------------------------
    // Private members

    @NonNull
    private final ServiceLocator serviceLocator;

    // ---------------------------------------------------------------------------------------------
    // Constructor

    public PurchaseUseCases(@NonNull final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    // ---------------------------------------------------------------------------------------------
    // Public methods

    /**
     * Create a mobile order.
     *
     * @return UpdateOrder information about the order, including an orderId that you should keep, which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createOrder(@NonNull final List<String> destinationIdsList) {
        // Mobile orders share createOrderInternal with ABT orders. The "MOBILE" action is what
        // tells them apart, and no analytics tag is sent. The destination list is forwarded as
        // given, and an empty list is not rejected here.
        return createOrderInternal(destinationIdsList, Collections.singletonList("MOBILE"), null);
    }

    /**
     * Create an order from stations.
     *
     * @return UpdateOrder information about the order, including an orderId that you should keep, which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createOrder(@NonNull final Station origin, @NonNull final Station destination) {
        // Defaults flattenOrder to false, so this overload behaves like the three-argument form
        // called with false.
        return createOrder(origin, destination, false);
    }

    /**
     * Create an order from stations.
     *
     * @return UpdateOrder information about the order, including an orderId that you should keep, which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createOrder(
            @NonNull final Station origin,
            @NonNull final Station destination,
            final boolean flattenOrder) {
        final JobResult orderResult = serviceLocator.getDependency(CreateOrderJob.class).createOrderFromStations(origin, destination, flattenOrder);
        return new UseCaseResult<>(orderResult);
    }

    /**
     * Create an order from stations with the given tags.
     *
     * @return UpdateOrder information about the order, including an orderId that you should keep, which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createOrder(
            @NonNull final Station origin,
            @NonNull final Station destination,
            @NonNull final String fromStationTag,
            @Nullable final String toStationTag,
            @Nullable final String directionInboundTag
    ) {
        // Only fromStationTag is required. The other two tags may be null and are passed to the
        // job unchanged.
        final JobResult orderResult = serviceLocator.getDependency(CreateOrderJob.class)
                .createOrderWithTags(origin, destination, fromStationTag, toStationTag, directionInboundTag);
        return new UseCaseResult<>(orderResult);
    }

    /**
     * Create a flat fare order.
     *
     * @return UpdateOrder information about the order, including an orderId that you should keep, which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createFlatFareOrder() {
        final JobResult orderResult = serviceLocator.getDependency(CreateOrderJob.class).createFlatFareOrder();
        return new UseCaseResult<>(orderResult);
    }

    /**
     * Completes the purchase of a finalised order.
     *
     * @param finalisedOrderId the finalised order that represents the order to purchase.
     * @param paymentData      a payment card, or a vault token.
     * @return A UseCaseResult containing a `Void` object, or an error.
     */
    @NonNull
    public UseCaseResult<Void> completePurchase(
            @NonNull final FinalisedOrder finalisedOrderId,
            @NonNull final PaymentData paymentData,
            @Nullable final PurchaseOptions options
    ) {
        final CompletePurchaseUseCase job = serviceLocator.getDependency(CompletePurchaseUseCase.class);
        // Only the order id is taken from the FinalisedOrder. A null options value is forwarded as
        // null.
        return new UseCaseResult<>(job.purchase(finalisedOrderId.getFinalisedOrderId(), paymentData, options));
    }

    /**
     * Completes the purchase of a finalised order, split between two payment cards.
     *
     * @param finalisedOrderId the finalised order that represents the order to purchase.
     * @param creditCardData1   the first payment card.
     * @param creditCardAmount1 the first payment card's purchase amount.
     * @param creditCardData2   the second payment card.
     * @param creditCardAmount2 the second payment card's purchase amount.
     * @param options   options for the purchase.
     * @return A UseCaseResult containing a `Void` object, or an error.
     */
    @NonNull
    public UseCaseResult<Void> completePurchase(
            @NonNull final FinalisedOrder finalisedOrderId,
            @NonNull final PaymentData creditCardData1,
            final long creditCardAmount1,
            @NonNull final PaymentData creditCardData2,
            final long creditCardAmount2,
            @Nullable final PurchaseOptions options
    ) {
        final CompletePurchaseUseCase job = serviceLocator.getDependency(CompletePurchaseUseCase.class);
        // Both amounts are forwarded as given. They are not checked for sign or summed against the
        // order total in this method.
        return new UseCaseResult<>(
                job.purchaseSplit(
                        finalisedOrderId.getFinalisedOrderId(),
                        creditCardData1,
                        creditCardAmount1,
                        creditCardData2,
                        creditCardAmount2,
                        options
                )
        );
    }

    /**
     * Get the external payment request.
     *
     * @param finalisedOrder The finalised order that represents the order to purchase.
     * @return An external payment request.
     */
    @NonNull
    public UseCaseResult<ExternalPaymentRequest> getExternalPaymentRequest(
            @NonNull final FinalisedOrder finalisedOrder
    ) {
        // Same as calling the two-argument overload with a null PayZone id.
        final GetExternalPaymentRequestUseCase job = serviceLocator.getDependency(GetExternalPaymentRequestUseCase.Factory.class)
                .create(finalisedOrder.getFinalisedOrderId(), null);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Get the external payment request.
     *
     * @param finalisedOrder The finalised order that represents the order to purchase.
     * @param payZoneId optional PayZone ID.
     * @return An external payment request.
     */
    @NonNull
    public UseCaseResult<ExternalPaymentRequest> getExternalPaymentRequest(
            @NonNull final FinalisedOrder finalisedOrder,
            @Nullable final String payZoneId
    ) {
        final GetExternalPaymentRequestUseCase job = serviceLocator.getDependency(GetExternalPaymentRequestUseCase.Factory.class)
                .create(finalisedOrder.getFinalisedOrderId(), payZoneId);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Complete payment with stored value.
     *
     * @param finalisedOrder the order to pay for.
     * @param options         options for the payment.
     * @return StoredValuePaymentResponse information about the payment response.
     */
    @NonNull
    public UseCaseResult<StoredValuePaymentResponse> completePaymentWithStoredValue(
            @NonNull final FinalisedOrder finalisedOrder,
            @NonNull final PurchaseOptions options
    ) {
        // Unlike completePurchase, options is required here and is forwarded with the order id.
        final CompletePaymentWithStoredValueUseCase job = serviceLocator.getDependency(CompletePaymentWithStoredValueUseCase.class);
        return new UseCaseResult<>(job.execute(finalisedOrder.getFinalisedOrderId(), options));
    }

    /**
     * Finalise an order.
     *
     * <p> Once finalised, the purchase can be completed.
     *
     * @param updatedOrder the order to finalise.
     * @return FinalisedOrder information about the purchase, including the cost.
     */
    @NonNull
    public UseCaseResult<FinalisedOrder> finaliseOrder(@NonNull final OrderSummary updatedOrder) {
        // Uses an empty tag set, so both finaliseOrder overloads reach the job by the same path.
        return finaliseOrder(updatedOrder, Collections.emptySet());
    }

    /**
     * Finalise an order.
     *
     * <p> Once finalised, the purchase can be completed.
     *
     * @param updatedOrder the order to finalise.
     * @param analyticsTags          Set of string analyticsTags
     * @return FinalisedOrder information about the purchase, including the cost.
     */
    @NonNull
    public UseCaseResult<FinalisedOrder> finaliseOrder(
            @NonNull final OrderSummary updatedOrder,
            @NonNull final Set<String> analyticsTags
    ) {
        final FinaliseOrderUseCase job = serviceLocator.getDependency(FinaliseOrderUseCase.class);
        return new UseCaseResult<>(job.finaliseOrder(updatedOrder, analyticsTags));
    }

    /**
     * Create an ABT order for the given product types.
     *
     * @param productTypes list of product type ids to include in the order.
     * @return UpdateOrder information about the order, including an orderId that you should keep,
     *               which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createABTOrder(@NonNull final List<String> productTypes, @NonNull String analyticsTag) {
        // Product type ids fill the destination-id slot of createOrderInternal, and the action is
        // "ABT_PURCHASED". For example, ["12", "15"] becomes an order for those ids with action
        // list ["ABT_PURCHASED"].
        return createOrderInternal(
                productTypes, Collections.singletonList("ABT_PURCHASED"), analyticsTag);
    }

    /**
     * Shared path for order creation by action list. Every caller passes a one-element list, such
     * as ["MOBILE"] or ["ABT_PURCHASED"]. analyticsTag is null for mobile orders.
     */
    @NonNull
    private UseCaseResult<OrderSummary> createOrderInternal(
            @NonNull final List<String> destinationIds,
            @NonNull final List<String> orderActions,
            @Nullable final String analyticsTag) {
        final CreateOrderJob job = serviceLocator.getDependency(CreateOrderJob.class);
        final JobResult orderResult = job.createOrderInternal(destinationIds, orderActions, analyticsTag);
        return new UseCaseResult<>(orderResult);
    }

    /**
     * Return a payment request for completing a purchase off of the SDK.
     *
     * <p> In order to use PayZone, pass payZoneId.
     *
     * @return An external order request.
     */
    @NonNull
    public UseCaseResult<ExternalOrderRequest> getExternalOrderRequest(
            @NonNull final OrderSummary orderSummary,
            @Nullable final String payZoneId) {
        // A null payZoneId gives the same request as the one-argument overload.
        final GetExternalOrderRequestUseCase job = serviceLocator
				.getDependency(GetExternalOrderRequestUseCase.Factory.class).create(orderSummary, payZoneId);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Return a payment request for completing a purchase off of the SDK.
     *
     * @return An external order request.
     */
    @NonNull
    public UseCaseResult<ExternalOrderRequest> getExternalOrderRequest(
            @NonNull final OrderSummary orderSummary) {
        final GetExternalOrderRequestUseCase job = serviceLocator
                .getDependency(GetExternalOrderRequestUseCase.Factory.class).create(orderSummary, null);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Completes a purchase off of the SDK.
     *
     * @param externalOrderRequest The same object that you received from getExternalOrderRequest.
     * @return nothing, or an error.
     */
    @NonNull
    public UseCaseResult<Void> completeExternalOrderRequest(
            @NonNull final ExternalOrderRequest externalOrderRequest) {
        // Expects the same object that getExternalOrderRequest returned. It is forwarded to the
        // factory unchanged.
        final CompleteExternalOrderRequestUseCase job = serviceLocator.getDependency(CompleteExternalOrderRequestUseCase.Factory.class)
                .create(externalOrderRequest);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Get an order summary from an existing order ID
     *
     * @param orderId The ID of the order
     * @return OrderSummary object associated with an order ID
     */
    @NonNull
    public UseCaseResult<OrderSummary> getOrderSummaryById(@NonNull final String orderId) {
        // This factory's method is createUseCase, not create as with the other factories in this
        // class.
        JobResult orderSummary = serviceLocator
                .getDependency(GetOrderSummaryByIdUseCase.Factory.class)
                .createUseCase(orderId)
                .execute();
        return new UseCaseResult<>(orderSummary);
    }

    /**
     * Get a finalised order from an existing order ID
     *
     * @param orderId The ID of the order to get
     * @return FinalisedOrder object associated with an order ID
     */
    @NonNull
    public UseCaseResult<FinalisedOrder> getFinalisedOrderById(@NonNull final String orderId) {
        GetFinalisedOrderByIdUseCase job = serviceLocator.getDependency(GetFinalisedOrderByIdUseCase.class);
        JobResult finalisedOrder = job.getFinalisedOrderById(orderId);

        return new UseCaseResult<>(finalisedOrder);
    }

    /**
     * Add a product to an order.
     *
     * @param product The product to be added to the order.
     * @param updatedOrder The order which the product is to be added to.
     * @param quantity The amount of the product to be added to the order.
     *
     * @return A new UpdatedOrder representing the state of the new order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> addProductToOrder(
            @NonNull final OrderSummary updatedOrder,
            @NonNull final ProductSummary product,
            @NonNull final Integer quantity) {
        // Only the product id and the order id are taken from the summaries. The boxed quantity is
        // forwarded without a null or positivity check.
        final JobResult result = serviceLocator
                .getDependency(AddProductToOrderUseCase.class)
                .addProduct(product.getProductId(), updatedOrder.getOrderId(), quantity);
        return new UseCaseResult<>(result);
    }

    /**
     * Removes a product from an order.
     *
     * @param product The product to be removed from the order.
     * @param updatedOrder The order which the product is to be removed from.
     * @param quantity The amount of the product to be removed from the order.
     *
     * @return A new UpdatedOrder representing the state of the new order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> removeProductFromOrder(
            @NonNull final OrderSummary updatedOrder,
            @NonNull final ProductSummary product,
            @NonNull final Integer quantity) {
        // Mirrors addProductToOrder: only the ids and the unchecked quantity reach the job.
        final JobResult jobResult = serviceLocator
                .getDependency(RemoveProductFromOrderUseCase.class)
                .removeProduct(product.getProductId(), updatedOrder.getOrderId(), quantity);
        return new UseCaseResult<>(jobResult);
    }

    /**
     * Marks an external purchase as successful.
     * @param orderId the Order ID.
     */
    public void markPurchaseAsSuccessful(@NonNull final String orderId) {
        // This method returns nothing, so the caller gets no success or failure result from it.
        final MarkPurchaseAsSuccessfulUseCase useCase = serviceLocator
                .getDependency(MarkPurchaseAsSuccessfulUseCase.class);
        // The second argument is always true from this entry point.
        useCase.markPurchaseSuccessful(orderId, true);
    }

    /**
     * Create an ABT order.
     *
     * @param analyticsTag tag passed along with the order.
     * @return UpdateOrder information about the order, including an orderId that you should keep, which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createABTOrder(
            @NonNull final String analyticsTag) {
        // Without a product list, the order uses the single destination id "ABT" and the
        // "ABT_PURCHASED" action.
        return createOrderInternal(
                Collections.singletonList("ABT"),
                Collections.singletonList("ABT_PURCHASED"),
                analyticsTag
        );
    }

    /**
     * Gets a Payzone barcode.
     *
     * @return the Payzone barcode payload
     */
    @NonNull
    public UseCaseResult<String> getPayzoneBarcode() {
        final GeneratePayzonePayloadUseCase useCase = serviceLocator.getDependency(GeneratePayzonePayloadUseCase.class);
        return new UseCaseResult<>(useCase.generatePayload());
    }

    /**
     * Creates a flat fare order with the given tags.
     *
     * @return UpdateOrder information about the order, including an orderId that you should keep, which is used to finalise the order.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createFlatFareOrder(
            @NonNull final String requiredDestinationIds,
            @Nullable final String optionalDestinationId,
            @Nullable final String orderTag
    ) {
        final JobResult orderSummary = serviceLocator.getDependency(CreateOrderJob.class)
                .createFlatFareOrderWithTags(requiredDestinationIds, optionalDestinationId, orderTag);
        return new UseCaseResult<>(orderSummary);
    }

    /**
     * Takes a destination list plus up to three analytics tags. Only the first tag is required,
     * and the others may be null.
     */
    @NonNull
    public UseCaseResult<OrderSummary> createFlatFareOrder(
            @NonNull final List<String> destinationIdsList,
            @NonNull final String analyticsTag1,
            @Nullable final String analyticsTag2,
            @Nullable final String analyticsTag3
    ) {
        final JobResult orderSummary = serviceLocator.getDependency(CreateOrderJob.class)
                .createFlatFareOrderForProducts(destinationIdsList, analyticsTag1, analyticsTag2, analyticsTag3);
        return new UseCaseResult<>(orderSummary);
    }

    /**
     * Gets information about saving a card.
     *
     * @return information about the saved card.
     */
    @NonNull
    public UseCaseResult<SaveCardInfo> getSaveCardInfo() {
        final GetSaveCardInfoUseCase job = serviceLocator.getDependency(GetSaveCardInfoUseCase.class);
        return new UseCaseResult<>(job.getSaveCardInfo());
    }

    /**
     * Returns the loyalty counters.
     *
     * @return the loyalty counters
     */
    @NonNull
    public UseCaseResult<LoyaltyCounters> getLoyaltyCounters() {
        // Uses an empty identifier set, so both overloads reach the job by the same path.
        return getLoyaltyCounters(Collections.emptySet());
    }

    /**
     * Returns the loyalty counters.
     *
     * @return the loyalty counters
     */
    @NonNull
    public UseCaseResult<LoyaltyCounters> getLoyaltyCounters(@NonNull final Set<String> customerAnalyticsIdentifiers) {
        final GetLoyaltyCountersUseCase job = serviceLocator.getDependency(GetLoyaltyCountersUseCase.class);
        return new UseCaseResult<>(job.getLoyaltyCounters(customerAnalyticsIdentifiers));
    }

    /**
     * Returns the details for redeeming a loyalty ticket
     *
     * @param activeLoyaltyCounterId Loyalty counter id of the active counter we intend to redeem
     * @param goalLoyaltyCounterId Loyalty counter id of the counter we have achieved
     *
     * @return the details to help present the loyalty ticket for redemption
     */
    @NonNull
    public UseCaseResult<RedeemLoyaltyTicketInfo> getRedeemLoyaltyTicketInfo(
            @NonNull final Integer activeLoyaltyCounterId,
            @NonNull final Integer goalLoyaltyCounterId
    ) {
        final GetRedeemLoyaltyTicketInfoUseCase job = serviceLocator.getDependency(GetRedeemLoyaltyTicketInfoUseCase.class);
        return new UseCaseResult<>(job.getRedeemLoyaltyTicketInfo(activeLoyaltyCounterId, goalLoyaltyCounterId));
    }

    /**
     * Redeems a loyalty ticket from a loyalty counter.
     *
     * @param activeLoyaltyCounterId Loyalty counter id of the active counter we intend to redeem
     * @param goalLoyaltyCounterId Loyalty counter id of the counter we have achieved
     * @param customerCredential A String representing the credential being used
     *
     * @return the use case result
     */
    @NonNull
    public UseCaseResult<Void> redeemLoyaltyTicket(@NonNull final String activeLoyaltyCounterId,
                                                   @NonNull final String goalLoyaltyCounterId,
                                                   @NonNull final String customerCredential) {
        // These counter ids are Strings, while getRedeemLoyaltyTicketInfo takes Integers, so
        // callers must convert between the two.
        final RedeemLoyaltyTicketUseCase job = serviceLocator.getDependency(RedeemLoyaltyTicketUseCase.class);
        return new UseCaseResult<>(job.redeemLoyaltyTicket(activeLoyaltyCounterId, goalLoyaltyCounterId, customerCredential));
    }

    /**
     * Saves the card.
     *
     * @param orderId       finalised order ID.
     * @param paymentData   a payment card, or a vault token.
     * @return nothing, or an error.
     */
    @NonNull
    public UseCaseResult<Void> saveCard(@NonNull final String orderId, @NonNull final PaymentData paymentData) {
        // Saving a card goes through the zero-value transactions job's verify step, keyed by the
        // finalised order id.
        final ZeroValueTransactionsUseCase job = serviceLocator.getDependency(ZeroValueTransactionsUseCase.class);
        return new UseCaseResult<>(job.verify(orderId, paymentData));
    }

    /**
     * Completes a 3DS purchase.
     *
     * @param finalisedOrderId finalised order that represents the order to purchase.
     * @param options   options for the payment.
     * @return information about the payment.
     */
    @NonNull
    public UseCaseResult<PaymentResponse> complete3DSPurchase(
            @NonNull final FinalisedOrder finalisedOrderId,
            @NonNull final PaymentData paymentData,
            @Nullable final PurchaseOptions options
    ) {
        // Takes the same inputs as completePurchase, but returns a PaymentResponse instead of
        // Void.
        Complete3DSPurchaseUseCase job = serviceLocator.getDependency(Complete3DSPurchaseUseCase.class);
        return new UseCaseResult<>(job.purchase(finalisedOrderId.getFinalisedOrderId(), paymentData, options));
    }

    /**
     * Gets information of a list of saved cards
     */
    @NonNull
    public UseCaseResult<List<Card>> getSavedCards() {
        GetSavedCardsUseCase job = serviceLocator.getDependency(GetSavedCardsUseCase.class);
        return new UseCaseResult<>(job.execute());
    }

    /**
     * Updates information about existing saved card
     *
     * @param savedCard information about the saved card
     * @param updateCardData new information for amending an existing card
     * @return nothing, or an error.
     */
    @NonNull
    public UseCaseResult<Void> updateSavedCard(
            @NonNull final Card savedCard,
            @NonNull final UpdateCardData updateCardData
    ) {
        final UpdateSavedCardUseCase job = serviceLocator.getDependency(UpdateSavedCardUseCase.class);
        return new UseCaseResult<>(job.updateSavedCard(savedCard, updateCardData));
    }

    /**
     * Removes a saved card
     *
     * @param savedCard information about the saved card
     * @return nothing, or an error.
     */
    @NonNull
    public UseCaseResult<Void> removeSavedCard(@NonNull final Card savedCard) {
        final RemoveSavedCardUseCase job = serviceLocator.getDependency(RemoveSavedCardUseCase.class);
        // Only the card's saved token is passed on, so no other field of the Card affects removal.
        return new UseCaseResult<>(job.removeSavedCard(savedCard.getSavedToken()));
    }

}
