package androidx.room.coroutines;

import com.fenlenor.presto.android.consumerapp.faq.FAQActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own no-argument actions, which the minified build merged into one class (not part of
 * Room); the case number picks one. 12 is the FAQ question list's back action: that list is the
 * FAQ activity's first screen, so back closes the activity. The other cases (8, 13, 16, 20) do not
 * show their body at their call sites; they fail loudly.
 */
public final class c implements Function0<Unit> {

    private final Object target;
    private final int n;

    public c(Object target, int n) {
        this.target = target;
        this.n = n;
    }

    @Override
    public Unit invoke() {
        switch (n) {
            case 12:
                ((FAQActivity) target).finish();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("case " + n + " not worked out from its call site");
        }
    }
}
