/*
 * Wraps an optional screen header as a callable composable, so it can be passed around and invoked
 * like a lambda.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.Header

class ScreenContentLambda(private val headerTitle: String, private val backIconClick: () -> Unit, private val shouldShowHeader: Boolean) {

    @Composable
    operator fun invoke() {
        if(shouldShowHeader) {
            Header(
                modifier = Modifier,
                title = headerTitle.ifEmpty { LocalContext.current.getString(R.string.faq_title) },
                onBackClick = { backIconClick() }
            )
        }
    }
}
