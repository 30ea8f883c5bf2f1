/*
 * Compose restart lambda: Compose calls it with a Composer and an int to redraw one of four
 * composables, and the variant chosen at construction decides which. The generic fields hold that
 * composable's arguments and are cast back to their real types in each case. Every call passes the
 * map first and, last, a changed mask derived from the captured one.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProductSelectionScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.SetPinAndNickNameScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.AddToCartViewFundsKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LoadPassScreenContentLambda implements Function2 {
  /**
   * 0 picks BottomContent, 1 ProductSelectionUI, 2 SetPinAndNickNameScreenUI, and any other value
   * AddToCartViewFunds.
   */
  public final int variant;
  public final Map map;
  public final Object state;
  public final Object detail;
  public final Function callback;
  public final Object extra;
  public final int changed;

  /**
   * General constructor: the caller must put objects of the types that its variant's case casts to
   * into state, detail, callback and extra, or invoke throws ClassCastException.
   */
  public LoadPassScreenContentLambda(Map map, Object state, Object detail, Function callback, Object extra, int changed, int variant) {
    this.variant = variant;
    this.map = map;
    this.state = state;
    this.detail = detail;
    this.callback = callback;
    this.extra = extra;
    this.changed = changed;
  }

  /**
   * Cart constructor that fixes variant 3 and stores the third callback in detail. The default
   * case reads callback, extra and detail in that order, so the composable receives function0,
   * function02 and function03 in the order given.
   */
  public LoadPassScreenContentLambda(Map map, AddCartUiState cartUiState, Function0 function0, Function0 function02, Function0 function03, int i) {
    this.variant = 3;
    this.map = map;
    this.state = cartUiState;
    this.callback = function0;
    this.extra = function02;
    this.detail = function03;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        Modifier modifier = (Modifier) this.state;
        FeatureConfig featureConfig = (FeatureConfig) this.detail;
        Function0 function0 = (Function0) this.callback;
        Function0 function02 = (Function0) this.extra;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured mask before updateChangedFlags: a captured 6 becomes
        // 7, while 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BottomContentKt.BottomContent(this.map, modifier, featureConfig, function0, function02, composer, flags);
        return Unit.INSTANCE;
      case 1:
        StateFlow stateFlow = (StateFlow) this.state;
        NavController navController = (NavController) this.detail;
        Function1 function1 = (Function1) this.callback;
        SharedFlow sharedFlow = (SharedFlow) this.extra;
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductSelectionScreenKt.ProductSelectionUI(this.map, stateFlow, navController, function1, sharedFlow, composer2, flags2);
        return Unit.INSTANCE;
      case 2:
        StateFlow stateFlow2 = (StateFlow) this.state;
        StateFlow stateFlow3 = (StateFlow) this.detail;
        Function1 function12 = (Function1) this.callback;
        Function1 function13 = (Function1) this.extra;
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SetPinAndNickNameScreenKt.SetPinAndNickNameScreenUI(this.map, stateFlow2, stateFlow3, function12, function13, composer3, flags3);
        return Unit.INSTANCE;
      // Any variant other than 0, 1 or 2 lands here, so the general constructor with variant 3 or
      // higher needs an AddCartUiState in state.
      default:
        AddCartUiState addCartUiState = (AddCartUiState) this.state;
        Function0 function03 = (Function0) this.callback;
        Function0 function04 = (Function0) this.extra;
        Function0 function05 = (Function0) this.detail;
        Composer composer4 = (Composer) obj;
        ((Number) obj2).intValue();
        int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddToCartViewFundsKt.AddToCartViewFunds(this.map, addCartUiState, function03, function04, function05, composer4, flags4);
        return Unit.INSTANCE;
    }
  }
}
