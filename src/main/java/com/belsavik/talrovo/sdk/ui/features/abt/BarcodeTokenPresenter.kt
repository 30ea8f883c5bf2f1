/*
 * Holds an optional AccountBarcodeGenerator together with an ErrorLogger, and declares no
 * behaviour of its own.
 */
package com.belsavik.talrovo.sdk.ui.features.abt

import com.belsavik.talrovo.sdk.generators.abt.AccountBarcodeGenerator
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger

internal class BarcodeTokenPresenter(
    val accountBarcodeGenerator: AccountBarcodeGenerator?,
    val errorLogger: ErrorLogger
)
