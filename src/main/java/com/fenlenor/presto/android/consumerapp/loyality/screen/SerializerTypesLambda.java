package com.fenlenor.presto.android.consumerapp.loyality.screen;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

/**
 * Id 0 returns the list size, ids 1 and 2 return the classifier of the first entry (a KType),
 * and any other id returns the list itself.
 */
public final class SerializerTypesLambda implements Function0 {
   public final int lambdaId;
   public final List types;

   public SerializerTypesLambda(int lambdaId, List types) {
      this.lambdaId = lambdaId;
      this.types = types;
   }

   @Override
   public final Object invoke() {
      switch (this.lambdaId) {
         case 0:
            return this.types.size();
         // Requires a non-empty list whose first entry is a KType; otherwise get or the cast
         // throws.
         case 1: {
            return ((KType) this.types.get(0)).getClassifier();
         }
         case 2: {
            return ((KType) this.types.get(0)).getClassifier();
         }
         default:
            return this.types;
      }
   }
}
