/*
 * Returns the ViewModelStore of the value Y_2.a yields for the lazy owner, read on each call
 * rather than when the producer is built.
 */
package co.renmetor.conversation.presentation.view

import androidx.fragment.app.Y_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreFromLazy(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = Y_2.a(owner).viewModelStore
}
