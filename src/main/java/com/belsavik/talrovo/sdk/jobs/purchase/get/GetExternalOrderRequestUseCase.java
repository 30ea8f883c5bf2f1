/*
 * Builds the request for an external order from a cached order and the user's login state. The
 * nested Factory holds the shared dependencies and makes one use case per order summary and
 * optional email. execute runs a fixed chain of checks and returns a PurchaseError result at the
 * first failure: external provisioning mode, cached order, a non-empty selection and the login
 * lookup. It then picks the identity, the account for a logged-in user or the wallet id for a
 * guest, and returns the order items, identity and email together.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.get;

import com.belsavik.talrovo.sdk.error.purchase.PurchaseError;
import com.belsavik.talrovo.sdk.internal.models.purchase.ExternalOrderRequest;
import com.belsavik.talrovo.sdk.internal.models.purchase.ExternalOrderUserIdentity;
import com.belsavik.talrovo.sdk.internal.models.purchase.Order;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.UseCase;
import com.belsavik.talrovo.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.talrovo.sdk.jobs.config.PurchaseModes;
import com.belsavik.talrovo.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.talrovo.sdk.models.account.LoginStatus;
import com.belsavik.talrovo.sdk.models.purchase.OrderSummary;
import com.belsavik.talrovo.sdk.state.OrdersCache;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetExternalOrderRequestUseCase implements UseCase<ExternalOrderRequest> {

    /**
     * Holds every dependency except the order summary and email, so callers supply only those two
     * per purchase.
     */
    public static class Factory {

        @Nonnull
        private final OrdersCache ordersCache;
        @Nonnull
        private final GetLoginStatusUseCase loginStatusUseCase;
        @Nonnull
        private final OrderItemListFactory orderItemListFactory;
        @Nonnull
        private final PurchaseModes purchaseModes;
        @Nonnull
        private final GetWalletIdUseCase walletIdUseCase;

        public Factory(@Nonnull final OrdersCache ordersCache,
                       @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
                       @Nonnull final OrderItemListFactory orderItemListFactory,
                       @Nonnull final PurchaseModes purchaseModes,
                       @Nonnull final GetWalletIdUseCase walletIdUseCase) {

            this.ordersCache = ordersCache;
            this.loginStatusUseCase = loginStatusUseCase;
            this.orderItemListFactory = orderItemListFactory;
            this.purchaseModes = purchaseModes;
            this.walletIdUseCase = walletIdUseCase;
        }

        @Nonnull
        public GetExternalOrderRequestUseCase create(@Nonnull final OrderSummary orderSummary,
                                                     @Nullable final String emailAddress) {

            return new GetExternalOrderRequestUseCase(
                    orderSummary,
                    ordersCache,
                    loginStatusUseCase,
                    orderItemListFactory,
                    purchaseModes,
                    walletIdUseCase,
                    emailAddress);
        }
    }

    @Nonnull
    private final OrderSummary orderSummary;
    @Nullable
    private final String emailAddress;
    @Nonnull
    private final OrdersCache ordersCache;
    @Nonnull
    private final GetLoginStatusUseCase loginStatusUseCase;
    @Nonnull
    private final OrderItemListFactory orderItemListFactory;
    @Nonnull
    private final PurchaseModes purchaseModes;
    @Nonnull
    private final GetWalletIdUseCase walletIdUseCase;


    public GetExternalOrderRequestUseCase(
            @Nonnull final OrderSummary orderSummary,
            @Nonnull final OrdersCache ordersCache,
            @Nonnull final GetLoginStatusUseCase loginStatusUseCase,
            @Nonnull final OrderItemListFactory orderItemListFactory,
            @Nonnull final PurchaseModes purchaseModes,
            @Nonnull final GetWalletIdUseCase walletIdUseCase,
            @Nullable final String emailAddress) {
        this.orderSummary = orderSummary;
        this.ordersCache = ordersCache;
        this.loginStatusUseCase = loginStatusUseCase;
        this.orderItemListFactory = orderItemListFactory;
        this.purchaseModes = purchaseModes;
        this.walletIdUseCase = walletIdUseCase;
        this.emailAddress = emailAddress;
    }

    /**
     * Walks the selected product ids, looks each up in the available products and returns true at
     * the first that requires an account. For example, selected ids {3, 7} where product 7
     * requires an account give true. An empty selection gives false, though execute rejects that
     * case before calling this.
     */
    private boolean hasAccountRequiredProduct(@Nonnull final Order order) {
        final Set<Integer> selectedProductIds = order.getSelectedProducts().keySet();
        for (final Integer productId : selectedProductIds) {
            final Map<Integer, Product> availableProducts = order.getAvailableProducts();
            if (availableProducts.get(productId).isAccountRequired()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same as buildErrorWithCause with a null cause.
     */
    private JobResult<ExternalOrderRequest> buildError(final Integer code, final String message) {
        return buildErrorWithCause(code, message, null);
    }

    private JobResult<ExternalOrderRequest> buildErrorWithCause(
            final Integer code,
            final String message,
            @Nullable final com.belsavik.talrovo.sdk.error.Error causedByError) {
        final PurchaseError error = new PurchaseError(code, message, causedByError);
        return new JobResult<>(null, error);
    }

    @Nonnull
    @Override
    public JobResult<ExternalOrderRequest> execute() {
        // Checked before the cache lookup, so without external provisioning nothing else is read.
        if (!purchaseModes.hasExternalProvisioning()) {
            return buildError(PurchaseError.CODE_EXTERNAL_PROVISIONING_PURCHASE_MODE_NOT_FOUND,
                    "See the 'Handling Errors from the SDK' page (https://help.example/wiki/x/JrNsAw) for information about this error.");
        }
        // The order must already be in the cache under the summary's id.
        final Order order = ordersCache.getOrder(orderSummary.getOrderId());
        if (order == null) {
            return buildError(PurchaseError.CODE_NO_ORDER_FOUND_WITH_GIVEN_ID,
                    "See the 'Handling Errors from the SDK' page (https://help.example/wiki/x/JrNsAw) for information about this error.");
        }

        if (order.getSelectedProducts().isEmpty()) {
            return buildError(PurchaseError.CODE_NO_PRODUCTS_SELECTED,
                    "See the 'Handling Errors from the SDK' page (https://help.example/wiki/x/JrNsAw) for information about this error.");
        }

        // The login lookup comes after the order checks, so a missing order or empty selection is
        // reported without it. A failed lookup becomes code 900 with its error as the cause.
        final JobResult<LoginStatus> loginStatusResult = loginStatusUseCase.getLoginStatus();
        if (loginStatusResult.hasError()) {
            return buildErrorWithCause(900,
                    "Unexpected error.",
                    loginStatusResult.getError());
        }

        final ExternalOrderUserIdentity userIdentity;
        // Logged-in users are identified by account id with type ACCOUNT and need no email, though
        // any email given is still sent.
        if (loginStatusResult.getValue().isLoggedIn()) {
            final String accountId = loginStatusResult.getValue().getUserAccount().getAccountId();
            userIdentity = new ExternalOrderUserIdentity(accountId, "ACCOUNT");
        } else {
            // For guests the account-required check comes before the email check, so a guest with
            // no email and such a product gets the account error.
            if (hasAccountRequiredProduct(order)) {
                return buildError(
                        PurchaseError.CODE_PRODUCTS_REQUIRE_USER_ACCOUNT,
                        "See the 'Handling Errors from the SDK' page (https://help.example/wiki/x/JrNsAw) for information about this error.");
            }

            if (emailAddress == null) {
                return buildError(PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED_FOR_GUESTS,
                        "An email address must be included when the user is on a guest account so that they can receive a purchase receipt");
            }

            // Only guests reach the wallet lookup. Its value becomes the identity with type
            // APPLICATION, and a failure becomes code 900 with the lookup's error as the cause.
            final JobResult<String> walletIdResult = walletIdUseCase.getWalletId();
            if (walletIdResult.hasError()) {
                return buildErrorWithCause(900,
                        "Unexpected error.",
                        walletIdResult.getError());
            }
            userIdentity = new ExternalOrderUserIdentity(walletIdResult.getValue(), "APPLICATION");
        }

        // Email can be null here only for logged-in users, since guests without one were rejected
        // above.
        final ExternalOrderRequest externalOrderRequest = new ExternalOrderRequest(
                orderItemListFactory.createOrderItems(order),
                userIdentity,
                emailAddress);

        return new JobResult<>(externalOrderRequest, null);
    }
}
