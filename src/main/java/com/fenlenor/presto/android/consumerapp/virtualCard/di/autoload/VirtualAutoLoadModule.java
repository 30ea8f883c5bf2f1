/*
 * Dagger module that holds the setup activity for auto-load adapter providers to read.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.autoload;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.SetUpAutoLoadActivityForVirtualCard;

import dagger.Module;

@Module
public class VirtualAutoLoadModule {
    /**
     * Public and mutable, with no constructor to set it, so it stays null until assigned; the
     * pay-options factory reads it on every get().
     */
    public SetUpAutoLoadActivityForVirtualCard setUpActivity;
}
