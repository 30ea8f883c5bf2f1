package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInContentLambda

/** Singletons for the cached lambdas CheckOutScreen passes to Compose. */
object CheckOutScreenSingletons {
    /**
     * Created once per process, so every CheckOutScreen shares this single composable lambda
     * instance.
     */
    val checkOutLambda = composableLambdaInstance(739492850, false, SignInContentLambda(3))
}
