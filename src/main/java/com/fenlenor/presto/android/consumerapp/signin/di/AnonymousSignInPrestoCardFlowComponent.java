/*
 * Dagger subcomponent with a single members-injection method: it takes an
 * AnonymousSignInPrestoCardFlow, fills its injectable members and returns that same object.
 */
package com.fenlenor.presto.android.consumerapp.signin.di;

import com.fenlenor.presto.android.consumerapp.signin.ui.AnonymousSignInPrestoCardFlow;

import dagger.Subcomponent;

@Subcomponent
public interface AnonymousSignInPrestoCardFlowComponent {
    AnonymousSignInPrestoCardFlow injectAnonymousSignInPrestoCardFlow(AnonymousSignInPrestoCardFlow anonymousSignInPrestoCardFlow);
}
