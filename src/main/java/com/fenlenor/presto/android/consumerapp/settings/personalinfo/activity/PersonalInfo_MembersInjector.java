/*
 * Dagger members injector for PersonalInfo. injectMembers sets nothing, so injecting through it
 * leaves the activity unchanged.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PersonalInfo_MembersInjector
  implements MembersInjector<PersonalInfo>
{
    @Override
    public void injectMembers(PersonalInfo instance) {
    }
}
