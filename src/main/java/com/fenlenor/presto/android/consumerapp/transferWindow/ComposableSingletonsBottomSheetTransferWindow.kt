/*
 * Holds one untracked composable lambda instance, built once from SignInContentLambda(7) and
 * shared through this internal property.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInContentLambda

internal val `bottomSheetTransferWindow_composable` =
    composableLambdaInstance(-627826266, false, SignInContentLambda(7))
