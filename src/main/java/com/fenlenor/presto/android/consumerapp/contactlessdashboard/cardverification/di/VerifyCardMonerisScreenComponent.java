/*
 * Dagger subcomponent whose inject method fills the activity's injected fields and returns the
 * same activity instance.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity;

import dagger.Subcomponent;

@Subcomponent
public interface VerifyCardMonerisScreenComponent {
    VerifyMyCardMonarisActivity inject(VerifyMyCardMonarisActivity verifyCardMonarisActivityDI);
}
