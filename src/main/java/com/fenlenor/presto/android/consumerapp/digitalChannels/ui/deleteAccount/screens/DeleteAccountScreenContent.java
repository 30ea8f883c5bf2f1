/*
 * Adapts several unrelated composable screens to one (Composer, Int) lambda type. Seven untyped
 * slots are filled by a constructor chosen for each kind, and invoke casts them back to call one
 * composable per kind. Kind 0 is the delete account card, kind 1 the bottom content of a tab
 * screen, and kind 2 an e-ticket cart row. Kinds 3 to 5 are e-ticket purchase, filter and list
 * screens, kind 6 a card dropdown, and kind 7 or any other value the shopping cart navigation
 * graph. Every kind except 1 calls its composable on each invocation; kind 1 honours the skip bits
 * and caches its callbacks in the composer.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens;

import android.app.Activity;

import com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPaletteKt;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette;
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.FirebaseLoggingAction;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.BottomContentKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.SubscriptionDismissHandler;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartNavigationKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.RowETicketCartKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.BuyETicketScreenKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens.GroupETicketScreenKt;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager;
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel;
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas for several screens, selected by {@code screenKind}.
 */
public final class DeleteAccountScreenContent implements Function2 {
    /**
     * Selects the invoke case. Kinds 1 and 3 to 7 have dedicated constructors, and kinds 0 and 2
     * are reachable only through the constructor that takes the kind explicitly.
     */
    public final int screenKind;
    /**
     * The slot a value lands in differs per kind. For example, kind 6 puts a String here and kind
     * 7 an Activity, so read the matching constructor before touching a cast in invoke.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final Object quaternaryArg;
    public final Object quinaryArg;
    public final Object senaryArg;
    public final Object septenaryArg;

    /**
     * Kind 1: activeTabIndex and errorMsg are read as Boolean states, and homeUIState must hold a
     * FeatureConfig.
     */
    public DeleteAccountScreenContent(MutableState activeTabIndex, Map tabStates, MutableState errorMsg,
            Function1 onAction, Function0 onDismiss, State homeUIState, SnapshotStateList accountData) {
        this.screenKind = 1;
        this.primaryArg = activeTabIndex;
        this.secondaryArg = tabStates;
        this.tertiaryArg = errorMsg;
        this.quaternaryArg = onAction;
        this.quinaryArg = onDismiss;
        this.senaryArg = homeUIState;
        this.septenaryArg = accountData;
    }

    /**
     * Kind 7: the modifier goes into the last slot and the activity into the first, matching the
     * casts in the default case.
     */
    public DeleteAccountScreenContent(Modifier modifier, Activity activity, ShoppingCartRoute shoppingCartRoute,
            ShoppingCartVM shoppingCartVM, MsalManager msalManager, AppSharePreferences appSharePreferences,
            Function2 onNavigate, int changed) {
        this.screenKind = 7;
        this.septenaryArg = modifier;
        this.primaryArg = activity;
        this.secondaryArg = shoppingCartRoute;
        this.tertiaryArg = shoppingCartVM;
        this.quaternaryArg = msalManager;
        this.quinaryArg = appSharePreferences;
        this.senaryArg = onNavigate;
    }

    /**
     * Kind 6: verificationCode goes into the first slot and the modifier into the last, as the
     * case 6 casts expect.
     */
    public DeleteAccountScreenContent(Modifier modifier, List sourceCardsList, Function1 onPresentationLayerClick,
            String verificationCode, CardModel sourceCards, CardModel supportResources, Map linkText, int changed) {
        this.screenKind = 6;
        this.septenaryArg = modifier;
        this.secondaryArg = sourceCardsList;
        this.tertiaryArg = onPresentationLayerClick;
        this.primaryArg = verificationCode;
        this.quaternaryArg = sourceCards;
        this.quinaryArg = supportResources;
        this.senaryArg = linkText;
    }

