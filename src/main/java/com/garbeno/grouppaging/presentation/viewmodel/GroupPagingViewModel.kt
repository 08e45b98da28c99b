/*
 * Turns repository groups into an immutable list of PagingGroup items, each flagged by whether its
 * id matches the selected id, and opens a live or record sheet dialog for the selected group. Both
 * sheet actions share one debounce timestamp. When nothing is selected, they send a toast message
 * through the toasts flow instead.
 */
package com.garbeno.grouppaging.presentation.viewmodel

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garbeno.core.domain.repository.GroupPagingRepository
import com.garbeno.core.util.emptyImmutableList
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.presentation.view.GroupPagingLiveSheetDialogFragment
import com.garbeno.grouppaging.presentation.view.GroupPagingRecordSheetDialogFragment
import java.time.Clock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GroupPagingViewModel(
    private val clock: Clock,
    repository: GroupPagingRepository,
    private val resources: Resources,
) : ViewModel() {
    companion object {
        private val TAG = GroupPagingViewModel::class.java.simpleName
    }

    /**
     * Both sheet actions share this value. Because it starts at 0, the first call passes whenever
     * the clock reads above 1000 ms.
     */
    private var lastCheckMillis: Long = 0

    // True when more than one second has passed since the previous call
    private fun isDebounceElapsed(): Boolean {
        // The timestamp is stored even when the check fails. So taps at 1500 and 2200 ms reject
        // the second one (a 700 ms gap), and the next window is measured from 2200.
        val elapsed = clock.millis()
        val result = (elapsed - lastCheckMillis) > 1000
        lastCheckMillis = elapsed
        return result
    }

    /**
     * Null lists become empty and null entries are dropped. Eagerly starts collecting at once in
     * viewModelScope.
     */
    private val pagingGroups =
        repository
            .getGroups()
            .map { groups -> groups.orEmpty().filterNotNull() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The channel is conflated, so when messages arrive before a collector reads them, only the
     * latest is kept.
     */
    private val toastChannel = Channel<String>(Channel.CONFLATED)
    val toasts = toastChannel.receiveAsFlow()

    /**
     * This starts at 0, so a group with id 0 is marked selected before selectGroup is ever called.
     */
    private val selectedGroupId = MutableStateFlow(0)

    /**
     * The list is rebuilt whenever the group list or the selected id changes. Every group whose id
     * matches is flagged.
     */
    val groups: StateFlow<ImmutableList<PagingGroup>> =
        pagingGroups
            .combine(selectedGroupId) { list, selectedId ->
                list.map { group ->
                    PagingGroup(
                        id = group.id,
                        name = group.name,
                        isSelected = group.id == selectedId,
                    )
                }.toImmutableList()
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyImmutableList())

    fun selectGroup(group: PagingGroup) {
        selectedGroupId.value = group.id
    }

    /**
     * Returns the first flagged group. If there is none, it returns null at once and sends the
     * message from a launched coroutine.
     */
    private fun getSelectedGroupOrToast(groups: List<PagingGroup>): PagingGroup? {
        return groups
            .firstOrNull { it.isSelected }
            .also {
                if (it == null) {
                    viewModelScope.launch {
                        toastChannel.send(resources.getString(R.string.no_group_selected))
                    }
                }
            }
    }

    fun showLiveSheet(activity: AppCompatActivity) {
        // The debounce runs first, so a rejected tap shows neither a sheet nor a toast.
        if (!isDebounceElapsed()) return
        getSelectedGroupOrToast(groups.value)?.let { group ->
            GroupPagingLiveSheetDialogFragment.newInstance(group.id)
                .show(activity.supportFragmentManager, GroupPagingLiveSheetDialogFragment.getTag())
        }
    }

    fun showRecordSheet(activity: AppCompatActivity) {
        if (!isDebounceElapsed()) return
        getSelectedGroupOrToast(groups.value)?.let { group ->
            GroupPagingRecordSheetDialogFragment.newInstance(group.id)
                .show(activity.supportFragmentManager, GroupPagingRecordSheetDialogFragment.getTag())
        }
    }

    class Factory(
        private val clock: Clock,
        private val repository: GroupPagingRepository,
        private val resources: Resources,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this view model from the stored dependencies whatever modelClass is passed.
            // The cast to T is unchecked.
            return GroupPagingViewModel(clock, repository, resources) as T
        }
    }
}
