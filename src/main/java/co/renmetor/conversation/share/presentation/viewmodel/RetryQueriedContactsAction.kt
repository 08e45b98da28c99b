/*
 * A zero-argument callable bound to one view model that calls its retryQueriedSearch, with the
 * receiver, name and signature held as FunctionReference metadata.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import kotlin.jvm.internal.FunctionReference

internal class RetryQueriedContactsAction(
    viewModel: ShareViewModel
) : FunctionReference(0, viewModel, ShareViewModel::class.java, "retryQueriedSearch", "retryQueriedSearch()V", 0), () -> Unit {
    override fun invoke() {
        (receiver as ShareViewModel).retryQueriedSearch()
    }
}
