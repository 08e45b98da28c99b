package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.db.entity.FeedItem
import co.renmetor.usecase.GetFeedUseCase
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The events of an inbox page (EventsFragment): the target's feed of one type (all, unread, missed,
 * voicemails, ...) from the server, newest first (GetFeedUseCase, which also stores it).
 */
class EventsNetworkPresentationViewModel(
    private val getFeed: GetFeedUseCase,
    private val userRepository: UserRepository,
    private val appLog: AppLog,
) : ViewModel() {

    /** The page's events; null until the first answer. */
    private val _events = MutableStateFlow<List<FeedItem>?>(null)
    val events: StateFlow<List<FeedItem>?> = _events.asStateFlow()

    private val _failed = MutableStateFlow(false)
    val failed: StateFlow<Boolean> = _failed.asStateFlow()

    /** Loads the feed of [type] for [targetKey], the user's own when null. */
    fun load(type: GetFeedUseCase.Type, targetKey: String?) {
        viewModelScope.launch {
            val target = targetKey ?: userRepository.observeUser().first().key
            when (val result = getFeed.fetchFeed(type, target, loadMore = false, forceRequest = true, oldestFeedDate = null)) {
                is GetFeedUseCase.Result.Success -> {
                    _failed.value = false
                    _events.value = result.feedItems.filter { it.feedParentKey == null }.sortedByDescending { it.feedDate }
                }
                is GetFeedUseCase.Result.Failure -> {
                    appLog.logError(TAG, "Could not load the $type feed", result.exception)
                    _failed.value = true
                    _events.value = _events.value ?: emptyList()
                }
                GetFeedUseCase.Result.Skipped -> Unit
            }
        }
    }

    companion object {
        private const val TAG = "EventsViewModel"
    }
}
