/*
 * Dagger module that declares no bindings, so including it adds nothing to a graph.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin.dagger;

import dagger.Module;

@Module
public class MTPSignInModule {
}
