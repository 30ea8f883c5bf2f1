/*
 * Holds an activity and a view model and renders one step of the delete-account UI when Compose
 * invokes it with a Composer and flags. Variant 1 wraps a themed parent around a remembered
 * instance of this same class with variant 2, which in turn renders DeleteAccountNavHost. Variant
 * 0 renders SuccessScreen, and any other variant calls DeleteAccountNavHost directly with forced
 * changed flags. Every nested instance shares the same activity and view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.DeleteAccountNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountScreenLambda2 implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final DeleteAccountActivity activity;
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountScreenLambda2(DeleteAccountActivity deleteAccountActivity, DeleteAccountViewModel deleteAccountViewModel, int variant) {
        this.variant = variant;
        this.activity = deleteAccountActivity;
        this.viewModel = deleteAccountViewModel;
    }

    /**
     * Behaves the same as the three-argument constructor, because the flags parameter is dropped.
     */
    public DeleteAccountScreenLambda2(DeleteAccountActivity deleteAccountActivity, DeleteAccountViewModel deleteAccountViewModel, int flags, int variant) {
        this.variant = variant;
        this.activity = deleteAccountActivity;
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final Unit invoke(Composer composerObject, Integer flagsObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        DeleteAccountActivity deleteAccountActivity = this.activity;
        switch (variant) {
            case 0: {
                Composer composer = composerObject;
                flagsObject.getClass();
                // The incoming flags are only null-checked by getClass, and updateChangedFlags(1)
                // is passed instead of them.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Unit result = unit;
                DeleteAccountSuccessScreenKt.SuccessScreen(deleteAccountActivity, deleteAccountViewModel, composer, changed);
                return result;
            }
            case 1: {
                Composer composer = composerObject;
                int intValue = flagsObject.intValue();
                // shouldRun is false only when the low two bits equal 2. For example, flags 2 or 6
                // give false, while 0, 1 or 3 give true. shouldExecute also receives bit 0. When
                // it returns false, skipToGroupEnd keeps the previous output for this group.
                boolean shouldRun = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // The inner content is a variant-2 instance remembered under a fixed key, so
                    // the same activity and view model reach DeleteAccountNavHost inside the
                    // themed parent across recompositions.
                    CommonScreenParentKt.ThemedScreenParent(0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-1715262283, true, new DeleteAccountScreenLambda2(deleteAccountActivity, deleteAccountViewModel, 2), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = composerObject;
                int intValue = flagsObject.intValue();
                boolean shouldRun = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    // Passes 0 as the changed value rather than the incoming flags. The default
                    // branch instead forces updateChangedFlags(1).
                    DeleteAccountNavigationKt.DeleteAccountNavHost(deleteAccountActivity, deleteAccountViewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any variant other than 0, 1 or 2.
            default: {
                Composer composer = composerObject;
                flagsObject.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Unit result = unit;
                DeleteAccountNavigationKt.DeleteAccountNavHost(deleteAccountActivity, deleteAccountViewModel, composer, changed);
                return result;
            }
        }
    }
}
