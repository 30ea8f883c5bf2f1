// Stand-in: Google Pay (play-services-wallet) is not served here. It answers unpaid: isReadyToPay is
// false and loadPaymentData is cancelled, unless a test has called PaymentsClient.setPaidForTest.
// The stand-in's tasks are finished when they are launched, so the result is answered at once
// without starting any activity.
package com.google.android.gms.wallet.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {
    private TaskResultContracts() {
    }

    public static class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {
        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent();
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
            if (!input.isComplete()) {
                return null;
            }
            if (input.isSuccessful()) {
                return new SynchronousResult<>(new ApiTaskResult<>(input.getResult(), Status.RESULT_SUCCESS));
            }
            Status status = input.getException() instanceof ApiException
                    ? ((ApiException) input.getException()).getStatus() : new Status(CommonStatusCodes.INTERNAL_ERROR);
            return new SynchronousResult<>(new ApiTaskResult<>(null, status));
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return new ApiTaskResult<>(PaymentData.getFromIntent(intent), Status.RESULT_SUCCESS);
            }
            return new ApiTaskResult<>(null, Status.RESULT_CANCELED);
        }
    }
}
