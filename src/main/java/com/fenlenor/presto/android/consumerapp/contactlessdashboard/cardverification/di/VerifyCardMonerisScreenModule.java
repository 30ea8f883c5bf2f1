/*
 * Dagger module with no bindings, handed to the subcomponent factory when the activity injects
 * itself.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di;

@dagger.Module
public class VerifyCardMonerisScreenModule {
}
