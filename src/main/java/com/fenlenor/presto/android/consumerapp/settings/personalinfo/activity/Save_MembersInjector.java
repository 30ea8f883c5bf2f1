/*
 * Dagger members injector for Save. Its injectMembers body is empty, so calling it leaves the
 * instance untouched.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Save_MembersInjector
  implements MembersInjector<Save>
{
    @Override
    public void injectMembers(Save instance) {
    }
}
