package com.belsavik.talrovo.sdk.ui.features.universalticket.main

/** The ticket's usage period could not be worked out. */
class UsagePeriodInfoException(message: String?) : Exception(message)
