/*
 * Dagger members injector for ContactlessTrxAdapter whose injectMembers leaves the instance
 * unchanged.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactlessTrxAdapter_MembersInjector
        implements MembersInjector<ContactlessTrxAdapter> {
    @Override
    public void injectMembers(ContactlessTrxAdapter instance) {
    }
}
