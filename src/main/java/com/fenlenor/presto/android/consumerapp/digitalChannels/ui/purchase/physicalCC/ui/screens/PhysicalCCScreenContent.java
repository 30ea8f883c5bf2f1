/*
 * Draws one of three purchase-flow screens for the physical card, chosen by an id fixed at
 * construction, and gives each the same activity, view model and nav controller. invoke takes the
 * Composer as its first argument, ignores the second and returns Unit, so the object can be stored
 * and called again to redraw the chosen screen.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhysicalCCScreenContent implements Function2 {
    /**
     * Only 0 and 1 are matched, and any other value, negative or large, shows the shipping display
     * screen.
     */
    public final int screenId;
    public final Activity activity;
    public final PhysicalCCVM physicalCCVM;
    public final NavController navController;

    public PhysicalCCScreenContent(Activity activity, PhysicalCCVM physicalCCVM, NavController navController, int i, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
        this.physicalCCVM = physicalCCVM;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.screenId) {
            case 0:
                {
                    // Each branch computes its flags from the constant 1, so no caller state
                    // affects them.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ProductSelectionScreenKt.ProductSelectionScreen(this.activity, this.physicalCCVM, this.navController, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SetPinAndNickNameScreenKt.SetPinAndNickNameScreen(this.activity, this.physicalCCVM, this.navController, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ShippingDisplayScreenKt.ShippingDisplayScreen(this.activity, this.physicalCCVM, this.navController, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
