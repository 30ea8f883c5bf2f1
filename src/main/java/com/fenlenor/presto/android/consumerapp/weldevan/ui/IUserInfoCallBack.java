package com.fenlenor.presto.android.consumerapp.weldevan.ui;

/**
 * Marker interface with no methods. WeldeVanSuccessActivity implements it.
 */
public interface IUserInfoCallBack {
}
