package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnitKt
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.ActionButton
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonDefaultsReduced
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeActionLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.SecondaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getContentPainter
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInNavigation
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardTransferSuccessful
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.ScreenCallbackWrapper
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation.LoadPassNavigation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation.NavRoutes
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.LoadPassActionLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.LoadPassCallbackLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ProductUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCNavigation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadOptionView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadPassDelegationScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.TransitPassesOptionView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.TransitProductView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Funds
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.BottomSheetHeadingCloseIconUI
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.PromoCodeSuccessError
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.WebFormScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.transferWindow.DashboardTransferWindow
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundMethodSelectionScreen
import com.fenlenor.presto.android.consumerapp.webchat.screens.WebChatScreen
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import lambdas.DismissLambda
import java.util.Locale

/**
 * Composable body shared by several screens; [selector] picks which one [invoke] runs.
 */
class ScreenLambda private constructor(
    val selector: Int,
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?
) : Function2<Any, Any, Any> {

    /**
     * Selector 14. The arguments are stored out of parameter order (str in slot1, context in
     * slot2), and the else branch of invoke reads them back from that layout.
     */
    constructor(
        modifier: Modifier,
        context: FragmentActivity,
        navItem: NavRoutes,
        loadPassViewModel: LoadPassVM,
        str: String,
        unused: Int
    ) : this(
        selector = 14,
        slot0 = modifier,
        slot1 = str,
        slot2 = context,
        slot3 = navItem,
        slot4 = loadPassViewModel
    )

    /**
     * Selector 11. stringResource goes to slot1 and list to slot3, and the branch for 11 swaps
     * them back before calling RefundMethodSelectionScreen.
     */
    constructor(
        modifier: Modifier,
        list: List<*>,
        function: Function1<*, *>,
        model: RefundReasonModel,
        stringResource: String,
        gak: Int
    ) : this(
        selector = 11,
        slot0 = modifier,
        slot1 = stringResource,
        slot2 = function,
        slot3 = list,
        slot4 = model
    )

    /**
     * Selector 7. The map goes to slot0 and cartUiState to slot1, the reverse of their parameter
     * order. The three callbacks land in slots 2, 3 and 4.
     */
    constructor(
        cartUiState: AddCartUiState,
        stringResource: Map<*, *>,
        onDismiss: () -> Unit,
        navigateToCartScreen: () -> Unit,
        navigateToCheckout: () -> Unit
    ) : this(
        selector = 7,
        slot0 = stringResource,
        slot1 = cartUiState,
        slot2 = navigateToCartScreen,
        slot3 = navigateToCheckout,
        slot4 = onDismiss
    )

    /**
     * Selector 9. onClose is stored in slot4 but handed to WebFormScreen right after the view
     * model, which restores the parameter order.
     */
    constructor(
        viewModel: SubmitInquiryViewModel,
        onClose: () -> Unit,
        navigationAction: () -> Unit,
        navigateBack: () -> Unit,
        action: Function1<*, *>,
        unused: Int
    ) : this(
        selector = 9,
        slot0 = viewModel,
        slot1 = navigationAction,
        slot2 = navigateBack,
        slot3 = action,
        slot4 = onClose
    )

    /**
     * Selector 12. onDismiss is stored in slot4 and stringResource in slot1, and WebChatScreen
     * receives them back in this parameter order.
     */
    constructor(
        webChatViewModel: WebChatViewModel,
        onDismiss: () -> Unit,
        onNavigate: Function1<*, *>,
        stringResource: String,
        prestoUpdateCard: Function1<*, *>,
        unused: Int
    ) : this(
        selector = 12,
        slot0 = webChatViewModel,
        slot1 = stringResource,
        slot2 = onNavigate,
        slot3 = prestoUpdateCard,
        slot4 = onDismiss
    )

    /**
     * Selector 3. cardCount may be null and is passed to PrestoCardTransferSuccessful as it is.
     */
    constructor(
        cardCount: Int?,
        onDismiss: () -> Unit,
        fundAdded: () -> Unit,
        viewModel: LostCardViewModel,
        stringResource: String,
        unused: Int
    ) : this(
        selector = 3,
        slot0 = cardCount,
        slot1 = stringResource,
        slot2 = fundAdded,
        slot3 = viewModel,
        slot4 = onDismiss
    )

    // General form: the last argument chooses the body.
    constructor(
        slot0: Any?,
        slot1: Any?,
        slot2: Any?,
        slot3: Any?,
        slot4: Any?,
        unused: Int,
        selector: Int
    ) : this(selector, slot0, slot1, slot2, slot3, slot4)

    /**
     * Selector 10. pair goes to slot0 and str to slot1, and the branch restores the order str,
     * pair, intNav, f, str2.
     */
    constructor(
        str: String,
        pair: Pair<*, *>,
        intNav: Int?,
        f: String,
        str2: String
    ) : this(
        selector = 10,
        slot0 = pair,
        slot1 = str,
        slot2 = f,
        slot3 = intNav,
        slot4 = str2
    )

    // General form for bodies that take the content map first: the last argument chooses the body.
    constructor(
        map: Map<*, *>,
        slot1: Any?,
        slot2: Any?,
        slot3: Any?,
        slot4: Any?,
        selector: Int
    ) : this(selector, map, slot1, slot2, slot3, slot4)

    /**
     * Selector 0. A call to the map-first general form with a Map, String, List, String, () ->
     * Unit and Int resolves to this more specific constructor instead. Its last argument is then
     * not taken as the selector, and 0 is used.
     */
    constructor(
        items: Map<*, *>,
        title: String,
        list: List<*>,
        subtitle: String,
        function: () -> Unit,
        unused: Int
    ) : this(
        selector = 0,
        slot0 = items,
        slot1 = title,
        slot2 = subtitle,
        slot3 = list,
        slot4 = function
    )

    /**
     * Selector 8. The same overload rule applies: a map-first general call with a Map, two
     * Function1 values, a () -> Unit, a State and an Int lands here and always gets selector 8.
     */
    constructor(
        models: Map<*, *>,
        navHostController: Function1<*, *>,
        delegateNavController: Function1<*, *>,
        navigateBack: () -> Unit,
        cartUiState: State<*>,
        unused: Int
    ) : this(
        selector = 8,
        slot0 = models,
        slot1 = navHostController,
        slot2 = delegateNavController,
        slot3 = cartUiState,
        slot4 = navigateBack
    )

    /**
     * Every branch returns Unit. Each constructor scatters its arguments across slots, and the
     * matching branch reads them back so the callee gets them in the constructor's parameter
     * order. Moving a slot on one side only gives a ClassCastException, or silently swaps
     * arguments where slots share a type, as the three () -> Unit callbacks of selector 9 do.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // This alignment is shared by the column measure policies built in branches 6 and 7.
        val horizontalAlignment = Alignment.Companion.m
        val gak = Unit
        // Selectors 1, 2, 4, 5, 6 and 13 have no dedicated constructor and are reached only
        // through the two general forms. Any value outside 0 to 13, not just 14, falls through to
        // the else branch.
        when (selector) {
            0 -> {
                val stringResource = slot2 as String
                val list = slot3 as List<*>
                val items = slot0 as Map<Any, Any>
                val i = slot1 as String
                val function = slot4 as () -> Unit
                val i2 = p1 as Composer
                GuestSignInScreen(items, i, list, stringResource, function, i2, RecomposeScopeImplKt.updateChangedFlags(385))
                return gak
            }

            1 -> {
                // Selector 1 expects the content map, two MutableState<String> values, a
                // Ref.ObjectRef and a LostCardViewModel, in slot order.
                val i = slot0 as Map<Any, Any>
                val prefStringResource = slot1 as MutableState<String>
                val codeState = slot2 as MutableState<String>
                val stringResource = slot3 as Ref.ObjectRef<*>
                val isInvalidCard = slot4 as LostCardViewModel
                val i2 = p1 as Composer
                // p2 is read only by branches 1, 2, 6, 7 and 10. The other branches cast only p1.
                val cc = p2 as Int
                if (i2.shouldExecute((cc and 3) != 2, cc and 1)) {
                    val iLostCard = getContentString(R.string.next_button, i)
                    val modifier11 = PaddingKt.g(Modifier, 16f, 20f)
                    // The button is enabled only when prefStringResource holds exactly 17
                    // characters and codeState exactly 3. A 16-character value or a 4-character
                    // code leaves it disabled. Length is the only check made here.
                    val enableButton = prefStringResource.value.length == 17 && codeState.value.length == 3
                    ButtonDefaultsReduced(
                        48,
                        i2,
                        modifier11,
                        iLostCard,
                        ComposeActionLambda(stringResource, isInvalidCard, prefStringResource, codeState, 2),
                        enableButton
                    )
                } else {
                    i2.skipToGroupEnd()
                }
                return gak
            }

            2 -> {
                // Selector 2 expects the content map, a LostCardViewModel and three
                // MutableState<String> values, in slot order.
                val i = slot0 as Map<Any, Any>
                val viewModel = slot1 as LostCardViewModel
                val phoneNumber = slot2 as MutableState<String>
                val emailId = slot3 as MutableState<String>
                val stringResource = slot4 as MutableState<String>
                val i2 = p1 as Composer
                val cc = p2 as Int
                if (i2.shouldExecute((cc and 3) != 2, cc and 1)) {
                    val iLostCard = getContentString(R.string.next_button, i)
                    val modifier11 = PaddingKt.g(Modifier, 16f, 20f)
                    // The button is enabled only when phoneNumber has exactly 4 characters,
                    // emailId equals it, and stringResource is non-empty. "1234", "1234" and any
                    // non-empty third value enable it; "1234" with "1243" does not.
                    val enableButton = phoneNumber.value.length == 4 && emailId.value == phoneNumber.value && stringResource.value.isNotEmpty()
                    // The wrapper is rebuilt and stored with q only when z reports a change for
                    // viewModel or x returns Composer.Empty. Otherwise the stored one is
                    // reused and keeps the emailId and stringResource states it was built with.
                    val viewModelChanged = i2.changedInstance(viewModel)
                    var x = i2.rememberedValue()
                    if (viewModelChanged || x === Composer.Empty) {
                        x = ScreenCallbackWrapper(viewModel, emailId, stringResource)
                        i2.updateRememberedValue(x)
                    }
                    ButtonDefaultsReduced(48, i2, modifier11, iLostCard, x as () -> Unit, enableButton)
                } else {
                    i2.skipToGroupEnd()
                }
                return gak
            }

            3 -> {
                val isInvalidCard = slot0 as Int?
                val function = slot4 as () -> Unit
                // slot2 holds the fundAdded callback passed to the selector-3 constructor.
                val stringResource = slot2 as () -> Unit
                val lostCardViewModel = slot3 as LostCardViewModel
                val primaryCard = slot1 as String
                val i = p1 as Composer
                PrestoCardTransferSuccessful(isInvalidCard, function, stringResource, lostCardViewModel, primaryCard, i, RecomposeScopeImplKt.updateChangedFlags(1))
                return gak

            }

            4 -> {
                // Selector 4 expects NavHostController, Modifier, Activity,
                // PhysicalCCDest.LandingScreen and PhysicalCCVM, in slot order.
                val navController = slot0 as NavHostController
                val modifier = slot1 as Modifier
                val viewModel = slot2 as Activity
                val viewState = slot3 as PhysicalCCDest.LandingScreen
                val viewModelViewRightPrestoCardState = slot4 as PhysicalCCVM
                val i2 = p1 as Composer
                PhysicalCCNavigation(navController, modifier, viewModel, viewState, viewModelViewRightPrestoCardState, i2, RecomposeScopeImplKt.updateChangedFlags(3121))
                return gak
            }

            5 -> {
                // Selector 5 expects Activity, PhysicalCCVM, NavController, StateFlow and
                // (String?) -> Unit, in slot order.
                val prestoCard = slot0 as Activity
                val viewModel = slot1 as PhysicalCCVM
                val navigateHome = slot2 as NavController
                val modifier = slot3 as StateFlow<*>
                val type = slot4 as (String?) -> Unit
                val i2 = p1 as Composer
                LoadPassDelegationScreen(prestoCard, viewModel, navigateHome, modifier, type, i2, RecomposeScopeImplKt.updateChangedFlags(1))
                return gak
            }

            6 -> {
                val i = slot0 as Map<Any, Any>
                val delegateNavController = slot1 as (String) -> Unit
                val navigateBack = slot2 as NavController
                // Only Error, Loading and Success are accepted here; any other state throws
                // further down.
                val cartUiState = slot3 as State<ProductUIState>
                val loadFare = slot4 as MutableState<Boolean>
                val i2 = p1 as Composer
                val cc = p2 as Int
                if (i2.shouldExecute((cc and 3) != 2, cc and 1)) {
                    val edm = ScrollKt.b(SizeKt.c, ScrollKt.a(i2), true)
                    val padding = 16f
                    val modifierNew = PaddingKt.h(edm, padding, 0f, 2)
                    val columnMeasurePolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, i2, 0)
                    val groupID2 = i2.compoundKeyHash
                    val currentCompositeKeyHash = i2.currentCompositionLocalMap
                    val modifierNew2 = ComposedModifierKt.materializeModifier(i2, modifierNew)
                    val layoutNode = ComposeUiNode.Companion.constructor
                    // When j() returns null, the branch ends here with a NullPointerException
                    // after ComposablesKt.invalidApplier(), and nothing below is emitted.
                    if (i2.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    i2.startReusableNode()
                    if (i2.inserting) {
                        i2.createNode(layoutNode)
                    } else {
                        i2.useNode()
                    }
                    Updater.b(i2, columnMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updater.b(i2, currentCompositeKeyHash, ComposeUiNode.Companion.setResolvedCompositionLocals)
                    val eliminatedMember2 = ComposeUiNode.Companion.setCompositeKeyHash
                    if (i2.inserting || i2.rememberedValue() != groupID2) {
                        android.support.v4.media.a_2.A(groupID2, i2, groupID2, eliminatedMember2)
                    }
                    Updater.b(i2, modifierNew2, ComposeUiNode.Companion.setModifier)
                    val orientationModifier = PaddingKt.j(SizeKt.a, 0f, padding, 0f, 0f, 13)
                    ProgressHeader(
                        orientationModifier,
                        5,
                        1,
                        getContentString(R.string.tv_load_new_card_title, i),
                        i,
                        i2,
                        438,
                        0
                    )
                    val inUseStringResource = getContentString(R.string.tv_new_card_title, i)
                    val typography = (i2.consume(LocalCustomTypography) as CustomTypography).headingStyle
                    val topSpacing = 32f
                    val bottomSpacing = 8f
                    TextKt.b(inUseStringResource, PaddingKt.j(Modifier, 0f, topSpacing, 0f, bottomSpacing, 5), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, typography, i2, 48, 0, 65532)
                    // This state check runs before either option view reads loadFare, so both see
                    // the value written on this same pass.
                    val productState = cartUiState.value
                    if (productState is ProductUIState.Error) {
                        // Every M(...) in this chain is matched by a G() before the branch moves
                        // on, including the path that throws.
                        i2.startReplaceGroup(-104175435)
                        // An error writes false, which LoadOptionView and TransitPassesOptionView
                        // below then receive.
                        loadFare.value = false
                        TextKt.b((cartUiState.value as ProductUIState.Error).message, null,
                            0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, i2, 0, 0, 131070)
                        i2.endReplaceGroup()
                    } else if (productState == ProductUIState.Loading) {
                        i2.startReplaceGroup(-104003881)
                        DefaultLoadingAnimation(null, i2, 0, 1)
                        i2.endReplaceGroup()
                    } else {
                        // Reached only for a state that is none of Error, Loading or Success. The
                        // G() before the throw keeps the M/G pairing on this path too.
                        if (productState !is ProductUIState.Success) {
                            i2.startReplaceGroup(-1111740560)
                            i2.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        i2.startReplaceGroup(-103885957)
                        loadFare.value = true
                        // Only the amount from the Success data is shown here.
                        TransitProductView(i, (cartUiState.value as ProductUIState.Success).data.amount,
                            true, i2, 384)
                        i2.endReplaceGroup()
                    }
                    val inUseStringResource2 = getContentString(R.string.tv_product_load_msg, i)
                    val typography2 = (i2.consume(LocalCustomTypography) as CustomTypography).bodyStyle
                    val sectionSpacing = 24f
                    TextKt.b(inUseStringResource2, PaddingKt.j(Modifier, 0f, sectionSpacing, 0f, 0f, 13), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, typography2, i2, 48, 0, 65532)
                    val addNewCardLabel = getContentString(R.string.addNewCardtxtLabel, i)
                    val locale = Locale.ROOT
                    // Locale.ROOT keeps the uppercasing independent of the device language. A
                    // Turkish locale, for instance, would turn "i" into a dotted capital İ.
                    val stringResource = addNewCardLabel.uppercase(locale)
                    val transitPassesName = (i2.consume(LocalCustomTypography) as CustomTypography).labelStyle
                    TextKt.b(stringResource, PaddingKt.j(Modifier, 0f, topSpacing, 0f, bottomSpacing, 5), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, transitPassesName, i2, 48, 0, 65532)
                    val isProductLoaded = loadFare.value
                    // The callback is rebuilt and stored with q only when L reports a change for
                    // delegateNavController or x returns Composer.Empty; otherwise the
                    // stored callback is reused.
                    val callbackChanged = i2.changed(delegateNavController)
                    var inUseStringResource3 = i2.rememberedValue()
                    if (callbackChanged || inUseStringResource3 === Composer.Empty) {
                        inUseStringResource3 = LoadPassCallbackLambda(1, delegateNavController)
                        i2.updateRememberedValue(inUseStringResource3)
                    }
                    LoadOptionView(i, isProductLoaded, inUseStringResource3 as (Any?) -> Unit, i2, 0)
                    val transitPassesTitle = getContentString(R.string.title_transit_passes, i).uppercase(locale)
                    val transitPassesName2 = (i2.consume(LocalCustomTypography) as CustomTypography).labelStyle
                    TextKt.b(transitPassesTitle, PaddingKt.j(Modifier, 0f, sectionSpacing, 0f, bottomSpacing, 5), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, transitPassesName2, i2, 48, 0, 65532)
                    val isProductLoaded2 = loadFare.value
                    // The same reuse rule applies here, keyed on navigateBack through z.
                    val controllerChanged = i2.changedInstance(navigateBack)
                    var objNavHostControllerModifier = i2.rememberedValue()
                    if (controllerChanged || objNavHostControllerModifier === Composer.Empty) {
                        objNavHostControllerModifier = LostCardActionHandler(navigateBack, 5)
                        i2.updateRememberedValue(objNavHostControllerModifier)
                    }
                    val navController = objNavHostControllerModifier as () -> Unit
                    TransitPassesOptionView(0, i2, i, navController, isProductLoaded2)
                    i2.endNode()
                } else {
                    i2.skipToGroupEnd()
                }
                return gak

            }

            7 -> {
                // The padded column is always laid out; Error, Loading and Success decide what
                // goes inside it.
                val cartUiState = slot1 as AddCartUiState
                val i = slot0 as Map<Any, Any>
                val onDismiss = slot4 as () -> Unit
                val navigateToCart = slot2 as () -> Unit
                val navigateToCheckout = slot3 as () -> Unit
                val prestoCard = p1 as Composer
                val cc = p2 as Int
                if (prestoCard.shouldExecute((cc and 3) != 2, cc and 1)) {
                    val fillModifier = SizeKt.a
                    val spacing = 16f
                    val edm = PaddingKt.i(fillModifier, spacing, 14f, spacing, spacing)
                    val columnScope = Arrangement.i(spacing, Alignment.Companion.l)
                    val columnMeasurePolicy = ColumnKt.a(
                        columnScope, horizontalAlignment, prestoCard, 54
                    )
                    val groupID2 = prestoCard.compoundKeyHash
                    val currentCompositeKeyHash = prestoCard.currentCompositionLocalMap
                    val fetchPaymentMeans = ComposedModifierKt.materializeModifier(prestoCard, edm)
                    val layoutNode = ComposeUiNode.Companion.constructor
                    if (prestoCard.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    prestoCard.startReusableNode()
                    if (prestoCard.inserting) {
                        prestoCard.createNode(layoutNode)
                    } else {
                        prestoCard.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
                    Updater.b(prestoCard, columnMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = ComposeUiNode.Companion.setResolvedCompositionLocals
                    Updater.b(prestoCard, currentCompositeKeyHash, setCompositionLocalMap)
                    val eliminatedMember2 = ComposeUiNode.Companion.setCompositeKeyHash
                    if (prestoCard.inserting || prestoCard.rememberedValue() != groupID2) {
                        android.support.v4.media.a_2.A(groupID2, prestoCard, groupID2, eliminatedMember2)
                    }
                    val setModifier = ComposeUiNode.Companion.setModifier
                    Updater.b(prestoCard, fetchPaymentMeans, setModifier)
                    // In the Error state the heading's close action goes to onDismiss, the error
                    // icon sits beside the unsupported_product_mix_msg text, and a view_cart
                    // button follows. No checkout action is wired in this state.
                    if (cartUiState is AddCartUiState.Error) {
                        prestoCard.startReplaceGroup(1726890227)
                        val inUseStringResource2 = getContentString(R.string.unsupported_product_mix_msg, i)
                        BottomSheetHeadingCloseIconUI(
                            i, getContentString(R.string.can_not_add_to_cart, i), onDismiss, prestoCard, 0
                        )
                        val rowMeasurePolicy = RowKt.a(
                            Arrangement.g, Alignment.Companion.j, prestoCard, 54
                        )
                        val groupID4 = prestoCard.compoundKeyHash
                        val currentCompositeKeyHash2 = prestoCard.currentCompositionLocalMap
                        val modifierNew2 = ComposedModifierKt.materializeModifier(prestoCard, fillModifier)
                        if (prestoCard.applier == null) {
                            ComposablesKt.invalidApplier()
                            throw NullPointerException()
                        }
                        prestoCard.startReusableNode()
                        if (prestoCard.inserting) {
                            prestoCard.createNode(layoutNode)
                        } else {
                            prestoCard.useNode()
                        }
                        Updater.b(prestoCard, rowMeasurePolicy, setMeasurePolicy)
                        Updater.b(prestoCard, currentCompositeKeyHash2, setCompositionLocalMap)
                        if (prestoCard.inserting || prestoCard.rememberedValue() != groupID4) {
                            android.support.v4.media.a_2.A(groupID4, prestoCard, groupID4, eliminatedMember2)
                        }
                        Updater.b(prestoCard, modifierNew2, setModifier)
                        val painter = getContentPainter(
                            R.drawable.ic_feedback_error,
                            prestoCard.consume(AndroidCompositionLocals_androidKt.b) as Context,
                            prestoCard,
                            6
                        )
                        ImageKt.a(
                            painter,
                            "image description",
                            PaddingKt.j(RowScopeInstance.d(Modifier), 0f, 0f, 4f, 0f, 11),
                            null,
                            null,
                            0f,
                            null,
                            prestoCard,
                            48,
                            120
                        )
                        val typography = (prestoCard.consume(LocalCustomTypography) as CustomTypography).headingStyle
                        val customColorAlert = (prestoCard.consume(LocalCustomColorsPalette) as CustomColorsPalette).alertColor
                        val bodyMediumResource = TextStyle.e(
                            TextStyle.a(typography, 0L, 0L, null, null, 0L, 0, TextUnitKt.d(24), null, null, null, 16646143),
                            customColorAlert, 0L, null, null, null, 0L, null, 0, 0L, null, 16777214
                        )
                        TextKt.b(inUseStringResource2, RowScopeInstance.d(fillModifier), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, bodyMediumResource, prestoCard, 0, 0, 65532)
                        prestoCard.endNode()
                        CommonSpacer(30, 6, prestoCard)
                        val str2 = getContentString(R.string.view_cart, i)
                        // This wrapper is rebuilt only when L reports a change for navigateToCart
                        // or x returns Composer.Empty.
                        val cartCallbackChanged = prestoCard.changed(navigateToCart)
                        var content = prestoCard.rememberedValue()
                        if (cartCallbackChanged || content === Composer.Empty) {
                            content = LoadPassActionLambda(19, navigateToCart)
                            prestoCard.updateRememberedValue(content)
                        }
                        SecondaryButton(48, prestoCard, Modifier, str2, content as () -> Unit)
                        prestoCard.endReplaceGroup()
                    } else if (cartUiState == AddCartUiState.Loading) {
                        prestoCard.startReplaceGroup(1728805965)
                        prestoCard.endReplaceGroup()
                    } else {
                        if (cartUiState !is AddCartUiState.Success) {
                            prestoCard.startReplaceGroup(-1329767218)
                            prestoCard.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        prestoCard.startReplaceGroup(1728907831)
                        // Only Funds data gets a message and buttons. Any other Success data takes
                        // the empty branch below.
                        if (cartUiState.data is Funds) {
                            prestoCard.startReplaceGroup(1728954362)
                            BottomSheetHeadingCloseIconUI(
                                i,
                                getContentString(R.string.tv_added_to_cart, i),
                                onDismiss,
                                prestoCard, 0
                            )
                            val price = (cartUiState.data as Funds).price
                            val formattedAmount = Utility.formatAmount(prestoCard.consume(AndroidCompositionLocals_androidKt.b) as Context, price)
                            // The text is the formatted price, one space, then the msg_added_fund
                            // text.
                            val str3 = formattedAmount + " " + getContentString(R.string.msg_added_fund, i)
                            val typography2 = (prestoCard.consume(LocalCustomTypography) as CustomTypography).bodySmallStyle
                            TextKt.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                typography2.d(TextStyle(0L, 0L, null, null, 0L, null, 5, 0, 0L, null, null, 16744447)),
                                prestoCard, 0, 0, 65534)
                            val checkoutModifier = PaddingKt.j(Modifier, 0f, 8f, 0f, 0f, 13)
                            val checkoutText = getContentString(R.string.btn_checkout, i)
                            // The checkout and view_cart callbacks are each rebuilt only when L
                            // reports a change for their own callback.
                            val checkoutCallbackChanged = prestoCard.changed(navigateToCheckout)
                            var paymentMeans = prestoCard.rememberedValue()
                            if (checkoutCallbackChanged || paymentMeans === Composer.Empty) {
                                paymentMeans = LoadPassActionLambda(20, navigateToCheckout)
                                prestoCard.updateRememberedValue(paymentMeans)
                            }
                            ActionButton(checkoutModifier, checkoutText, true, false, null, paymentMeans as () -> Unit, prestoCard, 390, 24)
                            val upIconResource = getContentString(R.string.view_cart, i)
                            val cartCallbackChanged = prestoCard.changed(navigateToCart)
                            var descriptionScreenData = prestoCard.rememberedValue()
                            if (cartCallbackChanged || descriptionScreenData === Composer.Empty) {
                                descriptionScreenData = LoadPassActionLambda(21, navigateToCart)
                                prestoCard.updateRememberedValue(descriptionScreenData)
                            }
                            SecondaryButton(48, prestoCard, Modifier, upIconResource, descriptionScreenData as () -> Unit)
                            prestoCard.endReplaceGroup()
                        } else {
                            prestoCard.startReplaceGroup(1730542895)
                            prestoCard.endReplaceGroup()
                        }
                        prestoCard.endReplaceGroup()
                    }
                    prestoCard.endNode()
                } else {
                    prestoCard.skipToGroupEnd()
                }
                return gak
            }

            8 -> {
                val i = slot0 as Map<Any, Any>
                val navHostController = slot1 as (String) -> Unit
                val modifier2 = slot2 as (String) -> Unit
                val navigateBack = slot4 as () -> Unit
                val cartUiState = slot3 as State<*>
                val prestoCard = p1 as Composer
                // slot4 (navigateBack) is passed before slot3 (cartUiState), matching the
                // selector-8 constructor's parameter order.
                PromoCodeSuccessError(i, navHostController, modifier2, navigateBack, cartUiState, prestoCard, RecomposeScopeImplKt.updateChangedFlags(1))
                return gak
            }

            9 -> {
                val modifier = slot0 as SubmitInquiryViewModel
                val navHostController = slot4 as () -> Unit
                val viewModel = slot1 as () -> Unit
                val models = slot2 as () -> Unit
                val payMeans = slot3 as (String) -> Unit
                val accountService = p1 as Composer
                WebFormScreen(modifier, navHostController, viewModel, models, payMeans, accountService, RecomposeScopeImplKt.updateChangedFlags(1))
                return gak
            }

            10 -> {
                val str = slot1 as String
                val pair = slot0 as Pair<String, String>
                val intNav = slot3 as Int?
                val f = slot2 as String
                val str2 = slot4 as String
                val i2 = p1 as Composer
                val cc = p2 as Int
                if (i2.shouldExecute((cc and 3) != 2, cc and 1)) {
                    // This lambda is built only when x returns Composer.Empty, with no input
                    // to compare. The same DismissLambda is reused for as long as it stays stored.
                    var pressedListener5 = i2.rememberedValue()
                    if (pressedListener5 === Composer.Empty) {
                        pressedListener5 = DismissLambda(23)
                        i2.updateRememberedValue(pressedListener5)
                    }
                    DashboardTransferWindow(str, pair, intNav, f,
                        str2, pressedListener5 as () -> Unit, i2, 196608)
                } else {
                    i2.skipToGroupEnd()
                }
                return gak

            }

            11 -> {
                val modifier = slot0 as Modifier
                val list = slot3 as List<*>
                val function = slot2 as (Any?) -> Unit
                val model = slot4 as RefundReasonModel
                val stringResource = slot1 as String
                val i2 = p1 as Composer
                RefundMethodSelectionScreen(modifier, list, function, model, stringResource, i2, RecomposeScopeImplKt.updateChangedFlags(7))
                return gak

            }

            12 -> {
                val viewModel = slot0 as WebChatViewModel
                val navigateLogin = slot4 as () -> Unit
                val onNavigateToSignIn = slot2 as (Any?) -> Unit
                val navigationAction = slot1 as String
                val uri = slot3 as (String?) -> Unit
                val i2 = p1 as Composer
                WebChatScreen(viewModel, navigateLogin, onNavigateToSignIn, navigationAction, uri, i2, RecomposeScopeImplKt.updateChangedFlags(1))
                return gak
            }

            13 -> {
                val context = slot0 as Modifier
                val activity = slot1 as Activity
                val signInRoute = slot2 as SignInRoute
                val viewModel = slot3 as SignInViewModel
                val navigateMainDashboard = slot4 as () -> Unit
                val i2 = p1 as Composer
                // Selector 13 expects Modifier, Activity, SignInRoute, SignInViewModel and () ->
                // Unit, in slot order. The local named context holds the Modifier.
                SignInNavigation(context, activity, signInRoute, viewModel, navigateMainDashboard, i2, RecomposeScopeImplKt.updateChangedFlags(391))
                return gak

            }

            else -> {
                // This branch also runs for any selector outside 0 to 13. A stray value from a
                // general form ends in a ClassCastException here unless its slots happen to fit
                // LoadPassNavigation.
                val mainModifier = slot0 as Modifier
                val navItem = slot2 as FragmentActivity
                val viewModel = slot3 as NavRoutes
                val loadPassViewModel = slot4 as LoadPassVM
                val stringResource = slot1 as String
                val i2 = p1 as Composer
                LoadPassNavigation(mainModifier, navItem, viewModel, loadPassViewModel, stringResource, i2, RecomposeScopeImplKt.updateChangedFlags(391))
                return gak
            }
        }
    }

}
