/*
 * Bundles many unrelated one-argument callbacks into a single function object: API response
 * handlers for several view models, Compose list, semantics and layout lambdas, a WebView factory,
 * a navigation-graph entry and a content-URI reader. The constructor fixes an integer kind and two
 * captured values. invoke forwards to handle, which switches on the kind, casts the captured
 * values and the argument to that branch's types, and then updates view-model state, starts a
 * follow-up request through collectApiCall, or emits UI. Branches can chain: kind 11 builds a kind
 * 12 instance as the result handler of its addToCart call. The class keeps no state of its own
 * beyond its three fields; everything it changes lives in the view models and singletons it is
 * handed.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.compose.composable
import androidx.compose.ui.text.AnnotatedString
import app.carddetails.callbacks.CardDetailsResultHandler
import com.google.auto.factory.processor.MergedAppHelpers
import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.carddetails.viewmodel.CardDetailsVM
import com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.common.model.ProductType
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.WebViewScreenWebViewClient
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.viewModel.AutoLoadViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.SelectTransitAgencyActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CartModelNamePair
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeETicketResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ApplyPromoCodeRequest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoMediaInput
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoProductCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ApplyPromoCodeHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.CartResultHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ProductCartErrorHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ProductCartVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartResultHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileResponseModel
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteResponse
import com.fenlenor.presto.android.consumerapp.goTrip.model.ExecuteTripRequestParams
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.DefaultTripVM
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.NfcProcessVM
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens as HelpScreens
import com.fenlenor.presto.android.consumerapp.helpCenter.screen.HelpCenterItem
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterOptionsItem
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsCallback
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsVM
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutScreen
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.Screens
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.TokenState
import com.fenlenor.presto.android.consumerapp.notification.BooleanResponseAction
import com.fenlenor.presto.android.consumerapp.notification.NotificationManage
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetPaymentMethodsResponseModel
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CardConfig
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.ProductMapperFunds
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.FileDataModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.ConfirmationTextRow
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundScreenItem
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundScreenItemContent

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

/**
 * One callback type shared by many screens and view models; [kind] selects which
 * callback runs, with [primary] and [secondary] as its captured values.
 */
