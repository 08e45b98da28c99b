/*
 * Holds whether a search is active in a StateFlow that starts as false and republishes it as
 * LiveData for observers. setSearching replaces the current value.
 */
package co.renmetor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

class SearchActivityViewModel : ViewModel() {
    private val searchingSource = MutableStateFlow<Boolean>(false)

    val searching: LiveData<Boolean> = searchingSource.asLiveData(
        context = viewModelScope.coroutineContext
    )

    fun setSearching(searching: Boolean) {
        searchingSource.value = searching
    }
}
