/*
 * Holds one untracked composable lambda instance, keyed 710237261, whose body is
 * SignInContentLambda with argument 6.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInContentLambda

val savedPaymentSuccessLambda = composableLambdaInstance(
    key = 710237261,
    tracked = false,
    block = SignInContentLambda(6)
)
