/*
 * Reports shopping-cart results to the UI through two shared flows: `AddCartUiState` values for
 * cart outcomes and `UIEvent` values for one-off failures. `addProduct` posts the model through
 * `collectApiCall`. The cart-list paths, `fetchCartProducts` and `addProductPassDC`, go through
 * `getShoppingCartList` with callback objects. The nested classes hold each emitting step and
 * reach the private flows through the view model they are given. Every emission runs in a
 * `viewModelScope` coroutine because `emit` suspends.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

import androidx.lifecycle.viewModelScope
import app.callbacks.MultiCallbackFunction
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CartModelNamePair
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavTransitionCallbacks
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Funds
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Pass
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Product
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class ProductCartVM(
    val remoteDataSource: RemoteDataSource,
    sharePreferences: AppSharePreferences
) : BaseViewModel() {

    // UI state for cart
    private val _cartUiState = MutableSharedFlow<AddCartUiState>()
    /**
     * With no replay, any state emitted while nothing is collecting is dropped, so the screen must
     * subscribe before triggering cart calls.
     */
    val cartUiStateFlow = _cartUiState

    private val _uiEvents = MutableSharedFlow<UIEvent>()
    val uiEventsFlow = _uiEvents

    val cartProducts = ArrayList<com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.Product>()


    /**
     * Only reports the limit as an error key; the pass count is checked by the caller, not here.
     */
    fun maxLimitExceed() {
        viewModelScope.launch {
            _cartUiState.emit(AddCartUiState.Error("maxTwoPassAllowed"))
        }
    }


    /**
     * Both handlers are numbered `NavTransitionCallbacks` objects handed to `getShoppingCartList`;
     * this method emits nothing itself.
     */
    fun fetchCartProducts(accountId: String) {
        getShoppingCartList(
            accountId,
            remoteDataSource,
            NavTransitionCallbacks(13),
            NavTransitionCallbacks(14)
        )

    }


    /**
     * `message` is only read on success, where `EmitSuccessMessage` uses it as the pass label; the
     * trailing empty lambda is a no-op for `collectApiCall`'s last handler.
     */
    fun addProduct(message: String?, model: CartModel) {
        collectApiCall(
            remoteDataSource.dcBackEndDataSource.addToCart(model),
            {
                // The callback is not a suspend context, so a coroutine is launched to emit.
                viewModelScope.launch {
                    EmitSuccessMessage(model, message, this@ProductCartVM).run()
                }
            },
            {
                viewModelScope.launch {
                    AddProductFail(this@ProductCartVM).run()
                }
            },
            {},
        )
    }


    /**
     * The cart list is fetched first; MultiCallbackFunction 9 checks the model against it and adds it
     * (CartResultHandler 1 then reports success with the same message as addProduct).
     */
    fun addProductPassDC(accountId: String, model: CartModel, message: String?) {
        // A null message is replaced by an empty string in the pair before the cart list is
        // requested.
        getShoppingCartList(
            accountId,
            remoteDataSource,
            MultiCallbackFunction(9, this, arrayListOf(CartModelNamePair(message ?: "", model))),
            {
                viewModelScope.launch {
                    AddProductPassDCFail(this@ProductCartVM).run()
                }
            }
        )
    }


    /**
     * Emits the caller's text as the error key unchanged.
     */
    fun emitValidationError(message: String) {
        viewModelScope.launch {
            _cartUiState.emit(AddCartUiState.Error(message))
        }
    }

    /**
     * Emits the same `ADD_PRODUCT_FAIL` event as `AddProductFail`, so collectors cannot tell which
     * add path failed.
     */
    class AddProductPassDCFail(private val viewModel: ProductCartVM) {
        suspend fun run() {
            viewModel._uiEvents.emit(UIEvent.ADD_PRODUCT_FAIL)
        }
    }

    class AddProductFail(private val viewModel: ProductCartVM) {
        suspend fun run() {
            viewModel._uiEvents.emit(UIEvent.ADD_PRODUCT_FAIL)
        }
    }

    class EmitSuccessMessage(
        private val model: CartModel,
        private val message: String?,
        private val viewModel: ProductCartVM
    ) {
        suspend fun run() {
            // The type check is an exact, case-sensitive match. For example, `"Fund"` with price
            // 25.75 gives `Funds(25)`, because the fraction is truncated. Any other type, or
            // `"Fund"` with a null price, yields null.
            val product: Product? = when {
                model.productType == "COMMUTE_PLAN" ->
                    Pass(message ?: "-")

                model.productType == "Fund" ->
                    model.price?.let { Funds(it.toDouble().toInt()) }

                else -> null
            }

            // A null product emits nothing, so unknown types produce no success state.
            product?.let {
                viewModel._cartUiState.emit(AddCartUiState.Success(it))
            }
        }
    }

    /**
     * Uses the `"technicalException"` key, while the DC variant below emits a literal sentence
     * instead.
     */
    class GetShoppingCartProductsError(private val viewModel: ProductCartVM) {
        suspend fun run() {
            viewModel._cartUiState.emit(
                AddCartUiState.Error(
                    "technicalException",
                )
            )
        }
    }

    class GetShoppingCartPassProductsDCError(private val viewModel: ProductCartVM) {
        suspend fun run() {
            viewModel._cartUiState.emit(
                AddCartUiState.Error(
                    "Unable fetch cart Details"
                )
            )
        }
    }
}
