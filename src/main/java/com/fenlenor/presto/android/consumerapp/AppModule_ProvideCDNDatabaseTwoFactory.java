/*
 * Dagger Factory that builds a Room database of type DynamicContentDatabaseTwo, stored under the
 * name CdnDBTwo, using the module's application as its context.
 */
package com.fenlenor.presto.android.consumerapp;

import androidx.room.Room;

import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContentDatabaseTwo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCDNDatabaseTwoFactory
    implements Factory<DynamicContentDatabaseTwo> {
  public final AppModule module;

  public AppModule_ProvideCDNDatabaseTwoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DynamicContentDatabaseTwo get() {
    // The name CdnDBTwo differs from CdnDBOne, so the two databases live in separate files. Each
    // get() builds a new database object.
    return Room.databaseBuilder(module.application, DynamicContentDatabaseTwo.class, "CdnDBTwo").build();
  }
}
