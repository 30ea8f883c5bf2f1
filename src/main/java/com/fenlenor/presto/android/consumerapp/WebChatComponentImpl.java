package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity;
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatComponent;

/**
 * The WebChat subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createWebChatComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class WebChatComponentImpl implements WebChatComponent {

    final SystemComponentImpl systemComponent;

    WebChatComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(WebChatActivity webChatActivity) {
        new WebChatActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(webChatActivity);
    }
}
