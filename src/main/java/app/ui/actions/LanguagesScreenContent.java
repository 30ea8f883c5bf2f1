/*
 * Composes one of three popups from the language selection screen as a Compose content lambda that
 * receives the Composer and an Integer. Both stored callbacks are forwarded, in order, to the
 * chosen popup. Variant 0 draws the default language popup, 1 the translated one, and any other
 * value the restart popup.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.uidc.language.LanguagesSelectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguagesScreenContent implements Function2 {
    // Selects which popup invoke() composes
    public final int variant;
    /**
     * Passed to each popup as its first callback, ahead of secondAction; what the popup does with
     * each is decided there.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;

    public LanguagesScreenContent(Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // The two language popups share the same constant flag input, while the restart
                // popup below uses a different one.
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(55);
                LanguagesSelectionScreenKt.DefaultLanguagePopup(this.firstAction, this.secondAction, composer, defaultFlags);
                break;
            case 1:
                int translatedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
                LanguagesSelectionScreenKt.TranslatedLanguagePopup(this.firstAction, this.secondAction, composer, translatedFlags);
                break;
            default:
                int restartFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                LanguagesSelectionScreenKt.RestartPopup(this.firstAction, this.secondAction, composer, restartFlags);
                break;
        }
        // Every branch ends here, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
