package com.fenlenor.presto.android.consumerapp.buypasses.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

/**
 * @brief  Default implementation of BuyPassService.
 */

public class BuyPassManager implements BuyPassService {

    /**
     * The constructor throws NullPointerException when the component is still null.
     */
    public BuyPassManager() {
      // Fails fast when the application component is not available.
      BaseApplication.getComponent().getClass();
    }
}
