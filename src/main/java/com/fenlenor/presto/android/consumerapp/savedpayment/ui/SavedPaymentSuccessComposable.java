/*
 * Provides the Compose content lambdas for the saved-payment success screen as one Function2 class
 * chosen by type. Type 0 wraps the content in ThemedScreenParent and passes a remembered type-1
 * instance as the body. Type 1 registers a back handler and renders SavedPaymentSuccess, keeping
 * both close actions in composer slots keyed to the activity instance. Type 2 renders
 * SavedPaymentSuccess directly with a supplied close action.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedPaymentSuccessComposable implements Function2 {

    // Selects which composable body this instance renders
    public final int type;
    /**
     * Holds the activity for types 0 and 1, or the Function0 close action for type 2; invoke casts
     * it according to type.
     */
    public final Object target;

    public SavedPaymentSuccessComposable(final SavedPaymentSuccessActivity savedPaymentSuccessActivity, final int type) {
        this.type = type;
        this.target = savedPaymentSuccessActivity;
    }

    /**
     * The int argument is ignored; this constructor always produces type 2.
     */
    public SavedPaymentSuccessComposable(final int ignored, final Function0 onClose) {
        this.type = 2;
        this.target = onClose;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int type = this.type;
        final Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        switch (type) {
            case 0: {
                final SavedPaymentSuccessActivity savedPaymentSuccessActivity = (SavedPaymentSuccessActivity) target;
                final Composer composer = (Composer) o;
                final int changedFlags = (Integer) o2;
                // The first argument is whether the low two flag bits differ from 2. With flags 0
                // it is true and the body runs; with flags 2 it is false and the composer decides
                // whether to skip to the group end.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    CommonScreenParentKt.ThemedScreenParent(0L, (Function2) ComposableLambdaKt.rememberComposableLambda(1435301960, true, new SavedPaymentSuccessComposable(savedPaymentSuccessActivity, 1), composer, 54), composer, 48, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final SavedPaymentSuccessActivity savedPaymentSuccessActivity = (SavedPaymentSuccessActivity) target;
                final Composer composer = (Composer) o;
                final int changedFlags = (Integer) o2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // A new close action is created only when composer.changedInstance reports true for the
                    // activity or nothing is remembered yet. Otherwise the stored action is reused
                    // across recompositions.
                    final boolean changed = composer.changedInstance(savedPaymentSuccessActivity);
                    // rememberedValue reads slots in order, so the back action must be read and
                    // stored before the close action. Swapping these steps would make each read
                    // return the other's stored value.
                    Object onBack = composer.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (changed || onBack == empty) {
                        onBack = new SavedPaymentSuccessCloseAction(savedPaymentSuccessActivity, 0);
                        composer.updateRememberedValue(onBack);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) onBack, composer, 0, 1);
                    final boolean changed2 = composer.changedInstance(savedPaymentSuccessActivity);
                    Object onClose = composer.rememberedValue();
                    if (changed2 || onClose == empty) {
                        onClose = new SavedPaymentSuccessCloseAction(savedPaymentSuccessActivity, 1);
                        composer.updateRememberedValue(onClose);
                    }
                    // The screen gets the type-1 close action, which ends the activity the same
                    // way as the back action.
                    SavedPaymentSuccessKt.SavedPaymentSuccess((Function0) onClose, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Function0 function0 = (Function0) target;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // The incoming flags are unboxed but not used; the changed flags passed on are
                // always derived from 1 through updateChangedFlags.
                SavedPaymentSuccessKt.SavedPaymentSuccess(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
