/*
 * Adapts one target to three Play services task callbacks. Completion hands the finished task to
 * an ActivityResultLauncher, while failure and cancellation launch wallet-id technical error
 * emitters on a LostCardViewModel.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/**
 * target must match the callback it is registered for: an ActivityResultLauncher for completion,
 * or a LostCardViewModel for failure or cancel. Any other type makes the cast throw.
 */
class TaskListenerAdapter(val target: Any?) : OnCompleteListener<Any?>, OnFailureListener, OnCanceledListener {
    override fun onComplete(task: Task<Any?>) {
        (target as ActivityResultLauncher<Task<Any?>>).launch(task)
    }

    override fun onFailure(exception: Exception) {
        val viewModel = target as LostCardViewModel
        viewModel.viewModelScope.launch {
            viewModel.emitWalletIdTechnicalErrorOnFailure()
        }
    }

    override fun onCanceled() {
        val viewModel = target as LostCardViewModel
        viewModel.viewModelScope.launch {
            viewModel.emitWalletIdTechnicalErrorOnCanceled()
        }
    }
}
