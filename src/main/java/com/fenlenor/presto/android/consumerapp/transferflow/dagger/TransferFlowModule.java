package com.fenlenor.presto.android.consumerapp.transferflow.dagger;

import dagger.Module;

/**
 * Dagger Module
 */
@Module
public class TransferFlowModule {
}
