/*
 * Draws one of three pieces of UI by kind. Kind 0 replays LostCardOptionRow, kind 1 draws a
 * localized next button directly, and any other kind replays SelectCardPurchaseCardScreen. Only
 * kind 1 reads the second invoke argument, using it to decide whether the button may be skipped.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui;

import com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonsKt;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.FirebaseLoggingAction;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    public final int kind;
    public final Object data;
    public final Object model;
    public final Object onClick;

    /**
     * Kind comes from the caller here, so data, model and onClick must match the types the chosen
     * branch casts to.
     */
    public MultiScreenLambda(int changed, int kind, Object data, Object model, Object onClick) {
        this.kind = kind;
        this.data = data;
        this.model = model;
        this.onClick = onClick;
    }

    /**
     * Fixes kind 1: data is the string map for the label, model gates the button and onClick is
     * the next handler.
     */
    public MultiScreenLambda(Map map, LostCardModel lostCardModel, Function0 onClick) {
        this.kind = 1;
        this.data = map;
        this.model = lostCardModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                LostCardScreenKt.LostCardOptionRow((String) this.data, (String) this.model, (Boolean) this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // Example: an incoming value of 2 gives (2 & 3) != 2 as false and a second
                // argument of 0, so the composer may skip to the group end. A value of 3 gives
                // true and 1.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String stringForResource = WelraTraUtilKt.getStringForResource(R.string.next_button, (Map) this.data);
                    Modifier modifier = ComposeCalls.padding(Modifier.Companion, 16f, 20f);
                    // The button is enabled only when a LostCardModel was supplied; a null model
                    // disables it.
                    boolean enabled = this.model != null;
                    Function0 onNext = (Function0) this.onClick;
                    // Reuse the remembered click handler unless the callback changed
                    boolean callbackChanged = composer.changed(onNext);
                    // callbackChanged is computed on its own line. That way composer.changed runs
                    // on every pass and before this read, keeping the slot reads in the same order
                    // whether or not a new action is built.
                    Object clickAction = composer.rememberedValue();
                    // A new logging action wraps onNext when the callback differs or the slot
                    // holds Composer.Companion.getEmpty(), and it is stored for later passes.
                    if (callbackChanged || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = new FirebaseLoggingAction(18, onNext);
                        composer.updateRememberedValue(clickAction);
                    }
                    ButtonsKt.ToggleButton(modifier, stringForResource, (Function0) clickAction, enabled, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                SelectCardPurchaseCardScreenKt.SelectCardPurchaseCardScreen((LostCardViewModel) this.data, (Function0) this.model, (Function1) this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
