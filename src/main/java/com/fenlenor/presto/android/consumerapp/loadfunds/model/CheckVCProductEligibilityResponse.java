/*
 * Holds the Gson-parsed result of a product eligibility check: products split into eligible,
 * ineligible and groups of conflicting products keyed by an integer, plus a list of eligible
 * product definitions. Every field starts null and stays null when its key is missing from the
 * JSON, so callers must null-check before iterating.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Serializable so it can be passed whole, but that only succeeds if the list elements
 * are serializable too.
 */
public class CheckVCProductEligibilityResponse implements Serializable {
  @SerializedName("eligibleProducts")
  private List<ProductsInChannelShoppingCart> eligibleProducts = null;
  /**
   * JSON object keys are strings, so Gson converts each key to an Integer when parsing; a key that
   * is not a number fails the whole parse.
   */
  @SerializedName("conflictingProductGroups")
  private HashMap<Integer, List<ProductsInChannelShoppingCart>> conflictingProductGroups = null;
  @SerializedName("ineligibleProducts")
  private List<ProductsInChannelShoppingCart> ineligibleProducts = null;
  @SerializedName("eligibleProductDefinition")
  private List<EligibleProduct> eligibleProductDefinition = null;


  public HashMap<Integer, List<ProductsInChannelShoppingCart>> getConflictingProductGroups() {
    return conflictingProductGroups;
  }

  public List<EligibleProduct> getEligibleProductDefinition() {
    return eligibleProductDefinition;
  }

  public List<ProductsInChannelShoppingCart> getEligibleProducts() {
    return eligibleProducts;
  }

  public List<ProductsInChannelShoppingCart> getIneligibleProducts() {
    return ineligibleProducts;
  }

  public void setConflictingProductGroups(HashMap<Integer, List<ProductsInChannelShoppingCart>> conflictingProductGroups) {
    this.conflictingProductGroups = conflictingProductGroups;
  }

  public void setEligibleProductDefinition(List<EligibleProduct> eligibleProductDefinition) {
    this.eligibleProductDefinition = eligibleProductDefinition;
  }

  public void setEligibleProducts(List<ProductsInChannelShoppingCart> eligibleProducts) {
    this.eligibleProducts = eligibleProducts;
  }

  public void setIneligibleProducts(List<ProductsInChannelShoppingCart> ineligibleProducts) {
    this.ineligibleProducts = ineligibleProducts;
  }

  /**
   * Prints three of the four lists; eligibleProductDefinition is left out of the text.
   */
  @Override
  public String toString() {
    return "CheckVCProductEligibilityResponse{" +
            "eligibleProducts=" + eligibleProducts +
            ", ineligibleProducts=" + ineligibleProducts +
            ", conflictingProductGroups=" + conflictingProductGroups +
            '}';
  }
}
