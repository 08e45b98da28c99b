/*
 * Gives activity-scoped view models, whose store outlives the single fragment.
 */
package co.renmetor.calling.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the hosting activity's ViewModelStore.
class ActivityStoreLambda7(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if called while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
