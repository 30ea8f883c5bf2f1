/*
 * Composable body for the sign-in activity, with two levels chosen by classId. The classId 0
 * instance wraps AppTheme around a remembered composable lambda built from a new classId 1
 * instance. That inner instance draws GuestSignInOptions with a remembered callback tied to the
 * activity. At both levels, skipToGroupEnd is called instead of drawing when shouldExecute returns
 * false.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.ThemeKt;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// classId 0 wraps the content in the app theme; otherwise it draws the guest sign-in screen.
public final class SignInActivityContent implements Function2<Composer, Integer, Unit> {
    public final int classId;
    public final MTPSignInActivity activity;

    public SignInActivityContent(MTPSignInActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Unit unit = Unit.INSTANCE;
        MTPSignInActivity signInActivity = this.activity;
        switch (this.classId) {
            case 0:
                Composer composer = obj;
                int intValue = ((Number) obj2).intValue();
                // Example: an int of 2 gives (2 & 3) == 2, so shouldExecute receives false and 0;
                // an int of 0 gives true and 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner content is always an instance with classId 1, so only the default
                    // branch below runs inside the theme.
                    ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-813586288, true, new SignInActivityContent(signInActivity, 1), composer, 54), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // changedInstance compares the activity with the one seen on the previous
                    // composition, so a new activity forces a new callback.
                    boolean changed = composer2.changedInstance(signInActivity);
                    Object remembered = composer2.rememberedValue();
                    // A new callback is built only when z(...) reports a change or x() returned
                    // Composer.Companion.getEmpty(). Otherwise the earlier object from x() is passed on.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new androidx.room.coroutines.ScreenAction(signInActivity, 8);
                        composer2.updateRememberedValue(remembered);
                    }
                    GuestSignInScreenKt.GuestSignInOptions(null, (Function0<Unit>) remembered, null, composer2, 384, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
