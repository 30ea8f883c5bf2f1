/*
 * Process-wide holder that filters the products of a fare media into lists and records the media's
 * nickname and a balance string as side effects. getProductsForSelectedFareMedia and
 * getActiveandPendingPasses each clear and refill one list kept in the single instance and return
 * that same list object, so a list returned earlier changes on the next call. getNickname and
 * currentFareMediaBalance only read what the last getProductsForSelectedFareMedia call left
 * behind, so they have to be called after it.
 */
package com.fenlenor.presto.android.consumerapp.home.model;

import android.text.TextUtils;

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.ProductInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FareMediaDataModel {

    private static FareMediaDataModel fareMediaDateModel;

    private List<ProductInstance> productList = new ArrayList<>();

    private List<ProductInstance> passesList = new ArrayList<>();

    private String nickname;

    /**
     * Starts empty. It changes when getProductsForSelectedFareMedia meets a product without
     * attributes, and is reset to empty when that method fails; otherwise it keeps the value from
     * an earlier fare media.
     */
    private String fareMediaCurrentBalance = "";

    private FareMediaDataModel() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, so all callers
     * share the lists and strings below.
     */
    public static FareMediaDataModel getInstance() {
        if (fareMediaDateModel == null) {
            fareMediaDateModel = new FareMediaDataModel();
        }
        return fareMediaDateModel;
    }

    //returns the available balance of the fare media selected by user
    public String currentFareMediaBalance() {
        return fareMediaCurrentBalance;
    }

    /**
     * Loaded products come first, then pending ones, each kept in input order. Example: loaded [A
     * Active, B not Active] and pending [C Pending, D Active] give [A, C].
     */
    public List<ProductInstance> getActiveandPendingPasses(ProductsLoadedInMediaModel productsLoadedInMediaModel, PendingProductInMediaModel pendingModel) {
        try {
            if (this.passesList == null) {
                this.passesList = new ArrayList<>();
            } else {
                this.passesList.clear();
            }

            if (productsLoadedInMediaModel != null && productsLoadedInMediaModel.getProductInstances() != null) {
                for (int i = 0; i < productsLoadedInMediaModel.getProductInstances().size(); i++) {


                    if (productsLoadedInMediaModel.getProductInstances().get(i).getActivationStatus() == ProductInstance.ActivationStatusEnum.Active.getValue()) {

                        this.passesList.add(productsLoadedInMediaModel.getProductInstances().get(i));

                    }
                }
            }

            if (pendingModel != null && pendingModel.getProductInstances() != null) {
                for (int j = 0; j < pendingModel.getProductInstances().size(); j++) {

                    // Only Pending entries are taken from the pending model, so an Active entry
                    // there is skipped.
                    if (pendingModel.getProductInstances().get(j).getActivationStatus() == ProductInstance.ActivationStatusEnum.Pending.getValue()) {

                        this.passesList.add(pendingModel.getProductInstances().get(j));

                    }
                }
            }
        } catch (Exception e) {
            // The exception is discarded. The list is emptied so that no partial result is
            // returned.
            e.getMessage();
            this.passesList.clear();
        }
        return passesList;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns an empty list, and leaves nickname untouched, when the media is null or has no
     * products.
     */
    public List<ProductInstance> getProductsForSelectedFareMedia(FareMedia selectedFareMedia) {

        try {
            if (this.productList == null) {
                this.productList = new ArrayList<>();
            } else {
                this.productList.clear();
            }

            if (selectedFareMedia != null && selectedFareMedia.getProducts() != null && selectedFareMedia.getProducts().size() > 0) {

                List<ProductInstance> products = selectedFareMedia.getProducts();
                for (ProductInstance productInstance : products) {

                    if (productInstance.getProdInstAttCollection() != null && productInstance.getProdInstAttCollection().size() > 0) {

                        Map<String, String> attCollMap = productInstance.getProdInstAttCollection();

                        // containsValue searches the map's values, so CAPP stored under any key
                        // qualifies the product.
                        if (attCollMap.containsValue("CAPP")) {
                            // TextUtils.equals treats a missing key, which yields null, as not
                            // equal, so such products are left out.
                            if (TextUtils.equals(attCollMap.get("IsProductActiveByDefault"), "Yes")) { // check for default product
                                this.productList.add(productInstance);
                            }
                        }
                    } else {
                        // Each product without attributes overwrites the balance, so the last one
                        // wins: balances 500 then 0 leave "0".
                        fareMediaCurrentBalance = String.valueOf(productInstance.getBalance());
                    }
                }

                if (selectedFareMedia.getNickName() != null) {
                    this.nickname = selectedFareMedia.getNickName();
                } else {
                    this.nickname = "";
                }
            }
        } catch (Exception e) {
            // Any failure resets all three results, so callers get an empty list, empty nickname
            // and empty balance rather than a partial mix.
            e.getMessage();
            this.productList.clear();
            this.nickname = "";
            fareMediaCurrentBalance = "";
        }

        return productList;
    }

    public Product getUserSelectedProduct() {
        return null;
    }
}
