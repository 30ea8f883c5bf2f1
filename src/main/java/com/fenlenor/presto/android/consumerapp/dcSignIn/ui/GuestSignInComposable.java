/*
 * Composition callback that draws one of two guest sign-in screens with the view model, nav
 * controller and activity captured at construction. ClassId 0 selects GuestSignInWithGPay, and any
 * other id selects GuestSignInScreen.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes either the Google Pay guest sign-in screen (classId 0) or the plain guest sign-in screen.
public final class GuestSignInComposable implements Function2 {
    public final int classId;
    public final SignInViewModel viewModel;
    public final NavController navController;
    public final Activity activity;

    /**
     * Each instance keeps its classId for life, so it always draws the same screen.
     */
    public GuestSignInComposable(SignInViewModel viewModel, NavController navController, Activity activity, int changed, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the composer as the first argument, and it is forwarded to whichever
        // screen function is chosen.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0: {
                // Both branches derive the flags they pass on from the constant 1, not from the
                // int given to invoke.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuestSignInGpayKt.GuestSignInWithGPay(this.viewModel, this.navController, this.activity, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuestSignInScreenKt.GuestSignInScreen(this.viewModel, this.navController, this.activity, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
