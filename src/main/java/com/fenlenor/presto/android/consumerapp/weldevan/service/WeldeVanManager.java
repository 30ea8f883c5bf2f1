package com.fenlenor.presto.android.consumerapp.weldevan.service;

/**
 * Has no members, and WeldeVanService declares none, so it owes nothing.
 */
public class WeldeVanManager implements WeldeVanService {

}
