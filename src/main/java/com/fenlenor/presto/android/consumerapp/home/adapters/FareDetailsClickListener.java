/*
 * Click listener that opens MTPFareDetailsActivity for one transaction row. It reads the
 * transaction, context and account fields from the adapter at click time, not when the listener is
 * created.
 */
package com.fenlenor.presto.android.consumerapp.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

class FareDetailsClickListener implements View.OnClickListener {
  public final ContactlessTrxAdapter adapter;
  public final int position;

  public FareDetailsClickListener(ContactlessTrxAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View param1View) {
    ContactlessTrxAdapter contactlessTrxAdapter = this.adapter;
    // The position is fixed at bind time, but the list is read at click time, so it must still
    // hold that index.
    MtpTransactionModel mtpTransactionModel = contactlessTrxAdapter.trxList.get(this.position);
    Context context = contactlessTrxAdapter.context;
    Intent intent = new Intent(context, MTPFareDetailsActivity.class);
    Bundle bundle = new Bundle();
    // The transaction travels as a Parcelable under mtp_transaction_model in a Bundle that is
    // merged into the intent's extras.
    bundle.putParcelable("mtp_transaction_model", mtpTransactionModel);
    // Customer id is sent only for registered logins; account id and nickname are always sent,
    // even when they are null.
    boolean isRegisteredLogin = AppSharePreferences.getInstance(BaseApplication.getAppContext()).getBoolean("is_registered_login");
    if (isRegisteredLogin)
      intent.putExtra("CustomerId", contactlessTrxAdapter.customerId);
    intent.putExtra("AccountId", contactlessTrxAdapter.accountId);
    intent.putExtra("contactless_nickname", contactlessTrxAdapter.nickname);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }
}
