package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewLumTicketDetailsActivity_MembersInjector implements MembersInjector<NewLumTicketDetailsActivity> {

    /**
     * Sets no fields, so any instance, even null, is left unchanged without error.
     */
    @Override
    public void injectMembers(NewLumTicketDetailsActivity instance) {
    }
}
