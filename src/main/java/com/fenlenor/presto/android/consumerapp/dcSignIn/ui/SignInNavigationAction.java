package com.fenlenor.presto.android.consumerapp.dcSignIn.ui;

import androidx.navigation.NavController;

import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Updates the view model state, then pops the back stack.
public final class SignInNavigationAction implements Function0 {
    public final int classId;
    public final SignInViewModel viewModel;
    public final NavController navController;

    public SignInNavigationAction(SignInViewModel viewModel, NavController navController, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        SignInViewModel signInViewModel = this.viewModel;
        // Only ids 1 and 2 call clearAllErrorGPaySignIn. Id 0 and every other value, including
        // negatives, call clearAllError. Each branch calls popBackStack() after the view model
        // call, so keep that order when adding a case.
        switch (this.classId) {
            case 0:
                signInViewModel.clearAllError();
                navController.popBackStack();
                return unit;
            case 1:
                signInViewModel.clearAllErrorGPaySignIn();
                navController.popBackStack();
                return unit;
            case 2:
                signInViewModel.clearAllErrorGPaySignIn();
                navController.popBackStack();
                return unit;
            default:
                signInViewModel.clearAllError();
                navController.popBackStack();
                return unit;
        }
    }
}
