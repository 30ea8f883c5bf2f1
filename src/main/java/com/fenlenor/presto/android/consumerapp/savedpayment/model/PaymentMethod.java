/*
 * Wraps the means of payment used by a PurchaseRequest in two slots, Google Wallet data and a
 * VaultId, each under its own JSON key. Nothing here stops both or neither from being set, and
 * with Gson's default settings a null slot is left out of the JSON.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * PaymentMethod
 */
public class PaymentMethod {
  @SerializedName("googleWallet")
  private GoogleWallet googleWallet;

  @SerializedName("vaultId")
  private VaultId vaultId;

  /**
   * Get googleWallet
   *
   * @return googleWallet
   */
  public GoogleWallet getGoogleWallet() {
    return googleWallet;
  }

  /**
   * Get vaultId
   *
   * @return vaultId
   */
  public VaultId getVaultId() {
    return vaultId;
  }

  public void setGoogleWallet(GoogleWallet googleWallet) {
    this.googleWallet = googleWallet;
  }

  public void setVaultId(VaultId vaultId) {
    this.vaultId = vaultId;
  }

}
