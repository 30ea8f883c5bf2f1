package com.fenlenor.presto.android.consumerapp.submitInquiryForm

import android.os.Bundle
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel

import javax.inject.Inject

/**
 * Entry point for the "Submit Inquiry" feature.
 *
 * This activity is responsible for launching the Submit Inquiry flow,
 * providing the base UI container that hosts the corresponding navigation UI.
 */
class SubmitInquiryActivity : ComponentActivity() {

    /**
     * Factory used to instantiate [SubmitInquiryViewModel] with any necessary dependencies.
     * Injected into LateInit in order to inject dependencies into the view model
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Initializes the activity, dependency graph, ViewModel, and Compose content.
     *
     * This method:
     * - Injects required dependencies into the activity via the application component.
     * - Obtains the [SubmitInquiryViewModel] instance using the custom [ViewModelFactory].
     * - Sets the Compose UI content hosting the navigation container.
     *
     * @param savedInstanceState Contains the most recent state of the activity if it was
     * restored after being destroyed; otherwise null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The injection below must run before viewModelFactory is read, since reading the lateinit
        // property earlier throws UninitializedPropertyAccessException. ViewModelProvider, scoped
        // to this activity, returns the same view model after a configuration change, so flow
        // state survives rotation.
        super.onCreate(savedInstanceState)

        // Inject application-level dependencies required by this activity.
        BaseApplication.getComponent().createSubmitInquiryComponent().inject(this)
        // Obtain the SubmitInquiryViewModel instance managed by this activity.
        val viewModel = ViewModelProvider(this, viewModelFactory)[SubmitInquiryViewModel::class]
        // Set the content view to the Jetpack Compose UI.
        setContent {
            // Every destination receives this one view model instance, so the screens share state
            // instead of each creating its own.
            AppTheme(false) { SubmitInquiryNavigation(activity = this, viewModel = viewModel) }
        }
    }
}
