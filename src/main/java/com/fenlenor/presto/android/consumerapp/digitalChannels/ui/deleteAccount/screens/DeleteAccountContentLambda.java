/*
 * Packs the arguments for one of two composable calls into a Compose Function2 that is invoked
 * later with a Composer and a flags integer. The constructor that is used sets the variant. The
 * Map constructor selects DeleteAccountText with two ints and a map. The Modifier constructor
 * selects DefaultLoadingAnimation. invoke casts the shared argument field back to the type that
 * its variant stored.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimationKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountContentLambda implements Function2 {
    public final int variant;
    public final int firstValue;
    public final Object argument;
    public final int secondValue;

    /**
     * The flags parameter is not stored, because variant 0 always passes the fixed value
     * updateChangedFlags(55) as its changed flags.
     */
    public DeleteAccountContentLambda(int firstValue, int secondValue, Map map, int flags) {
        this.variant = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.argument = map;
    }

    public DeleteAccountContentLambda(Modifier modifier, int firstValue, int secondValue) {
        this.variant = 1;
        this.argument = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                Map map = (Map) this.argument;
                DeleteAccountTextKt.DeleteAccountText(this.firstValue, this.secondValue, map, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                Modifier modifier = (Modifier) this.argument;
                // Here firstValue becomes the changed flags with bit 0 forced on, so 6 becomes 7.
                // secondValue goes in the last argument, so the two ints play different roles than
                // in variant 0.
                DefaultLoadingAnimationKt.DefaultLoadingAnimation(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstValue | 1), this.secondValue);
                return unit;
            }
        }
    }
}