class MultiCallbackFunction(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : (Any?) -> Unit {

    /**
     * Builds the search callback (kind 13) with the arguments swapped: onSearchDone goes into
     * primary and onSearchClick into secondary, which is the layout the kind 13 branch expects
     * when it casts them back.
     */
    constructor(onSearchClick: (String) -> Unit, onSearchDone: () -> Unit) : this(13, onSearchDone, onSearchClick)

    /**
     * Each kind casts primary, secondary and input to fixed types, so building an instance with
     * the wrong kind or values fails with ClassCastException when it is invoked. Every kind
     * returns Unit except kind 3, which returns the created WebView (read it through [handle]).
     */
    override fun invoke(input: Any?) { handle(input) }

    /**
     * Dispatches on kind. Kinds 0 through 28 each have their own branch, and any other value,
     * including negatives, falls through to the else branch, which reads a picked file. Kind 3
     * returns a WebView and kind 27 returns whatever onEligibleProductsLoaded returns. Every other
     * branch returns Unit.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun handle(input: Any?): Any? {
        when (kind) {
            // Kind 0 adds one lazy-list row per help-center option. Each element must be a
            // HelpCenterOptionsItem, because the cast happens inside the row lambda and fails only
            // when that row is composed.
            0 -> {
                val smartCardMediaUsageResponse = primary as List<Any?>?
                val onItemClick = secondary as (HelpScreens) -> Unit
                input as LazyListScope
                // A null list adds no rows, so the list stays empty rather than failing.
                if (smartCardMediaUsageResponse != null) {
                    val items = smartCardMediaUsageResponse.toMutableList()
                    // The list is copied before being passed to items, so the rows render a
                    // snapshot of the list as it was when this call ran.
                    input.items(items) { HelpCenterItem(it as HelpCenterOptionsItem, onItemClick) }
                }
                return Unit
            }

            // Kind 1 turns registered payment details into a create-account request for the
            // card-details screen. It builds the request from the response and the billing-address
            // token, then sends it through the view model's collectApiCall with the result
            // handlers of kinds 8 and 9.
            1 -> {
                val cardDetailsViewModel = primary as CardDetailsVM
                val billingAddressToken = secondary as String
                val paymentDetails = input as GetRegisterPMsForCustomerResponse
                cardDetailsViewModel.cardBalanceMutable.value = LoaderStatus.HIDE_LOADER
                val registerPaymentMethodRequest = Utility.createAccountRequest(
                    paymentDetails, billingAddressToken
                )
                // The loader is hidden and then shown again without pause, so the net visible
                // effect is a showing loader while createAccount runs.
                cardDetailsViewModel.cardBalanceMutable.value = LoaderStatus.SHOW_LOADER
                // As in kind 11, the first handler passed to collectApiCall receives the result of
                // the call and the second receives the failure.
                cardDetailsViewModel.collectApiCall(
                    cardDetailsViewModel.remoteDataSource.atsDataSource.createAccount(
                        registerPaymentMethodRequest
                    ),
                    CardDetailsResultHandler(cardDetailsViewModel, 8),
                    CardDetailsResultHandler(cardDetailsViewModel, 9)
                )
                return Unit
            }

            // Kind 2 writes the accessibility description of a form field.
            2 -> {
                val regex = primary as String
                val fieldName = secondary as String
                input as SemanticsPropertyReceiver
                input.contentDescription = (
                run {
                    // With a non-empty regex, the required-field string resource is formatted with
                    // the field name first and the regex second. With an empty regex, the
                    // description is just the field name.
                    if (regex.isNotEmpty()) {
                        String.format(
                            getStringForResource(
                                R.string.required_field_txt,
                                emptyMap<String, String>()
                            ), fieldName, regex
                        )
                    } else {
                        fieldName
                    }
                })
                return Unit
            }

            // Kind 3 is a WebView factory. It uses the Context it is given to create a view that
            // fills its parent, loads webUrl at once, and returns the view. Read that return value
            // through handle, because invoke discards it.
            3 -> {
                val webUrl = primary as String
                val isLoadingWebPage = secondary as MutableState<Boolean>
                input as Context
                return WebView(input).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    // WebViewScreenWebViewClient updates isLoadingWebPage as pages load, so the caller
                    // can show progress.
                    webViewClient = WebViewScreenWebViewClient(isLoadingWebPage)
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadsImagesAutomatically = true
                    // With MIXED_CONTENT_NEVER_ALLOW, a page loaded over HTTPS cannot load HTTP
                    // subresources.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    // The wide viewport and overview mode together let pages without a viewport
                    // meta tag zoom out to fit the view width.
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    settings.allowContentAccess = true
                    settings.allowFileAccess = true
                    loadUrl(webUrl)
                }
            }

            // Kind 4 is a layout callback that remembers the tallest height seen. currentHeight
            // only ever grows. For example, with a stored 120.dp, a layout of 100.dp leaves it at
            // 120.dp, while one of 140.dp raises it to 140.dp.
            4 -> {
                val density = primary as Density
                val currentHeight = secondary as MutableState<Dp>
                input as LayoutCoordinates
                try {
                    // Converts the pixel height to Dp with the captured Density. For example, 300
                    // px at density 2.0 gives 150.dp.
                    val newHeight = with(density) { input.size.height.toDp() }
                    if (newHeight > currentHeight.value) {
                        currentHeight.value = newHeight
                    }
                } catch (re: Exception) {
                    re.message
                }
                return Unit
            }

            // Kind 5 handles the payment-methods response for auto-load.
            5 -> {

                val responseModel = primary as AutoLoadViewModel
                val selectedParams = secondary as GetTicketResponse
                val paymentMethods = input as GetPaymentMethodsResponseModel
                responseModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
                // Stores the returned payment methods against the current account held by
                // MediaInstanceHelper, so other screens reading that helper see the refreshed
                // list.
                MediaInstanceHelper.updatePaymentMethods(
                    MediaInstanceHelper.getAccount(),
                    paymentMethods.paymentMethods
                )
                // The value published is the ticket response captured when this callback was
                // created, not the payment-methods response. Observers of paymentResult therefore
                // get the earlier selection once the methods are stored.
                responseModel.paymentResult.value =
                    selectedParams
                return Unit
            }

            // Kind 6 returns the chosen transit agency to the activity that started
            // SelectTransitAgencyActivity. It sets RESULT_OK with the selected item and display
            // text as extras, then finishes.
            6 -> {
                val activity = primary as SelectTransitAgencyActivity
                val uiState = secondary as SelectTAUIState
                val selectedOption = input as String
                val resultIntent = Intent().apply {
                    putExtra("selectedItem", selectedOption)
                    // uiState must be SelectTAUIState.Success; any other state makes this cast
                    // throw before a result is set.
                    putExtra("displayText", (uiState as SelectTAUIState.Success).displayText)
                }
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                return Unit
            }

            // Kind 7 handles eligible products for the load-pass screen. The branch taken depends
            // on the captured ProductType and, for period passes, on whether the user is signed in
            // as Registered. An empty product list becomes a NO_PASSES_AVAILABLE event.
            7 -> {
                val passUIState = primary as LoadPassVM
                val productType = secondary as ProductType
                val eligibleProducts = input as GetVirtualCardProductligibilitytResponse
                val productCart = eligibleProducts.eligibleProducts
                passUIState.serviceProviderNames = eligibleProducts.displayText
                val purchaseItems = passUIState.data_purchaseItems
                val productCarts = passUIState.data_productCards
                // An empty list is mapped to null so that the single null check below routes it to
                // the no-passes event.
                val eligibleProductsList: List<EligibleProduct>? =
                    if (productCart.isNotEmpty()) productCart else null
                if (eligibleProductsList != null) {
                    var plans: ArrayList<EligibleProduct>

                    // Registered users buying a period pass also need subscription commute plans.
                    // This branch stores the period-pass results and then starts a second fetch
                    // for SUBSCRIPTION_COMMUTE_PLAN instead of building the pass details right
                    // away.
                    if (productType == ProductType.PERIOD_PASS) {
                        if (Util.isLoginTypeMatch(
                                LoginTypeEnum.getValue("Registered")
                            )
                        ) {
                            // The shared lists are cleared only here. The
                            // SUBSCRIPTION_COMMUTE_PLAN branch below appends to productCarts and
                            // purchaseItems without clearing, so it builds on whatever this branch
                            // stored.
                            productCarts.clear()
                            purchaseItems.clear()
                            productCarts.addAll(eligibleProductsList)
                            purchaseItems.add(eligibleProducts.displayText)
                            // The pass details are not built in this branch; buildPassDetails is
                            // called only on the other paths through kind 7.
                            passUIState.fetchEligibleProducts(ProductType.SUBSCRIPTION_COMMUTE_PLAN)

                        } else {
                            // For guests and other non-registered logins, the period-pass products
                            // go straight through the standard sequence: map media, filter by
                            // provider, collect commute plans, build details.
                            passUIState.mapMediaProducts(eligibleProductsList)
                            passUIState.filterByServiceProvider(eligibleProductsList)
                            passUIState.collectCommutePlans(eligibleProductsList)
                            passUIState.buildPassDetails()
                        }

                    } else if (productType == ProductType.SUBSCRIPTION_COMMUTE_PLAN) {
                        // Collects only multi-discount subscription plans. Both string comparisons
                        // here are case-sensitive, unlike the ignoreCase filter further down.
                        plans = ArrayList()

                        eligibleProductsList.forEachIndexed { index, plan ->
                            if (plan.coreProductInfo.productType.equals("SUBSCRIPTION_COMMUTE_PLAN") && plan.subscription.commutePlanSubscriptionType.equals(
                                    "MULTI_DISCOUNT"
                                )
                            ) {
                                plans.add(plan)
                            }

                        }

                        if (plans.isNotEmpty()) {
                            for (eligibleProduct in plans) {
                                // Each subscription borrows the commutePlan of the product it
                                // subscribes to. For example, a plan whose subscribedProductId is
                                // 42 takes the commutePlan of the list entry whose productId is
                                // 42. A plan with no matching entry keeps its own commutePlan.
                                val matchingPlan = eligibleProductsList.firstOrNull {
                                    it.coreProductInfo.productId == eligibleProduct.subscription.subscribedProductId
                                }
                                if (matchingPlan != null) {
                                    eligibleProduct.commutePlan = matchingPlan.commutePlan
                                }
                            }
                        }

                        // Only the multi-discount plans are appended to productCarts, but the
                        // media mapping runs over the whole of productCarts, including entries
                        // stored by the period-pass branch.
                        productCarts.addAll(plans)
                        purchaseItems.add(passUIState.serviceProviderNames)
                        passUIState.mapMediaProducts(productCarts)

                        // Keep commute plans sold by the selected service provider
                        val eligibleProducts = passUIState.eligibleProducts
                        // Keeps commute and subscription commute plans (case-insensitive) for
                        // which at least one allowed selling agency resolves to the selected
                        // provider name. For example, taId 7 gives the key
                        // SERVICEPROVIDERNAMES0_7. The first map in purchaseItems holding that key
                        // supplies the name, which is then compared with
                        // data_selectedProviderName, ignoring case.
                        val filteredProducts = productCarts.filter { cartModel ->
                            (cartModel.coreProductInfo.productType.equals(
                                "COMMUTE_PLAN", ignoreCase = true
                            ) || cartModel.coreProductInfo.productType.equals(
                                "SUBSCRIPTION_COMMUTE_PLAN", ignoreCase = true
                            )) && cartModel.coreProductInfo.serviceProvidersAllowedToSell.any { taId ->
                                val serviceProviderKey = "SERVICEPROVIDERNAMES0_$taId"
                                // purchaseItems holds one map per stored display text, so the
                                // lookup scans them in insertion order and the first map that has
                                // the key wins.
                                val serviceProviderName = purchaseItems
                                    .firstNotNullOfOrNull { it[serviceProviderKey] }

                                passUIState.data_selectedProviderName.equals(
                                    serviceProviderName, ignoreCase = true
                                )
                            }
                        }
                        // This local eligibleProducts is the view model's list, shadowing the
                        // response of the same name. The filtered products are appended to it, not
                        // swapped in.
                        eligibleProducts.addAll(filteredProducts)
                        // collectCommutePlans gets the full response list, not just the
                        // multi-discount plans or the filtered products.
                        passUIState.collectCommutePlans(eligibleProductsList)
                        passUIState.buildPassDetails()


                    } else {
                        // Every other product type takes the same standard sequence as the
                        // non-registered period-pass path.
                        passUIState.mapMediaProducts(eligibleProductsList)
                        passUIState.filterByServiceProvider(eligibleProductsList)
                        passUIState.collectCommutePlans(eligibleProductsList)
                        passUIState.buildPassDetails()

                    }
                } else {
                    // Reached only when the response carried no eligible products at all.
                    passUIState._passUIState.value =
                        PassUIState.Event(UIEvent.NO_PASSES_AVAILABLE)
                }
                return Unit
            }
            // Kind 8 ends the purchase flow. It clears the cart's loading flag, then navigates to
            // the success route passed in as input.
            8 -> {
                val shoppingCartVM = primary as ShoppingCartVM
                val navController = secondary as NavController
                val purchaseSyncData = input as ShoppingCartRoute.SuccessScreen
                shoppingCartVM._isLoading.value = false
                navController.navigate(purchaseSyncData)
                return Unit
            }
            // Kind 9 validates newly created cart items (createdMedia) against the current cart
            // contents (input) and sends at most one addToCart request per call, except on the
            // commute-plan path. It first publishes the count of non-promo cart items to the
            // app-wide ShoppingCart.cartCount.
            9 -> {
                val productCartVM = primary as ProductCartVM
                val createdMedia = secondary as ArrayList<CartModelNamePair>
                val cartModel = input as List<CartModel>
                val filteredCartList = cartModel.filter {
                    it.productType != "PROMO_CODE"
                }
                // For example, a cart of two passes plus one PROMO_CODE entry sets the count to 2.
                var cartCount = filteredCartList.size
                ShoppingCart.cartCount.value = cartCount
                cartModel.toString()
                val remoteDataSource = productCartVM.remoteDataSource
                // Each candidate is checked in order. With a non-empty cart, non-commute-plan
                // candidates are passed over without a request or an error. With an empty cart,
                // the first candidate is added and the loop stops.
                for (i in createdMedia) {
                    if (cartModel.isNotEmpty()) {
                        // Every non-promo item already in the cart must share the candidate's
                        // dPan. One mismatch reports Unsupported Product Mix and moves on to the
                        // next candidate.
                        if (cartModel.any {
                                it.productType != "PROMO_CODE" && it.dPan != i.cartModel.dPan
                            }) {
                            productCartVM.emitValidationError("Unsupported Product Mix")
                            continue
                        }
                        // With items already in the cart, only commute plans are validated and added
                        if (i.cartModel.productType == "COMMUTE_PLAN") {
                            // A commute plan cannot join a cart holding mobile or printed tickets.
                            // This check uses break, so no later candidate is tried either.
                            if (cartModel.any {
                                    it.productType.equals("TICKT_MOB", ignoreCase = true) || it.productType.equals(
                                        "TICKT_PRINT", ignoreCase = true
                                    )
                                }) {
                                productCartVM.emitValidationError("Unsupported Product Mix")
                                break
                            }
                            val commutePlan =
                                cartModel.filter { it.productType == "COMMUTE_PLAN" }
                                    .toMutableList()
                            // At most 10 commute plans may be in the cart. With 10 already
                            // present, 10 + 1 > 10 rejects the candidate with maxPassReached.
                            if ((commutePlan.size + 1) > 10) {
                                productCartVM.emitValidationError("maxPassReached")
                                continue
                            }
                            // The same productId may not appear twice as a commute plan.
                            val exists = cartModel.any {
                                it.productType == "COMMUTE_PLAN" && it.productId == i.cartModel.productId
                            }
                            if (exists) {
                                productCartVM.emitValidationError("productAlreadyExist")
                                continue
                            }
                            // This compares taId against every cart item, not only commute plans,
                            // so any item from the same agency blocks the candidate with
                            // singlePassAllowed.
                            val sameAgency = cartModel.any {
                                it.taId == i.cartModel.taId
                            }
                            if (sameAgency) {
                                productCartVM.emitValidationError("singlePassAllowed")
                                continue
                            }
                            val itemToAdd = i.cartModel
                            val name = i.name
                            createdMedia.size
                            // A candidate that passes every check is added. On this path the loop
                            // keeps going, so several commute plans can each start their own
                            // addToCart request in one call.
                            productCartVM.collectApiCall(
                                remoteDataSource.dcBackEndDataSource.addToCart(itemToAdd),
                                CartResultHandler(productCartVM, itemToAdd, name, 1),
                                ProductCartErrorHandler(productCartVM, 3)
                            )
                        }
                        // Ends the work for this candidate whenever the cart was non-empty,
                        // whether or not a request was sent.
                        continue
                    }
                    // Empty cart: the first candidate is added without validation, since there is
                    // nothing to conflict with.
                    val itemToAdd = i.cartModel
                    val name = i.name
                    createdMedia.size
                    productCartVM.collectApiCall(
                        remoteDataSource.dcBackEndDataSource.addToCart(itemToAdd),
                        CartResultHandler(productCartVM, itemToAdd, name, 1),
                        ProductCartErrorHandler(productCartVM, 3)
                    )
                    // Only one item is added from an empty cart. Later candidates are not sent in
                    // this call.
                    break
                }
                return Unit
            }
            // Kind 10 runs after the product-eligibility check. With a promo code entered, the
            // promo is applied first and eligibility is handled inside ApplyPromoCodeHandler. With
            // no promo code, eligibility is handled at once.
            10 -> {
                val vm = primary as ShoppingCartVM
                val checkEligibleProduct = secondary as VCCheckProductEligibility
                val checkVCProductEligibilityResponse = input as CheckVCProductEligibilityResponse
                val currentPromoCode = vm.promoCode
                // The promo code value is cast to CharSequence, so a null value throws here rather
                // than counting as empty.
                if ((currentPromoCode.value as CharSequence).isNotEmpty()) {
                    val accountNumber = vm.accountId
                    val promoCode = currentPromoCode.value

                    // The promo is tied to the first non-promo cart item's dPan. If the cart has
                    // only promo entries or is empty, the fallback "" is sent.
                    val dPan = vm.cartItems
                        .firstOrNull { it.productType != "PROMO_CODE" }
                        ?.dPan ?: ""
                    val selectedPaymentMethod = vm.mediaInput
                    val mediaType = selectedPaymentMethod?.mediaType ?: ""
                    // The media input carries a fixed account id of "0", while the request itself
                    // carries the view model's accountId.
                    val accountId = "0"
                    val promoMediaInput = PromoMediaInput(
                        dPan,
                        mediaType,
                        accountId
                    )
                    val productsInChannelShoppingCartList = checkEligibleProduct.productsInChannelShoppingCartList
                    val products = listOf(PromoProductCart(promoMediaInput, productsInChannelShoppingCartList))
                    // One PromoProductCart wraps all products reported in the eligibility
                    // response's channel shopping cart.
                    val promoCodeRequest = ApplyPromoCodeRequest(
                        accountNumber,
                        products,
                        promoCode
                    )
                    // The eligibility objects are handed to ApplyPromoCodeHandler, so the check
                    // can continue once the promo result arrives.
                    vm.collectApiCall(
                        vm.dataSource.atsDataSource.applyPromoCode(promoCodeRequest),
                        ApplyPromoCodeHandler(vm, checkEligibleProduct, checkVCProductEligibilityResponse, 0),
                        ShoppingCartResultHandler(vm, 6)
                    )
                } else {
                    // No promo code entered: eligibility is handled directly, without a promo
                    // request.
                    vm.handleProductEligibility(checkEligibleProduct, checkVCProductEligibilityResponse)
                }
                return Unit
            }
            // Kind 11 handles the result of applying a promo code to e-ticket products. When the
            // status is ACCEPTED, the code is kept and may be added to the cart. Any other status
            // clears the code, restores the undiscounted product list and shows the error.
            11 -> {
                val vm = primary as ShoppingCartVM
                val currentPromoCode = vm.promoCode
                val cartList = secondary as ArrayList<EticketProduct>
                val response = input as ApplyPromoCodeETicketResponse
                if (response.status == "ACCEPTED") {
                    // The code shown to the user is replaced with the one the server returned, or
                    // with "" when it returned none.
                    currentPromoCode.value = response.promoCode ?: ""
                    val accountNo = vm.accountId
                    val promoCode = currentPromoCode.value

                    // The promo is stored in the cart as its own entry. Its productType is
                    // PROMO_CODE and its productId is the code itself, which is why other branches
                    // filter PROMO_CODE out of counts and dPan checks.
                    val cartItem = CartModel(
                        productType = "PROMO_CODE",
                        productId = promoCode,
                        accountId = accountNo
                    )
                    // Adds up discountedAmount over the first discounted cart's products only,
                    // counting nulls as 0. For example, amounts 150, null and 50 give a discount
                    // of 200.
                    var discount = 0
                    response.discountedProductCart?.firstOrNull()?.products?.forEach { product ->
                        val amount = product.discountedAmount ?: 0
                        discount += amount
                    }
                    // A PROMO_CODE cart entry is added only when promoCodeEnabled is true and the
                    // total discount is positive. Otherwise the promo is applied without a cart
                    // entry.
                    if (vm.promoCodeEnabled && discount > 0) {
                        // mapProductsToUIDataETicket runs through kind 12, so it happens only after the
                        // promo entry has been added to the cart successfully.
                        vm.collectApiCall(
                            vm.dataSource.dcBackEndDataSource.addToCart(cartItem),
                            MultiCallbackFunction(12, vm, response),
                            ShoppingCartResultHandler(vm, 4)
                        )
                    } else {
                        // No cart entry is needed, so the discounted products are mapped to the UI
                        // immediately.
                        vm.mapProductsToUIDataETicket(response)
                    }
                } else {
                    // The rejected code is saved in lastPromoCode before the field is cleared, so
                    // the previous entry is still available after the reset.
                    vm.lastPromoCode = currentPromoCode.value
                    currentPromoCode.value = ""
                    vm.promoDiscount.value = 0
                    val productsFlow = vm.eticketProductsFlow
                    // cartList is the product list captured when this callback was built.
                    // Restoring it undoes any discounted prices on screen.
                    productsFlow.value = cartList
                    vm.productsUiState.value = ProductsUiState.Success(productsFlow)
                    val errorMessage = response.errorDetails?.firstOrNull() ?: ""
                    // Shows the first error detail, or "" when there is none, together with the
                    // response status.
                    vm.showPromoCodeError(errorMessage, response.status.orEmpty(), null, null, false)
                }
                return Unit
            }
            // Kind 12 is the result handler for adding the promo cart entry in kind 11. The
            // discounted products are shown only when the add succeeded. A failed add changes
            // nothing here.
            12 -> {
                val viewModel = primary as ShoppingCartVM
                val promoResponse = secondary as ApplyPromoCodeETicketResponse
                val checkoutEligibleProductList = input as CartStatus
                if (checkoutEligibleProductList.success) {
                    viewModel.mapProductsToUIDataETicket(promoResponse)
                }
                return Unit
            }
            // Kind 13 handles a search submitted on the FAQ screen. It logs an analytics event,
            // passes the query to onSearchClick, and then calls onSearchDone (stored in primary by
            // the secondary constructor), in that order.
            13 -> {
                val onSearchClick = secondary as (String) -> Unit
                val screenTitle = primary as () -> Unit
                input as String
                FirebaseEventLogs.logEvent("SEARCH_FAQ", "FaqQuestionScreen")
                onSearchClick(input)
                screenTitle()
                return Unit
            }

            // Kind 14 publishes the dPan of a device's media instance together with the time of
            // its latest usage. The time is included only for Registered logins.
            14 -> {
                val deviceInstance = primary as MediaInstances
                val viewModel = secondary as DefaultTripVM
                val usagesResponse = input as GetVirtualCardMediaEventActionTypeResponse
                var dateAndTime = ""
                // dateAndTime stays "" when there are no events, the login type does not match, no
                // usage time is found, or formatting throws. The pair is still published in each
                // of these cases.
                if (usagesResponse.events.isNotEmpty()) {
                    val loginType = LoginTypeEnum.getValue("Registered")
                    val isLoginTypesMatch = loginType?.let { Util.isLoginTypeMatch(it) }
                    // LoginTypeEnum.getValue may yield null. The safe call then gives null, which
                    // fails the == true check, just like a non-matching login.
                    if (isLoginTypesMatch == true) {
                        val firstUsageCreatedTime =
                            Util.getLatestUsageCreatedTime(usagesResponse.events)
                        if (firstUsageCreatedTime.isNotEmpty())
                            try {
                                val time = Util.formatUtcToTime(firstUsageCreatedTime)
                                // Produces "<day month year> . <time>" from the first usage time
                                // picked by getLatestUsageCreatedTime.
                                dateAndTime = "${
                                    Util.formatDayMonthYear(firstUsageCreatedTime)
                                } . $time"
                            } catch (re: Exception) {
                                re.toString()
                            }
                    }
                }
                // errorStateView always receives the pair, even when dateAndTime is empty.
                viewModel.errorStateView.value = Pair(deviceInstance.dpan, dateAndTime)
                return Unit
            }

            // Kind 15 pairs the trip action that was requested with the profile configuration
            // response, and publishes both on subscriptionStateView so observers know which action
            // the response belongs to.
            15 -> {
                val defaultTripVM = primary as DefaultTripVM
                val action = secondary as DefaultTripVM.TripAction
                val data = input as ConfigureProfileResponseModel
                defaultTripVM.subscriptionStateView.value = ErrorMap(action, data)
                return Unit
            }

            // Kind 16 publishes the execute-trip request parameters together with their response,
            // so the observer can match the result to its request.
            16 -> {
                val nfcProcessVM = primary as NfcProcessVM
                val requestParams = secondary as ExecuteTripRequestParams
                val savedPaymentData = input as ExecuteResponse
                nfcProcessVM.responseStateView.value = ErrorMap(requestParams, savedPaymentData)
                return Unit
            }

            // Kind 17 hides the loader and publishes the single-item checkout request with its
            // response on the reload status.
            17 -> {
                val vm = primary as PrestoCardsVM
                val request = secondary as AutomateSingleItemCheckoutRequest
                val response = input as AutomateSingleItemCheckoutResponse
                vm.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                vm.mutableReloadStatus.value = ErrorMap(request, response)
                return Unit
            }
            // Kind 18 follows the same steps as kind 1 on a different view model. It builds a
            // create-account request from the registered payment details and billing-address
            // token, and sends it with PrestoCardsCallback kinds 15 and 16 as handlers.
            18 -> {
                val prestoCardsVM = primary as PrestoCardsVM
                val billingAddressToken = secondary as String
                val paymentDetails = input as GetRegisterPMsForCustomerResponse
                prestoCardsVM.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                val registerPaymentMethodRequest = Utility.createAccountRequest(
                    paymentDetails, billingAddressToken
                )
                prestoCardsVM.mutableLoaderStatus.value = LoaderStatus.SHOW_LOADER
                prestoCardsVM.collectApiCall(
                    prestoCardsVM.remoteDataSource.atsDataSource.createAccount(
                        registerPaymentMethodRequest
                    ),
                    PrestoCardsCallback(prestoCardsVM, 15),
                    PrestoCardsCallback(prestoCardsVM, 16)
                )
                return Unit
            }

            // Kind 19 is a NavGraphBuilder block that registers the e-ticket checkout destination
            // under the type-safe route Screens.ETicketCheckout, composing ETicketCheckoutScreen
            // with the captured activity and view model.
            19 -> {
                val eTicketCheckoutViewModel = primary as ETicketCheckoutViewModel
                val eTicketCheckoutActivity = secondary as ETicketCheckoutActivity
                input as NavGraphBuilder
                input.composable<Screens.ETicketCheckout> {
                    ETicketCheckoutScreen(eTicketCheckoutActivity, eTicketCheckoutViewModel)
                }
                return Unit
            }

            // Kind 20 sets the accessibility label of a show-more toggle.
            20 -> {
                val labelProps = primary as Map<String, Any?>
                val showMore = secondary as MutableState<Boolean>
                input as SemanticsPropertyReceiver
                input.contentDescription = (
                run {
                    // The label describes the action the toggle will perform. While expanded
                    // (showMore true) it reads as show less, otherwise as show more. In both cases
                    // labelProps fills the string's placeholders.
                    if (showMore.value) {
                        getStringForResource(
                            R.string.eticket_show_less_accessibility,
                            labelProps
                        )
                    } else {
                        getStringForResource(
                            R.string.eticket_show_more_accessibility,
                            labelProps
                        )
                    }
                })
                return Unit
            }

            // Kind 21 stores a newly issued guest sign-in token and reports the token state.
            21 -> {
                val refreshDataViewModel = primary as RefreshDataViewModel
                val service = secondary as Service
                val signInResponseDO = input as SignInResponseDO
                signInResponseDO.toString()
                val _tokenState = refreshDataViewModel.mutableTokenState
                try {
                    // The response is stamped with the current time before it is serialised, so
                    // the stored JSON records when the token was received.
                    signInResponseDO.setResponseTimeStamp(System.currentTimeMillis())
                    val response = Gson().toJson(signInResponseDO)
                    KeyStoreEncryptionManager.getInstance(BaseApplication.getAppContext())
                        .saveGuestB2cToken(response)
                    // Reports the token as valid for the captured service once the encrypted save
                    // has finished.
                    _tokenState.postValue(TokenState.TokenValid(service))
                } catch (e: Exception) {
                    // Any failure in stamping, serialising or saving is reported as a token error.
                    // A null message falls back to Unknown Error.
                    _tokenState.postValue(TokenState.Error(e.message ?: "Unknown Error"))
                }

                return Unit
            }

            // Kind 22 processes a boolean notification response off the calling thread. It wraps
            // BooleanResponseAction in a Completable on the RxJava io scheduler and does not wait
            // for it.
            22 -> {
                val notificationManage = primary as NotificationManage
                val useDataSource = secondary as RemoteDataSource
                val notificationGroupRequestModel = input as CommonBooleanResponse?
                try {
                    // The try block covers only building and subscribing. The action itself runs
                    // later on an io thread, outside this catch.
                    Completable.fromAction(
                        BooleanResponseAction(
                            notificationGroupRequestModel,
                            notificationManage,
                            useDataSource
                        )
                    ).subscribeOn(Schedulers.io())
                        .subscribe()
                } catch (e: Exception) {
                    MergedAppHelpers.logExceptionMessage(e)
                }
                return Unit
            }

            // Kind 23 merges two domain-value responses and looks up the voucher's schedule in the
            // result. Either response may be null and counts as an empty list. When both are
            // empty, an error is shown instead of the detail step.
            23 -> {
                val viewModel = primary as RedeemVoucherVM
                val response1 = secondary as QueryDomainValuesResponse?
                val response2 = input as QueryDomainValuesResponse?
                val list1 = response1?.domainValues ?: ArrayList<DomainValuesItem>()
                val list2 = response2?.domainValues ?: ArrayList<DomainValuesItem>()
                // The values from the captured response come first, followed by those from the
                // input response.
                val combinedList = ArrayList(list1)
                combinedList.addAll(list2)
                val combined = QueryDomainValuesResponse(combinedList)
                // The progress indicator is hidden before branching, so it is cleared on both the
                // success path and the error path.
                viewModel.hideProgress()
                val domainValues = combined.domainValues
                if (domainValues != null && domainValues.isNotEmpty()) {
                    // With no voucher label, no matching is tried, but the detail step still opens
                    // with the current isMatched value.
                    if (!TextUtils.isEmpty(viewModel.voucherDetails.label)) {
                        for (item in domainValues) {
                            item?.let {
                                if (viewModel.voucherDetails.label.equals(
                                        it.enLabel,
                                        ignoreCase = true
                                    ) && !TextUtils.isEmpty(it.attribute3)
                                ) {
                                    // Expected as "<day>,<time>"
                                    val attribute = Pattern.compile(",").split(it.attribute3)
                                    // attribute3 must split on commas into exactly two all-digit
                                    // parts. For example, "3,15" sets day to 3 and time to 15,
                                    // while "3,15,1" or "3,a" changes nothing.
                                    if (attribute.size == 2) {
                                        if (TextUtils.isDigitsOnly(attribute[0]) && TextUtils.isDigitsOnly(
                                                attribute[1]
                                            )
                                        ) {
                                            val day = attribute[0]
                                            val time = attribute[1]
                                            viewModel.voucherDetails.day = day.toInt()
                                            viewModel.voucherDetails.time = time.toInt()
                                            viewModel.voucherDetails.isMatched = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This branch only ever sets isMatched to true and never resets it, so when
                    // nothing matches, the value already held by voucherDetails is what gets
                    // posted.
                    viewModel.voucherMatchLiveData.postValue(viewModel.voucherDetails.isMatched)
                    viewModel.openDetailStep()
                } else {
                    // Reached when both responses contributed no domain values.
                    viewModel.showError("VOUCHER ERROR")
                }
                return Unit
            }

            // Kind 24 sets the accessibility label of the transfer-window row: the title string, a
            // newline, then the expiry text.
            24 -> {
                val context = primary as Context
                val windowExpiryText = secondary as String
                input as SemanticsPropertyReceiver
                input.contentDescription = (
                run {
                    buildString {
                        append(context.getString(R.string.title_transfer_window_valid_until))
                        append('\n')
                        append(windowExpiryText)
                    }
                })
                return Unit
            }

            // Kind 25 ignores its Throwable argument. After the call, it sets expanded to false if
            // the bottom sheet is no longer visible, keeping the flag in step with a sheet that
            // has been hidden.
            25 -> {
                val sheetState = primary as SheetState
                val expanded = secondary as MutableState<Boolean>
                input as Throwable?
                if (!sheetState.isVisible) {
                    expanded.value = false
                }
                return Unit
            }

            // Kind 26 caches the transfer window from the first usage record in
            // MediaInstanceHelper.instanceLookup. A newTransfer is preferred over a usedTransfer,
            // and with neither present the cached entry is removed. An empty usage list leaves the
            // cache untouched.
            26 -> {
                val mediaInput = primary as MediaInput
                val viewModel = secondary as VcCardViewModel
                val usageResponse = input as GetVirtualCardMediaUsagesActionTypeResponse
                val usages = usageResponse.usages
                if (usages.isNotEmpty()) {
                    var mediaInstanceId = ""
                    // Open-payment media (type OPENP, any case) is keyed by its media instance id.
                    // All other media are keyed by dpan. The key chosen must be non-null, or the
                    // !! throws.
                    mediaInstanceId = if ("OPENP".equals(mediaInput.mediaType, ignoreCase = true)) {
                        mediaInput.mediaInstanceId!!
                    } else {
                        mediaInput.dpan!!
                    }
                    // For a new transfer, the third element of the Triple is the transit agency
                    // id. For a used transfer it is the owner id, and both default to 0 when
                    // absent.
                    val newTransfer = usages[0]?.newTransfer
                    if (newTransfer != null) {
                        MediaInstanceHelper.instanceLookup.put(
                            mediaInstanceId, Triple(
                                usages[0]?.newTransfer?.activationDate ?: "",
                                usages[0]?.newTransfer?.expirationDate ?: "",
                                usages[0]?.newTransfer?.taId ?: 0
                            )
                        )
                        viewModel.contentStatus.postValue(true)
                    } else {
                        val usedTransfer = usages[0]?.usedTransfer
                        if (usedTransfer != null) {
                            // contentStatus is posted as true only when an entry is stored.
                            // Removing the entry posts nothing.
                            MediaInstanceHelper.instanceLookup.put(
                                mediaInstanceId, Triple(
                                    usages[0]?.usedTransfer?.activationDate ?: "",
                                    usages[0]?.usedTransfer?.expirationDate ?: "",
                                    usages[0]?.usedTransfer?.ownerId ?: 0
                                )
                            )
                            viewModel.contentStatus.postValue(true)
                        } else {
                            // Clears a stale window for this media, so readers of instanceLookup
                            // no longer see an old transfer.
                            MediaInstanceHelper.instanceLookup.remove(mediaInstanceId)
                        }
                    }
                }
                return Unit
            }
            // Kind 27 delegates to onEligibleProductsLoaded, which fills the card-load view model
            // from the response.
            27 -> return onEligibleProductsLoaded(input)

            // Kind 28 fills the refund confirmation list: one header row built from the incentives
            // map, then one ConfirmationTextRow per entry. Each entry must be an AnnotatedString,
            // and the map must hold String keys and values.
            28 -> {
                val refundItemList = primary as ArrayList<*>
                val refundSetOfIncentives = secondary as Map<*, *>
                input as LazyListScope
                input.item {
                    RefundScreenItemContent(RefundScreenItem.CONFIRMATION, refundSetOfIncentives as Map<String, String>)
                }
                input.items(refundItemList) { ConfirmationTextRow(it as AnnotatedString) }
                return Unit
            }

            else -> {
                // The else branch reads a file picked by the user and hands its details to
                // fileUpload. A null Uri, such as a cancelled pick, does nothing.
                val context = primary as Context
                val fileUpload = secondary as (FileDataModel) -> Unit
                input as Uri?
                if (input != null) {
                    // The asset descriptor is opened only to read the length and is closed right
                    // after. If the provider returns null, the !! throws before fileUpload is
                    // called.
                    val assetFile = BaseApplication.getAppContext().contentResolver.openAssetFileDescriptor(
                        input, "r"
                    )!!
                    // AssetFileDescriptor.length is UNKNOWN_LENGTH (-1) when the provider does not
                    // report a size, and that value is passed on as it is.
                    val fileSize = assetFile.length
                    assetFile.close()
                    // The display name is read from the first row of the query. A missing column,
                    // an empty cursor or a null cursor all yield "". The use block closes the
                    // cursor.
                    val fileName = BaseApplication.getAppContext().contentResolver.query(
                        input, null, null, null, null
                    )?.use { cursor ->
                        val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (columnIndex != -1 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
                    } ?: ""
                    val formattedFileSize = Formatter.formatFileSize(
                        BaseApplication.getAppContext(),
                        fileSize
                    )
                    // The extension comes from the content type that the resolver reports, for
                    // example application/pdf gives pdf. It is "" when the type is unknown.
                    val extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(context.contentResolver.getType(input)) ?: ""
                    // fileUpload receives the Uri, the name, a human-readable size such as 1.2 MB,
                    // the raw byte count, and the extension.
                    fileUpload(FileDataModel(input, fileName, formattedFileSize, fileSize, extension))
                }
                return Unit
            }
        }
    }

    /**
     * Handles the eligible-products response for loading funds onto a card. It records each
     * product, picks out the fund product and the primary and secondary wallet products, adds up
     * their prices into a transfer charge, and publishes a CardConfig with the load threshold and
     * load amount divided by 100. An empty list posts a technical error on errorLiveData instead.
     */
    private fun onEligibleProductsLoaded(input: Any?): Any {
        val fundViewModel = primary as CCLoadFundViewModel
        val cardRequest = secondary as CardSubType
        val eligibleProductsResponse = input as GetVirtualCardProductligibilitytResponse
        fundViewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
         // paymentInfoList is appended to and never cleared here, so calling this again adds the
         // same products a second time.
         eligibleProductsResponse.eligibleProducts.takeIf { it.isNotEmpty() }?.apply{
            forEach {
                fundViewModel.paymentInfoList.add(ProductMapperFunds(it.coreProductInfo.productType,it))
                // eligibleProduct is set to the last FUND product in the list. It is not cleared
                // first, so a value from an earlier call survives a list that contains no FUND
                // product.
                if(it.coreProductInfo.productType== "FUND") fundViewModel.eligibleProduct=it
                // Wallet products are assigned only once productsInitialized is true. A
                // PROVISION_SPECIFIC product fills the primary slot only while that slot is empty.
                // Otherwise a physical product fills the secondary slot, and the last one found
                // wins.
                if(fundViewModel.productsInitialized){
                    if(fundViewModel.primaryWalletProduct==null && it.media?.mediaSubType?.contains("PROVISION_SPECIFIC")==true){
                        fundViewModel.primaryWalletProduct = it
                    }
                    else if(Utility.isPhysicalProduct(it)){
                        fundViewModel.secondaryWalletProduct=it
                    }
                }
            }
            // The charge starts at the fund product's price, or 0, and adds the primary price,
            // plus the secondary price for PhysicalCC cards. For example, 200 + 300 + 500 gives
            // 1000 for a physical card and 500 for any other card.
            var fundTransferCharge = fundViewModel.eligibleProduct?.coreProductInfo?.productPrice?.toInt() ?: 0
            if(fundViewModel.productsInitialized){
                fundViewModel.primaryWalletProduct?.coreProductInfo?.productPrice?.let { fundTransferCharge+= it.toInt() }
                if(cardRequest== CardSubType.PhysicalCC){
                    fundViewModel.secondaryWalletProduct?.coreProductInfo?.productPrice?.let { fundTransferCharge+= it.toInt() }
                }
            }
            // When the fund product gives no values, the threshold defaults to 99900 and the load
            // amount to 0. Both are divided by 100.0, so these defaults become 999.0 and 0.0 in
            // the CardConfig.
            val threshold:Int  = fundViewModel.eligibleProduct?.fund?.loadThreshold ?: 99900
            val loadAmount = fundViewModel.eligibleProduct?.fund?.loadAmount ?: 0
            val cardConfig: CardConfig = CardConfig (fundTransferCharge,threshold.div(100.0),loadAmount.div(
                100.0
            ))
            // A non-empty list without a FUND product still ends in an error, posted on
            // errorMapLiveData rather than errorLiveData.
            if(fundViewModel.eligibleProduct!=null) fundViewModel.productObservable.value = cardConfig
            else fundViewModel.errorMapLiveData.setValue(ErrorMap(Service.ELIGIBLE_PRODUCTS,
                DataError.ErrorType.TECHNICAL_ERROR))
        }?:kotlin.run {
            // Repeats the hide that already ran at the top of the method, then reports a technical
            // error for the eligible-products service on errorLiveData.
            fundViewModel.loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
            fundViewModel.errorLiveData.value =ErrorMap(Service.ELIGIBLE_PRODUCTS,
                DataError.ErrorType.TECHNICAL_ERROR)

        }
        return Unit
    }
}
