package com.fenlenor.presto.android.consumerapp.loyality.screen;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

/**
 * Id 0 returns the list size, ids 1 and 2 read the first entry as a KType, and any other id
 * returns the list itself.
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
            SerializerCache cache = SerializersCacheKt.a;
            return ((KType) this.types.get(0)).b();
         }
         case 2: {
            SerializerCache cache = SerializersCacheKt.a;
            return ((KType) this.types.get(0)).b();
         }
         default:
            return this.types;
      }
   }
}
