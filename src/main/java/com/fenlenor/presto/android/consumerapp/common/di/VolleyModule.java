package com.fenlenor.presto.android.consumerapp.common.di;

/**
 * Volley library module class
 */
@dagger.Module
public class VolleyModule {

}
