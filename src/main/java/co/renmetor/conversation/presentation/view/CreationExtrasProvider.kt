/*
 * Builds a lambda yielding the given producer's creation extras, or the host activity's defaults
 * when no producer is passed.
 */
package co.renmetor.conversation.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun Fragment.getCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?
) = {
    extrasProducer?.invoke()
        ?: requireActivity().defaultViewModelCreationExtras
}
