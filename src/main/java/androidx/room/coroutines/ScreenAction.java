package androidx.room.coroutines;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.faq.FAQActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own no-argument actions, which the minified build merged into one class (not part of
 * Room); the case number picks one. 12 is the FAQ question list's back action: that list is the
 * FAQ activity's first screen, so back closes the activity. 8 is the contactless sign-in screen's
 * create-account option (GuestSignInOptions' navigateToCreateAccount): it opens RegisterActivity, as
 * the guest sign-in screen's own option does. 13 is the MTP home's transfer-window tap: it redraws
 * the window, as the EMV dashboard's tap does. The other cases (16, 20) do not show their body at
 * their call sites; they fail loudly.
 */
public final class ScreenAction implements Function0<Unit> {

    private final Object target;
    private final int kind;

    public ScreenAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 8: {
                MTPSignInActivity activity = (MTPSignInActivity) target;
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                return Unit.INSTANCE;
            }
            case 12:
                ((FAQActivity) target).finish();
                return Unit.INSTANCE;
            case 13:
                ((MTPHomeActivity) target).updateTransferWindow();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("case " + kind + " not worked out from its call site");
        }
    }
}
