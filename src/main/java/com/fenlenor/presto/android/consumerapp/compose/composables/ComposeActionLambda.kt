/*
 * Packs many small UI click handlers into one class: each instance holds four untyped captured
 * values and an integer kind, and invoke casts those values to the types that kind expects before
 * running its body. The primary constructor fills the slots directly, while the secondary
 * constructors take typed arguments and reorder them into the slots that kinds 5, 6, 10 and 11
 * read. Most bodies write a Compose state, call a captured callback and then collapse a dropdown;
 * others log an analytics event, navigate or start an activity. A slot holding an object of the
 * wrong class for its kind fails only when invoke runs, with a ClassCastException, and invoke
 * returns Unit for every kind.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.maskNumber
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PinData
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketsItem
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity
import com.fenlenor.presto.android.consumerapp.uidc.language.DefaultLanguages
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.vcregister.model.Media
import com.fenlenor.presto.android.consumerapp.vcregister.model.VcLinkMediaModel
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Shared no-argument callback; [kind] selects which captured body runs.
class ComposeActionLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val kind: Int,
) : () -> Any {

    /**
     * Builds a kind 5 handler; the last argument goes into the first slot, so invoke reads it as
     * the third PinData value, while first and second supply the first two.
     */
    constructor(
        onClick: (PinData) -> Unit,
        first: MutableState<String>,
        second: MutableState<String>,
        it: MutableState<String>,
    ) : this(
        it,
        onClick,
        first,
        second,
        5
    )

    /**
     * Builds a kind 6 handler; the two navigation callbacks go in the first two slots and the
     * loading and result states in the last two, the order in which invoke casts them.
     */
    constructor(
        checkoutLoading: MutableState<Boolean>,
        navigateToThanksForPurchaseScreen: () -> Unit,
        navigateToPaymentFailureScreen: () -> Unit,
        paymentSuccess: MutableState<Boolean?>,
    ) : this(
        navigateToThanksForPurchaseScreen,
        navigateToPaymentFailureScreen,
        checkoutLoading,
        paymentSuccess,
        6
    )

    /**
     * Builds a kind 10 handler; the timestamps keep the first two slots, and progressLeft moves
     * ahead of stopTimer because invoke reads the state from the third slot and the callback from
     * the fourth.
     */
    constructor(
        startTimeStamp: String,
        endTimeStamp: String,
        stopTimer: () -> Unit?,
        progressLeft: MutableState<Pair<Float, Boolean>>,
    ) : this(
        startTimeStamp,
        endTimeStamp,
        progressLeft,
        stopTimer,
        10
    )

    /**
     * Builds a kind 11 handler, which runs the else branch: languageItem lands where invoke reads
     * switchChecked and languageChanged where it reads selectedItem, followed by currentLanguage
     * and itemSelected.
     */
    constructor(
        currentLanguage: MutableState<String?>,
        itemSelected: MutableState<String>,
        languageItem: MutableState<Boolean>,
        languageChanged: MutableState<Boolean>,
    ) : this(
        languageItem,
        languageChanged,
        currentLanguage,
        itemSelected,
        11
    )

    override fun invoke(): Any {
        // Kinds 0 to 10 have their own branches; every other value, including 11 from the language
        // constructor, falls to the else branch.
        when (this.kind) {
            0 -> {
                val option = captured1 as Pair<String, *>

                val onOptionsClick = captured2 as (String) -> Unit

                val selectedLabel = captured3 as MutableState<String>

                val isExpanded = captured4 as MutableState<Boolean>

                // The label is written before the callback runs and the dropdown closes last; for
                // option ("Weekly", x) the label becomes "Weekly" and the callback receives
                // "Weekly".
                selectedLabel.value = option.first
                onOptionsClick(option.first)
                isExpanded.value = false
            }

            1 -> {
                val option = captured1 as String

                val onOptionsClick = captured2 as (String) -> Unit

                val selectedLabel = captured3 as MutableState<String?>

                val isExpanded = captured4 as MutableState<Boolean>

                // The label shows the masked form from maskNumber, while the callback still gets
                // the unmasked option string.
                selectedLabel.value = maskNumber(option)
                onOptionsClick(option)
                isExpanded.value = false
            }

            2 -> {
                // userInfo is a shared reference cell, so assigning its element below makes the
                // fresh user info visible to anything else holding the same cell.
                val userInfo = captured1 as Ref.ObjectRef<UserInfoModelDO>

                val lostCardViewModel = captured2 as LostCardViewModel

                val cardNumberPrefix = captured3 as State<String>

                val cardNumberSuffix = captured4 as State<String>

                FirebaseEventLogs.logEvent(
                    "TRANSFER_CARD_ANONYMOUS_PHYSCC_NEXT",
                    "WeldeVanScreen"
                )
                // Reads the current user from the application object; its account id becomes the
                // account of the link request.
                val userInfoModelDO: UserInfoModelDO =
                    BaseApplication.getAppContext().userInfoModelDO
                userInfo.element = userInfoModelDO
                val model = VcLinkMediaModel()
                model.accountId = userInfoModelDO.account.accountId
                val list = ArrayList<Media>()
                val media = Media(0)
                media.setMediaTypeCredit()
                // The card number is the two field values joined with no separator, so prefix
                // "1234" and suffix "5678" give "12345678"; the same string is passed again to
                // linkMedia.
                media.setFpan(cardNumberPrefix.value + cardNumberSuffix.value)
                list.add(media)
                model.setMedias(list)
                lostCardViewModel.linkMedia(model, cardNumberPrefix.value + cardNumberSuffix.value)
            }

            3 -> {
                val lostCardViewModel = captured1 as LostCardViewModel

                val onNavigate = captured2 as (Screens) -> Unit

                val context = captured3 as Context

                val subscreen = captured4 as MutableIntState

                // Only subscreen 2 continues the flow; any other value just moves the screen to
                // subscreen 1, with no logging or navigation.
                if (subscreen.intValue == 2) {
                    // Index 0 takes the physical-card path; any other index launches the
                    // walkthrough activity.
                    if (lostCardViewModel.selectedIndexFlow.value == 0) {
                        FirebaseEventLogs.logEvent(
                            "TRANSFER_CARD_NEW_PHYSCC_NEXT",
                            "SelectCardPurchaseCardScreen"
                        )
                        // A successful acceptance state opens the address display screen; any
                        // other ApiState opens the editable address screen, constructed with
                        // false.
                        if (lostCardViewModel.acceptanceState.value is ApiState.Success) {
                            onNavigate.invoke(Screens.AddressShowPurchaseCardScreen)
                        } else {
                            onNavigate.invoke(
                                Screens.AddressEditPurchaseCardScreen(
                                    false
                                )
                            )
                        }
                    } else {
                        FirebaseEventLogs.logEvent(
                            "TRANSFER_CARD_NEW_DIGCC_NEXT",
                            "SelectCardPurchaseCardScreen"
                        )
                        val intent = Intent(
                            context,
                            TranferFlowWalkthroughActivity::class.java
                        ).apply {
                            putExtra(
                                "FUNCTIONALITY",
                                "FUNCTIONALITY_PURCHASE"
                            )
                            putExtra(
                                "FUNCTIONALITY",
                                "FUNCTIONALITY_VC"
                            )
                        }
                        // Starts the walkthrough from the captured context; this branch neither
                        // changes subscreen nor calls onNavigate.
                        context.startActivity(intent)
                    }
                } else {
                    subscreen.intValue = 1
                }
            }

            4 -> {
                val lostCard = captured1 as LostCardModel

                val onOptionsClick = captured2 as (LostCardModel) -> Unit

                val selectedLabel = captured3 as MutableState<String>

                val isExpanded = captured4 as MutableState<Boolean>

                // A null textToShow leaves the label empty, yet the callback still receives the
                // whole model.
                selectedLabel.value = lostCard.textToShow ?: ""
                onOptionsClick(lostCard)
                isExpanded.value = false
            }

            5 -> {
                val it = captured1 as State<String>

                val onClick = captured2 as (PinData) -> Unit

                val first = captured3 as State<String>

                val second = captured4 as State<String>

                // The three states are read at click time, so PinData gets the current field
                // contents in the order first, second, then the slot-one value.
                onClick(
                    PinData(
                        first.value,
                        second.value,
                        it.value,
                    )
                )
            }

            6 -> {
                val navigateToThanksForPurchaseScreen = captured1 as () -> Unit

                val navigateToPaymentFailureScreen = captured2 as () -> Unit

                val checkoutLoading = captured3 as MutableState<Boolean>

                val paymentSuccess = captured4 as State<Boolean?>

                FirebaseEventLogs.logEvent(
                    "CHECKOUT_CONFIRM_PAYMENT",
                    "ShoppingCartCheckoutScreen"
                )
                // Loading is cleared before the result is checked; while paymentSuccess is still
                // null, neither screen opens, and only the logged event and the cleared flag
                // remain.
                checkoutLoading.value = false
                if (paymentSuccess.value == true) {
                    navigateToThanksForPurchaseScreen()
                } else if (paymentSuccess.value == false) {
                    navigateToPaymentFailureScreen()
                }
            }

            7 -> {
                val viewModel = captured1 as ShoppingCartVM

                val onCheckoutClicked = captured2 as String

                val activity = captured3 as Activity

                val navController = captured4 as NavController

                // The e-ticket checkout opens only for an e-ticket cart, when the captured
                // string is blank, and either named flag passes MergedAppHelpers.isLoginTypeNamed. Otherwise the in-app checkout
                // route is used.
                if (viewModel.isETicketCart &&
                    onCheckoutClicked.isBlank() &&
                    (MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer") ||
                            MergedAppHelpers.isLoginTypeNamed("VCAnonymous"))
                ) {
                    val intent = Intent(activity, ETicketCheckoutActivity::class.java).apply {
                        // The cart count is read from ShoppingCart at the moment of the click and
                        // passed under the key cartSize.
                        putExtra("cartSize", ShoppingCart.cartCount.value as Serializable)
                    }
                    activity.startActivity(intent)

                } else {
                    // Every other case, such as a cart that is not an e-ticket cart or a non-blank
                    // captured string, opens the checkout route in the navigation graph.
                    navController.navigate(ShoppingCartRoute.CheckOutScreen)
                }
            }

            8 -> {
                val selectedOption = captured1 as TicketsItem?

                val onOptionsClick = captured2 as (TicketsItem) -> Unit

                val selectedLabel = captured3 as MutableState<String>

                val isExpanded = captured4 as MutableState<Boolean>

                // With productName "Day Pass" and no ticketId the label is "Day Pass "; a null
                // option still sets the label and closes the dropdown but skips the callback.
                selectedLabel.value = "${selectedOption?.productName} ${selectedOption?.ticketId ?: ""}"
                selectedOption?.let { onOptionsClick(it) }
                isExpanded.value = false
            }

            9 -> {
                val selectedOption = captured1 as CardModel

                val onOptionsClick = captured2 as (CardModel) -> Unit

                val selectedLabel = captured3 as MutableState<String?>

                val isExpanded = captured4 as MutableState<Boolean>

                // Same order as the other dropdown branches: label, then the callback with the
                // chosen card, then collapse.
                selectedLabel.value = selectedOption.textToShow
                onOptionsClick(selectedOption)
                isExpanded.value = false
            }

            10 -> {
                // calculateTimeProgress returns a fraction paired with a flag, and the whole pair
                // is what gets stored, not just the fraction.
                val startTimeStamp = captured1 as String

                val endTimeStamp = captured2 as String

                val progressLeft = captured3 as MutableState<Pair<Float, Boolean>>

                val stopTimer = captured4 as () -> Unit?

                val progress: Pair<Float, Boolean> = calculateTimeProgress(
                    startTimeStamp,
                    endTimeStamp
                )
                // The fraction just computed is tested.
                // A fraction of exactly 0 stops the timer instead of storing the new progress.
                val progressFraction = progress.first
                if (progressFraction == 0f) {
                    stopTimer()

                } else {
                    // Each call recomputes progress from the two timestamps, so the stored pair
                    // never depends on its previous value.
                    progressLeft.value = progress
                }
            }

            else -> {
                val switchChecked = captured1 as MutableState<Boolean>

                val selectedItem = captured2 as MutableState<Boolean>

                val currentLanguage = captured3 as State<String?>

                val itemSelected = captured4 as State<String>

                // The event is logged on every tap, even when the chosen language equals the
                // current one.
                FirebaseEventLogs.logEvent(
                    "SELECT_LANGUAGE",
                    "LanguagesSelectionScreen"
                )
                // Picking the language already in use changes no state; otherwise switchChecked
                // becomes true only when itemSelected matches the displayName of a
                // DefaultLanguages entry, and selectedItem is set true in both cases.
                if (currentLanguage.value != itemSelected.value) {
                    switchChecked.value =
                        DefaultLanguages.entries.any { it.displayName == itemSelected.value }
                    selectedItem.value = true
                }
            }
        }

        // Every branch ends here, so callers always receive Unit whatever the kind.
        return Unit
    }
}
