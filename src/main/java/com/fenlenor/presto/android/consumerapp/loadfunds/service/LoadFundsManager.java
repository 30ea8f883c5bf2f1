package com.fenlenor.presto.android.consumerapp.loadfunds.service;

/**
 * LoadFundsManager_Factory runs component injection on every new instance of this class.
 */
public class LoadFundsManager implements LoadFundsService  {
}
