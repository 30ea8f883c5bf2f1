package com.fenlenor.presto.android.consumerapp.buypasses.service;

/**
 * @brief Service interface for buying passes.
 */

public interface BuyPassService {

}
