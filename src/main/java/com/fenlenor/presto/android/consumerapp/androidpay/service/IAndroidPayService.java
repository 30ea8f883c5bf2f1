/*
 * Declares no members; AndroidPayService is its implementing class.
 */
package com.fenlenor.presto.android.consumerapp.androidpay.service;

public interface IAndroidPayService {
}
