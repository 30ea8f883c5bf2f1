/*
 * Filters a product list against a fixed list of feature names given at construction, returning a
 * new list that keeps the input order.
 */
package com.belsavik.talrovo.sdk.jobs.purchase.filter;

import com.belsavik.talrovo.sdk.helpers.CollectionUtils;
import com.belsavik.talrovo.sdk.internal.models.purchase.Product;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

// Keeps only the products whose required features are all supported.
public class FilterSupportedProductsFunction {
    @Nonnull
    private final List<String> supportedFeatures;

    public FilterSupportedProductsFunction(
            @Nonnull List<String> supportedFeatures
            ) {
        this.supportedFeatures = supportedFeatures;
    }

    @Nonnull
    public List<Product> filterSupportedProducts(@Nonnull List<Product> products) {
        List<Product> supportedProducts = new ArrayList<>();
        for (Product product : products) {
            // A product passes when CollectionUtils.isEmpty reports its requirement list empty;
            // otherwise containsAll needs every required name in supportedFeatures. Example:
            // supported [a, b] keeps a product requiring [a] and drops one requiring [a, c].
            if (CollectionUtils.isEmpty(product.getRequiresFeature())
                    || supportedFeatures.containsAll(product.getRequiresFeature())) {
                supportedProducts.add(product);
            }
        }
        return supportedProducts;
    }
}
