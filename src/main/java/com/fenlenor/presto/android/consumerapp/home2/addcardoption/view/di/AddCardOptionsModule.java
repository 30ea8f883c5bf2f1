/*
 * Dagger module for the add-card-options screen, with no provider methods declared in its body.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di;

import dagger.Module;

@Module
public class AddCardOptionsModule {

}