    /**
     * Kind 3: the view model takes the first slot, and the six callbacks are spread so that invoke
     * restores their parameter order.
     */
    public DeleteAccountScreenContent(BuyETicketViewModel navHostController, Function0 eTicketList,
            Function0 eTicketPurchase, Function0 navViewSelected, Function0 selectedNavViewItem,
            Function0 onCardsiderLipseClick, Function0 showFrequencyOfCardLapse, int changed) {
        this.screenKind = 3;
        this.primaryArg = navHostController;
        this.quinaryArg = eTicketList;
        this.senaryArg = eTicketPurchase;
        this.secondaryArg = navViewSelected;
        this.tertiaryArg = selectedNavViewItem;
        this.quaternaryArg = onCardsiderLipseClick;
        this.septenaryArg = showFrequencyOfCardLapse;
    }

    /**
     * Kind 5: the list callback sits in the fifth slot and the retry callbacks in the sixth and
     * seventh.
     */
    public DeleteAccountScreenContent(ETicketListViewModel navHostController, Function0 eTicketList,
            Function1 eTicketPurchase, Function1 fetchETickets, Function1 cancelETicket, Function0 onNetworkRetry,
            Function0 onOfflineRetry, int changed) {
        this.screenKind = 5;
        this.primaryArg = navHostController;
        this.quinaryArg = eTicketList;
        this.secondaryArg = eTicketPurchase;
        this.tertiaryArg = fetchETickets;
        this.quaternaryArg = cancelETicket;
        this.senaryArg = onNetworkRetry;
        this.septenaryArg = onOfflineRetry;
    }

    /**
     * The only way to build kinds 0 and 2. The caller must place each value in the slot that the
     * matching invoke case casts, or invoke fails with a ClassCastException. For kind 0 that means
     * four strings, two Function0 callbacks and a Modifier.
     */
    public DeleteAccountScreenContent(Object primaryArg, Object secondaryArg, Object tertiaryArg,
            Object quaternaryArg, Function quinaryArg, Function senaryArg, Object septenaryArg, int changed,
            int screenKind) {
        this.screenKind = screenKind;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.quaternaryArg = quaternaryArg;
        this.quinaryArg = quinaryArg;
        this.senaryArg = senaryArg;
        this.septenaryArg = septenaryArg;
    }

