/*
 * After the access token checks out, this callback starts the pending-trip request. It takes the
 * getPendingTrip call from the view model's remote data source for the captured parameters. It
 * hands that call to collectApiCall together with two NfcProcessCallback instances and a
 * SwitchSupplier.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.goTrip.model.PendingTripRequestParams;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.NfcProcessCallback;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.NfcProcessVM;

import app.deps.SwitchSupplier;

class PendingTripTokenCallback implements AccessTokenValidityCheckCallBack {
   public PendingTripTokenCallback(SetGoDefaultHoldCardActivity activity, PendingTripRequestParams requestParams) {
      this.this$0 = activity;
      this.val$requestParams = requestParams;
   }

   @Override
   public final void onTokenValid() {
      NfcProcessVM viewModel = this$0.viewModel;
      PendingTripRequestParams requestParams = this.val$requestParams;
      // Both NfcProcessCallback instances are bound to the same view model and differ only in
      // their integer argument.
      viewModel.collectApiCall(viewModel.remoteDataSource.getMasDataSource().getPendingTrip(requestParams), new NfcProcessCallback(viewModel, 1), new NfcProcessCallback(viewModel, 2), new SwitchSupplier(23));
   }

   public final PendingTripRequestParams val$requestParams;
   public final SetGoDefaultHoldCardActivity this$0;
}
