package co.renmetor.conversation.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * View models live in the activity's store and are shared across its fragments. Throws if the
 * fragment is detached when invoked.
 */
private val Fragment.viewModelStoreProvider: () -> ViewModelStore
    get() = { requireActivity().viewModelStore }
