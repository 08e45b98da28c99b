package co.renmetor.conversation.share.presentation.viewmodel

import kotlin.jvm.internal.FunctionReference

/**
 * A zero-argument callable bound to one view model that calls its retryRecentsFetch, with the
 * receiver, name and signature held as FunctionReference metadata.
 */
internal class RetryRecentContactsAction(
    viewModel: ShareViewModel
) : FunctionReference(0, viewModel, ShareViewModel::class.java, "retryRecentsFetch", "retryRecentsFetch()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as ShareViewModel).retryRecentsFetch()
    }
}
