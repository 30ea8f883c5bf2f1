/*
 * Bundles the arguments of fifteen composable bodies (selectors 0 to 13 plus a fallback) into one
 * Function2 object, so a single class can stand in for many composable lambdas. Each constructor
 * stores an integer selector and up to five values in untyped read-only slots, often in a
 * different order from its own parameters. When Compose calls invoke with a Composer and the
 * changed flags, invoke switches on the selector, casts the slots back to concrete types and calls
 * the matching composable through render. The slot layout written by a constructor and the one
 * read by its branch must stay in step.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeActionLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedButton
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundReasonDropdown
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getContentString
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInNavigation
import com.fenlenor.presto.android.consumerapp.dcSignIn.navigation.SignInRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LostCardActionHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardTransferSuccessfulScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation.LoadPassNavHost
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.navigation.NavRoutes
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ProductUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.setupNavHost
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadOptionButtons
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.LoadPassDelegationScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.NewPassSection
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.TransitProductView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Funds
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.BottomSheetHeadingWithCloseIcon
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.PromoCodeContent
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens.WebFormScreen
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel
import com.fenlenor.presto.android.consumerapp.transferWindow.DashboardTransferWindow
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.webchat.screens.WebViewScreen
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Composable body shared by several screens; [selector] picks which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda private constructor(
    val selector: Int,
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?
) : Function2<Any, Any, Any> {

    /**
     * Selector 14 has no branch of its own and is handled by the fallback branch in invoke. That
     * branch reads slot0, slot2, slot3, slot4 and slot1, so LoadPassNavHost receives modifier,
     * context, navItem, loadPassViewModel and then str, which is this constructor's parameter
     * order with str moved to the end. The trailing Int is ignored.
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
     * Selector 11 stores stringResource in slot1, function in slot2, list in slot3 and model in
     * slot4. The branch puts them back as modifier, list, function, model, stringResource. It
     * casts slot4 to a nullable RefundReasonModel, so the branch would accept null there even
     * though this parameter is non-null. The trailing Int is ignored.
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
     * Selector 7 is the only typed constructor without a trailing Int. It stays distinct from the
     * other five-parameter overload because the first two parameter types differ. onDismiss goes
     * to slot4, but the branch passes it to the close icon, while slot2 and slot3 go to the two
     * buttons.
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
     * Selector 9 places onClose in slot4, navigationAction in slot1 and navigateBack in slot2. The
     * branch passes them to WebFormScreen in the order onClose, navigationAction, navigateBack, so
     * the callee sees viewModel, onClose, navigationAction, navigateBack, action.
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
     * Selector 12 is unpacked as WebViewScreen(viewModel, onDismiss, onNavigate, stringResource,
     * prestoUpdateCard). The branch casts onNavigate to (Uri) -> Unit and prestoUpdateCard to
     * (WebView) -> Unit, but those element types are erased, so a mismatch only fails when the
     * callee calls them.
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
     * Selector 3 is unpacked as PrestoCardTransferSuccessfulScreen(cardCount, onDismiss,
     * fundAdded, viewModel, stringResource). The names used inside that branch do not match these
     * parameters; follow the slot numbers when changing either side.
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
     * Selector 10. progressInfo goes to slot0 and validity to slot1, and the branch restores the
     * order validity, progressInfo, daysLeft, drawableContentDescription, progressBarDescription.
     */
    constructor(
        validity: String,
        progressInfo: Pair<*, *>,
        daysLeft: Int?,
        drawableContentDescription: String,
        progressBarDescription: String
    ) : this(
        selector = 10,
        slot0 = progressInfo,
        slot1 = validity,
        slot2 = drawableContentDescription,
        slot3 = daysLeft,
        slot4 = progressBarDescription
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
     * Selector 0 swaps list and subtitle: subtitle goes to slot2 and list to slot3, and the branch
     * passes items, title, list, subtitle, function. A call whose argument types fit this
     * constructor resolves here rather than to the general map form, because this overload is more
     * specific. Its trailing Int is then ignored instead of choosing the body.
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
     * Selector 8 puts cartUiState in slot3 and navigateBack in slot4. The branch swaps them back,
     * so PromoCodeContent receives models, the two String callbacks, navigateBack and then the
     * state.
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
     * p1 is the Composer and p2 the caller's changed flags; each body runs in that composition.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // Both casts run before any branch, so a p1 that is not a Composer or a p2 that is not an
        // Int throws a ClassCastException no matter which selector is set.
        val composer = p1 as Composer
        val changed = p2 as Int
        // Selectors 1, 2, 4, 5, 6 and 13 are not set by any typed constructor here and can be
        // reached through the two general forms. Selector 14 and any other unlisted value fall to
        // the fallback branch.
        when (selector) {
            // Each branch wraps its body in a composable lambda and hands it to render with the
            // same composer and changed flags it received.
            0 -> render(composer, changed) {
                val stringResource = slot2 as String
                val list = slot3 as List<Int>
                // Casts to generic types such as Map<String, String> or List<Int> check only the
                // raw type at runtime. Wrong element types are not caught here and fail later,
                // where the callee uses an element.
                val items = slot0 as Map<String, String>
                val title = slot1 as String
                val function = slot4 as () -> Unit
                SignInOptionCard(items, title, list, stringResource, function)
            }

            1 -> render(composer, changed) {
                val i = slot0 as Map<Any, Any>
                val prefStringResource = slot1 as MutableState<String>
                val codeState = slot2 as MutableState<String>
                val stringResource = slot3 as Ref.ObjectRef<*>
                val isInvalidCard = slot4 as LostCardViewModel
                // The button label is looked up from the content map in slot0 by resource id. The
                // same pattern supplies every string in selectors 1, 2, 6 and 7.
                val iLostCard = getContentString(R.string.next_button, i)
                // For example, a 17-character value in prefStringResource and a 3-character code
                // enable the button. Sixteen characters, or a 4-character code, disable it. The
                // check is re-read each time this body recomposes.
                val enableButton = prefStringResource.value.length == 17 && codeState.value.length == 3
                // The click action is a ComposeActionLambda built from the holder in slot3, the
                // view model and both text states, with selector 2. It is created anew on every
                // run of this body, unlike the remembered handler in selector 2.
                ToggleButton(
                    Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                    iLostCard,
                    ComposeActionLambda(stringResource, isInvalidCard, prefStringResource, codeState, 2) as () -> Unit,
                    enableButton
                )
            }

            2 -> render(composer, changed) {
                val i = slot0 as Map<Any, Any>
                val viewModel = slot1 as LostCardViewModel
                val phoneNumber = slot2 as MutableState<String>
                val emailId = slot3 as MutableState<String>
                val stringResource = slot4 as MutableState<String>
                val iLostCard = getContentString(R.string.next_button, i)
                // For example, phoneNumber "1234", emailId "1234" and a non-empty third value
                // enable the button. emailId "1235", or a 3-character phoneNumber, disables it.
                val enableButton = phoneNumber.value.length == 4 && emailId.value == phoneNumber.value && stringResource.value.isNotEmpty()
                // The handler is rebuilt only when viewModel changes. Otherwise the remembered one
                // is reused and keeps the emailId and stringResource states it was built with.
                val actionHandler = remember(viewModel) { LostCardActionHandler(viewModel, emailId, stringResource) }
                // The enabled flag is computed fresh each composition, while the click handler
                // comes from remember, so the two can be driven by different snapshots of the
                // states.
                ToggleButton(Modifier.padding(horizontal = 16.dp, vertical = 20.dp), iLostCard, actionHandler, enableButton)
            }

            3 -> render(composer, changed) {
                val isInvalidCard = slot0 as Int?
                val function = slot4 as () -> Unit
                val stringResource = slot2 as () -> Unit
                val lostCardViewModel = slot3 as LostCardViewModel
                val primaryCard = slot1 as String
                // The slot1 string is passed last and the nullable Int first.
                PrestoCardTransferSuccessfulScreen(isInvalidCard, function, stringResource, lostCardViewModel, primaryCard)
            }

            4 -> render(composer, changed) {
                val navController = slot0 as NavHostController
                val modifier = slot1 as Modifier
                val viewModel = slot2 as Activity
                val viewState = slot3 as PhysicalCCDest.LandingScreen
                val viewModelViewRightPrestoCardState = slot4 as PhysicalCCVM
                // Selector 4 passes its slots to setupNavHost in slot order with no reordering.
                // The first slot must be a NavHostController and the third an Activity.
                setupNavHost(navController, modifier, viewModel, viewState, viewModelViewRightPrestoCardState)
            }

            5 -> render(composer, changed) {
                // Selector 5 expects Activity, PhysicalCCVM, NavController, StateFlow and
                // (CheckoutDetails) -> Unit, in slot order.
                val prestoCard = slot0 as Activity
                val viewModel = slot1 as PhysicalCCVM
                val navigateHome = slot2 as NavController
                val modifier = slot3 as StateFlow<AddressUiState>
                val type = slot4 as (CheckoutDetails) -> Unit
                // Slots are passed in the order they are stored, so a general-form caller must
                // supply them in exactly this order.
                LoadPassDelegationScreen(prestoCard, viewModel, navigateHome, modifier, type)
            }

            // Selector 6 builds the load new card landing screen. It expects the content map, a
            // destination callback, a NavController, the product state and a mutable flag, in slot
            // order.
            6 -> render(composer, changed) {
                val i = slot0 as Map<String, String>
                val delegateNavController = slot1 as (PhysicalCCDest) -> Unit
                val navigateBack = slot2 as NavController
                val cartUiState = slot3 as State<ProductUIState>
                val loadFare = slot4 as MutableState<Boolean>
                // The same 16 dp serves as the column's side padding and the header's top padding.
                val padding = 16.dp
                Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header receives the literal values 5 and 1 along with its title and the
                    // content map.
                    ProgressHeader(
                        Modifier.fillMaxWidth().padding(top = padding),
                        5,
                        1,
                        getContentString(R.string.tv_load_new_card_title, i),
                        i,
                    )
                    val inUseStringResource = getContentString(R.string.tv_new_card_title, i)
                    // topSpacing and bottomSpacing are shared by the new card title and the load
                    // options title, so changing them moves both.
                    val topSpacing = 32.dp
                    val bottomSpacing = 8.dp
                    Text(
                        inUseStringResource,
                        Modifier.padding(top = topSpacing, bottom = bottomSpacing),
                        style = LocalCustomTypography.current.title,
                    )
                    // Reading cartUiState.value here subscribes this body to the state, so a new
                    // product state recomposes the whole column.
                    val productState = cartUiState.value
                    if (productState is ProductUIState.Error) {
                        // An error writes false, which the load options and the new pass section
                        // below then receive.
                        loadFare.value = false
                        Text(productState.message)
                    } else if (productState == ProductUIState.Loading) {
                        DefaultLoadingAnimation()
                    } else {
                        // Reached only for a state that is none of Error, Loading or Success.
                        if (productState !is ProductUIState.Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Success writes true before the product view and the options are drawn.
                        // The buttons therefore read the updated value in the same pass.
                        loadFare.value = true
                        TransitProductView(i, productState.data.amount, true)
                    }
                    val inUseStringResource2 = getContentString(R.string.tv_product_load_msg, i)
                    val sectionSpacing = 24.dp
                    Text(
                        inUseStringResource2,
                        Modifier.padding(top = sectionSpacing),
                        style = LocalCustomTypography.current.body,
                    )
                    val locale = Locale.ROOT
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so
                    // letters such as "i" do not change under a Turkish locale.
                    val stringResource = getContentString(R.string.addNewCardtxtLabel, i).uppercase(locale)
                    Text(
                        stringResource,
                        Modifier.padding(top = topSpacing, bottom = bottomSpacing),
                        style = LocalCustomTypography.current.body1,
                    )
                    // The amount an option sends (10, 20, 50, or 0 for other and load) opens the
                    // load funds screen. The callback is rebuilt only when delegateNavController
                    // changes.
                    val onLoadOption = remember(delegateNavController) {
                        { amount: Any? -> delegateNavController(PhysicalCCDest.LoadFundsScreen((amount as Int).toDouble())) }
                    }
                    // The options get the content map, the current loadFare value and the
                    // remembered callback. The callback casts the amount to Int, so a non-Int
                    // value throws a ClassCastException.
                    LoadOptionButtons(i, loadFare.value, onLoadOption)
                    val transitPassesTitle = getContentString(R.string.title_transit_passes, i).uppercase(locale)
                    Text(
                        transitPassesTitle,
                        Modifier.padding(top = sectionSpacing, bottom = bottomSpacing),
                        style = LocalCustomTypography.current.body1,
                    )
                    // The same reuse rule applies here, keyed on navigateBack: a new pass opens
                    // the load pass screen.
                    val navController = remember(navigateBack) { SignInRouteNavigation(navigateBack, 5) as () -> Unit }
                    // The pass section reads the same loadFare flag as the load options, so an
                    // error state disables both.
                    NewPassSection(i, loadFare.value, navController)
                }
            }

            // Selector 7 fills an add-to-cart bottom sheet from the cart state in slot1.
            7 -> render(composer, changed) {
                val cartUiState = slot1 as AddCartUiState
                val i = slot0 as Map<String, String>
                val onDismiss = slot4 as () -> Unit
                val navigateToCart = slot2 as () -> Unit
                val navigateToCheckout = slot3 as () -> Unit
                val spacing = 16.dp
                // spacedBy puts 16 dp between every child and pushes the children to the bottom.
                // The HeightSpacer in the error path therefore adds to those gaps rather than
                // replacing them.
                Column(
                    Modifier.fillMaxWidth().padding(start = spacing, top = 14.dp, end = spacing, bottom = spacing),
                    verticalArrangement = Arrangement.spacedBy(spacing, Alignment.Bottom),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The Error branch shows a heading with a close icon, an error icon beside the
                    // unsupported mix message, and a view cart button. The error's own contents
                    // are not shown.
                    if (cartUiState is AddCartUiState.Error) {
                        val inUseStringResource2 = getContentString(R.string.unsupported_product_mix_msg, i)
                        BottomSheetHeadingWithCloseIcon(i, getContentString(R.string.can_not_add_to_cart, i), onDismiss)
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Image(
                                painterForResource(R.drawable.ic_feedback_error, LocalContext.current),
                                "image description",
                                Modifier.align(Alignment.CenterVertically).padding(end = 4.dp),
                            )
                            Text(
                                inUseStringResource2,
                                Modifier.weight(1f),
                                style = LocalCustomTypography.current.title.copy(
                                    lineHeight = 24.sp,
                                    color = LocalCustomColorsPalette.current.alertColor,
                                ),
                            )
                        }
                        HeightSpacer(30)
                        val viewCartText = getContentString(R.string.view_cart, i)
                        OutlinedButton(viewCartText, Modifier, navigateToCart)
                    } else if (cartUiState == AddCartUiState.Loading) {
                        // Nothing is shown while loading.
                    } else {
                        // Reached only for a state that is none of Error, Loading or Success.
                        if (cartUiState !is AddCartUiState.Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Only Funds data gets a message and buttons. Any other Success data shows
                        // nothing.
                        if (cartUiState.data is Funds) {
                            BottomSheetHeadingWithCloseIcon(i, getContentString(R.string.tv_added_to_cart, i), onDismiss)
                            // data is smart cast to Funds by the check above, which makes price
                            // readable.
                            val price = cartUiState.data.price
                            val formattedAmount = Utility.formatCurrency(LocalContext.current, price)
                            // The line is the formatted amount, one space, then the added funds
                            // message. For a price formatted as "$20.00", it reads "$20.00"
                            // followed by that message.
                            val addedFundsText = formattedAmount + " " + getContentString(R.string.msg_added_fund, i)
                            Text(addedFundsText, style = LocalCustomTypography.current.body.copy(textAlign = TextAlign.Start))
                            // The checkout button gets the literal values true, false and null,
                            // then the checkout callback. It has 8 dp of top padding on top of the
                            // column's 16 dp spacing.
                            ButtonBlack(
                                Modifier.padding(top = 8.dp),
                                getContentString(R.string.btn_checkout, i),
                                true,
                                false,
                                null,
                                navigateToCheckout,
                            )
                            OutlinedButton(getContentString(R.string.view_cart, i), Modifier, navigateToCart)
                        }
                    }
                }
            }

            // Selector 8 casts the two Function1 slots to (String) -> Unit. Because those types
            // are erased, a callback expecting another type fails only when PromoCodeContent calls
            // it.
            8 -> render(composer, changed) {
                val i = slot0 as Map<String, String>
                val navHostController = slot1 as (String) -> Unit
                val modifier2 = slot2 as (String) -> Unit
                val navigateBack = slot4 as () -> Unit
                val cartUiState = slot3 as State<PromoCodeState>
                PromoCodeContent(i, navHostController, modifier2, navigateBack, cartUiState)
            }

            // Because slots 1, 2 and 4 all hold () -> Unit, swapping any two of them in either
            // place compiles and runs, but wires the wrong action.
            9 -> render(composer, changed) {
                val modifier = slot0 as SubmitInquiryViewModel
                val navHostController = slot4 as () -> Unit
                val viewModel = slot1 as () -> Unit
                val models = slot2 as () -> Unit
                val payMeans = slot3 as (String) -> Unit
                WebFormScreen(modifier, navHostController, viewModel, models, payMeans)
            }

            10 -> render(composer, changed) {
                val validity = slot1 as String
                // Only the Pair type is checked here. A Pair whose first value is not a Float
                // fails later, inside DashboardTransferWindow.
                val progressInfo = slot0 as Pair<Float, String?>
                val daysLeft = slot3 as Int?
                val drawableContentDescription = slot2 as String
                val progressBarDescription = slot4 as String
                // The refresh callback is built once, with no key, and does nothing. The slots
                // carry no transfer window start and end times, so none are passed.
                val pressedListener5 = remember { {} }
                DashboardTransferWindow(validity, progressInfo, daysLeft, drawableContentDescription, progressBarDescription, "", "", pressedListener5)
            }

            // Selector 11 unpacks to modifier, list, callback, the possibly null model and the
            // label string for the refund reason dropdown.
            11 -> render(composer, changed) {
                val modifier = slot0 as Modifier
                val list = slot3 as List<RefundReasonModel>
                val function = slot2 as (RefundReasonModel) -> Unit
                val model = slot4 as RefundReasonModel?
                val stringResource = slot1 as String
                RefundReasonDropdown(modifier, list, function, model, stringResource)
            }

            12 -> render(composer, changed) {
                val viewModel = slot0 as WebChatViewModel
                val navigateLogin = slot4 as () -> Unit
                val onNavigateToSignIn = slot2 as (Uri) -> Unit
                val navigationAction = slot1 as String
                val uri = slot3 as (WebView) -> Unit
                // The variable names do not match the contents: navigationAction holds the slot1
                // string and uri holds the (WebView) -> Unit callback.
                WebViewScreen(viewModel, navigateLogin, onNavigateToSignIn, navigationAction, uri)
            }

            // Selector 13 passes its slots in stored order to SignInNavigation. The first slot
            // must be a Modifier and the second an Activity.
            13 -> render(composer, changed) {
                val context = slot0 as Modifier
                val activity = slot1 as Activity
                val signInRoute = slot2 as SignInRoute
                val viewModel = slot3 as SignInViewModel
                val navigateMainDashboard = slot4 as () -> Unit
                SignInNavigation(context, activity, signInRoute, viewModel, navigateMainDashboard)
            }

            else -> render(composer, changed) {
                // This branch also runs for any selector outside 0 to 13. A stray value from a
                // general form ends in a ClassCastException here unless its slots happen to fit
                // the load pass navigation host.
                val mainModifier = slot0 as Modifier
                // The local names do not match the values: navItem holds the FragmentActivity from
                // slot2 and viewModel holds the NavRoutes from slot3.
                val navItem = slot2 as FragmentActivity
                val viewModel = slot3 as NavRoutes
                val loadPassViewModel = slot4 as LoadPassVM
                val stringResource = slot1 as String
                // The slot1 string is passed last, matching the order of the selector 14
                // constructor's parameters.
                LoadPassNavHost(mainModifier, navItem, viewModel, loadPassViewModel, stringResource)
            }
        }
        // The composable body's result is dropped, and Unit satisfies the Any return type that
        // Function2 requires.
        return Unit
    }

    /** Runs [content] in the composition that [composer] belongs to. */
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
