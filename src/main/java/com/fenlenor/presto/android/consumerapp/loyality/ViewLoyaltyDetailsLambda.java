package com.fenlenor.presto.android.consumerapp.loyality;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

// 0: reloads the domain values of the view model, otherwise: closes the activity.
public final class ViewLoyaltyDetailsLambda implements Function0 {
   public final int lambdaId;
   public final Object target;

   public ViewLoyaltyDetailsLambda(Object target, int lambdaId) {
      this.lambdaId = lambdaId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.lambdaId) {
         case 0:
            // Id 0 requires target to be a ViewLoyaltyDetailsViewModel, otherwise the cast throws.
            ViewLoyaltyDetailsViewModel model = (ViewLoyaltyDetailsViewModel) this.target;
            // Runs in the view model's scope, so the reload is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewLoyaltyDetailsViewModel$getDomainValuesData$4$1(model, null));
            return unit;
         // Every id other than 0 requires target to be the activity.
         default:
            ((ViewLoyaltyDetailsActivity) this.target).finish();
            return unit;
      }
   }
}
