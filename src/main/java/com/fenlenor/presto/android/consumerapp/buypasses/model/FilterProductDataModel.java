package com.fenlenor.presto.android.consumerapp.buypasses.model;

import com.fenlenor.presto.android.consumerapp.common.model.Product;

import java.util.ArrayList;
import java.util.List;

/** Filters a product list down to one transit agency's products. */
public class FilterProductDataModel {
    private static final FilterProductDataModel INSTANCE = new FilterProductDataModel();

    public static FilterProductDataModel getInstance() {
        return INSTANCE;
    }

    /** The products whose service provider has the given name (ignoring case); empty for a null list or name. */
    public List<Product> getProductBasedOnSP(List<Product> products, String serviceProviderName) {
        List<Product> result = new ArrayList<>();
        if (products == null || serviceProviderName == null) {
            return result;
        }
        for (Product product : products) {
            if (product.getProductServiceProvider() != null
                    && serviceProviderName.equalsIgnoreCase(product.getProductServiceProvider().getName())) {
                result.add(product);
            }
        }
        return result;
    }
}
