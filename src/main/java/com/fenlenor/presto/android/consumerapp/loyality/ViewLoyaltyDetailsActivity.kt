/*
 * Shows loyalty details as Compose content. onCreate first injects viewModelFactory through the
 * loyalty component, then sets the content.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory

import javax.inject.Inject

class ViewLoyaltyDetailsActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContent, because a lateinit field that is read before it is
        // assigned throws.
        BaseApplication.getComponent().createLoyaltyComponent().inject(this)
        setContent {
            ViewLoyaltyDetailsContent(this)
        }
    }
}
