/*
 * Empty Dagger module for the station-selection subcomponent; it declares no bindings.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation;

@dagger.Module
public class SelectStationModule {
}
