/*
 * Hosts the FAQ screens in Compose. It injects a ViewModel factory, reads an optional faqUrl
 * extra, builds FAQViewModel and hands both to FAQNavigation inside AppTheme. The URL decides
 * whether navigation opens on the question list or goes straight to a web view.
 */
package com.fenlenor.presto.android.consumerapp.faq

import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import javax.inject.Inject

class FAQActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read below, or the lateinit property
        // throws.
        BaseApplication.component.createFAQComponent().inject(this)
        val currentTab =
            intent.getStringExtra("faqUrl")
        val viewModel = ViewModelProvider(this, viewModelFactory).get(FAQViewModel::class.java)
        setContent {
            AppTheme(false) {
                FAQNavigation(
                    activity = this,
                    viewModel = viewModel,
                    url = currentTab
                )
            }
        }
    }


    companion object {
        const val initialIndex = 0
    }

}
