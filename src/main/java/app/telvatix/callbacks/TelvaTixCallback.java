/*
 * Wraps TelvaTixActivity in a no-argument callback whose action code is fixed at construction.
 * Code 0 sends a back press through the activity's dispatcher. Every other code sets a result and
 * closes the activity. invoke returns Unit either way.
 */
package app.telvatix.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.telvaTix.TelvaTixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 0 acts as back navigation. Any other value saves by returning RESULT_OK with an
 * empty intent and then closing.
 */
public final class TelvaTixCallback implements Function0<Unit> {
    public final int action;
    public final TelvaTixActivity activity;

    public TelvaTixCallback(TelvaTixActivity telvaTixActivity, int action) {
        this.action = action;
        this.activity = telvaTixActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        TelvaTixActivity telvaTixActivity = this.activity;
        switch (action) {
            case 0:
                int defaultValue = TelvaTixActivity.DEFAULT_VALUE;
                // Routing through the dispatcher lets any registered back callbacks run first,
                // instead of calling finish directly.
                telvaTixActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                int defaultValueOnSave = TelvaTixActivity.DEFAULT_VALUE;
                // The result must be set before finish, so that the caller receives RESULT_OK when
                // this activity closes.
                telvaTixActivity.setResult(Activity.RESULT_OK, new Intent());
                telvaTixActivity.finish();
                break;
        }
        return unit;
    }
}
