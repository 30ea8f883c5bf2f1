/*
 * Packs several unrelated callbacks into one function object. invoke switches on caseIndex, casts
 * the three stored values and its single argument to the types that branch expects, and returns
 * Unit, a View or a String. Seven branches (0, 5, 7, 9, 11, 12 and the default) take a
 * NavGraphBuilder and register type-safe compose destinations, each wrapping a route object built
 * from the stored activity, controller and view model. The other branches cover a checkout
 * fragment container, back navigation with a selected index, a status toggle, provider-name
 * joining, cart clearing after an unlink, nickname submission and HTTP header lookup. The
 * secondary constructors fix the caseIndex or the order of the stored values, so the slot a branch
 * reads must match the slot its constructor writes; a wrong type in any slot fails with
 * ClassCastException when invoke runs, not at construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ScreenContentLambda2
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.CheckoutResultListener
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.faq.ViewModelCallback
import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketNavGraphBuilder
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.Screens
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.ContactUsNavigation
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SuccessNavigation
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.WebFormNavigation
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.WebViewNavigation
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo
import com.fenlenor.presto.android.consumerapp.unlink.viewmodel.UnlinkVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.ComposableRouteContent
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.FileSelectAndSummaryRoute
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RefundMethodAndConfirmRoute
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import app.lostcard.actions.DeleteAccountDestination
import app.lostcard.actions.WebViewAndErrorDestination
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlinx.serialization.builtins.nullable
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens as HelpCenterScreens
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens as RefundScreens
import com.fenlenor.presto.android.consumerapp.webchat.Screens as WebChatScreens

/** Content of a compose destination: renders one back-stack entry inside the host's animation scope. */
private typealias DestinationContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * Shared function object whose behaviour is selected by [caseIndex]: navigation graph
 * builders for several flows, plus assorted callbacks.
 */
class NavGraphLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * Swaps the parameter order on purpose: activity goes into first and controller into second,
     * because case 2 reads first as Activity and second as NavController. caseIndex is always 2
     * here.
     */
    constructor(controller: NavController, activity: Activity, vm: ShoppingCartVM) : this(2, activity, controller, vm)

    /**
     * Writes model to first, controller to second and activity to third, the layout that cases 5,
     * 7, 12 and the default branch read. i picks the branch, so any value outside 0..12 lands in
     * the help-center default.
     */
    constructor(model: BaseViewModel, activity: ComponentActivity, controller: NavHostController, i: Int) :
        this(i, model, controller, activity)

    /**
     * Fixes caseIndex at 10. Both providers are cast to FunctionReferenceImpl at construction, so
     * they must be function references; a plain lambda fails the cast here with
     * ClassCastException.
     */
    constructor(content: OutgoingContent, propertiesProvider: (Any?) -> Any?, varyKeysProvider: (Any?) -> Any?) :
        this(10, content, propertiesProvider as FunctionReferenceImpl, varyKeysProvider as FunctionReferenceImpl)

    /**
     * Casts input per branch: a NavGraphBuilder for the graph branches, a Context for 1, an Int
     * for 2 and 4, a CartModel list for 6, a media response for 8 and a header name for 10; case 3
     * ignores input. Returns the built View for case 1, a String for 4 and 10, and Unit everywhere
     * else.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val activity = first as Activity
                val controller = second as NavHostController
                val ccvm = third as PhysicalCCVM
                val builder = input as NavGraphBuilder
                // Every PhysicalCCRouteBuilder below gets the same activity, view model and
                // controller; only the trailing integer changes between destinations: 4 here, then
                // 5, 6, 7, 0, 1 and 2 in registration order.
                val landingRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 4)
                // Wraps the route so the back-stack entry is handed to the route's invoke each
                // time this destination composes.
                val landingContent: DestinationContent = { with(landingRoute) { invoke(it) } }
                val provider = builder.provider
                // getNavigator throws IllegalStateException when the provider has no
                // ComposeNavigator registered, so the host running this builder must have added
                // one; every later lookup in this file relies on the same rule.
                val landingNavigator = provider.getNavigator(ComposeNavigator::class.java)
                // Destinations are identified by their route class; the empty map means no custom
                // NavType is supplied for that route's properties.
                val landingDestination = ComposeNavigatorDestinationBuilder(
                    landingNavigator, PhysicalCCDest.LandingScreen::class, emptyMap(), landingContent,
                )
                builder.destination(landingDestination)

                val loadPassRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 5)
                val loadPassContent: DestinationContent = { with(loadPassRoute) { invoke(it) } }
                val loadPassNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        loadPassNavigator, PhysicalCCDest.LoadPassScreen::class, emptyMap(), loadPassContent,
                    ),
                )

                val loadFundsRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 6)
                val loadFundsContent: DestinationContent = { with(loadFundsRoute) { invoke(it) } }
                val loadFundsNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        loadFundsNavigator, PhysicalCCDest.LoadFundsScreen::class, emptyMap(), loadFundsContent,
                    ),
                )

                val addressDisplayRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 7)
                val addressDisplayContent: DestinationContent = { with(addressDisplayRoute) { invoke(it) } }
                val addressDisplayNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        addressDisplayNavigator, PhysicalCCDest.AddressDisplayScreen::class, emptyMap(), addressDisplayContent,
                    ),
                )

                val updateAddressRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 0)
                val updateAddressContent: DestinationContent = { with(updateAddressRoute) { invoke(it) } }
                val updateAddressNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        updateAddressNavigator, PhysicalCCDest.UpdateAddressScreen::class, emptyMap(), updateAddressContent,
                    ),
                )

                val setPinRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 1)
                val setPinContent: DestinationContent = { with(setPinRoute) { invoke(it) } }
                val setPinNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        setPinNavigator, PhysicalCCDest.SetPinAndNickNameScreen::class, emptyMap(), setPinContent,
                    ),
                )

                // The success screen receives the purchased pass as a JSON-serialized argument
                val transitPassType = typeOf<TransitPass>()
                // Wraps the nullable TransitPass serializer so the pass travels as JSON inside the
                // route.
                val transitPassNavType = JsonSerializableNullableNavType(TransitPass.serializer().nullable)
                // Keyed by the KType of the route property, so navigation uses this NavType to
                // write and read the TransitPass when SuccessScreen is navigated to. Every other
                // destination in this graph passes an empty map.
                val successTypeMap = mapOf(transitPassType to transitPassNavType)
                val successRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 2)
                val successContent: DestinationContent = { with(successRoute) { invoke(it) } }
                val successNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        successNavigator, PhysicalCCDest.SuccessScreen::class, successTypeMap, successContent,
                    ),
                )

                // NavigateToHome is the only destination in this graph built from the activity
                // alone, with no controller or view model.
                val homeRoute = ActivityEffectRoute(activity)
                val homeContent: DestinationContent = { with(homeRoute) { invoke(it) } }
                val homeNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        homeNavigator, PhysicalCCDest.NavigateToHome::class, emptyMap(), homeContent,
                    ),
                )

                // ConnectionError uses the three-argument constructor ordered activity,
                // controller, view model, with no screen integer, unlike the other
                // PhysicalCCRouteBuilder calls above.
                val connectionErrorRoute = PhysicalCCRouteBuilder(activity, controller, ccvm)
                val connectionErrorContent: DestinationContent = { with(connectionErrorRoute) { invoke(it) } }
                val connectionErrorNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        connectionErrorNavigator, PhysicalCCDest.ConnectionError::class, emptyMap(), connectionErrorContent,
                    ),
                )
                // Graph branches return Unit; their result is the set of destinations added to
                // builder.
                return Unit
            }

            1 -> {
                // Stored values: the fragment manager that hosts the purchase screen, plus a
                // callback for checkout details and a boolean state, both handed to
                // CheckoutResultListener.
                val manager = first as FragmentManager
                val resultCallback = second as (CheckoutDetails) -> Unit
                val resultState = third as MutableState<Boolean>
                val context = input as Context
                // A new container is created on every call, so each invocation embeds a fresh
                // LoadPassFragment.
                val view: View = FragmentContainerView(context)
                // The transaction below finds its container by this id, so the id must be unique
                // in the view hierarchy. generateViewId returns one that doesn't clash with
                // resource ids.
                view.setId(View.generateViewId())
                // Registered before the fragment is committed, so a result posted under
                // CHECKOUT_RESULT reaches the listener. A later registration with the same key
                // replaces this one, and the listener is tied to the activity's lifecycle. context
                // must be an AppBaseActivity, or the cast throws.
                manager.setFragmentResultListener(
                    "CHECKOUT_RESULT",
                    context as AppBaseActivity,
                    CheckoutResultListener(resultCallback, resultState),
                )
                // Tells LoadPassFragment it runs inside a purchase flow for the PhysicalCC type.
                // The type is stored as its enum ordinal, so reordering PurchaseType changes the
                // number the fragment receives.
                val bundle = Bundle()
                bundle.putBoolean("IS_PURCHASE_FLOW", true)
                bundle.putInt("PURCHASE_TYPE", PurchaseType.PhysicalCC.ordinal)
                bundle.putString("FLOW_TYPE", "PURCHASE_PHYSICAL_CC")
                val loadPassFragment: Fragment = LoadPassFragment()
                loadPassFragment.setArguments(bundle)
                // commit schedules the replace asynchronously. By the time it runs, the returned
                // view must be attached where this fragment manager can find its id; otherwise the
                // transaction fails because no view is found for that id.
                val transaction = manager.beginTransaction()
                transaction.replace(view.getId(), loadPassFragment, null)
                transaction.commit()
                // The fragment appears inside this view only once the pending transaction has
                // executed.
                return view
            }

            2 -> {
                val controller = second as NavController
                val activity = first as Activity
                val vm = third as ShoppingCartVM
                // Index picked in the list, stored as the selected promo code index and also used
                // to look up a payment method.
                val index = input as Int
                if (controller.currentBackStackEntry != null) {
                    // The previous non-graph destination below the current one: only entries
                    // below the current one are searched, and graph entries are skipped. The
                    // selection is stored and the screen popped only when a real destination
                    // would remain underneath.
                    val element: NavBackStackEntry? = controller.previousBackStackEntry
                    if (element != null) {
                        vm._selectedPromoCodeIndex = index
                        // An out-of-range index still updates _selectedPromoCodeIndex, but
                        // _paymentMethods keeps its previous value.
                        val paymentMethods = vm.paymentMethodsList.getOrNull(index)
                        if (paymentMethods != null) {
                            vm._paymentMethods = paymentMethods
                        }
                        // Pops only after both view-model fields are written, so they already hold
                        // the new selection when the screen below returns to the top.
                        controller.popBackStack()
                        return Unit
                    }
                }
                // Reached when there is no current entry or no entry below it; with no screen to
                // return to, the activity is closed instead of popped.
                activity.finish()
                return Unit
            }

            3 -> {
                // first may be null; a null list and an empty list take the same branch.
                val parkingStatuses = first as List<*>?
                val passProductStatusMutableState = second as MutableState<String>
                val utilityEnabledState = third as MutableState<Boolean>

                // With a missing or empty list, the status becomes noCardAvailable and the boolean
                // state is left as is. Otherwise the boolean flips, for example from false to true
                // on one call and back to false on the next, and the status string isn't touched.
                if (parkingStatuses.isNullOrEmpty()) {
                    passProductStatusMutableState.value = "noCardAvailable"
                } else {
                    utilityEnabledState.value = !utilityEnabledState.value
                }
                return Unit
            }

            4 -> {
                // Each call returns one piece of a provider-name list. The shared Ref.IntRef
                // counts how many non-blank names have been returned so far, so the same counter
                // must be passed to every call for one ticket.
                val tickets = first as GetTicketsByAccountIDResponse
                val index = second as Ref.IntRef
                val ticket = third as TicketsItem
                val id = input as Int
                val displayText = tickets.displayText
                // For id 7 this looks up SERVICEPROVIDERNAMES0_7. A missing map or a missing key
                // gives an empty string.
                val text = displayText?.get("SERVICEPROVIDERNAMES0_$id") ?: ""
                // Blank names return an empty string and leave the counter unchanged, so they take
                // no separator position.
                return if (!text.isBlank()) {
                    val idx = index.element
                    index.element = idx + 1
                    // The separator depends on position: the first name gets none, position size-1
                    // gets an ampersand, and the others get a comma. With three ids named A, B and
                    // C, the calls return A, then , B, then & C, which read A, B & C once joined.
                    // Because 0 is tested first, a single id gets no separator, and
                    // serviceProviderIds is dereferenced (and must be non-null) only when idx is
                    // above 0.
                    val separator = when (idx) {
                        0 -> ""
                        ticket.serviceProviderIds!!.size - 1 -> " & "
                        else -> ", "
                    }
                    "$separator$text"
                } else {
                    ""
                }
            }

            5 -> {
                // Case 5 reads its stored values as model, controller, activity, the order that
                // the four-argument constructor writes.
                val model = first as ETicketListViewModel
                val activity = third as ETicketListActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // Every e-ticket screen shares one view model, activity and controller. The result
                // screen is rendered by ViewModelCallback rather than ETicketNavGraphBuilder.
                val listRoute = ETicketNavGraphBuilder(model, activity, controller)
                // The animation scope and the entry are passed to the route as two plain
                // arguments.
                val listContent: DestinationContent = { listRoute(this, it) }
                val provider = builder.provider
                val listNavigator = provider.getNavigator(ComposeNavigator::class.java)
                val listDestination = ComposeNavigatorDestinationBuilder(
                    listNavigator, Screens.ETicketList::class, emptyMap(), listContent,
                )
                builder.destination(listDestination)

                val sendRoute = ETicketNavGraphBuilder(model, controller, activity, 1)
                val sendContent: DestinationContent = { sendRoute(this, it) }
                val sendNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(sendNavigator, Screens.SendETicket::class, emptyMap(), sendContent),
                )

                val resultRoute = ViewModelCallback(2, model, activity)
                val resultContent: DestinationContent = { resultRoute(this, it) }
                val resultNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        resultNavigator, Screens.SuccessErrorScreen::class, emptyMap(), resultContent,
                    ),
                )

                // Registration order doesn't matter for lookup, since each type-safe destination
                // is found by its route class.
                val groupRoute = ETicketNavGraphBuilder(model, controller, activity, 2)
                val groupContent: DestinationContent = { groupRoute(this, it) }
                val groupNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        groupNavigator, Screens.GroupETicketScreen::class, emptyMap(), groupContent,
                    ),
                )
                return Unit
            }

            6 -> {
                // Inputs: the unlink view model, the dpan whose cart is cleared, the unlink
                // response to publish, and the cart items passed in.
                val vm = first as UnlinkVM
                val linkedOrReplacedDpan = second as String
                val urd = third as UnlinkResponseDo
                val cartList = input as List<CartModel>
                // Every path ends by hiding the loader and then publishing urd, in that order, so
                // result observers see the loader already hidden. These are LiveData setValue
                // writes, which must run on the main thread.
                if (cartList.isNotEmpty()) {
                    val filteredSelectMedia = ArrayList<CartModel>()
                    // Walks the list in order. filteredSelectMedia is only tested for emptiness
                    // below, so all that matters is whether any item matches.
                    val javaIterator = (cartList as Iterable<CartModel>).iterator()
                    while (javaIterator.hasNext()) {
                        val next = javaIterator.next()
                        // Keeps cart items whose dPan equals the view model's current media dpan.
                        // If mediaInstances is null, the comparison is against null, so only items
                        // with a null dPan are kept. For example, items with dPan X, Y, X and a
                        // current dpan X keep two items.
                        if (next.dPan == vm.mediaInstances?.dpan) {
                            filteredSelectMedia.add(next)
                        }
                    }

                    // No matching item means nothing to clear, so no network call is made and the
                    // result is published at once.
                    if (filteredSelectMedia.isEmpty()) {
                        vm._loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                        vm._unlinkResultLiveData.value = urd
                    } else {
                        // The clear call is keyed by linkedOrReplacedDpan, not by the dpan used
                        // for filtering. Whether the clear succeeds or fails, the unlink result is
                        // published with the loader hidden.
                        vm.collectApiCall(
                            vm.dataSource.dcBackEndDataSource.clearShoppingCart(linkedOrReplacedDpan),
                            {
                                vm._loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                                vm._unlinkResultLiveData.value = urd
                            },
                            {
                                vm._loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                                vm._unlinkResultLiveData.value = urd
                            },
                            {},
                        )
                    }
                } else {
                    // An empty cart list skips both the filtering and the clear call.
                    vm._loaderStatusLiveData.value = LoaderStatus.HIDE_LOADER
                    vm._unlinkResultLiveData.value = urd
                }
                return Unit
            }

            7 -> {
                // Same slot layout as case 5: model, controller, activity.
                val model = first as RequestRefundViewModel
                val activity = third as RequestRefundActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // RefundMethodAndConfirmRoute serves two destinations. Passing the activity before
                // the controller here, and after it for the confirmation screen, selects a
                // different overload.
                val methodRoute = RefundMethodAndConfirmRoute(model, activity, controller)
                val methodContent: DestinationContent = { methodRoute(this, it) }
                val provider = builder.provider
                val methodNavigator = provider.getNavigator(ComposeNavigator::class.java)
                val methodDestination = ComposeNavigatorDestinationBuilder(
                    methodNavigator, RefundScreens.RefundMethodSelection::class, emptyMap(), methodContent,
                )
                builder.destination(methodDestination)

                // FileSelect and Summary share FileSelectAndSummaryRoute and are told apart only
                // by the 0 and 1 passed last.
                val fileSelectRoute = FileSelectAndSummaryRoute(model, controller, 0)
                val fileSelectContent: DestinationContent = { fileSelectRoute(this, it) }
                val fileSelectNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        fileSelectNavigator, RefundScreens.FileSelect::class, emptyMap(), fileSelectContent,
                    ),
                )

                val summaryRoute = FileSelectAndSummaryRoute(model, controller, 1)
                val summaryContent: DestinationContent = { summaryRoute(this, it) }
                val summaryNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        summaryNavigator, RefundScreens.Summary::class, emptyMap(), summaryContent,
                    ),
                )

                val confirmationRoute = RefundMethodAndConfirmRoute(model, controller, activity)
                val confirmationContent: DestinationContent = { confirmationRoute(this, it) }
                val confirmationNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        confirmationNavigator, RefundScreens.Confirmation::class, emptyMap(), confirmationContent,
                    ),
                )

                // ViewModelCallback is reused from the e-ticket graph, here with 3 and the refund
                // model instead of 2 and the e-ticket model.
                val resultRoute = ViewModelCallback(3, model, activity)
                val resultContent: DestinationContent = { resultRoute(this, it) }
                val resultNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        resultNavigator, RefundScreens.SuccessError::class, emptyMap(), resultContent,
                    ),
                )

                val webViewNavigator = provider.getNavigator(ComposeNavigator::class.java)
                // Passed directly as the destination content with no wrapper, and built from the
                // integer 0 alone, with none of the stored values.
                val webViewContent = ComposableRouteContent(0)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        webViewNavigator, RefundScreens.WebViewScreen::class, emptyMap(), webViewContent,
                    ),
                )
                return Unit
            }

            8 -> {
                // dpan may be null; model carries the nickname, and input is the fresh list of
                // virtual card media.
                val vm = first as PurchaseFlowVM
                val dpan = second as String?
                val model = third as AddNickNameRequestModel
                val response = input as GetVirtualCardMediaGetResponse
                // The helper's card list is refreshed first. response.mediaList is then pointed at
                // the helper's list, so the steps below and the response refer to the same cards.
                MediaInstanceHelper.updateVirtualCards(response.mediaList)
                response.mediaList = MediaInstanceHelper.virtualCards

                // Blocking status is recomputed only when the current login type matches the value
                // for Registered; otherwise the previous blockingStatus stays.
                val loginTypeValue = LoginTypeEnum.getValue("Registered")
                if (Util.isLoginTypeMatch(loginTypeValue)) {
                    MediaInstanceHelper.blockingStatus = BaseViewModel.getBlockMediaStatusForList(response.mediaList)
                }

                // A null dpan is looked up here as an empty string, while the loop below compares
                // against null itself.
                val findMediaInstanceByDpan = MediaInstanceHelper.findMediaInstanceByDpan(dpan ?: "")

                // Linear search that stops at the first card whose media dpan equals dpan. A null
                // dpan matches a card whose mediaInfo or dpan is null. With no match, selected
                // stays null, and every field filled from it below falls back to an empty string.
                var selected: VirtualCardMediaInfo? = null
                val virtualCardsIterator = MediaInstanceHelper.virtualCards.iterator()
                while (virtualCardsIterator.hasNext()) {
                    val vmInfo = virtualCardsIterator.next()
                    if (vmInfo.mediaInfo?.dpan == dpan) {
                        selected = vmInfo
                        break
                    }
                }

                val selectMediaInstance = selected
                // Only the steps inside try are covered. A failure in the card refresh or in the
                // lookups above propagates to the caller, while one here, including from
                // submitNickName, just hides the loader.
                try {
                    // A fresh instance is selected before currentInstance is read; the fields
                    // below fill it from the selected card.
                    MediaInstanceHelper.currentInstance = MediaInstances()
                    val currentInstance = MediaInstanceHelper.currentInstance
                    currentInstance?.mediaType = "CRDNC"
                    currentInstance?.mediaInstanceId = selectMediaInstance?.mediaInfo?.mediaInstanceId ?: ""
                    // primary comes from the lookup by dpan, not from the selected card, and is
                    // empty when that lookup found nothing.
                    currentInstance?.primary = findMediaInstanceByDpan?.primary ?: ""
                    // The nickname is taken from the first entry of model.medias; a null or empty
                    // list gives an empty name.
                    currentInstance?.customName = model.medias?.firstOrNull()?.customName ?: ""
                    currentInstance?.fpan = selectMediaInstance?.mediaInfo?.fpan ?: ""
                    currentInstance?.dpan = selectMediaInstance?.mediaInfo?.dpan ?: ""
                    currentInstance?.mediaSubType = selectMediaInstance?.mediaInfo?.mediaSubType ?: ""
                    currentInstance?.versionNbr = selectMediaInstance?.mediaInfo?.versionNbr ?: ""
                    // Fall back to the full card number when no masked number is available
                    val visibleCardNumber = selectMediaInstance?.mediaInfo?.visibleCardNumber
                    if (!visibleCardNumber.isNullOrEmpty()) {
                        currentInstance?.visibleCardNumber = selectMediaInstance?.mediaInfo?.visibleCardNumber ?: ""
                    } else {
                        currentInstance?.visibleCardNumber = selectMediaInstance?.mediaInfo?.fpan ?: ""
                    }
                    // Submitted only after currentInstance is fully filled, so the new instance is
                    // already in place in the helper when submitNickName runs.
                    vm.submitNickName(model)
                } catch (e: Exception) {
                    // Any Exception ends here with the loader hidden; if building the instance
                    // threw, the nickname isn't submitted.
                    vm.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                    e.message
                }
                return Unit
            }

            9 -> {
                // Slots for case 9 differ from the other graph branches: view model, activity,
                // then a callback, all handed to ScreenContentLambda2 with 4.
                val webChatViewModel = first as WebChatViewModel
                val activity = second as WebChatActivity
                val callback = third as (Any?) -> Any?
                val builder = input as NavGraphBuilder
                val chatRoute = ScreenContentLambda2(4, webChatViewModel, activity, callback)
                // ScreenContentLambda2 is called with the animation scope, the entry, the current
                // composer and an integer, with 0 passed for that integer.
                val chatContent: DestinationContent = { chatRoute(this, it, currentComposer, 0) }
                val provider = builder.provider
                val navigator = provider.getNavigator(ComposeNavigator::class.java)
                val chatDestination = ComposeNavigatorDestinationBuilder(
                    navigator, WebChatScreens.WebChatScreen::class, emptyMap(), chatContent,
                )
                builder.destination(chatDestination)
                return Unit
            }

            10 -> {
                // Answers one header name per call from the outgoing body, falling back to the two
                // providers when the body doesn't supply a value.
                val content = first as OutgoingContent
                val propertiesProvider = second as FunctionReferenceImpl
                val varyKeysProvider = third as FunctionReferenceImpl
                val key = input as String
                // Names are compared exactly, so content-length in lower case misses the first
                // branch and goes to the general header lookup below instead of reading
                // contentLength.
                return when (key) {
                    "Content-Length" -> {
                        // A body of 128 bytes gives 128. A body of unknown length has a null
                        // contentLength and yields an empty string.
                        content.contentLength?.toString() ?: ""
                    }
                    "Content-Type" -> {
                        content.contentType?.toString() ?: ""
                    }
                    "User-Agent" -> {
                        // Lookup order: a header set on the content, then the properties provider,
                        // then the fixed ktor-client default, so this branch never returns an
                        // empty result from a null.
                        content.headers.get("User-Agent")
                            ?: (propertiesProvider as (String) -> String?).invoke("User-Agent")
                            ?: "ktor-client"
                    }
                    else -> {
                        // All values for the name are joined with semicolons; for example, values
                        // a and b give a;b. The provider is asked only when the content has no
                        // such header, and with nothing from either source the result is an empty
                        // string.
                        val values = content.headers.getAll(key)
                            ?: (varyKeysProvider as (String) -> List<String>?).invoke(key)
                            ?: emptyList()
                        values.joinToString(";")
                    }
                }
            }

            11 -> {
                // Case 11 reads activity, controller, model. None of the secondary constructors
                // write this order, so this case is built through the primary constructor.
                val activity = first as DeleteAccountActivity
                val controller = second as NavHostController
                val model = third as DeleteAccountViewModel
                val builder = input as NavGraphBuilder
                // The delete screen is rendered by ScreenContentLambda2 with case 5. The later
                // screens use DeleteAccountDestination or WebViewAndErrorDestination, with the
                // integer picking the screen.
                val deleteRoute = ScreenContentLambda2(5, activity, controller, model)
                val deleteContent: DestinationContent = { deleteRoute(this, it, currentComposer, 0) }
                val provider = builder.provider
                val deleteNavigator = provider.getNavigator(ComposeNavigator::class.java)
                val deleteDestination = ComposeNavigatorDestinationBuilder(
                    deleteNavigator, DeleteScreens.DeleteAccount::class, emptyMap(), deleteContent,
                )
                builder.destination(deleteDestination)

                // Success and connection error share DeleteAccountDestination and are told apart
                // by 0 and 1; both get the activity and model but not the controller.
                val successRoute = DeleteAccountDestination(activity, model, 0)
                val successContent: DestinationContent = { successRoute(this, it) }
                val successNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        successNavigator, DeleteScreens.DeleteSuccessScreens::class, emptyMap(), successContent,
                    ),
                )

                val connectionErrorRoute = DeleteAccountDestination(activity, model, 1)
                val connectionErrorContent: DestinationContent = { connectionErrorRoute(this, it) }
                val connectionErrorNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        connectionErrorNavigator, DeleteScreens.ConnectionError::class, emptyMap(), connectionErrorContent,
                    ),
                )

                // Error and WebViewScreen share WebViewAndErrorDestination and get only the
                // controller, with 1 for the error screen and 0 for the web view.
                val errorRoute = WebViewAndErrorDestination(controller, 1)
                val errorContent: DestinationContent = { errorRoute(this, it) }
                val errorNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(errorNavigator, DeleteScreens.Error::class, emptyMap(), errorContent),
                )

                val webViewRoute = WebViewAndErrorDestination(controller, 0)
                val webViewContent: DestinationContent = { webViewRoute(this, it) }
                val webViewNavigator = provider.getNavigator(ComposeNavigator::class.java)
                builder.destination(
                    ComposeNavigatorDestinationBuilder(
                        webViewNavigator, DeleteScreens.WebViewScreen::class, emptyMap(), webViewContent,
                    ),
                )
                return Unit
            }

            12 -> {
                // Same slot layout as cases 5 and 7: model, controller, activity.
                val model = first as SubmitInquiryViewModel
                val activity = third as SubmitInquiryActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // The contact-us, web form, success and web view destinations, as the inquiry
                // graph's own builders register them.
                builder.ContactUsNavigation(model, controller, activity)
                builder.WebFormNavigation(model, controller, activity)
                builder.SuccessNavigation(model, controller, activity)
                builder.WebViewNavigation(model, controller, activity)
                return Unit
            }

            else -> {
                // Default for every other caseIndex, including negatives and anything above 12. It
                // registers only the help-center screen and reads the stored values as view model,
                // controller, activity.
                val helpCenterViewModel = first as HelpCenterViewModel
                val activity = third as HelpCenterActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // ScreenContentLambda2 with 8 takes the help-center model, activity and
                // controller, and is called with the current composer and 0, like the web chat and
                // delete-account branches.
                val helpCenterRoute = ScreenContentLambda2(8, helpCenterViewModel, activity, controller)
                val helpCenterContent: DestinationContent = { helpCenterRoute(this, it, currentComposer, 0) }
                val provider = builder.provider
                val navigator = provider.getNavigator(ComposeNavigator::class.java)
                val helpCenterDestination = ComposeNavigatorDestinationBuilder(
                    navigator, HelpCenterScreens.HelpCenterScreen::class, emptyMap(), helpCenterContent,
                )
                builder.destination(helpCenterDestination)
                return Unit
            }
        }
    }
}
