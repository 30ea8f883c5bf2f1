package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import callbacks.DefaultHandler
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameRequestModel
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ScreenContentLambda2
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteScreens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.CheckoutResultListener
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.faq.FaqNavLambda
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
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.`ComposableSingletons$SubmitInquiryNavigationsKt`
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.SubmitInquiryActivity
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo
import com.fenlenor.presto.android.consumerapp.unlink.viewmodel.UnlinkFallbackCallback
import com.fenlenor.presto.android.consumerapp.unlink.viewmodel.UnlinkVM
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.`ComposableSingletons$NavigationsKt`
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.FileSelectAndSummaryRoute
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RefundMethodAndConfirmRoute
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.PurchaseFlowVM
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import deleteroutes.DeleteAccountControllerLambda
import deleteroutes.DeleteAccountRouteLambda
import inquiryroutes.SubmitInquiryRouteLambda
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlinx.serialization.builtins.nullable
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens as HelpCenterScreens
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.Screens as InquiryScreens
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.Screens as RefundScreens
import com.fenlenor.presto.android.consumerapp.webchat.Screens as WebChatScreens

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
     * The activity goes into `first` and the controller into `second`, the reverse of the
     * parameter order, because case 2 reads them from those slots.
     */
    constructor(controller: NavController, activity: Activity, vm: ShoppingCartVM) : this(2, activity, controller, vm)

    /**
     * `i` picks the case. The model lands in `first`, the controller in `second` and the activity
     * in `third`, the layout that cases 5, 7, 12 and the default case read.
     */
    constructor(model: BaseViewModel, activity: ComponentActivity, controller: NavHostController, i: Int) :
        this(i, model, controller, activity)

    /**
     * Both providers are cast to FunctionReferenceImpl here and again in case 10, so a plain
     * lambda passed in fails with ClassCastException at construction.
     */
    constructor(content: OutgoingContent, propertiesProvider: (Any?) -> Any?, varyKeysProvider: (Any?) -> Any?) :
        this(10, content, propertiesProvider as FunctionReferenceImpl, varyKeysProvider as FunctionReferenceImpl)

    /**
     * Each case casts `input` and the three slots to the types it expects, so a caseIndex paired
     * with the wrong arguments throws ClassCastException. Any index not listed, negative ones
     * included, falls through to the help center graph.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val activity = first as Activity
                val controller = second as NavHostController
                val ccvm = third as PhysicalCCVM
                val builder = input as NavGraphBuilder
                // Every destination in this graph shares the same activity, view model and
                // controller. The integer picks which screen the route builder renders.
                val landingRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 4)
                val landingContent = ComposableLambdaImpl(422605455, landingRoute, true)
                val provider = builder.provider
                val landingNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                val landingDestination = ComposeNavigatorDestinationBuilder(
                    landingNavigator, PhysicalCCDest.LandingScreen::class, emptyMap(), landingContent,
                )
                val destinations = builder.destinations
                destinations.add(landingDestination.build())

                val loadPassRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 5)
                val loadPassContent = ComposableLambdaImpl(-2049626760, loadPassRoute, true)
                val loadPassNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        loadPassNavigator, PhysicalCCDest.LoadPassScreen::class, emptyMap(), loadPassContent,
                    ).build(),
                )

                val loadFundsRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 6)
                val loadFundsContent = ComposableLambdaImpl(-899794473, loadFundsRoute, true)
                val loadFundsNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        loadFundsNavigator, PhysicalCCDest.LoadFundsScreen::class, emptyMap(), loadFundsContent,
                    ).build(),
                )

                val addressDisplayRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 7)
                val addressDisplayContent = ComposableLambdaImpl(250037814, addressDisplayRoute, true)
                val addressDisplayNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        addressDisplayNavigator, PhysicalCCDest.AddressDisplayScreen::class, emptyMap(), addressDisplayContent,
                    ).build(),
                )

                val updateAddressRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 0)
                val updateAddressContent = ComposableLambdaImpl(1399870101, updateAddressRoute, true)
                val updateAddressNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        updateAddressNavigator, PhysicalCCDest.UpdateAddressScreen::class, emptyMap(), updateAddressContent,
                    ).build(),
                )

                val setPinRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 1)
                val setPinContent = ComposableLambdaImpl(-1745264908, setPinRoute, true)
                val setPinNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        setPinNavigator, PhysicalCCDest.SetPinAndNickNameScreen::class, emptyMap(), setPinContent,
                    ).build(),
                )

                // The success screen receives the purchased pass as a nullable JSON-serialized argument
                val transitPassType = typeOf<TransitPass?>()
                val transitPassNavType = JsonSerializableNullableNavType(TransitPass.serializer().nullable)
                val successTypeMap = mapOf(transitPassType to transitPassNavType)
                val successRoute = PhysicalCCRouteBuilder(activity, ccvm, controller, 2)
                val successContent = ComposableLambdaImpl(-595432621, successRoute, true)
                val successNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        successNavigator, PhysicalCCDest.SuccessScreen::class, successTypeMap, successContent,
                    ).build(),
                )

                // This destination only needs the activity and does not capture the view model or
                // controller.
                val homeRoute = NavigateToHomeContent(activity)
                val homeContent = ComposableLambdaImpl(554399666, homeRoute, true)
                val homeNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        homeNavigator, PhysicalCCDest.NavigateToHome::class, emptyMap(), homeContent,
                    ).build(),
                )

                // The connection error screen uses a different constructor overload, with the
                // controller before the view model.
                val connectionErrorRoute = PhysicalCCRouteBuilder(activity, controller, ccvm)
                val connectionErrorContent = ComposableLambdaImpl(1704231953, connectionErrorRoute, true)
                val connectionErrorNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        connectionErrorNavigator, PhysicalCCDest.ConnectionError::class, emptyMap(), connectionErrorContent,
                    ).build(),
                )
                return Unit
            }

            1 -> {
                val manager = first as FragmentManager
                val resultCallback = second as (Any?) -> Any?
                val resultState = third as MutableState<*>
                val context = input as Context
                // A fresh id is generated so the fragment transaction below can target this
                // container.
                val view: View = FragmentContainerView(context)
                view.setId(View.generateViewId())
                // The listener is registered with the activity as lifecycle owner, so the context
                // passed in must be an AppBaseActivity or the cast throws. It is registered before
                // the fragment is added, so no "CHECKOUT_RESULT" posted by it is missed.
                manager.setFragmentResultListener(
                    "CHECKOUT_RESULT",
                    context as AppBaseActivity,
                    CheckoutResultListener(resultCallback, resultState, 1),
                )
                val bundle = Bundle()
                bundle.putBoolean("IS_PURCHASE_FLOW", true)
                // The purchase type is sent as an enum ordinal, so reordering PurchaseType changes
                // the value the fragment receives.
                bundle.putInt("PURCHASE_TYPE", PurchaseType.PhysicalCC.ordinal)
                bundle.putString("FLOW_TYPE", "PURCHASE_PHYSICAL_CC")
                val loadPassFragment: Fragment = LoadPassFragment()
                loadPassFragment.setArguments(bundle)
                val transaction = manager.beginTransaction()
                transaction.k(view.getId(), loadPassFragment, null)
                transaction.d()
                // The container view is returned so the caller can host it. The fragment is
                // attached to it by the transaction above.
                return view
            }

            2 -> {
                val controller = second as NavController
                val activity = first as Activity
                val vm = third as ShoppingCartVM
                val index = input as Int
                // An empty back queue skips the search and finishes the activity.
                if (controller.backQueue.lastOrNull() != null) {
                    // Skip the topmost entry and look for the previous non-graph destination
                    val originalIterator = controller.backQueue.reversed().iterator()
                    if (originalIterator.hasNext()) {
                        originalIterator.next()
                    }
                    // Only entries below the current one are searched, and graph entries are
                    // skipped. The selection is stored and the screen popped only when a real
                    // destination would remain underneath.
                    val iterator = originalIterator.asSequence().iterator()
                    var element: NavBackStackEntry? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.destination !is NavGraph) {
                            element = next
                            break
                        }
                    }
                    if (element != null) {
                        vm.selectedPaymentMethodIndex = index
                        // An out-of-range index still updates selectedPaymentMethodIndex, but
                        // selectedPaymentMethod keeps its previous value.
                        val paymentMethods = vm.paymentMethodsList.getOrNull(index)
                        if (paymentMethods != null) {
                            vm.selectedPaymentMethod = paymentMethods
                        }
                        controller.o()
                        return Unit
                    }
                }
                // With no earlier screen to return to, leaving the flow means closing the
                // activity.
                activity.finish()
                return Unit
            }

            3 -> {
                val parkingStatuses = first as List<*>?
                val passProductStatusMutableState = second as MutableState<String>
                val utilityEnabledState = third as MutableState<Boolean>

                // A null list counts as empty and only sets the status. Otherwise the flag is
                // flipped, so two calls with a non-empty list restore its original value.
                if (parkingStatuses.isNullOrEmpty()) {
                    passProductStatusMutableState.value = "noCardAvailable"
                } else {
                    utilityEnabledState.value = !utilityEnabledState.value
                }
                return Unit
            }

            4 -> {
                val tickets = first as GetTicketsByAccountIDResponse
                val index = second as Ref.IntRef
                val ticket = third as TicketsItem
                val id = input as Int
                val displayText = tickets.displayText
                // The key is built from the provider id. For example, id 3 looks up
                // "SERVICEPROVIDERNAMES0_3". A missing map or key yields "", which is treated as
                // blank.
                val text = displayText?.get("SERVICEPROVIDERNAMES0_$id") ?: ""
                // The counter only advances for a non-blank name, so blank names never use up a
                // separator position.
                return if (!text.isBlank()) {
                    val idx = index.element
                    index.element = idx + 1
                    // The first match wins, so with a single provider index 0 gets "" rather than
                    // " & ". With three providers named A, B and C the calls return "A", ", B" and
                    // " & C", which joins to "A, B & C".
                    val separator = when (idx) {
                        0 -> ""
                        ticket.serviceProviderIds.size - 1 -> " & "
                        else -> ", "
                    }
                    "$separator$text"
                } else {
                    ""
                }
            }

            5 -> {
                val model = first as ETicketListViewModel
                val activity = third as ETicketListActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // Every e-ticket screen shares one view model, activity and controller. The result
                // screen is rendered by FaqNavLambda rather than ETicketNavGraphBuilder.
                val listRoute = ETicketNavGraphBuilder(model, activity, controller)
                val listContent = ComposableLambdaImpl(-1645532906, listRoute, true)
                val provider = builder.provider
                val listNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                val listDestination = ComposeNavigatorDestinationBuilder(
                    listNavigator, Screens.ETicketList::class, emptyMap(), listContent,
                )
                val destinations = builder.destinations
                destinations.add(listDestination.build())

                val sendRoute = ETicketNavGraphBuilder(model, controller, activity, 1)
                val sendContent = ComposableLambdaImpl(-1247956339, sendRoute, true)
                val sendNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(sendNavigator, Screens.SendETicket::class, emptyMap(), sendContent).build(),
                )

                val resultRoute = FaqNavLambda(2, model, activity)
                val resultContent = ComposableLambdaImpl(-1608416050, resultRoute, true)
                val resultNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        resultNavigator, Screens.SuccessErrorScreen::class, emptyMap(), resultContent,
                    ).build(),
                )

                val groupRoute = ETicketNavGraphBuilder(model, controller, activity, 2)
                val groupContent = ComposableLambdaImpl(-1968875761, groupRoute, true)
                val groupNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        groupNavigator, Screens.GroupETicketScreen::class, emptyMap(), groupContent,
                    ).build(),
                )
                return Unit
            }

            6 -> {
                val vm = first as UnlinkVM
                val linkedOrReplacedDpan = second as String
                val urd = third as UnlinkResponseDo
                val cartList = input as List<CartModel>
                // The cart only needs clearing if it holds an item for the media being unlinked.
                // In every other path the unlink result is published straight away with the loader
                // hidden.
                if (cartList.isNotEmpty()) {
                    val filteredSelectMedia = ArrayList<CartModel>()
                    val javaIterator = (cartList as Iterable<CartModel>).iterator()
                    while (javaIterator.hasNext()) {
                        val next = javaIterator.next()
                        if (next.dPan == vm.mediaInstances?.dpan) {
                            filteredSelectMedia.add(next)
                        }
                    }

                    if (filteredSelectMedia.isEmpty()) {
                        vm.loaderStatusMutable.value = LoaderStatus.HIDE_LOADER
                        vm.unlinkResultMutable.value = urd
                    } else {
                        // The clear call is keyed by linkedOrReplacedDpan, not by the dpan used
                        // for filtering. `urd` is passed to both callbacks so each can publish the
                        // unlink result.
                        vm.collectApiCall(
                            vm.dataSource.cartApi.clearCart(linkedOrReplacedDpan),
                            UnlinkFallbackCallback(vm, urd, 1),
                            UnlinkFallbackCallback(vm, urd, 2),
                            DefaultHandler(23),
                        )
                    }
                } else {
                    vm.loaderStatusMutable.value = LoaderStatus.HIDE_LOADER
                    vm.unlinkResultMutable.value = urd
                }
                return Unit
            }

            7 -> {
                val model = first as RequestRefundViewModel
                val activity = third as RequestRefundActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // The method screen and the confirmation screen use the same route class. Which
                // one is built depends on the argument order: activity before controller, or
                // controller before activity.
                val methodRoute = RefundMethodAndConfirmRoute(model, activity, controller)
                val methodContent = ComposableLambdaImpl(929100594, methodRoute, true)
                val provider = builder.provider
                val methodNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                val methodDestination = ComposeNavigatorDestinationBuilder(
                    methodNavigator, RefundScreens.RefundMethodSelection::class, emptyMap(), methodContent,
                )
                val destinations = builder.destinations
                destinations.add(methodDestination.build())

                // The file select and summary screens take no activity. The integer picks which of
                // the two is rendered.
                val fileSelectRoute = FileSelectAndSummaryRoute(model, controller, 0)
                val fileSelectContent = ComposableLambdaImpl(369072283, fileSelectRoute, true)
                val fileSelectNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        fileSelectNavigator, RefundScreens.FileSelect::class, emptyMap(), fileSelectContent,
                    ).build(),
                )

                val summaryRoute = FileSelectAndSummaryRoute(model, controller, 1)
                val summaryContent = ComposableLambdaImpl(2079723130, summaryRoute, true)
                val summaryNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        summaryNavigator, RefundScreens.Summary::class, emptyMap(), summaryContent,
                    ).build(),
                )

                val confirmationRoute = RefundMethodAndConfirmRoute(model, controller, activity)
                val confirmationContent = ComposableLambdaImpl(-504593319, confirmationRoute, true)
                val confirmationNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        confirmationNavigator, RefundScreens.Confirmation::class, emptyMap(), confirmationContent,
                    ).build(),
                )

                val resultRoute = FaqNavLambda(3, model, activity)
                val resultContent = ComposableLambdaImpl(1206057528, resultRoute, true)
                val resultNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        resultNavigator, RefundScreens.SuccessError::class, emptyMap(), resultContent,
                    ).build(),
                )

                val webViewNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                // The refund web view content is a shared instance that captures no view model,
                // activity or controller.
                val webViewContent = `ComposableSingletons$NavigationsKt`.a
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        webViewNavigator, RefundScreens.WebViewScreen::class, emptyMap(), webViewContent,
                    ).build(),
                )
                return Unit
            }

            8 -> {
                val vm = first as PurchaseFlowVM
                val dpan = second as String?
                val model = third as AddNickNameRequestModel
                val response = input as GetVirtualCardMediaGetResponse
                // The response list is replaced with the helper's list, so callers holding
                // `response` see the same cards as MediaInstanceHelper.
                MediaInstanceHelper.updateVirtualCards(response.mediaList)
                response.mediaList = MediaInstanceHelper.virtualCards

                val loginTypeValue = LoginTypeEnum.getValue("Registered")
                // Blocking status is recomputed only for the "Registered" login type. For other
                // types the previous MediaInstanceHelper.blockingStatus is left as it was.
                if (Util.isLoginTypeMatch(loginTypeValue)) {
                    MediaInstanceHelper.blockingStatus = vm.getBlockMediaStatusForList(response.mediaList)
                }

                // A null dpan is looked up as "".
                val findMediaInstanceByDpan = MediaInstanceHelper.findMediaInstanceByDpan(dpan ?: "")

                var selected: VirtualCardMediaInfo? = null
                val virtualCardsIterator = MediaInstanceHelper.virtualCards.iterator()
                while (virtualCardsIterator.hasNext()) {
                    val vmInfo = virtualCardsIterator.next()
                    // The first card whose dpan equals `dpan` wins. When `dpan` is null, this
                    // matches a card whose mediaInfo or dpan is null. When nothing matches,
                    // `selected` stays null and every field below falls back to "".
                    if (vmInfo.mediaInfo?.dpan == dpan) {
                        selected = vmInfo
                        break
                    }
                }

                val selectMediaInstance = selected
                try {
                    // The selected instance is assigned before getCurrentInstance is read.
                    MediaInstanceHelper.selectedMediaInstance = Utility.convertToMediaInstance(selectMediaInstance)
                    val currentInstance = MediaInstanceHelper.currentInstance
                    // All writes use `?.`, so a null current instance skips them, but
                    // submitNickName still runs.
                    currentInstance?.mediaType = "CRDNC"
                    currentInstance?.mediaInstanceId = selectMediaInstance?.mediaInfo?.mediaInstanceId ?: ""
                    currentInstance?.primary = findMediaInstanceByDpan?.primary ?: ""
                    // The nickname is taken from the first media entry in the request. It is ""
                    // when the list is null or empty.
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
                    vm.submitNickName(model)
                } catch (e: Exception) {
                    vm.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                    e.message
                }
                return Unit
            }

            9 -> {
                val webChatViewModel = first as WebChatViewModel
                val activity = second as WebChatActivity
                val callback = third as (Any?) -> Any?
                val builder = input as NavGraphBuilder
                // The chat screen receives the callback from `third`, so the activity can react to
                // events raised inside the screen.
                val chatRoute = ScreenContentLambda2(4, webChatViewModel, activity, callback)
                val chatContent = ComposableLambdaImpl(1523702066, chatRoute, true)
                val provider = builder.provider
                val navigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                val chatDestination = ComposeNavigatorDestinationBuilder(
                    navigator, WebChatScreens.WebChatScreen::class, emptyMap(), chatContent,
                )
                builder.destinations.add(chatDestination.build())
                return Unit
            }

            10 -> {
                val content = first as OutgoingContent
                val propertiesProvider = second as FunctionReferenceImpl
                val varyKeysProvider = third as FunctionReferenceImpl
                val key = input as String
                // This maps a header name to a single string value. Missing values become ""
                // except for User-Agent, which always resolves to something.
                return when (key) {
                    "Content-Length" -> {
                        // contentLength is null when the length is unknown, which yields "".
                        content.contentLength?.toString() ?: ""
                    }
                    "Content-Type" -> {
                        content.contentType?.toString() ?: ""
                    }
                    "User-Agent" -> {
                        // Lookup order is the content's own header first, then propertiesProvider,
                        // then the literal "ktor-client".
                        content.headers.get("User-Agent")
                            ?: (propertiesProvider as (String) -> String?).invoke("User-Agent")
                            ?: "ktor-client"
                    }
                    else -> {
                        // Every value for the key is joined with ";". For example, ["gzip", "br"]
                        // gives "gzip;br", and no values from either source gives "".
                        val values = content.headers.getAll(key)
                            ?: (varyKeysProvider as (String) -> List<String>?).invoke(key)
                            ?: emptyList()
                        values.joinToString(";")
                    }
                }
            }

            11 -> {
                val activity = first as DeleteAccountActivity
                val controller = second as NavHostController
                val model = third as DeleteAccountViewModel
                val builder = input as NavGraphBuilder
                // The delete screen is rendered by ScreenContentLambda2 with case 5. The later
                // screens use DeleteAccountRouteLambda or DeleteAccountControllerLambda, with the
                // integer picking the screen.
                val deleteRoute = ScreenContentLambda2(5, activity, controller, model)
                val deleteContent = ComposableLambdaImpl(930608968, deleteRoute, true)
                val provider = builder.provider
                val deleteNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                val deleteDestination = ComposeNavigatorDestinationBuilder(
                    deleteNavigator, DeleteScreens.DeleteAccount::class, emptyMap(), deleteContent,
                )
                val destinations = builder.destinations
                destinations.add(deleteDestination.build())

                val successRoute = DeleteAccountRouteLambda(activity, model, 0)
                val successContent = ComposableLambdaImpl(-1578465153, successRoute, true)
                val successNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        successNavigator, DeleteScreens.DeleteSuccessScreens::class, emptyMap(), successContent,
                    ).build(),
                )

                val connectionErrorRoute = DeleteAccountRouteLambda(activity, model, 1)
                val connectionErrorContent = ComposableLambdaImpl(-1500344064, connectionErrorRoute, true)
                val connectionErrorNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        connectionErrorNavigator, DeleteScreens.ConnectionError::class, emptyMap(), connectionErrorContent,
                    ).build(),
                )

                // The error and web view screens capture only the controller, not the activity or
                // view model.
                val errorRoute = DeleteAccountControllerLambda(controller, 1)
                val errorContent = ComposableLambdaImpl(-1422222975, errorRoute, true)
                val errorNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(errorNavigator, DeleteScreens.Error::class, emptyMap(), errorContent).build(),
                )

                val webViewRoute = DeleteAccountControllerLambda(controller, 0)
                val webViewContent = ComposableLambdaImpl(-1344101886, webViewRoute, true)
                val webViewNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        webViewNavigator, DeleteScreens.WebViewScreen::class, emptyMap(), webViewContent,
                    ).build(),
                )
                return Unit
            }

            12 -> {
                val model = first as SubmitInquiryViewModel
                val activity = third as SubmitInquiryActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // The contact-us and web form screens share one route class. Argument order
                // decides which screen is built, as with the refund method and confirmation
                // routes.
                val contactUsRoute = SubmitInquiryRouteLambda(model, activity, controller)
                val contactUsContent = ComposableLambdaImpl(1282039492, contactUsRoute, true)
                val provider = builder.provider
                val contactUsNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                val contactUsDestination = ComposeNavigatorDestinationBuilder(
                    contactUsNavigator, InquiryScreens.ContactUsScreen::class, emptyMap(), contactUsContent,
                )
                val destinations = builder.destinations
                destinations.add(contactUsDestination.build())

                val webFormRoute = SubmitInquiryRouteLambda(model, controller, activity)
                val webFormContent = ComposableLambdaImpl(1346531707, webFormRoute, true)
                val webFormNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        webFormNavigator, InquiryScreens.WebFormScreen::class, emptyMap(), webFormContent,
                    ).build(),
                )

                val successRoute = FaqNavLambda(8, model, activity)
                val successContent = ComposableLambdaImpl(1515783292, successRoute, true)
                val successNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        successNavigator, InquiryScreens.SuccessScreen::class, emptyMap(), successContent,
                    ).build(),
                )

                val webViewNavigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                // The inquiry web view content is a shared instance that captures no view model,
                // activity or controller.
                val webViewContent = `ComposableSingletons$SubmitInquiryNavigationsKt`.a
                destinations.add(
                    ComposeNavigatorDestinationBuilder(
                        webViewNavigator, InquiryScreens.WebViewScreen::class, emptyMap(), webViewContent,
                    ).build(),
                )
                return Unit
            }

            else -> {
                val helpCenterViewModel = first as HelpCenterViewModel
                val activity = third as HelpCenterActivity
                val controller = second as NavHostController
                val builder = input as NavGraphBuilder
                // This default branch registers a single help center destination. It is reached
                // for every caseIndex not matched above.
                val helpCenterRoute = ScreenContentLambda2(8, helpCenterViewModel, activity, controller)
                val helpCenterContent = ComposableLambdaImpl(520490126, helpCenterRoute, true)
                val provider = builder.provider
                val navigator = provider.getNavigator<ComposeNavigator>(
                    NavigatorProvider.getNameForNavigator(ComposeNavigator::class.java),
                )
                val helpCenterDestination = ComposeNavigatorDestinationBuilder(
                    navigator, HelpCenterScreens.HelpCenterScreen::class, emptyMap(), helpCenterContent,
                )
                builder.destinations.add(helpCenterDestination.build())
                return Unit
            }
        }
    }
}
