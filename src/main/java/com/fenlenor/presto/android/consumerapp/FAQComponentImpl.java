package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.faq.FAQActivity;
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.faq.di.FAQComponent;

/**
 * The FAQ subcomponent, written by hand on the project's own factories and members injectors in
 * place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createFAQComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class FAQComponentImpl implements FAQComponent {

    final SystemComponentImpl systemComponent;

    FAQComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(FAQActivity faqActivity) {
        new FAQActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(faqActivity);
    }
}
