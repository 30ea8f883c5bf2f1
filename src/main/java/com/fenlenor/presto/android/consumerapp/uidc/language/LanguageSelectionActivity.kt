package com.fenlenor.presto.android.consumerapp.uidc.language

import android.os.Bundle
import androidx.activity.compose.setContent
import app.ui.actions.LanguageSelectionContent
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel

/**
 * The language screen, opened from the landing page and the lost-card flow. It has no view model
 * and nothing to inject; LanguageSelectionContent draws LanguagesSelectionScreen in the common
 * parent, and LanguageSelectionAction ends it.
 */
class LanguageSelectionActivity : AppBaseActivity() {

    override fun getViewModel(): BaseViewModel? = null

    override fun injectComponent(component: SystemComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContent {
            LanguageSelectionContent(this, 0).Content()
        }
    }

    companion object {
        /** Read by LanguageSelectionAction before each action; no flag is set on this screen. */
        const val defaultFlag = 0
    }
}
