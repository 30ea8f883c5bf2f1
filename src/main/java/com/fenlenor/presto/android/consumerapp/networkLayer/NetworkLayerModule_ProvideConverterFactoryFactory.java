/*
 * Dagger factory that supplies Retrofit's Gson converter factory and needs no dependencies of its
 * own.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkLayerModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
   /**
    * Each call creates a new GsonConverterFactory.
    */
   @Override
   public final GsonConverterFactory get() {
      return GsonConverterFactory.create();
   }

   /**
    * Holds one shared instance of this factory, created when the holder class is first used; the
    * factory has no state that could differ between instances.
    */
   public static final class InstanceHolder {
      public static final NetworkLayerModule_ProvideConverterFactoryFactory INSTANCE = new NetworkLayerModule_ProvideConverterFactoryFactory();
   }
}
