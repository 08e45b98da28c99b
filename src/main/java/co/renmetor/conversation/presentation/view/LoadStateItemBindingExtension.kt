/*
 * Controls the visibility of a paging load-state footer row, driven either by a paging LoadState
 * or by the local three-value enum. Loading shows pulsing progress dots on a transparent
 * background. Error shows the message and retry button on the theme's error background. Idle and
 * not-loading both hide the whole row. Both entry points call the same private show and hide
 * helpers, so the two mappings give the same visuals.
 */
package co.renmetor.conversation.presentation.view

import androidx.core.view.isVisible
import androidx.paging.LoadState
import co.renmetor.conversation.databinding.LoadStateItemBinding
import com.garbeno.common.R
import com.garbeno.common.getColorFromAttr

/**
 * Sets the retry click listener once and leaves the row hidden until a real state is bound.
 */
fun LoadStateItemBinding.bindRetryButton(retry: () -> Unit) {
    retryButton.setOnClickListener { retry() }
    bindState(LoadStateItemState.IDLE)
}

private fun LoadStateItemBinding.hideProgress() {
    progressDots.isVisible = false
    // Stops the pulse only while it is running; showLoading guards its start call the same way, so
    // repeated binds of one state leave the animation alone.
    if (progressDots.isPulsing()) {
        progressDots.stopPulse()
    }
}

private fun LoadStateItemBinding.hideLoadState() {
    root.isVisible = false
    hideProgress()
}

private fun LoadStateItemBinding.showError() {
    root.isVisible = true
    root.setBackgroundColor(root.context.theme.getColorFromAttr(R.attr.errorBackgroundColor))
    retryButton.isVisible = true
    messageText.isVisible = true
    hideProgress()
}

private fun LoadStateItemBinding.showLoading() {
    root.setBackgroundResource(android.R.color.transparent)
    root.isVisible = true
    progressDots.isVisible = true
    if (!progressDots.isPulsing()) {
        progressDots.startPulse()
    }
    retryButton.isVisible = false
    messageText.isVisible = false
}


fun LoadStateItemBinding.bindState(state: LoadStateItemState) {
    when(state) {
        LoadStateItemState.LOADING -> showLoading()
        LoadStateItemState.ERROR -> showError()
        LoadStateItemState.IDLE -> hideLoadState()
    }
}



fun LoadStateItemBinding.bindLoadState(loadState: LoadState) {
    when(loadState) {
        is LoadState.Loading -> showLoading()
        is LoadState.Error -> showError()
        is LoadState.NotLoading -> hideLoadState()
    }
}
