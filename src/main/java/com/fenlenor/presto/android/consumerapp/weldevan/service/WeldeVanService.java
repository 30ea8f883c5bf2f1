package com.fenlenor.presto.android.consumerapp.weldevan.service;

/**
 * Declares no methods, so implementers such as WeldeVanManager owe nothing.
 */
public interface WeldeVanService {
    //Abstraction for add presto card service
}
