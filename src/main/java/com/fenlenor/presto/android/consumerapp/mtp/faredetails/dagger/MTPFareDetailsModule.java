/*
 * An empty Dagger module, passed in when the fare details subcomponent is created.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger;

import dagger.Module;

@Module
public class MTPFareDetailsModule {
}
