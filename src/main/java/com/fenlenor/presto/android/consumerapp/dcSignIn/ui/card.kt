package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

/** A wallet card offered for guest sign-in: its type and masked number, as the card selector shows them. */
data class card(val cardtype: String?, val maskaccountnumber: String?)
