/*
 * Supplies view model creation extras for an owner held in a Lazy, trying sources in turn until
 * one gives a value.
 */
package co.renmetor.conversation.presentation.view

import androidx.fragment.app.Y_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasFromLazy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * The order is the given producer, then the default extras of Y_2.a(owner) when it has a
     * default factory, then CreationExtras.Empty, so the result is never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (Y_2.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
