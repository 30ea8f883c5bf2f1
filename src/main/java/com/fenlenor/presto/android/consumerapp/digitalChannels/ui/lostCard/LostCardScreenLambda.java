/*
 * Renders the Compose content of the lost-card activity in two layers. Variant 0 wraps a themed
 * parent around a remembered variant-1 instance of this same class. Variant 1, and any other
 * value, runs the lost-card navigation composable with the activity, its view model, a start
 * screen and two activity flags. Both branches skip their body when shouldExecute returns false.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.LostCardNavigationKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LostCardScreenLambda implements Function2 {
    public final int variant;
    public final LostCardActivity activity;

    public LostCardScreenLambda(LostCardActivity lostCardActivity, int variant) {
        this.variant = variant;
        this.activity = lostCardActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LostCardActivity lostCardActivity = this.activity;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int resultCode = LostCardActivity.DEFAULT_RESULT_CODE;
                // The body is skip-eligible only when the low two bits equal 2, for example flags
                // 2. Flags 0, 1 or 3 always run.
                boolean shouldRun = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // The remembered variant-1 lambda carries the same activity into the
                    // navigation layer inside the themed parent.
                    CommonScreenParentKt.ThemedScreenParent(0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-2037482509, true, new LostCardScreenLambda(lostCardActivity, 1), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit result = unit;
                return result;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int resultCode = LostCardActivity.DEFAULT_RESULT_CODE;
                boolean shouldRun = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // The start screen depends on virtualCardFunction. When it is true, the start
                    // screen is a TransferCardDetailsScreen built with 2 and NEW_CARD_VC_FLOW.
                    // Otherwise it is the LostCardScreen singleton. fromDrawer and cardLocked are
                    // read from the activity each time this body runs, not captured when the
                    // lambda is built.
                    LostCardNavigationKt.a(lostCardActivity, lostCardActivity.getViewModel2(),
                            lostCardActivity.virtualCardFunction ? new Screens.TransferCardDetailsScreen((Integer) 2, LostCardFlow.NEW_CARD_VC_FLOW) : Screens.LostCardScreen.INSTANCE,
                            lostCardActivity.fromDrawer, lostCardActivity.cardLocked, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                Unit result = unit;
                return result;
            }
        }
    }
}
