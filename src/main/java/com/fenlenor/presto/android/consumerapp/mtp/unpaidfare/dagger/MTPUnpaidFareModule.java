package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger;

/**
 * Dagger module for the unpaid fare screen
 */
@dagger.Module
public class MTPUnpaidFareModule {}
