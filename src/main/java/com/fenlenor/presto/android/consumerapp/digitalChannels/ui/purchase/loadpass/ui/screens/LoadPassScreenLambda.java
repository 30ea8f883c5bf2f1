/*
 * Compose restart lambda that redraws either LoadPassScreen (variant 0) or
 * SelectTransitAgencyScreen (any other variant). Both receive the same captured activity, view
 * model, NavController and text. The changed mask on each call is built from the constant 1, not
 * from a captured value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadPassScreenLambda implements Function2 {
  public final int variant;
  public final FragmentActivity activity;
  public final LoadPassVM viewModel;
  public final NavController navController;
  public final String text;

  public LoadPassScreenLambda(FragmentActivity fragmentActivity, LoadPassVM loadPassVM, NavController navController, String text, int i, int variant) {
    this.variant = variant;
    this.activity = fragmentActivity;
    this.viewModel = loadPassVM;
    this.navController = navController;
    this.text = text;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Only variant 0 selects LoadPassScreen; every other value, negative ones included, selects
    // the agency screen.
    switch (this.variant) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LoadPassScreenKt.LoadPassScreen(this.activity, this.viewModel, this.navController, this.text, composer, flags);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
        SelectTransitAgencyScreenKt.SelectTransitAgencyScreen(this.activity, this.viewModel, this.navController, this.text, composer2, flags2);
        return Unit.INSTANCE;
    }
  }
}
