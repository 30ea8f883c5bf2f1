/*
 * Sends dashboard, cart, FAQ, transaction-history and email-registration requests to backend
 * services and returns each result as a Flow of Resource, wrapping remote calls in
 * SafeApiCaller.safeApiCall. The add, get, clear and both remove cart methods first call
 * updateCustomerState, which sets the shared isExistingCustomer flag. When that flag is false, the
 * cart is kept locally through DataStoreManager instead of the backend. When it is true, each of
 * these methods picks between two backend endpoints depending on whether the login type matches
 * the "Registered" value. For other logins the PAN-style endpoints are used, and for registered
 * logins the account-based ones.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardRequest
import com.fenlenor.presto.android.consumerapp.telvaTix.model.UpdateDashboardRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.GetCartRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.RemoveCartRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.DataStoreManager
import com.fenlenor.presto.android.consumerapp.faq.models.TopQuestionsResponse
import com.fenlenor.presto.android.consumerapp.home2.emvcards.request.OpCardTransactionHistoryRequest
import com.fenlenor.presto.android.consumerapp.home2.emvcards.response.OpCardTransactionHistoryResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.SafeApiCaller
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import com.fenlenor.presto.android.consumerapp.networkLayer.service.DcBackEndGuestService
import com.fenlenor.presto.android.consumerapp.networkLayer.service.DcBackEndService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds three collaborators: a local cart store, an authenticated backend service and a guest
 * backend service.
 */
