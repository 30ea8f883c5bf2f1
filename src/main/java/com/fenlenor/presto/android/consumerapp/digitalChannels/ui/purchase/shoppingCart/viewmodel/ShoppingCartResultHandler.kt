/*
 * Routes the results of shopping-cart network calls back into a ShoppingCartVM. Each
 * ShoppingCartResultHandler is a function object bound to one view model and a fixed index, and
 * invoke casts its argument to the type that index expects. It then updates the view model's state
 * flows, cart fields and follow-up calls. Cart-load results (12, 27) store cartItems, pick the
 * e-ticket or product path and start an eligibility check. Eligibility results (14, 19) turn
 * eligible products into request lists or e-ticket rows and may issue a further collectApiCall
 * that passes a new handler of this class as its third argument. Purchase, order and ticket
 * results drive purchaseUiState, successUiState and ticketResponse, while most other indexes, and
 * any unlisted one, treat the argument as a DataError and pass it to handleError.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import androidx.lifecycle.viewModelScope
import app.callbacks.MultiCallbackFunction
import app.deps.SwitchSupplier
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetOrdersResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductCartETicket
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.FundDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.TransitPass
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.loadfunds.model.ProductsInChannelShoppingCart
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductPass
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.RouteData
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.RouteInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A function object of type (Any?) -> Unit, so it can be handed to collectApiCall where a callback
 * is expected. The index is fixed at construction and selects one branch of invoke, and viewModel
 * supplies every field and method the branches use. Instances created inside this class pass index
 * 21 for the product-eligibility request and index 3 for the e-ticket promo-code request, and both
 * of those branches treat p1 as a DataError.
 */
