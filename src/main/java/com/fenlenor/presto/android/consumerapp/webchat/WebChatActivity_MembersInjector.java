package com.fenlenor.presto.android.consumerapp.webchat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WebChatActivity_MembersInjector implements MembersInjector<WebChatActivity> {
    @Override
    public void injectMembers(WebChatActivity instance) {
    }
}