class DcBackEndDataSource(
    localService: DataStoreManager,
    dcBackEndService: DcBackEndService,
    dcBackEndGuestUser: DcBackEndGuestService
) {

    val dataStoreManager: DataStoreManager = localService
    val dcBackEndService: DcBackEndService = dcBackEndService
    val dcBackEndGuestService: DcBackEndGuestService = dcBackEndGuestUser
    /**
     * Starts as true and is overwritten at the start of every cart add, get, clear or remove call,
     * so it only reflects the login type seen by the most recent such call.
     */
    var isExistingCustomer = true

    fun addTelvaTix(addDashboardRequest: AddDashboardRequest?) =
        SafeApiCaller.safeApiCall { dcBackEndService.addDashboard(addDashboardRequest) }

    fun updateTelvaTix(updateDashboardRequest: UpdateDashboardRequest?) =
        SafeApiCaller.safeApiCall { dcBackEndService.updateDashboard(updateDashboardRequest) }

    /**
     * Sends the dpan together with the fixed source string "SELF_MOBILE_APP".
     */
    fun getTelvaTix(dpan: String) =
        SafeApiCaller.safeApiCall { dcBackEndService.getDashboard(dpan, "SELF_MOBILE_APP") }

    fun addToCart(request: CartModel): Flow<Resource<CartStatus>> {
        // Must run before the when below, otherwise the branch would be chosen from the value left
        // by an earlier call, or from the initial true.
        updateCustomerState()
        return when (isExistingCustomer) {
            true -> SafeApiCaller.safeApiCall {
                // This runs inside the safeApiCall block, so the caller's request object has its
                // dPan overwritten with accountId only when that block executes, and only for
                // logins other than "Registered".
                if (!Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                    request.dPan = request.accountId
                }
                // A null or blank id is treated as a new cart line and sent to addCart, while any
                // other id is sent to updateCart.
                if (request.id.isNullOrBlank()) {
                    dcBackEndService.addCart(request)
                } else {
                    dcBackEndService.updateCart(request)
                }
            }
            // For brand-new customers the item goes to the local store, and its Flow is returned
            // directly with no safeApiCall wrapping.
            false -> dataStoreManager.addCartItem(request)
        }
    }

    fun getShoppingCart(accountId: String): Flow<Resource<List<CartModel>>> {
        updateCustomerState()
        return when (isExistingCustomer) {
            // Both branches send the same accountId. Only the endpoint differs: getCart for other
            // logins and getCartByAccount for registered ones.
            true -> if (!Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered")))
                SafeApiCaller.safeApiCall { dcBackEndService.getCart(accountId) }
            else
                SafeApiCaller.safeApiCall { dcBackEndService.getCartByAccount(accountId = accountId) }

            // The local store takes the account id wrapped in a GetCartRequest.
            false -> dataStoreManager.getShoppingCartList(GetCartRequest(accountId))
        }
    }

    fun clearShoppingCart(accountId: String): Flow<Resource<CartStatus>> {
        updateCustomerState()
        return when (isExistingCustomer) {
            true -> SafeApiCaller.safeApiCall {
                if (!Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                    dcBackEndService.clearCartByPan(accountId)
                } else {
                    dcBackEndService.clearCartByAccount(accountId)
                }
            }

            // The returned flow is cold, so clearCart only runs when a collector starts it.
            // Success is then emitted with the literal status (true, "", ""), and an exception
            // from clearCart reaches the collector instead of a Resource error.
            false -> return flow {
                dataStoreManager.clearCart()
                emit(Resource.Success(CartStatus(true, "", "")))
            }
        }
    }

    /**
     * Does not call updateCustomerState, so it always goes to the backend whatever the customer
     * state.
     */
    fun mergeCommutePlans(accountId: String, productId: String): Flow<Resource<CartStatus>> =
        SafeApiCaller.safeApiCall { dcBackEndService.mergeCommutePlans(accountId, productId) }

    /**
     * Removes a whole product. Compare with the seven-argument overload, which passes quantity and
     * store details.
     */
    fun removeFromCart(accountId: String, productId: String): Flow<Resource<CartStatus>> {
        updateCustomerState()
        return when (isExistingCustomer) {
            true -> if (!Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                SafeApiCaller.safeApiCall { dcBackEndService.removeProductFromCartByPan(accountId, productId) }
            } else {
                SafeApiCaller.safeApiCall {
                    dcBackEndService.removeProductFromCartByAccount(
                        accountId,
                        productId
                    )
                }
            }

            // Only account and product ids are known here, so the other five RemoveCartRequest
            // fields are null and removeCartEntireProduct is used.
            false -> dataStoreManager.removeCartEntireProduct(
                RemoveCartRequest(accountId, productId, null, null, null, null, null)
            )
        }
    }

    /**
     * All arguments are nullable and are passed unchanged to whichever endpoint or local store is
     * chosen.
     */
    fun removeFromCart(
        accountId: String?,
        productId: String?,
        topLevelProductId: String?,
        purchaseQuantity: Int?,
        product_type_id: Int?,
        merchant_id: String?,
        store_id: String?
    ):
            Flow<Resource<CartStatus>> {
        updateCustomerState()
        return when (isExistingCustomer) {
            true -> {
                if (!Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                    SafeApiCaller.safeApiCall {
                        dcBackEndService.removeCartItemByPan(
                            accountId,
                            productId,
                            topLevelProductId,
                            purchaseQuantity,
                            product_type_id,
                            merchant_id,
                            store_id
                        )
                    }
                } else {
                    SafeApiCaller.safeApiCall {
                        dcBackEndService.removeCartItem(
                            accountId,
                            productId,
                            topLevelProductId,
                            purchaseQuantity,
                            product_type_id,
                            merchant_id,
                            store_id
                        )
                    }
                }
            }

            // The local path builds a RemoveCartRequest from the same seven values in the same
            // order and uses removeCartItem, not removeCartEntireProduct.
            false -> dataStoreManager.removeCartItem(
                RemoveCartRequest(
                    accountId,
                    productId,
                    topLevelProductId,
                    purchaseQuantity,
                    product_type_id,
                    merchant_id,
                    store_id
                )
            )
        }
    }

    fun getFAQDataTopQuestions(): Flow<Resource<TopQuestionsResponse>> =
        SafeApiCaller.safeApiCall {
            // The fixed content address is first passed through BackendHost.url, and its result is
            // what getTopQuestions receives.
            dcBackEndService.getTopQuestions(BackendHost.url("https://cms.transit-app.example/strapi/api/dc-cmapp-faq-contents"))
        }

    fun getOpTransactionHistory(request: OpCardTransactionHistoryRequest?): Flow<Resource<OpCardTransactionHistoryResponse>> =
        SafeApiCaller.safeApiCall {
            // The nullable request is forwarded as is, with no customer-state check.
            dcBackEndService.fetchTransactionHistoryData(request)
        }

    /**
     * This is the only method that uses the guest service.
     */
    fun checkEmailRegistration(emailId: String) =
        SafeApiCaller.safeApiCall { dcBackEndGuestService.isEmailRegistered(emailId) }

    // this func is to check if user is brand new or existing for flow selection
    fun updateCustomerState() {
        // Only a login type named "BrandNewCustomer" selects the local cart path, and every other
        // login type counts as an existing customer.
        if (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer")) {
            isExistingCustomer = false
        } else {
            isExistingCustomer = true
        }
    }
}