class ShoppingCartResultHandler(
    val viewModel: ShoppingCartVM,
    val index: Int,
) : (Any?) -> Unit {
    /**
     * How p1 is read depends entirely on index: each branch casts p1 to the type it expects, so
     * pairing an index with a result of another type throws at the cast, and a null p1 fails there
     * too. The casts to List<CartModel> check only that p1 is a List, because the element type is
     * erased and is checked only when elements are read.
     */
    override operator fun invoke(p1: Any?) {
        // with(viewModel) makes every unqualified name below, such as cartItems, promoCode and
        // handleError, resolve against the view model, so this handler reads and writes the view
        // model's shared state directly.
        with(viewModel) {
            when (index) {
                // Result of a cart patch. On success the cart counter is decremented and the cart
                // is reloaded through the loader for the current cart type. On failure only
                // updateCartPatchFailed is launched, and no reload happens.
                0 -> {
                    val cartStatus = p1 as CartStatus
                    if (cartStatus.success) {
                        ShoppingCart.decrement()
                        // Set flag to trigger cart reload in BuyETicketActivity
                        BuyETicketActivity.needsCartReload = true
                        // isETicketCart, which case 27 sets from the cart contents, chooses the
                        // loader; when it is false the reload goes through loadShoppingCart with
                        // an empty string and false.
                        if (isETicketCart) {
                            loadETicketCart()
                        } else
                            loadShoppingCart(
                                "", false
                            )
                    } else {
                        viewModelScope.launch {
                            updateCartPatchFailed()
                        }
                    }
                }

                // Purchase-complete result. Two statuses are checked in order. First comes the
                // acceptanceStatus of this response, compared case-insensitively with
                // AcceptanceStatus.ACCEPTED.value. Only if that matches is the status of the
                // purchaseSyncResponse stored on the view model examined, and that status decides
                // success or the specific error.
                1 -> {
                    val purchaseCompleteResponse = p1 as PurchaseCompleteResponse
                    if (!AcceptanceStatus.ACCEPTED.value.equals(
                            purchaseCompleteResponse.acceptanceStatus, ignoreCase = true
                        )
                    ) {
                        // Any non-accepted completion, whatever its exact text, becomes a
                        // technical error, and the return keeps the stored sync response from
                        // being examined.
                        purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                        viewModelScope.launch {
                            completeProductPurchaseTechnicalError()
                        }
                        return
                    }
                    // Copied to a local val so Kotlin can smart-cast it to non-null after the
                    // check below.
                    val model = purchaseSyncResponse
                    if (model != null) {
                        // AcceptanceStatus.from converts the raw status string. Each status maps
                        // to one purchaseUiState value and one completion call launched in
                        // viewModelScope. The state is assigned before the launch, so the UI state
                        // changes even before the coroutine runs.
                        when (AcceptanceStatus.from(model.acceptanceStatus)) {
                            AcceptanceStatus.ACCEPTED -> {
                                purchaseUiState.value = PurchaseUiState.Success
                                if (isETicketCart) {
                                    // E-ticket purchases fetch tickets by the visible sales order
                                    // id of the ticket purchase, and a missing id is sent as "-"
                                    // rather than skipped. Other carts fetch orders using the
                                    // whole sync response.
                                    val orderId = model.ticketPurchaseResponseOrderId?.visibleSalesOrderId ?: "-"
                                    fetchTickets(orderId)
                                } else {
                                    fetchOrders(model)
                                }
                            }

                            AcceptanceStatus.REJECTED_INELIGIBLE -> {
                                purchaseUiState.value = PurchaseUiState.Error(UIEvent.REJECTED_INELIGIBLE_PRODUCTS)
                                viewModelScope.launch {
                                    completeProductPurchaseRejectedIneligible()
                                }
                            }

                            // UNKNOWN and these rejection statuses, REJECTED and
                            // REJECTED_TECHNICAL_ERROR included, all surface to the user as
                            // PAYMENT_FAILED.
                            AcceptanceStatus.UNKNOWN, AcceptanceStatus.REJECTED_PAYMENT_FAILED, AcceptanceStatus.REJECTED_TECHNICAL_ERROR, AcceptanceStatus.REJECTED -> {
                                purchaseUiState.value = PurchaseUiState.Error(UIEvent.PAYMENT_FAILED)
                                viewModelScope.launch {
                                    completeProductPurchaseUnknown()
                                }
                            }

                            // These thirteen statuses share the REJECTED_EXCEPTION event and one
                            // completion call. The REJECTED_INELIGIBLE_PRODUCTS status lands here,
                            // while the REJECTED_INELIGIBLE status in the branch above is the one
                            // that produces the REJECTED_INELIGIBLE_PRODUCTS event.
                            AcceptanceStatus.REJECTED_EXCEPTION, AcceptanceStatus.REJECTED_INELIGIBLE_PRODUCTS, AcceptanceStatus.REJECTED_ACQUIRER_PAYMENT_FAILED, AcceptanceStatus.REJECTED_ACCOUNT_NOT_FOUND, AcceptanceStatus.PENDING_EFT_PAYMENT, AcceptanceStatus.REJECTED_INVALID_PAYMENT_REFERENCE, AcceptanceStatus.INVALID_IDENTIFIERS, AcceptanceStatus.REJECTED_TICKET_SALES_ORDERS_NOT_FOUND, AcceptanceStatus.RECORD_NOT_FOUND, AcceptanceStatus.CANNOT_TRANSFER_TICKET, AcceptanceStatus.TICKET_ACCOUNT_MISMATCH, AcceptanceStatus.FAILED_TRANSFER, AcceptanceStatus.REJECTED_PROMOCODE_FAILED -> {
                                purchaseUiState.value = PurchaseUiState.Error(UIEvent.REJECTED_EXCEPTION)
                                viewModelScope.launch {
                                    completeProductPurchaseRejectedException()
                                }
                            }

                            AcceptanceStatus.REJECTED_PAYMENT_METHOD_NOT_FOUND -> {
                                purchaseUiState.value = PurchaseUiState.Error(UIEvent.REJECTED_PAYMENT_METHOD_NOT_FOUND)
                                viewModelScope.launch {
                                    completeProductPurchasePaymentMethodNotFound()
                                }
                            }

                            // NULL is a value returned by AcceptanceStatus.from and is distinct
                            // from a null purchaseSyncResponse, which the outer else handles. Both
                            // show TECHNICAL_ERROR but launch different completion calls.
                            AcceptanceStatus.NULL -> {
                                purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                                viewModelScope.launch {
                                    completeProductPurchaseNull()
                                }
                            }

                            AcceptanceStatus.TOTAL_MAX_UNUSED_TICKETS_REACHED -> {
                                purchaseUiState.value = PurchaseUiState.Error(UIEvent.TOTAL_MAX_UNUSED_TICKETS_REACHED)
                                viewModelScope.launch {
                                    completeProductPurchaseMaxUnusedTickets()
                                }
                            }

                            // Only e-ticket carts get the dedicated media-limit event. Other carts
                            // show a technical error while still launching the same completion
                            // call.
                            AcceptanceStatus.REJECTED_MEDIA_LIMIT_EXCEEDED -> {
                                // This card cannot purchase e-tickets
                                purchaseUiState.value = if (isETicketCart) {
                                    PurchaseUiState.Error(UIEvent.REJECTED_MEDIA_LIMIT_EXCEEDED_ETICKET)
                                } else {
                                    PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                                }
                                viewModelScope.launch {
                                    completeProductPurchaseMediaLimitExceeded()
                                }
                            }
                        }
                    } else {
                        // Without any stored sync response the purchase shows a technical error
                        // and launches its own completion call.
                        purchaseUiState.value = PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
                        viewModelScope.launch {
                            completeProductPurchaseNoResponse()
                        }
                    }
                }

                // The purchase-complete request failed: handleError runs first, then the error
                // completion call is launched. Every handleError call in this class passes false
                // as the second argument.
                2 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                    viewModelScope.launch {
                        completeProductPurchaseError()
                    }
                }

                // Applying a promo code to an e-ticket cart failed. Clearing promoCode also
                // changes later behaviour: applyEligibilityResponse calls the promo-code endpoint
                // only while promoCode is non-empty, so the next eligibility pass takes the plain
                // summary path.
                3 -> {
                    val error = p1 as DataError
                    viewModelScope.launch {
                        applyPromoCodeETicketFailed()
                    }
                    promoCode.value = ""
                    handleError(error, false)
                }

                // Unlike index 3, this failure clears the promo code without passing the error to
                // handleError; the cast only checks that p1 is a DataError.
                4 -> {
                    p1 as DataError
                    viewModelScope.launch {
                        addPromoCodeETicketFailed()
                    }
                    promoCode.value = ""
                }

                // Product-removal result, handled like index 0 except that a failure launches
                // removeProductFailed.
                5 -> {
                    val cartStatus = p1 as CartStatus
                    if (cartStatus.success) {
                        ShoppingCart.decrement()
                        // Set flag to trigger cart reload in BuyETicketActivity
                        BuyETicketActivity.needsCartReload = true
                        if (isETicketCart) {
                            loadETicketCart()
                        } else
                            loadShoppingCart(
                                "", false
                            )
                    } else {
                        viewModelScope.launch {
                            removeProductFailed()
                        }
                    }
                }

                // Product-cart counterpart of index 3: it clears promoCode and reports the error.
                6 -> {
                    val error = p1 as DataError
                    viewModelScope.launch {
                        applyPromoCodeFailed()
                    }
                    promoCode.value = ""
                    handleError(error, false)
                }

                // Product-cart counterpart of index 4, again without handleError.
                7 -> {
                    p1 as DataError
                    viewModelScope.launch {
                        addPromoCodeProductFailed()
                    }
                    promoCode.value = ""
                }

                // Indexes 8 and 9 handle a failed purchase sync when nothing needs to be paid. The
                // error is first logged to Elastic APM under apmTransaction, then reported, and
                // then the no-payment failure completion is launched.
                8 -> {
                    val error = p1 as DataError
                    ElasticApmLogger.triggerSalesLogPurchaseSync(apmTransaction, error)
                    handleError(error, false)
                    viewModelScope.launch {
                        noNeedToPayPurchaseSyncFailed()
                    }
                }

                9 -> {
                    val error = p1 as DataError
                    ElasticApmLogger.triggerSalesLogPurchaseSync(apmTransaction, error)
                    handleError(error, false)
                    viewModelScope.launch {
                        noNeedToPayPurchaseSyncFailed()
                    }
                }

                // Indexes 10 and 11 are the paid-sync counterparts: they log and report the error
                // the same way but launch syncPurchaseFailed.
                10 -> {
                    val error = p1 as DataError
                    ElasticApmLogger.triggerSalesLogPurchaseSync(apmTransaction, error)
                    handleError(error, false)
                    viewModelScope.launch {
                        syncPurchaseFailed()
                    }
                }

                11 -> {
                    val error = p1 as DataError
                    ElasticApmLogger.triggerSalesLogPurchaseSync(apmTransaction, error)
                    handleError(error, false)
                    viewModelScope.launch {
                        syncPurchaseFailed()
                    }
                }

                // Cart-list result. A non-empty list replaces cartItems. If every entry is
                // PROMO_CODE the cart is handled as empty; otherwise an e-ticket eligibility check
                // starts. Unlike index 27, this path always uses checkETicketEligibility and
                // leaves isETicketCart and selectedMedia untouched.
                12 -> {
                    val productsList = p1 as List<CartModel>
                    if (productsList.isNotEmpty()) {
                        cartItems = productsList
                        if (productsList.all { it.productType == "PROMO_CODE" }) {
                            handleEmptyCart(true)
                        } else {
                            checkETicketEligibility()
                        }
                    } else {
                        // An empty list publishes an empty product list, and cartItems keeps its
                        // previous value.
                        productsUiState.value = ProductsUiState.Success(MutableStateFlow(listOf()))
                    }
                    // The badge count ignores promo entries in every branch. A list with one
                    // PROMO_CODE, one COMMUTE_PLAN and one FUND gives 2, and an empty list gives
                    // 0.
                    val filteredCart = productsList.filter { it.productType != "PROMO_CODE" }
                    ShoppingCart.cartCount.value = filteredCart.size
                }

                // For these indexes the error is only passed to handleError, with no completion
                // callback launched.
                13 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                // Product-eligibility result for a card purchase. An empty eligibleProducts list
                // makes takeIf return null, so nothing below runs and productsUiState keeps its
                // current value. Otherwise the eligible products and display text are stored, the
                // source and destination labels are published, and a second eligibility request is
                // built from the cart.
                14 -> {
                    val response = p1 as GetVirtualCardProductligibilitytResponse
                    response
                        .takeIf { it.eligibleProducts.isNotEmpty() }
                        ?.let { data ->
                            // eligibility response received; the cart products are checked next
                            eligibleProducts = data.eligibleProducts
                            displayText = data.displayText

                            // source and destination names shown for the selected card
                            var srcName = "-"
                            if (isPhysicalCardSelected) {
                                selectedMedia?.dpan?.let { dpan ->
                                    srcName = MediaInstanceHelper.getCustomNameByDpan(dpan) ?: "-"
                                }
                            } else {
                                val vcName = try {
                                    MediaInstanceHelper.virtualCards.firstOrNull { it.mediaInfo?.dpan == selectedMedia?.dpan }?.mediaInfo?.visibleCardNumber
                                        ?: "_"
                                } catch (e: Exception) {
                                    e.message
                                    "_"
                                }
                                srcName = Util.formatWithSpaces(vcName)
                            }
                            // The destination label is the concession name of the media instance
                            // that matches the selected dpan; a missing dpan is looked up as an
                            // empty string.
                            val selectedMediaVirtualCard =
                                MediaInstanceHelper.findMediaInstanceByDpan(selectedMedia?.dpan ?: "")
                            val destName = MediaInstanceHelper.getConcessionName(
                                selectedMediaVirtualCard, MediaInstanceHelper.virtualCards, MediaInstanceHelper.concessionCache
                            )
                            sourceDestination.value = Pair(srcName, destName)

                            // Both lists must be non-empty: cartItems[0] is read below, and
                            // without eligible products no cart item can be matched.
                            if (cartItems.isNotEmpty() && eligibleProducts.isNotEmpty()) {
                                val productInChannels = ArrayList<ProductsInChannelShoppingCart>()
                                // Each cart item is matched to an eligible product by productId.
                                // Items without a match are skipped by continue, and a matched
                                // product of any type other than COMMUTE_PLAN or FUND adds nothing
                                // to the request.
                                for (item in cartItems) {
                                    val product = eligibleProducts.firstOrNull { it.coreProductInfo.productId == item.productId }
                                        ?: continue
                                    when (product.coreProductInfo?.productType) {
                                        "COMMUTE_PLAN" -> productInChannels.add(ShoppingCartVM.toCartProduct(product))
                                        "FUND" -> {
                                            val price = item.price
                                            if (price != null) {
                                                val doubleValue = price.toDouble()
                                                val amount = if (doubleValue % 1 == 0.0) {
                                                    doubleValue.toInt()
                                                } else {
                                                    try {
                                                        Math.round(doubleValue * 100).toInt()
                                                    } catch (e: Exception) {
                                                        e.message
                                                        0
                                                    }
                                                }
                                                // A fund with a null price is left out of the
                                                // request. Otherwise the computed amount is used as
                                                // product price, discounted price and load amount,
                                                // with a zero discount.
                                                val cart = ProductsInChannelShoppingCart()
                                                cart.productId = product.coreProductInfo?.productId ?: ""
                                                cart.productType = product.coreProductInfo?.productType ?: ""
                                                cart.productPrice = amount
                                                cart.discountedAmount = 0
                                                cart.discountedPrice = amount
                                                cart.loadAmount = amount
                                                productInChannels.add(cart)
                                            }
                                        }
                                    }
                                }

                                // The request uses a CRDNC media input whose dpan comes from the
                                // first cart item when that dpan is non-empty; otherwise the dpan
                                // is not assigned here. versionNbr "0" and channel type
                                // SELF_MOBILE_APP are sent as fixed values.
                                val eligibilityRequest = VCCheckProductEligibility()
                                val mediaInput = com.google.auto.factory.processor.MergedAppHelpers.mediaInputOfType("CRDNC")
                                val firstDpan = cartItems[0].dPan
                                if (firstDpan != null && firstDpan.length > 0) {
                                    mediaInput.dpan = cartItems[0].dPan ?: ""
                                }
                                mediaInput.versionNbr = "0"
                                eligibilityRequest.mediaInput = mediaInput
                                eligibilityRequest.productsInChannelShoppingCartList = productInChannels
                                eligibilityRequest.channelType = "SELF_MOBILE_APP"

                                // The eligibility request goes through collectApiCall with three
                                // more arguments: a MultiCallbackFunction carrying index 10 and
                                // the request, a new handler of this class with index 21 whose
                                // branch reports a DataError, and a SwitchSupplier with 23.
                                collectApiCall(
                                    dataSource.atsDataSource.getCheckProductEligibility(eligibilityRequest),
                                    MultiCallbackFunction(
                                        10, this, eligibilityRequest
                                    ),
                                    ShoppingCartResultHandler(
                                        this, 21
                                    ),
                                    SwitchSupplier(
                                        23
                                    )
                                )

                            } else {
                                // When the cart or the eligible list is empty, an empty product
                                // list is published and no request is sent.
                                productsUiState.value = ProductsUiState.Success(MutableStateFlow(listOf()))
                            }
                        }

                }

                15 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                // An orders result becomes the success screen. Only PRODUCT_PURCHASE orders are
                // read. Within them, COMMUTE_PLAN lines become TransitPass rows, FUND lines become
                // FundDetails rows, and lines of other types are dropped.
                16 -> {
                    val orders = p1 as GetOrdersResponse

                    // The virtual card that matches the selected dpan supplies the previous
                    // balance, concession and card name for every FUND line. When none matches,
                    // the balance counts as 0, and physical cards get a "-" source.
                    val matched = MediaInstanceHelper.virtualCards.firstOrNull { it.mediaInfo?.dpan == selectedMedia?.dpan }
                    val concessionCache = MediaInstanceHelper.concessionCache

                    val passesList = ArrayList<TransitPass>()
                    val fundsList = ArrayList<FundDetails>()

                    for (order in orders.salesOrders) {
                        if (order.type == "PRODUCT_PURCHASE") {
                            for (line in order.lines) {
                                val product = line.product
                                when (product.productType) {
                                    "COMMUTE_PLAN" -> {
                                        val ownerIds = product.productPass.productOwnerId
                                        // Display names come from orders.displayText under keys
                                        // built from the first product owner id. Owner "12" and
                                        // product "P1" give SERVICEPROVIDERNAMES0_12 and
                                        // COMMUTEPLAN12_P1. With no owner ids the id part is
                                        // empty, and a missing key shows "-".
                                        val namesKey = "SERVICEPROVIDERNAMES0_${ownerIds.firstOrNull() ?: ""}"
                                        val providerName = orders.displayText[namesKey] ?: "-"
                                        val commuteKey = "COMMUTEPLAN${ownerIds.firstOrNull() ?: ""}_${product.productId}"
                                        val passName = orders.displayText[commuteKey] ?: "-"

                                        // Each pass row carries the provider, the pass name and
                                        // the product price; the last three fields are filled with
                                        // an empty string, 0 and an empty string.
                                        passesList.add(
                                            TransitPass(
                                                providerName,
                                                passName,
                                                product.productPrice,
                                                "",
                                                0,
                                                ""
                                            )
                                        )
                                    }

                                    "FUND" -> {
                                        // A missing funds value counts as a zero previous balance.
                                        val previousBalance = matched?.products?.funds ?: 0
                                        val concession = matched?.mediaProfile?.resultConcession
                                        val concessionMap = Util.mapConcessionNames(concession, concessionCache)

                                        // The source label follows the same rules as in index 14,
                                        // except that a physical card's name is looked up from the
                                        // matched virtual card's dpan rather than from the
                                        // selected media's dpan.
                                        val source = if (isPhysicalCardSelected) {
                                            matched?.mediaInfo?.dpan?.let { MediaInstanceHelper.getCustomNameByDpan(it) } ?: "-"
                                        } else {
                                            val vcName = try {
                                                MediaInstanceHelper.virtualCards.firstOrNull { it.mediaInfo?.dpan == selectedMedia?.dpan }?.mediaInfo?.visibleCardNumber
                                                    ?: "_"
                                            } catch (e: Exception) {
                                                e.message
                                                "_"
                                            }
                                            Util.formatWithSpaces(vcName)
                                        }

                                        // Only the first entry of the concession map names the
                                        // concession, and an empty map shows "-".
                                        val firstKey = concessionMap.keys.firstOrNull()
                                        val concessionName = if (firstKey != null) {
                                            concessionMap[firstKey]?.name ?: "-"
                                        } else {
                                            "-"
                                        }

                                        // The new balance is the loaded amount plus the previous
                                        // balance: a load of 2000 onto a previous 500 shows 2500.
                                        fundsList.add(
                                            FundDetails(
                                                source,
                                                concessionName,
                                                product.loadAmount,
                                                product.loadAmount + previousBalance
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The order number shown is the visible sales order id of the first status
                    // item in the stored sync response, or "-" if there is none.
                    val saleId = purchaseSyncResponse?.salesOrderStatusItems?.firstOrNull()?.visibleSalesOrderId ?: "-"
                    successUiState.value = SuccessUIState.Success(
                        ShoppingCartRoute.SuccessScreen(
                            saleId, fundsList, passesList
                        )
                    )
                }

                17 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                18 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                // The eligibility result for the e-ticket flow is handled in its own method below.
                19 -> {
                    applyEligibilityResponse(p1)
                }

                20 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                21 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                22 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                // Ticket result: the acceptance status is logged as the approval code, and the
                // whole response is published through ticketResponse.
                23 -> {
                    val response = p1 as GetTicketResponse
                    ElasticApmLogger.triggerSalesLogTicket(
                        apmTransaction, approvalCode = response.acceptanceStatus
                    )
                    ticketResponse.value = response
                }

                // Indexes 24 and 25 handle a purchase sync response the same way: the status is
                // logged under apmTransaction, then onPurchaseSync decides what follows.
                24 -> {
                    val response = p1 as PurchaseSyncResponse
                    ElasticApmLogger.triggerSalesLogPurchaseSync(
                        apmTransaction, acceptanceStatus = response.acceptanceStatus
                    )
                    onPurchaseSync(response)
                }

                25 -> {
                    val response = p1 as PurchaseSyncResponse
                    ElasticApmLogger.triggerSalesLogPurchaseSync(
                        apmTransaction, acceptanceStatus = response.acceptanceStatus
                    )
                    onPurchaseSync(response)
                }

                26 -> {
                    val error = p1 as DataError
                    handleError(error, false)
                }

                // A cart-list result that also restores state. The promo code may be copied back
                // from the cart, cartItems and selectedMedia are set from the cart's first item,
                // and the cart type then decides which eligibility check runs.
                27 -> {
                    val productsList = p1 as List<CartModel>
                    if (productsList.isNotEmpty()) {

                        // The promo code is restored only when shouldRestorePromoCode is true. The
                        // productId of the first PROMO_CODE entry then becomes the current promo
                        // code, which later routes applyEligibilityResponse to the promo-code
                        // request.
                        if (productsList.any { it.productType == "PROMO_CODE" }) {
                            if (shouldRestorePromoCode) {
                                promoCode.value = productsList.firstOrNull { it.productType == "PROMO_CODE" }?.productId ?: ""
                            }
                        }

                        cartItems = productsList
                        if (productsList.all { it.productType == "PROMO_CODE" }) {
                            handleEmptyCart(true)
                        } else {
                            // The selected media is rebuilt from the first cart item's dpan (an
                            // empty string when it has none), typed CRDNC with version "0". If the
                            // dpan belongs to a physical card, the CRDNC_PHYS subtype is added.
                            val dpan = cartItems.firstOrNull()?.dPan ?: ""
                            val mediaModel = MediaInput().apply {
                                this.dpan = dpan
                                this.versionNbr = "0"
                                this.mediaType = "CRDNC"
                            }

                            val selectedMediaInstance = MediaInstanceHelper.findVirtualCardMatchingDpan(dpan)
                            if (Utility.isPhysicalCard(selectedMediaInstance)) {
                                mediaModel.mediaSubType = "CRDNC_PHYS"
                            }
                            // selectedMedia is assigned before the branch below and before any
                            // eligibility check starts, so those checks see the media of this
                            // cart.
                            selectedMedia = mediaModel

                            // Physical cards and any login type not named BrandNewCustomer follow
                            // the same rule: the cart is an e-ticket cart if any item is
                            // TICKT_PRINT or TICKT_MOB. One TICKT_MOB line among passes therefore
                            // starts checkETicketEligibility; otherwise checkProductEligibility
                            // runs.
                            when {
                                isPhysicalCardSelected -> {
                                    if (cartItems.isNotEmpty()) {
                                        var hasETicket = false
                                        for (item in cartItems) {
                                            if (item.productType == "TICKT_PRINT" || item.productType == "TICKT_MOB") {
                                                hasETicket = true
                                                break
                                            }
                                        }
                                        if (hasETicket) {
                                            isETicketCart = true
                                            checkETicketEligibility()
                                        } else {
                                            isETicketCart = false
                                            checkProductEligibility()
                                        }
                                    } else {
                                        isETicketCart = false
                                        checkProductEligibility()
                                    }
                                }
                                !com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer") -> {
                                    if (cartItems.isNotEmpty()) {
                                        var hasETicket = false
                                        for (item in cartItems) {
                                            if (item.productType == "TICKT_PRINT" || item.productType == "TICKT_MOB") {
                                                hasETicket = true
                                                break
                                            }
                                        }
                                        if (hasETicket) {
                                            isETicketCart = true
                                            checkETicketEligibility()
                                        } else {
                                            isETicketCart = false
                                            checkProductEligibility()
                                        }
                                    } else {
                                        isETicketCart = false
                                        checkProductEligibility()
                                    }
                                }
                                else -> {
                                    // BrandNewCustomer logins on a non-physical card always take
                                    // the e-ticket path. Here the flag is set after the check
                                    // starts, while the other branches set it before.
                                    checkETicketEligibility()
                                    isETicketCart = true
                                }
                            }
                        }
                    } else {
                        productsUiState.value = ProductsUiState.Success(MutableStateFlow(listOf()))
                    }

                    // As in index 12, promo entries are left out of the badge count.
                    val filteredCart = productsList.filter { it.productType != "PROMO_CODE" }
                    ShoppingCart.cartCount.value = filteredCart.size
                }

                else -> {
                    // Any index without its own branch treats p1 as a DataError and reports it.
                    val error = p1 as DataError
                    handleError(error, false)
                }
            }
        }
    }

    /**
     * Turns an e-ticket eligibility response into the cart's Product list and the EticketProduct
     * rows shown to the user, and does nothing when eligibleProducts is empty. Each cart item with
     * a matching eligible product gets one Product, added to cartProducts once per unit of
     * quantity, and one display row. Then either a promo-code request is sent with those rows
     * attached, or the summary is updated and the rows are published.
     */
    private fun applyEligibilityResponse(p1: Any?) {
        with(viewModel) {
            val response = p1 as GetVirtualCardProductligibilitytResponse
            response
                .takeIf { it.eligibleProducts.isNotEmpty() }
                ?.let { data ->
                    eligibleProducts = data.eligibleProducts
                    displayText = data.displayText

                    if (cartItems.isNotEmpty() && eligibleProducts.isNotEmpty()) { // Ensure both lists have data before processing
                        // French product names are used when the stored language preference equals
                        // fr in any letter case; any other value gives English names.
                        val isFrenchSelected = preferenceManager.getString("languageselect").equals("fr", ignoreCase = true)

                        // The first MEDIA products whose subtype contains TICKT_MOB and
                        // TICKT_PRINT are stored on the view model before the loop, which calls
                        // createMobileTicketMedia and createPrintTicketMedia for ticket items.
                        // Each stays null when no such media product is eligible.
                        mobileTicketMedia = eligibleProducts.firstOrNull {
                            it.coreProductInfo?.let { info ->
                                info.productType == "MEDIA" && it.media?.mediaSubType?.contains("TICKT_MOB") == true
                            } == true
                        }
                        printTicketMedia = eligibleProducts.firstOrNull {
                            it.coreProductInfo?.let { info ->
                                info.productType == "MEDIA" && it.media?.mediaSubType?.contains("TICKT_PRINT") == true
                            } == true
                        }

                        // cartProducts is cleared so that a repeated eligibility result rebuilds
                        // the list instead of appending to the previous one.
                        cartProducts.clear()
                        val eTicketDetails = ArrayList<EticketProduct>()

                        for (inputItem in cartItems) {
                            // Each item is built inside try, so an exception while building one
                            // item drops only that item and the loop continues with the next.
                            try {
                                val product = eligibleProducts.firstOrNull { it.coreProductInfo.productId == inputItem.productId }
                                if (product != null) {
                                    val mappedProduct = ShoppingCartVM.toCartProduct(product)
                                    // The Product starts from the mapped eligible product. Start
                                    // and end dates are copied only for COMMUTE_PLAN, and a fresh
                                    // ProductPass is attached so route info can be set on it.
                                    val commutePlanProduct = Product().apply {
                                        productId = mappedProduct.productId
                                        productType = mappedProduct.productType

                                        if (mappedProduct.productType == "COMMUTE_PLAN") {
                                            startDate = mappedProduct.startDate
                                            endDate = mappedProduct.endDate
                                        }

                                        productPrice = mappedProduct.productPrice
                                        discountedPrice = mappedProduct.discountedPrice
                                        productPass = ProductPass()
                                    }
                                    // Items with both a source and a destination get route info
                                    // keyed by taId with route id 1; with a null taId the
                                    // RouteInfo stays empty. Their prices are then replaced by the
                                    // cart price truncated by toInt, so 3.75 becomes 3 and a null
                                    // price becomes 0.
                                    if (!inputItem.source.isNullOrEmpty() && !inputItem.destination.isNullOrEmpty()) {
                                        val routeData = RouteData().apply {
                                            routeId = 1
                                            stopA = ShoppingCartVM.parseStopId(inputItem.source!!)
                                            stopB = ShoppingCartVM.parseStopId(inputItem.destination!!)
                                        }
                                        val routeInfo = RouteInfo().apply {
                                            inputItem.taId?.let {
                                                put(it, routeData)
                                            }
                                        }
                                        commutePlanProduct.productPass.routeInfo = routeInfo

                                        commutePlanProduct.productPrice = inputItem.price?.toInt() ?: 0
                                        commutePlanProduct.discountedPrice = inputItem.price?.toInt() ?: 0
                                    }
                                    // isPrint stays DEFAULT for items that are neither TICKT_MOB
                                    // nor TICKT_PRINT, and such items get no new media.
                                    var isPrint = EticketType.DEFAULT

                                    when (inputItem.productType) {
                                        "TICKT_MOB" -> {
                                            isPrint = EticketType.TICKT_MOB
                                            commutePlanProduct.newMedia = createMobileTicketMedia()
                                        }
                                        "TICKT_PRINT" -> {
                                            isPrint = EticketType.TICKT_PRINT
                                            commutePlanProduct.newMedia = createPrintTicketMedia()
                                        }
                                    }
                                    val title: String? = if (isFrenchSelected) product.coreProductInfo.productNames?.frCa else product.coreProductInfo.productNames?.enCa
                                    // Route text is shown only when both source and destination
                                    // are non-blank. Stop ids and stop names are parsed from the
                                    // same strings, and a missing one is parsed as an empty
                                    // string.
                                    val fieldDetailTicket2Visible = !inputItem.source.isNullOrBlank() && !inputItem.destination.isNullOrBlank()
                                    val source = inputItem.source ?: ""
                                    val sourcezone = ShoppingCartVM.parseStopId(source)
                                    val destination = inputItem.destination ?: ""
                                    val destinationzone = ShoppingCartVM.parseStopId(destination)
                                    val sourceMicroZone = ShoppingCartVM.parseStopName(source)
                                    val destinationMicroZone = ShoppingCartVM.parseStopName(destination)
                                    val productIdString = mappedProduct.productId ?: ""
                                    // A null title falls back to passProductType, and the !!
                                    // throws if that is also null. The catch below then drops this
                                    // item from eTicketDetails, before its copies are added to
                                    // cartProducts below.
                                    val productName = title ?: mappedProduct.productPass.passProductType!!
                                    // RIDE_LIMITED and ACTIVATE_ON_TAP plans are described by
                                    // their expiry attributes. Any other window type, or a product
                                    // with no commute plan, is described by the mapped product's
                                    // start and end dates.
                                    val description =
                                        when (product.commutePlan?.timingAttributes?.windowType) {
                                            "RIDE_LIMITED" -> Utility.formatExpiryRange(
                                                product.commutePlan.expiryAttributes
                                            )
                                            "ACTIVATE_ON_TAP" -> Utility.formatExpiryRange(
                                                product.commutePlan.expiryAttributes
                                            )
                                            else -> Utility.formatDateRange(
                                                mappedProduct.startDate, mappedProduct.endDate
                                            )
                                        }
                                    // The row total is the unit price times the quantity, rounded:
                                    // 2.5 for 3 tickets gives 7.5, which roundToInt makes 8. A
                                    // null price gives 0 for both the total and the unit price.
                                    val rideLimit = inputItem.quantity
                                    val productPrice = (inputItem.price?.times(inputItem.quantity) ?: 0.0).roundToInt()
                                    val productPriceUnit = inputItem.price ?: 0.0

                                    // TICKT_MOB rows are labelled as digital tickets, and every
                                    // other type, DEFAULT included, gets the physical-ticket
                                    // label.
                                    val ticketTypeLabel = if (isPrint == EticketType.TICKT_MOB) getStringForResource(R.string.e_ticket_digital_ticket, context) else getStringForResource(R.string.e_ticket_physical_ticket, context)
                                    // The route reads as the source name, the localized "to" word
                                    // and the destination name, and is empty when no route is
                                    // shown.
                                    val routing = if (fieldDetailTicket2Visible) "${sourceMicroZone} ${getStringForResource(R.string.e_ticket_to_text, context)} ${destinationMicroZone}" else ""
                                    eTicketDetails.add(
                                        EticketProduct(
                                            productIdString,
                                            productName,
                                            description,
                                            productPrice,
                                            productPriceUnit,
                                            true,
                                            ticketType = isPrint,
                                            ticketTypeText = ticketTypeLabel,
                                            isTADistanceBased = fieldDetailTicket2Visible,
                                            sourceId = sourcezone,
                                            destinationId = destinationzone,
                                            source = sourceMicroZone,
                                            destination = destinationMicroZone,
                                            sourceWithId = inputItem.source,
                                            destinationWithId = inputItem.destination,
                                            sourceToDestination = routing,
                                            concession = Utility.getConcessionName(inputItem.concessionId),
                                            concessionArray = inputItem.groupId,
                                            quantity = rideLimit,
                                            concessionId = inputItem.concessionId,
                                            taId = inputItem.taId,
                                        )
                                    )
                                    // The same Product object is added quantity times, so those
                                    // entries share one instance. A quantity of 0 or less adds
                                    // nothing, while the display row above is still kept.
                                    repeat(inputItem.quantity) {
                                        cartProducts.add(
                                            commutePlanProduct
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.message
                            }
                        }

                        // When a promo code is set, every cart product is sent as a pair: a
                        // COMMUTE_PLAN product with its prices and dates, then a zero-priced MEDIA
                        // product with the same newMedia. The loop reads a copy made by toList().
                        // The request carries the account id, or an empty string when it is null.
                        if (promoCode.value.isNotEmpty()) {
                            val promoProducts = ArrayList<Product>()
                            for (cartProduct in cartProducts.toList()) {
                                promoProducts.add(Product().apply {
                                    discountedAmount = cartProduct.discountedAmount
                                    discountedPrice = cartProduct.discountedPrice
                                    endDate = cartProduct.endDate
                                    productId = cartProduct.productId
                                    productPrice = cartProduct.productPrice
                                    productType = "COMMUTE_PLAN"
                                    startDate = cartProduct.startDate
                                })
                                promoProducts.add(Product().apply {
                                    discountedAmount = 0
                                    discountedPrice = 0
                                    endDate = null
                                    newMedia = cartProduct.newMedia
                                    // Only the TICKT_MOB subtype selects "307"; every other
                                    // subtype gets "306".
                                    productId = if (cartProduct.newMedia.mediaSubType == "TICKT_MOB") "307" else "306" // e-ticket media product id
                                    productPrice = 0
                                    productType = "MEDIA"
                                    startDate = null
                                })
                            }
                            val eTicketDetailList: List<ProductCartETicket> =
                                listOf(ProductCartETicket(promoProducts))
                            // The promo request's MultiCallbackFunction carries index 11 and the
                            // display rows. Its error handler is this class with index 3, which
                            // clears promoCode and reports the error. On this path the summary and
                            // rows are not published here.
                            collectApiCall(
                                dataSource.atsDataSource.applyPromoCodeETicket(
                                    ApplyPromoCodeETicketRequest(
                                        accountId ?: "",
                                        eTicketDetailList,
                                        promoCode.value ?: ""
                                    )
                                ),
                                MultiCallbackFunction(
                                    11, this, eTicketDetails
                                ),
                                ShoppingCartResultHandler(
                                    this, 3
                                ),
                                SwitchSupplier(
                                    23
                                )
                            )
                        } else {
                            // Without a promo code, the summary is updated before the rows are
                            // published. productsUiState is given the shared eticketProductsFlow
                            // rather than a new flow, so later writes to that flow reach the same
                            // state.
                            updateCartSummary()
                            eticketProductsFlow.value = eTicketDetails
                            productsUiState.value = ProductsUiState.Success(
                                eticketProductsFlow
                            )
                        }

                    } else {
                        // When there are no cart items or no eligible products, an empty list is
                        // published; eticketProductsFlow and cartProducts are left unchanged on
                        // this path.
                        productsUiState.value = ProductsUiState.Success(
                            MutableStateFlow(
                                listOf()
                            )
                        )
                    }
                }
        }
    }

}
