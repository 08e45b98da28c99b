package co.renmetor.viewmodel.networkpresentation

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.GetDeviceContactsUseCase
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The device's own contacts (AlphabeticalPhoneContactFragment), by name, each with its numbers
 * (GetDeviceContactsUseCase on the device's contacts provider); null while they load, empty when they
 * can't be read.
 */
class DeviceContactsNetworkPresentationViewModel(
    getDeviceContacts: GetDeviceContactsUseCase,
    resources: Resources,
) : ViewModel() {

    val contacts: StateFlow<List<DeviceContact>?> = getDeviceContacts.observeContacts("", Locale.getDefault().country, resources)
        .mapNotNull { result ->
            when (result) {
                is SearchResults.Complete -> result.data.sortedBy { it.name.lowercase() }
                SearchResults.Empty, is SearchResults.Error -> emptyList()
                SearchResults.Loading -> null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
