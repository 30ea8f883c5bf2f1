package com.fenlenor.presto.android.consumerapp.loyality;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// 0: clears the view model's loading flag once the domain values request completes, otherwise:
// closes the activity.
public final class ViewLoyaltyDetailsLambda implements Function0<Unit> {
   public final int lambdaId;
   public final Object target;

   public ViewLoyaltyDetailsLambda(Object target, int lambdaId) {
      this.lambdaId = lambdaId;
      this.target = target;
   }

   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.lambdaId) {
         case 0:
            // Id 0 requires target to be a ViewLoyaltyDetailsViewModel, otherwise the cast throws.
            ViewLoyaltyDetailsViewModel model = (ViewLoyaltyDetailsViewModel) this.target;
            // Runs in the view model's scope, so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> SetLoadingFalseKt.setLoadingFalse(model, continuation));
            return unit;
         // Every id other than 0 requires target to be the activity.
         default:
            ((ViewLoyaltyDetailsActivity) this.target).finish();
            return unit;
      }
   }
}
