package com.fenlenor.presto.android.consumerapp.loadfunds.service;

/**
 * Has no members; LoadFundsManager_Factory hands out a new instance each time.
 */
public class LoadFundsManager implements LoadFundsService  {
}
