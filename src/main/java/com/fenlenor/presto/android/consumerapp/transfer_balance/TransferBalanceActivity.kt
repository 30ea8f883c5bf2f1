/*
 * Hosts the balance-transfer flow. It injects the view-model factory, then sets the themed Compose
 * navigation host as its content.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.activity.compose.setContent
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import javax.inject.Inject

class TransferBalanceActivity : FragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent, because the host reads the lateinit factory. Reading it
        // before injection throws UninitializedPropertyAccessException.
        BaseApplication.getComponent().createTransferBalanceComponent().inject(this)
        setContent {
            AppTheme(false) {
                TransferBalanceNavHost(activity = this, viewModelFactory= viewModelFactory)
            }
        }
    }
}