    /**
     * Kind 4: onDismiss goes into the fifth slot and onDurationSelected into the sixth, swapped
     * relative to the parameter list; case 4 swaps them back.
     */
    public DeleteAccountScreenContent(Map contentStrings, List concessionTypes, Function3 onConcessionSelected,
            List eTicketDurations, Function3 onDurationSelected, Function1 onApplyFilters, Function0 onDismiss,
            int changed) {
        this.screenKind = 4;
        this.primaryArg = contentStrings;
        this.secondaryArg = concessionTypes;
        this.tertiaryArg = onConcessionSelected;
        this.quaternaryArg = eTicketDurations;
        this.senaryArg = onDurationSelected;
        this.septenaryArg = onApplyFilters;
        this.quinaryArg = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the slots for its kind, so a kind built with another kind's constructor
        // fails at these casts.
        switch (this.screenKind) {
        case 0: {
            String title = (String) this.primaryArg;
            String description = (String) this.secondaryArg;
            String confirmText = (String) this.tertiaryArg;
            String cancelText = (String) this.quaternaryArg;
            Function0 onConfirm = (Function0) this.quinaryArg;
            Function0 onCancel = (Function0) this.senaryArg;
            Modifier modifier = (Modifier) this.septenaryArg;

            Composer p = (Composer) obj;
            ((Number) obj2).intValue();

            // Calls the delete account card without checking skip bits, with flag value 1 and a
            // trailing 0 argument.
            DeleteAccountDialogKt.DeleteAccountCard(title, description, confirmText, cancelText, onConfirm, onCancel, modifier, p, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            break;
        }
        case 1: {
            // activeTabIndex holds a Boolean. When it is true, only an empty replace group is
            // emitted and nothing is drawn.
            State activeTabIndex = (MutableState) this.primaryArg;
            Map tabStates = (Map) this.secondaryArg;
            State errorMsg = (MutableState) this.tertiaryArg;
            Function1 onAction = (Function1) this.quaternaryArg;
            Function0 onDismiss = (Function0) this.quinaryArg;
            State homeUIState = (State) this.senaryArg;
            SnapshotStateList accountData = (SnapshotStateList) this.septenaryArg;
            Composer p = (Composer) obj;
            int changed = (Integer) obj2;
            // Runs the body unless the low two bits of changed equal 2, in which case the composer
            // may skip to the group end.
            if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (!((Boolean) activeTabIndex.getValue()).booleanValue()) {
                    // The two branches use different group keys, so the composer keeps their
                    // contents apart when the Boolean flips.
                    p.startReplaceGroup(460172702);
                    // errorMsg true makes the content fully transparent (alpha 0.0) while keeping
                    // it in the layout; false draws it opaque (alpha 1.0).
                    float alpha = ((Boolean) errorMsg.getValue()).booleanValue() ? 0.0f : 1.0f;
                    // The background colour comes from the custom palette read through the
                    // composition local and is painted with a rectangle shape.
                    Modifier m = ComposeCalls.background(AlphaKt.alpha(Modifier.Companion, alpha),
                            p.consume(CustomColorPaletteKt.getLocalCustomColorPalette()).getBackground(), RectangleShapeKt.getRectangleShape());
                    // homeUIState must hold a FeatureConfig, or this cast fails.
                    FeatureConfig currentConfig = (FeatureConfig) homeUIState.getValue();
                    Object callbackAction;
                    Object dismissAction;
                    boolean isUnchangedAction = p.changed(onAction);
                    Object nextCallbackAction = p.rememberedValue();
                    Object composerState = Composer.Companion.getEmpty();
                    // A new handler is built and stored only when onAction changed or the slot
                    // still equals Composer.Companion.getEmpty(). Otherwise the handler stored earlier is
                    // reused across recompositions, so it captures the onAction and accountData of
                    // the last rebuild.
                    if (isUnchangedAction || nextCallbackAction == composerState) {
                        nextCallbackAction = new SubscriptionDismissHandler(1, onAction, accountData);
                        p.updateRememberedValue(nextCallbackAction);
                    }
                    callbackAction = (Function0) nextCallbackAction;
                    // The dismiss handler is cached in the next composer slot the same way. A
                    // FirebaseLoggingAction wrapping onDismiss is rebuilt only when onDismiss
                    // changed or the slot is empty.
                    boolean isUnchangedDismiss = p.changed(onDismiss);
                    dismissAction = p.rememberedValue();
                    if (isUnchangedDismiss || dismissAction == composerState) {
                        dismissAction = new FirebaseLoggingAction(27, onDismiss);
                        p.updateRememberedValue(dismissAction);
                    }
                    // Receives both cached handlers, so taps reach the onAction and onDismiss
                    // captured at the last rebuild.
                    BottomContentKt.BottomContent(tabStates, m, currentConfig, (Function0) callbackAction, (Function0) dismissAction, p, 0);
                    p.endReplaceGroup();
                } else {
                    // An empty group keeps the composer's group structure in step between
                    // recompositions where the flag changes.
                    p.startReplaceGroup(1380892975);
                    p.endReplaceGroup();
                }
            } else {
                p.skipToGroupEnd();
            }
            // Returns here instead of breaking, with the same Unit result as the other cases.
            return Unit.INSTANCE;
        }
        case 2: {
            Map contentStrings = (Map) this.primaryArg;
            EticketProduct basket = (EticketProduct) this.secondaryArg;
            State isCore = (State) this.tertiaryArg;
            Function1 onDecreaseQuantity = (Function1) this.quaternaryArg;
            Function1 onRemoveItem = (Function1) this.quinaryArg;
            Function1 navigateEticket = (Function1) this.senaryArg;
            Function1 navigateToList = (Function1) this.septenaryArg;
            Composer p = (Composer) obj;
            ((Number) obj2).intValue();
            // Kind 2 is reachable only through the explicit-kind constructor and is always
            // composed with flag value 1.
            RowETicketCartKt.RowETicketCart(contentStrings, basket, isCore, onDecreaseQuantity, onRemoveItem, navigateEticket, navigateToList, p, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 3: {
            BuyETicketViewModel navHostController = (BuyETicketViewModel) this.primaryArg;
            Function0 eTicketList = (Function0) this.quinaryArg;
            Function0 eTicketPurchase = (Function0) this.senaryArg;
            Function0 navViewSelected = (Function0) this.secondaryArg;
            Function0 selectedNavViewItem = (Function0) this.tertiaryArg;
            Function0 onCardsiderLipseClick = (Function0) this.quaternaryArg;
            Function0 showFrequencyOfCardLapse = (Function0) this.septenaryArg;
            Composer p = (Composer) obj;
            ((Number) obj2).intValue();
            // The callbacks are passed back in the order the kind 3 constructor received them.
            BuyETicketScreenKt.BuyETicketScreen(navHostController, eTicketList, eTicketPurchase, navViewSelected, selectedNavViewItem, onCardsiderLipseClick, showFrequencyOfCardLapse, p, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 4: {
            Map contentStrings = (Map) this.primaryArg;
            List concessionTypes = (List) this.secondaryArg;
            Function3 onConcessionSelected = (Function3) this.tertiaryArg;
            List eTicketDurations = (List) this.quaternaryArg;
            Function3 onDurationSelected = (Function3) this.senaryArg;
            Function1 onApplyFilters = (Function1) this.septenaryArg;
            Function0 onDismiss = (Function0) this.quinaryArg;
            Composer p = (Composer) obj;
            ((Number) obj2).intValue();
            // Uses a fixed flag value; onDismiss and onDurationSelected are read from the slots
            // where the kind 4 constructor swapped them.
            BuyETicketScreenKt.FilterBottomSheet(contentStrings, concessionTypes, onConcessionSelected, eTicketDurations, onDurationSelected, onApplyFilters, onDismiss, p, RecomposeScopeImplKt.updateChangedFlags(12582961));
            break;
        }
        case 5: {
            ETicketListViewModel navHostController = (ETicketListViewModel) this.primaryArg;
            Function0 eTicketList = (Function0) this.quinaryArg;
            Function1 eTicketPurchase = (Function1) this.secondaryArg;
            Function1 fetchETickets = (Function1) this.tertiaryArg;
            Function1 cancelETicket = (Function1) this.quaternaryArg;
            Function0 onNetworkRetry = (Function0) this.senaryArg;
            Function0 onOfflineRetry = (Function0) this.septenaryArg;
            Composer p = (Composer) obj;
            ((Number) obj2).intValue();
            GroupETicketScreenKt.GroupETicketScreen(navHostController, eTicketList, eTicketPurchase, fetchETickets, cancelETicket, onNetworkRetry, onOfflineRetry, p, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        case 6: {
            Modifier modifier = (Modifier) this.septenaryArg;
            List sourceCardsList = (List) this.secondaryArg;
            Function1 onPresentationLayerClick = (Function1) this.tertiaryArg;
            String verificationCode = (String) this.primaryArg;
            CardModel sourceCards = (CardModel) this.quaternaryArg;
            CardModel supportResources = (CardModel) this.quinaryArg;
            Map linkText = (Map) this.senaryArg;
            Composer p = (Composer) obj;
            ((Number) obj2).intValue();
            // Arguments return to CardDropdownWithSelection in the same order the kind 6
            // constructor received them.
            TransferBalanceScreenKt.CardDropdownWithSelection(modifier, sourceCardsList, onPresentationLayerClick, verificationCode, sourceCards, supportResources, linkText, p, RecomposeScopeImplKt.updateChangedFlags(7));
            break;
        }
        // Handles kind 7 and any unmatched kind. The local names do not describe their values; by
        // the casts they hold a modifier, activity, route, view model, MsalManager, preferences
        // and a navigation callback, passed in that order.
        default: {
            Modifier postLoginProgressState = (Modifier) this.septenaryArg;
            Activity showPickupLocation = (Activity) this.primaryArg;
            ShoppingCartRoute navHostController = (ShoppingCartRoute) this.secondaryArg;
            ShoppingCartVM shoppingCartRoute = (ShoppingCartVM) this.tertiaryArg;
            MsalManager onAddProduct = (MsalManager) this.quaternaryArg;
            AppSharePreferences shoppingCartVM = (AppSharePreferences) this.quinaryArg;
            Function2 onCheckPastDates = (Function2) this.senaryArg;
            Composer p = (Composer) obj;
            ((Number) obj2).intValue();
            ShoppingCartNavigationKt.shoppingCartNavigation(postLoginProgressState, showPickupLocation, navHostController, shoppingCartRoute, onAddProduct, shoppingCartVM, onCheckPastDates, p, RecomposeScopeImplKt.updateChangedFlags(7));
            break;
        }
        }
        // Every case except 1 ends here with Unit.
        return Unit.INSTANCE;
    }
}
