/*
 * Dagger module that declares no bindings of its own.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger;

import dagger.Module;

@Module
public class MTPCardVerificationModule {
}
