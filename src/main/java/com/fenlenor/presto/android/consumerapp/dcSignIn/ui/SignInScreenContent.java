/*
 * Composition callback shared by four screens: GuestSignInContent, DeleteAccountScreen,
 * DashboardTransferWindow and ConfirmationScreen. Each constructor fixes classId to 0, 1, 2 or 3
 * and stores its eight values in the same eight shared fields. Invoke switches on classId, casts
 * each field back to the type its constructor accepted, and passes the fields on in the order that
 * constructor took them. A field cast to a type other than the one stored throws
 * ClassCastException, so a constructor and its branch must change together.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel;
import com.fenlenor.presto.android.consumerapp.transferWindow.DashboardTransferWindowKt;
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.ConfirmationScreenKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; the constructor used decides which screen is drawn.
public final class SignInScreenContent implements Function2 {
    public final int classId;
    /**
     * Holds a Map for classId 0, a DeleteAccountViewModel for 1, a String for 2 and a
     * RequestRefundViewModel for 3.
     */
    public final Object onProceed;
    /**
     * This is the only field typed Function0, so every branch passes it on without a cast.
     */
    public final Function0 onRegisterAccount;
    /**
     * Holds a Function0 for classId 0, a String for 1 and 2, and a Function1 for 3.
     */
    public final Object onBackWithMobileNumerLogin;
    /**
     * Holds a Pair for classId 2 and a Function0 for the other ids.
     */
    public final Object onCancel;
    /**
     * Holds an Integer for classId 2 and a Function0 for the other ids.
     */
    public final Object onRetry;
    /**
     * Holds a String for classId 2 and a Function0 for the others; onClickGoStoreWebsite follows
     * the same split.
     */
    public final Object navController;
    public final Object onClickGoStoreWebsite;
    /**
     * Holds a Function0 for classId 0, a Function2 for 1, a String for 2 and a Function1 for 3.
     */
    public final Object onBackWithMobileNumerHasLoginEnterd;

    public SignInScreenContent(RequestRefundViewModel onProceed, Function0 onRegisterAccount, Function1 onBackWithMobileNumerLogin,
            Function0 onCancel, Function0 onRetry, Function0 navController, Function0 onClickGoStoreWebsite,
            Function1 onBackWithMobileNumerHasLoginEnterd, int i2) {
        this.classId = 3;
        this.onProceed = onProceed;
        this.onRegisterAccount = onRegisterAccount;
        this.onBackWithMobileNumerLogin = onBackWithMobileNumerLogin;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.navController = navController;
        this.onClickGoStoreWebsite = onClickGoStoreWebsite;
        this.onBackWithMobileNumerHasLoginEnterd = onBackWithMobileNumerHasLoginEnterd;
    }

    /**
     * The parameters arrive in a different order from the field declarations, and invoke for
     * classId 2 passes them back in this parameter order.
     */
    public SignInScreenContent(String onProceed, Pair onCancel, Integer onRetry, String navController, String onClickGoStoreWebsite,
            String onBackWithMobileNumerLogin, String onBackWithMobileNumerHasLoginEnterd, Function0 onRegisterAccount, int i2) {
        this.classId = 2;
        this.onProceed = onProceed;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.navController = navController;
        this.onClickGoStoreWebsite = onClickGoStoreWebsite;
        this.onBackWithMobileNumerLogin = onBackWithMobileNumerLogin;
        this.onBackWithMobileNumerHasLoginEnterd = onBackWithMobileNumerHasLoginEnterd;
        this.onRegisterAccount = onRegisterAccount;
    }

    public SignInScreenContent(Map onProceed, Function0 onRegisterAccount, Function0 onCancel, Function0 onRetry, Function0 navController,
            Function0 onClickGoStoreWebsite, Function0 onBackWithMobileNumerLogin, Function0 onBackWithMobileNumerHasLoginEnterd, int i2) {
        this.classId = 0;
        this.onProceed = onProceed;
        this.onRegisterAccount = onRegisterAccount;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.navController = navController;
        this.onClickGoStoreWebsite = onClickGoStoreWebsite;
        this.onBackWithMobileNumerLogin = onBackWithMobileNumerLogin;
        this.onBackWithMobileNumerHasLoginEnterd = onBackWithMobileNumerHasLoginEnterd;
    }

    /**
     * Takes onRegisterAccount first, matching DeleteAccountScreen's leading argument, and stores
     * the view model in onProceed.
     */
    public SignInScreenContent(Function0 onRegisterAccount, Function0 onCancel, Function0 onRetry, DeleteAccountViewModel onProceed,
            String onBackWithMobileNumerLogin, Function2 onBackWithMobileNumerHasLoginEnterd, Function0 navController,
            Function0 onClickGoStoreWebsite, int i2) {
        this.classId = 1;
        this.onRegisterAccount = onRegisterAccount;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onProceed = onProceed;
        this.onBackWithMobileNumerLogin = onBackWithMobileNumerLogin;
        this.onBackWithMobileNumerHasLoginEnterd = onBackWithMobileNumerHasLoginEnterd;
        this.navController = navController;
        this.onClickGoStoreWebsite = onClickGoStoreWebsite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        // The constructors set only the values 0 to 3, so the default branch handles classId 3
        // alone.
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // In every branch the flags passed on come from the constant 1, and the int given
                // to invoke does not reach the screen.
                GuestSignInScreenKt.GuestSignInContent((Map) this.onProceed, this.onRegisterAccount, (Function0) this.onCancel, (Function0) this.onRetry, (Function0) this.navController, (Function0) this.onClickGoStoreWebsite, (Function0) this.onBackWithMobileNumerLogin, (Function0) this.onBackWithMobileNumerHasLoginEnterd, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Function0 function0 = (Function0) this.onCancel;
                Function0 function02 = (Function0) this.onRetry;
                DeleteAccountScreenKt.DeleteAccountScreen(this.onRegisterAccount, function0, function02, (DeleteAccountViewModel) this.onProceed, (String) this.onBackWithMobileNumerLogin, (Function2) this.onBackWithMobileNumerHasLoginEnterd, (Function0) this.navController, (Function0) this.onClickGoStoreWebsite, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: an Integer given third to the classId 2 constructor is stored in
                // onRetry and comes back as the third DashboardTransferWindow argument.
                DashboardTransferWindowKt.DashboardTransferWindow((String) this.onProceed, (Pair) this.onCancel, (Integer) this.onRetry, (String) this.navController, (String) this.onClickGoStoreWebsite, (String) this.onBackWithMobileNumerLogin, (String) this.onBackWithMobileNumerHasLoginEnterd, this.onRegisterAccount, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // The two Function1 values held in onBackWithMobileNumerLogin and
                // onBackWithMobileNumerHasLoginEnterd go to the third and eighth positions,
                // matching the classId 3 constructor.
                ConfirmationScreenKt.ConfirmationScreen((RequestRefundViewModel) this.onProceed, this.onRegisterAccount, (Function1) this.onBackWithMobileNumerLogin, (Function0) this.onCancel, (Function0) this.onRetry, (Function0) this.navController, (Function0) this.onClickGoStoreWebsite, (Function1) this.onBackWithMobileNumerHasLoginEnterd, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
