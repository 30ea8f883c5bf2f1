package com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger;

import dagger.Module;

/*
  Module to provide dependency in MTPCardComponent in reference to Dependency Injection
 */
@Module
public class MTPCardModule {
}
