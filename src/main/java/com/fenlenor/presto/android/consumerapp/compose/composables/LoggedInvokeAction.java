/*
 * Wraps a no-argument callback so that, depending on an integer kind, an analytics event and
 * sometimes a login source are recorded before the callback runs. Every branch, including the
 * default, calls the wrapped action once and returns Unit, so the kinds differ only in what
 * happens first. Kinds 19, 20 and 21 set MediaInstanceHelper's login event and then log. Kinds 13,
 * 22, 23 and 28 only log. Kinds 10 and 11 call ManageCardKt.getCardTitleResources first, and the
 * remaining kinds just run the action.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.ManageCardKt;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.LoginFirebaseEventEnum;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action; some kinds log a sign-in event first.
public final class LoggedInvokeAction implements Function0<Unit> {

    public final Function0<Unit> action;
    public final int kind;

    /**
     * kind is not checked here. Kinds 0 through 28 have explicit cases; any other value, including
     * a negative one, just runs the action.
     */
    public LoggedInvokeAction(final int kind, final Function0<Unit> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        final int kind = this.kind;
        final Unit result = Unit.INSTANCE;
        final Function0<Unit> action = this.action;
        // Any step before action.invoke runs first. If logging or setLoginEvent throws, the
        // wrapped action does not run.
        switch (kind) {
            // Example: kind 21 sets the login event to ContactlessFirebaseEvent, logs
            // SIGNIN_CONTACTLESS for GuestSignInScreen, and then runs the action. Kinds 19 and 20
            // follow the same three steps with PhysicalCCAnonymousFirebaseEvent and
            // VCAnonymousFirebaseEvent.
            case 21: {
                final MediaInstances currentInstance = MediaInstanceHelper.currentInstance;
                MediaInstanceHelper.setLoginEvent(LoginFirebaseEventEnum.ContactlessFirebaseEvent);
                FirebaseEventLogs.logEvent("SIGNIN_CONTACTLESS", "GuestSignInScreen");
                action.invoke();
                return result;
            }
            // Logs the same event name as kind 23, but with SignInOnboardingScreen as the screen.
            // The second argument is the only thing that tells the two kinds apart in the log.
            case 28: {
                FirebaseEventLogs.logEvent("SIGN_UP_FOR_ACCOUNT", "SignInOnboardingScreen");
                action.invoke();
                return result;
            }
            // Kind 11 makes the same getCardTitleResources call before running the action.
            case 10: {
                final Object cardTitleResources = ManageCardKt.getCardTitleResources();
                action.invoke();
                return result;
            }
            case 4: {
                action.invoke();
                return result;
            }
            case 22: {
                FirebaseEventLogs.logEvent("BUY_ETICKET_GUESTLOGIN", "GuestSignInScreen");
                action.invoke();
                return result;
            }
            case 18: {
                action.invoke();
                return result;
            }
            case 1: {
                action.invoke();
                return result;
            }
            case 27: {
                action.invoke();
                return result;
            }
            case 3: {
                action.invoke();
                return result;
            }
            case 23: {
                FirebaseEventLogs.logEvent("SIGN_UP_FOR_ACCOUNT", "GuestSignInScreen");
                action.invoke();
                return result;
            }
            case 12: {
                action.invoke();
                return result;
            }
            case 19: {
                final MediaInstances currentInstance2 = MediaInstanceHelper.currentInstance;
                MediaInstanceHelper.setLoginEvent(LoginFirebaseEventEnum.PhysicalCCAnonymousFirebaseEvent);
                FirebaseEventLogs.logEvent("SIGNIN_PRESTOCARD", "GuestSignInScreen");
                action.invoke();
                return result;
            }
            case 26: {
                action.invoke();
                return result;
            }
            case 9: {
                action.invoke();
                return result;
            }
            case 6: {
                action.invoke();
                return result;
            }
            case 14: {
                action.invoke();
                return result;
            }
            case 17: {
                action.invoke();
                return result;
            }
            case 16: {
                action.invoke();
                return result;
            }
            case 11: {
                final Object cardTitleResources2 = ManageCardKt.getCardTitleResources();
                action.invoke();
                return result;
            }
            case 5: {
                action.invoke();
                return result;
            }
            case 8: {
                action.invoke();
                return result;
            }
            case 20: {
                final MediaInstances currentInstance3 = MediaInstanceHelper.currentInstance;
                MediaInstanceHelper.setLoginEvent(LoginFirebaseEventEnum.VCAnonymousFirebaseEvent);
                FirebaseEventLogs.logEvent("SIGNIN_GPAY", "GuestSignInScreen");
                action.invoke();
                return result;
            }
            case 7: {
                action.invoke();
                return result;
            }
            case 24: {
                action.invoke();
                return result;
            }
            case 0: {
                action.invoke();
                return result;
            }
            // Logs the confirm event for GuestSignInGoogleWalletScreen. Unlike kind 20, it does
            // not change MediaInstanceHelper's login event.
            case 13: {
                FirebaseEventLogs.logEvent("SIGNIN_GPAY_CONFIRM", "GuestSignInGoogleWalletScreen");
                action.invoke();
                return result;
            }
            case 15: {
                action.invoke();
                return result;
            }
            case 2: {
                action.invoke();
                return result;
            }
            case 25: {
                action.invoke();
                return result;
            }
            // Any value outside 0 to 28 takes this path and runs the action with no extra step.
            default: {
                action.invoke();
                return result;
            }
        }
    }
}
