/*
 * Dagger module with no bindings, so it adds nothing to the graph.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import dagger.Module;

@Module
public class AddNickNameModule {


}
