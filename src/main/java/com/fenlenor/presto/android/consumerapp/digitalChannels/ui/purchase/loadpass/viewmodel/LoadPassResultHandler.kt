/*
 * Routes the results of asynchronous calls for a pass-load purchase back into LoadPassVM, picking
 * the branch by the caseIndex fixed when the handler is built. Each instance is a plain (Any?) ->
 * Unit callback, so every case casts the untyped argument to the type it expects, and an index
 * paired with the wrong payload fails with a ClassCastException. Cases 0 and 1 take eligibility
 * responses, add the eligible products to the view model's cart list, recompute cartCount and then
 * go to checkout, the digital-channel cart, or ticket fetch. The other cases publish tickets,
 * agency display text and purchase sync or completion results, or turn errors into errorMap,
 * setError or an Error UI state. Nothing is returned; every effect is a write to the view model's
 * fields and .value holders.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel

import androidx.lifecycle.viewModelScope
import app.callbacks.MultiCallbackFunction
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.AcceptanceStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CartModelNamePair
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ProductCartErrorHandler
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseCompleteResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse
import kotlinx.coroutines.launch

/**
 * One instance serves one call site; caseIndex never changes, so the same handler always takes the
 * same branch. The view model is held directly and mutated from every branch.
 */
class LoadPassResultHandler(val viewModel: LoadPassVM, val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Single entry point called with the call's result or error; indexes outside 0 to 10 fall to
     * the else branch, which treats the argument as a purchase failure.
     */
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0-> {
                    val result: CheckVCProductEligibilityResponse =
                        it as CheckVCProductEligibilityResponse

                    // The response is used only when no product is ineligible and at least one is
                    // eligible; one ineligible product plus two eligible ones gives null, so the
                    // fallback at the end of this case runs instead.
                    val res = result.takeIf { res -> res.ineligibleProducts.isEmpty() && res.eligibleProducts.isNotEmpty()}
                    res?.let {
                        val products = result.eligibleProducts
                        // The cart item is appended to the list that cartItems returns, and the
                        // count and CheckoutDetails below read that same list, so repeated
                        // responses keep adding cart items.
                        val cartItem = viewModel.buildProductCart(products)

                        val availableList = viewModel.cartItems
                        availableList.add(cartItem)
                        // cartCount is the sum of productPrice.toInt() over every product in every
                        // cart item; for cart items with prices 3 and 5, and 2, it is 10. An empty
                        // list yields 0 through the elvis.
                        viewModel.cartCount= availableList.takeIf { list -> list.isNotEmpty() }?.sumOf { productCart ->
                            productCart.products.sumOf {
                                it.productPrice.toInt()
                            }
                        } ?: 0
                        // Three routes: virtual card paying with PhysicalCC goes to checkout, no
                        // virtual card with the digital channel enabled adds the pass to the cart,
                        // and every other combination validates and orders.
                        if(viewModel.virtualCardSelected && viewModel.purchaseType== PurchaseType.PhysicalCC)
                        {
                            if(viewModel.checkValidation(false)) {
                                // If the payment method or its type is null, the let chain yields
                                // null and eligibility is set to null rather than left unchanged.
                                viewModel.eligibility.value = viewModel.selectedPaymentMethod?.let {
                                    it.type?.let {
                                        CheckoutDetails(availableList, it)
                                    }
                                }
                            }
                        }
                       else if(viewModel.virtualCardSelected.not() && AppConfig.config.isDCEnabled)
                    {
                        // The stored language is compared case-insensitively with "fr", so "FR"
                        // also selects French; any other value selects the English name.
                        val isFrench = viewModel.sharePreferences
                            .getString("languageselect")
                            .equals("fr", true)

                        val productName = if (isFrench) {
                            viewModel.selectedProduct?.coreProductInfo?.productNames?.frCa
                        } else {
                            viewModel.selectedProduct?.coreProductInfo?.productNames?.enCa
                        }

                        // A cart model is built only when both the dpan and the account id exist.
                        // Only the first eligible product and its first owner id are used, and
                        // products[0] exists because the check above required a non-empty eligible
                        // list.
                        val cartModel = viewModel.mediaInstances?.dpan
                            ?.let { dpan ->
                                viewModel.account?.accountId?.let { accountId ->

                                    CartModel(
                                        id = "",
                                        accountId = accountId,
                                        productId = products[0].productId,
                                        tAId = products[0].productPass.productOwnerId[0],
                                        quantity = 1,
                                        dPan = dpan,
                                        productType = "COMMUTE_PLAN",
                                        price = null
                                    )
                                }
                            }

                        val accountId = viewModel.account?.accountId
                        // With either value missing, nothing is added and no error is raised.
                        if (cartModel != null && accountId != null) {
                            viewModel.addProductPassDC(accountId, cartModel,productName)
                        }
                    }
                        else {
                            if(viewModel.checkValidation(false)){
                                // A fresh order id is created each time validation passes, before
                                // tickets are fetched or the order is marked complete.
                                viewModel.orderId = Utility.createUniqueId()
                                if(availableList.isNotEmpty()){
                                    // The payment type is matched case-insensitively; a null
                                    // method or type compares unequal, so it goes to
                                    // isOrderComplete instead of fetchTickets.
                                    if (viewModel.selectedPaymentMethod?.type.equals(
                                            "Credit/Debit Card",
                                            true
                                        )
                                    ) {
                                        viewModel.fetchTickets()
                                    }
                                    else {
                                        viewModel.isOrderComplete.value=true
                                    }
                                }

                            }
                           }
                    }
                        ?: run {
                            // The follow-up check runs in a coroutine on viewModelScope, so it is
                            // cancelled along with the view model.
                            viewModel.viewModelScope.launch {
                                viewModel.checkProductEligibilityAfterEmpty()
                            }
                        }
                }

            // Same flow as case 0, except that every eligible product becomes a cart entry and the
            // account id comes from paymentReference instead of the account.
            1 ->
            {
                val result = it as CheckVCProductEligibilityResponse
                val res = result.takeIf { res -> res.ineligibleProducts.isEmpty() && res.eligibleProducts.isNotEmpty()}
                res?.let {
                    val checkProducts = result.eligibleProducts
                    // Names are looked up in the view model's stored eligible products, because
                    // the eligibility response itself is not used for naming here.
                    val storeEligibleProducts = viewModel.eligibleProducts
                    val cartItem = viewModel.buildProductCart(checkProducts)

                    val availableList = viewModel.cartItems
                    availableList.add(cartItem)
                    viewModel.cartCount= availableList.takeIf { list -> list.isNotEmpty() }?.sumOf { productCart ->
                        productCart.products.sumOf {
                            it.productPrice.toInt()
                        }
                    } ?: 0

                    if(viewModel.virtualCardSelected && viewModel.purchaseType== PurchaseType.PhysicalCC)
                    {
                        if(viewModel.checkValidation(false)) {
                            viewModel.eligibility.value = viewModel.selectedPaymentMethod?.let {
                                it.type?.let {
                                    CheckoutDetails(availableList, it)
                                }
                            }
                        }
                    }
                    else if(viewModel.virtualCardSelected.not() && AppConfig.config.isDCEnabled)
                    {
                        val isFrench = viewModel.sharePreferences
                            .getString("languageselect")
                            .equals("fr", true)

                        val cartModelNamePairList: ArrayList<CartModelNamePair>
                        cartModelNamePairList=  arrayListOf()

                        // One CartModelNamePair per checked product, matched by productId; a
                        // product with no stored match keeps an empty name. Products are skipped
                        // when the dpan or paymentReference is null, so for two products with a
                        // null dpan the list stays empty.
                        checkProducts.forEach(fun(products) {
                            // ----- Product name (safe chain, no nesting) -----
                            val productName: String? = storeEligibleProducts.firstOrNull { product ->
                                product.coreProductInfo.productId == products.productId
                            }?.coreProductInfo
                                ?.productNames
                                ?.let { name ->
                                    if (isFrench) name.frCa else name.enCa
                                }

                            // ----- CartModel construction (safe chain) -----
                            val dcCartModel = viewModel.mediaInstances?.dpan
                                ?.let { dpan ->
                                    viewModel.paymentReference
                                        ?.let { accountId ->
                                            CartModel(
                                                id = "",
                                                accountId = accountId,
                                                productId = products.productId,
                                                tAId = products.productPass.productOwnerId[0],
                                                quantity = 1,
                                                dPan = dpan,
                                                productType = "COMMUTE_PLAN",
                                                price = null
                                            )
                                        }
                                }

                            // ----- Add to list safely -----
                            dcCartModel?.let { cartModel ->
                                cartModelNamePairList.add(
                                    CartModelNamePair(
                                        name = productName ?: "",
                                        cartModel = cartModel
                                    )
                                )
                            }
                        })

                        val paymentReference = viewModel.paymentReference
                        if (paymentReference != null) {
                            // The cart list is requested only with a paymentReference; the pair
                            // list travels with the success callback, and failures go to
                            // ProductCartErrorHandler with index 1.
                            viewModel.getShoppingCartList(
                                paymentReference,
                                viewModel.remoteDataSource,
                                MultiCallbackFunction(
                                    9,
                                    viewModel,
                                    cartModelNamePairList
                                ),
                                ProductCartErrorHandler(viewModel, 1)
                            )
                        }
                    }
                    else {
                        if(viewModel.checkValidation(false)){
                            viewModel.orderId = Utility.createUniqueId()
                            if(availableList.isNotEmpty()){
                                if (viewModel.selectedPaymentMethod?.type.equals(
                                        "Credit/Debit Card",
                                        true
                                    )
                                ) {
                                    viewModel.fetchTickets()
                                }
                                else {
                                    viewModel.isOrderComplete.value=true
                                }
                            }

                        }
                    }
                }
                    ?: run {
                        viewModel.viewModelScope.launch {
                            // Digital-channel counterpart of the fallback in case 0, run when the
                            // response fails the eligibility check.
                            viewModel.checkProductEligibilityDCAfterEmpty()

                        }
                    }
            }

            2 -> {
                // The ticket's acceptance status is logged before review is published, so the log
                // entry exists even if observers of review fail.
                val getTicketResponse=it as GetTicketResponse
                ElasticApmLogger.triggerSalesLogTicket(
                    ElasticFlowType.PURCHASE_VC_LOAD_PASS,
                    approvalCode = getTicketResponse.acceptanceStatus
                )
                viewModel.review.value = getTicketResponse
            }

            3 -> {
                // Cases 3 and 5 both tag the error as CHECK_PRODUCT_ELIGIBILITY; case 4 tags it
                // ELIGIBLE_PRODUCTS.
                viewModel.errorMap.value = ErrorMap(
                    Service.CHECK_PRODUCT_ELIGIBILITY,
                    it as DataError
                )
            }

            4 -> {
                viewModel.errorMap.value = ErrorMap(
                    Service.ELIGIBLE_PRODUCTS,
                    it as DataError
                )
            }

            5->{
                viewModel.errorMap.value = ErrorMap(
                    Service.CHECK_PRODUCT_ELIGIBILITY,
                    it as DataError
                )
            }


            6 -> {
                val result = it as GetDisplayTextForVCResponse
                val arrayList = ArrayList<String>()
                // A null or empty map leaves selectTAState unchanged, so no Success state is
                // emitted.
                val displayText = result.displayText?.takeIf { str -> str.isNotEmpty() }
                displayText?.let {
                    // serviceProviderNames keeps the full map, including the entry that is dropped
                    // from the displayed list below.
                    viewModel.serviceProviderNames = it
                    // Entries whose value equals "Union Pearson Express", ignoring case, are left
                    // out of the display list; the map keys are never used.
                    it.entries.forEach { entity ->
                        if (entity.value.equals(
                                "Union Pearson Express",
                                true
                            ).not()
                        ) {
                            arrayList.add(entity.value)
                        }
                    }
                    // Sorting uses natural String order, which is case-sensitive; ["TTC", "GO
                    // Transit"] becomes ["GO Transit", "TTC"].
                    if (arrayList.size > 1)
                        arrayList.sortBy {
                            it
                        }
                    // One TransitAgencyDetails per kept name, keeping the sorted order; the full
                    // response is passed along with the list in the Success state.
                    val agencyDetailsList = ArrayList<TransitAgencyDetails>().apply {
                        for (item in arrayList) {
                            this.add(
                                TransitAgencyDetails(
                                    transitDisplayTxt = item,
                                    transitUiName = Util.getFullAgencyName(item),
                                    transitLogo = Utility.getTransitLogoResByName(item)
                                )
                            )
                        }
                    }

                    //update UI
                    viewModel._selectTAState.value =
                        SelectTAUIState.Success(agencyDetailsList, result)
                }
            }
           7->{
               // The argument is ignored; every failure of this call shows the same "connection
               // error" message.
               viewModel._selectTAState.value = SelectTAUIState.Error("connection error")
           }
            8->{
                // Completion after a 3DS challenge: a status other than ACCEPTED, ignoring case,
                // becomes a technical error and the stored sync response is not used.
                val result = it as PurchaseCompleteResponse
                if (!result.acceptanceStatus.equals(AcceptanceStatus.ACCEPTED.value, true)) {
                    viewModel.setError(DataError.ErrorType.TECHNICAL_ERROR)
                    return@invoke
                } else {
                    // Depends on case 10 having stored purchaseSyncResponse when it raised the
                    // challenge; if it is null the purchase cannot finish and a technical error is
                    // set.
                    viewModel.purchaseSyncResponse?.let { purchaseSyncResponse ->
                        when (AcceptanceStatus.from(purchaseSyncResponse.acceptanceStatus)) {
                            // Only an ACCEPTED sync status publishes purchaseSync and goes on to
                            // acceptance handling; any other status ends in a technical error.
                            AcceptanceStatus.ACCEPTED -> {
                                viewModel.purchaseSync.value = purchaseSyncResponse
                                viewModel.handleAcceptanceStatus(purchaseSyncResponse.acceptanceStatus)
                            }

                            else -> {
                                viewModel.setError(DataError.ErrorType.TECHNICAL_ERROR)
                            }
                        }
                    } ?: run {
                        viewModel.setError(DataError.ErrorType.TECHNICAL_ERROR)
                        return@invoke
                    }
                }
            }
            9->{
                // The error is passed to setError as is, with no service tag and no log entry.
                viewModel.setError(it as DataError)
            }
            10->{
                // Sync result of the purchase; its acceptance status is logged before anything
                // else runs.
                val result = it as PurchaseSyncResponse

                ElasticApmLogger.triggerSalesLogPurchaseSync(
                    ElasticFlowType.PURCHASE_VC_LOAD_PASS,
                    acceptanceStatus = result.acceptanceStatus
                )

                viewModel.purchaseSync.value= result
                // A 3DS challenge is raised only when transfer is enabled and both the challenge
                // URL and challenge data are non-empty. The response is then kept in
                // purchaseSyncResponse so that case 8 can finish the purchase after the challenge.
                // Otherwise acceptance is handled right away. purchaseSync is published in
                // both branches.
                if(MediaInstanceHelper.transferEnabled && result.threeDSChallengeDetails!=null && result.threeDSChallengeDetails?.challengeURL?.isNotEmpty()==true && result.threeDSChallengeDetails?.challengeData?.isNotEmpty()==true) {
                    // The response is stored here only in the challenge branch, and case 8 reads
                    // it back once the challenge completes.
                    viewModel.purchaseSyncResponse = result
                    viewModel.messageLiveData.value= result.threeDSChallengeDetails
                }
                else
                    viewModel.handleAcceptanceStatus(result.acceptanceStatus)
            }
            else -> {
                // Any other index is treated as a purchase failure. The non-null cast here runs
                // first, so errorMap is set only when the argument is a DataError.
                ElasticApmLogger.triggerSalesLogPurchaseSync(
                    ElasticFlowType.PURCHASE_VC_LOAD_PASS,
                    dataError = it as DataError
                )
                viewModel.errorMap.value =
                    ErrorMap(
                        Service.PURCHASE,
                        (it as DataError?)
                    )
            }
        }
    }


}
