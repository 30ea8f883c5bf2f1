package com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service

/** Progress of a token refresh made before calling a service. */
sealed class TokenState {
    object Idle : TokenState()

    object Loading : TokenState()

    /** The token is valid; service names the call that asked for it. */
    class TokenValid(@JvmField val service: Service) : TokenState()

    class Error(val message: String) : TokenState()
}
