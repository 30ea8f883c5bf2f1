/*
 * Dagger module holding the BaseApplication that its provider factories read as
 * module.application.
 */
package com.fenlenor.presto.android.consumerapp;

import dagger.Module;

@Module
public class AppModule {

    public final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

}
