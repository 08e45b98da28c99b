/*
 * Returns the host activity's ViewModelStore, which scopes view models to the activity;
 * requireActivity throws if the fragment is detached.
 */
package co.renmetor.conversation.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer4(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
