/*
 * Dagger Factory that builds a Room database of type DynamicContentDatabaseOne, stored under the
 * name CdnDBOne, using the module's application as its context.
 */
package com.fenlenor.presto.android.consumerapp;

import androidx.room.Room;

import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDatabaseOne;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCDNDatabaseOneFactory
    implements Factory<DynamicContentDatabaseOne> {
  public final AppModule module;

  public AppModule_ProvideCDNDatabaseOneFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DynamicContentDatabaseOne get() {
    // build() runs on every get() call, so each call returns a new database object. Objects built
    // with the same name open the same underlying database file.
    return Room.databaseBuilder(module.application, DynamicContentDatabaseOne.class, "CdnDBOne").build();
  }
}
