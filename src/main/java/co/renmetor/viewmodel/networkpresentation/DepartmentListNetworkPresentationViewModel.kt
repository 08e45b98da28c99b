package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.model.Group
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The departments page of the Contacts tab (DepartmentListFragment): the user's departments as the user's
 * load stored them, by name.
 */
class DepartmentListNetworkPresentationViewModel(groupDao: GroupDao) : ViewModel() {

    val departments: StateFlow<List<Group>?> = groupDao.observeDepartments()
        .map { groups -> groups.sortedBy { (it.displayName ?: it.name).orEmpty().lowercase() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
