/*
 * Empty Dagger module; several factories in this package keep an instance of it.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

@dagger.Module
public class APIServiceModule {
}
