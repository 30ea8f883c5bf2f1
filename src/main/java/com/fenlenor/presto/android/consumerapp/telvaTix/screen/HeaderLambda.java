/*
 * Supplies a screen header as one two-argument composable lambda that takes a Composer and a
 * changed-flags Integer. The variant chosen at construction decides which string resource is
 * looked up in contentMap for the title. Each branch checks shouldExecute on the flags, then
 * either calls Header with that title and a click action or skips its group. Variants 0 and 17
 * wrap the action in a remembered callback object so the same wrapper survives recompositions, and
 * the rest pass the stored action as is.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.compose.composables.HeaderKt;
import com.fenlenor.presto.android.consumerapp.compose.composables.LoggedInvokeAction;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.CartActionCallback;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    /**
     * Chooses the title and the action handling: 0 to 17 have their own cases, and any other
     * value, negatives included, takes the loyalty summary branch.
     */
    public final int variant;
    /**
     * Click action for the header; in variants 0 and 17 it is also the value whose change forces a
     * new wrapper.
     */
    public final Function0 action;
    /**
     * Passed with the title's resource id to getStringForResource in every branch, and not read on
     * the skip path.
     */
    public final Map contentMap;

    /**
     * Parameter order is map, action, variant, which differs from the order the fields are
     * declared in.
     */
    public HeaderLambda(Map contentMap, Function0 action, int variant) {
        this.variant = variant;
        this.contentMap = contentMap;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In variants 0 and 17, Composer.Companion.getEmpty() is compared by identity against the value
        // read back from rememberedValue().
        Object empty = Composer.Companion.getEmpty();
        // Every branch returns this same Unit, whether the header was drawn or skipped.
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        // The switch is on the fixed variant, so a given instance takes the same branch on every
        // invocation.
        switch (this.variant) {
            case 0:
                Object cardTitles = ManageCardKt.getCardTitleResources();
                Composer composer = (Composer) obj;
                // The Integer carries the changed flags, and a null here would throw when it is
                // unboxed.
                Integer number = (Integer) obj2;
                Function0 function02 = this.action;
                Map map = this.contentMap;
                // Only the low two bits matter: flags 2 give shouldExecute(false, 0), 3 give
                // (true, 1), 6 give (false, 0) and 7 give (true, 1).
                if (composer.shouldExecute((number.intValue() & 3) != 2, number.intValue() & 1)) {
                    // The title is looked up only when the branch runs, so a skipped pass does no
                    // lookup.
                    String stringForResource = WelraTraUtilKt.getStringForResource(R.string.title_quick_actions, (Map<String, String>) map);
                    // changed() and rememberedValue() each take the next slot in this composition,
                    // so they must keep this order and both run on every pass through the branch.
                    boolean actionChanged = composer.changed(function02);
                    Object rememberedAction = composer.rememberedValue();
                    // A fresh LoggedInvokeAction is built and handed to updateRememberedValue only
                    // when actionChanged is true for the action or rememberedValue() returned the
                    // Composer.Companion.getEmpty() object. Otherwise the object from
                    // rememberedValue() is reused.
                    if (actionChanged || rememberedAction == empty) {
                        // The wrapper captures function02, the action at this pass, so a changed
                        // action gets a new wrapper object.
                        rememberedAction = new LoggedInvokeAction(11, function02);
                        // Written back to the slot, so the next pass reads this wrapper from
                        // rememberedValue() and, with an unchanged action, reuses it.
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // Every variant passes 6 as the changed-flags argument and the plain
                    // Modifier.Companion modifier.
                    HeaderKt.Header(modifier, stringForResource, (Function0) rememberedAction, composer, 6);
                } else {
                    // When the bit test returns false, no header is emitted and skipToGroupEnd() is called
                    // instead, the same in every variant.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Variants 1 to 16 and the default share one shape: look up a title and give Header
            // the stored action directly, with nothing remembered, so Header gets the exact
            // Function0 from the constructor.
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.landing_page_delete_account, (Map<String, String>) this.contentMap), this.action, composer2, 6);
                } else {
                    // Skipping leaves what this group emitted last time in place.
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Variants 2, 7, 9, 10, 12, 13 and 14 all show the transfer_to_card title and differ
            // only in their variant number.
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_to_card, (Map<String, String>) this.contentMap), this.action, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Variants 3, 4, 5, 6 and 11 produce identical headers with the buy_new_card title.
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.buy_new_card, (Map<String, String>) this.contentMap), this.action, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.buy_new_card, (Map<String, String>) this.contentMap), this.action, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.buy_new_card, (Map<String, String>) this.contentMap), this.action, composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.buy_new_card, (Map<String, String>) this.contentMap), this.action, composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_to_card, (Map<String, String>) this.contentMap), this.action, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Variant 8 is the only one with the report_lost_card_title string.
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.report_lost_card_title, (Map<String, String>) this.contentMap), this.action, composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_to_card, (Map<String, String>) this.contentMap), this.action, composer10, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_to_card, (Map<String, String>) this.contentMap), this.action, composer11, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.buy_new_card, (Map<String, String>) this.contentMap), this.action, composer12, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_to_card, (Map<String, String>) this.contentMap), this.action, composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_to_card, (Map<String, String>) this.contentMap), this.action, composer14, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_to_card, (Map<String, String>) this.contentMap), this.action, composer15, 6);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Variant 15 uses transfer_option, which is separate from the transfer_to_card group.
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.transfer_option, (Map<String, String>) this.contentMap), this.action, composer16, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Variant 16 shows the checkout cart title and, unlike 17, passes the action without a
            // wrapper.
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.title_checkout_cart, (Map<String, String>) this.contentMap), this.action, composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Variant 17 follows variant 0's shape, with the shopping cart title and a
            // CartActionCallback wrapper in place of LoggedInvokeAction.
            case 17:
                Composer composer18 = (Composer) obj;
                Integer number2 = (Integer) obj2;
                Function0 function03 = this.action;
                Map map2 = this.contentMap;
                if (composer18.shouldExecute((number2.intValue() & 3) != 2, number2.intValue() & 1)) {
                    String stringForResource2 = WelraTraUtilKt.getStringForResource(R.string.tv_title_shopping_cart, (Map<String, String>) map2);
                    // As in variant 0, changed() has to come before rememberedValue() so each
                    // reads its usual slot.
                    boolean actionChanged2 = composer18.changed(function03);
                    Object rememberedAction2 = composer18.rememberedValue();
                    // Same reuse rule as variant 0: a new CartActionCallback is built only when actionChanged2
                    // is true or rememberedValue() returned the Composer.Companion.getEmpty() object.
                    if (actionChanged2 || rememberedAction2 == empty) {
                        // The wrapper captures function03, the action at this pass.
                        rememberedAction2 = new CartActionCallback(1, function03);
                        composer18.updateRememberedValue(rememberedAction2);
                    }
                    // Header gets the wrapper, not the raw action, so its callback object stays
                    // the same while the action is unchanged.
                    HeaderKt.Header(modifier, stringForResource2, (Function0) rememberedAction2, composer18, 6);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Any variant above 17 or below 0 ends up here, with the loyalty_summary_title string.
            default:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    HeaderKt.Header(modifier, WelraTraUtilKt.getStringForResource(R.string.loyalty_summary_title, (Map<String, String>) this.contentMap), this.action, composer19, 6);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
        }
    }
}
