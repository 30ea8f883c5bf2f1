/*
 * Empty Dagger module with no bindings, so it adds nothing to a graph.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.di

import dagger.Module

@Module
class SignInModule
