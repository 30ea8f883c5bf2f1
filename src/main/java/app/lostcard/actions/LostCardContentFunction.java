/*
 * Adapts the lost-card navigation host to Compose's two-argument content-lambda form. The
 * constructor stores the activity, view model, starting screen and two flags. invoke then passes
 * them, together with the Composer it receives, into LostCardNavHost.
 */
package app.lostcard.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.LostCardNavigationKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LostCardContentFunction implements Function2 {
    public final LostCardActivity activity;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final LostCardViewModel viewModel;
    public final Screens screen;

    /**
     * The mask argument is accepted but not stored. Only the first five arguments reach the
     * navigation host.
     */
    public LostCardContentFunction(LostCardActivity lostCardActivity, LostCardViewModel lostCardViewModel, Screens screen, boolean flagOne, boolean flagTwo, int mask) {
        this.activity = lostCardActivity;
        this.viewModel = lostCardViewModel;
        this.screen = screen;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer supplied by the Compose runtime, or the cast
        // fails.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are always derived from the constant 1, not from the incoming Integer.
        // Calling getClass on that Integer only forces a NullPointerException if it is null.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LostCardNavigationKt.LostCardNavHost(this.activity, this.viewModel, this.screen, this.flagOne, this.flagTwo, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
