/*
 * Supplies, on demand, a kotlinx.serialization ObjectSerializer for one of three singleton help
 * center navigation screens, chosen by the integer fixed at construction. Each call to invoke()
 * builds a new serializer that wraps the screen's INSTANCE and has an empty annotation array.
 */
package app.help.serializers;

import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class HelpCenterScreenSerializers implements Function0 {
    // Selects which screen's serializer invoke() builds
    public final int screenId;

    public HelpCenterScreenSerializers(int screenId) {
        this.screenId = screenId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.screenId) {
            case 0:
                return new ObjectSerializer("com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.HelpCenterScreen", Screens.HelpCenterScreen.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.LostCardScreen", Screens.LostCardScreen.INSTANCE, new Annotation[0]);
            default:
                // Any id other than 0 or 1, including negatives, yields the policy screen
                // serializer rather than failing.
                return new ObjectSerializer("com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens.PolicyScreen", Screens.PolicyScreen.INSTANCE, new Annotation[0]);
        }
    }
}
