package co.renmetor.usecase

import co.renmetor.conversation.usecase.RefreshAllChannelsUseCase
import co.renmetor.conversation.usecase.RefreshThreadsUnreadCountUseCase
import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.RefreshFavoritesContactsUseCase
import com.garbeno.core.domain.usecase.RefreshGroupsUnreadMessagesUseCase
import com.garbeno.core.domain.usecase.RefreshHomeDataUseCase
import com.garbeno.core.domain.usecase.RefreshPagingGroupsUseCase
import com.garbeno.logging.AppLog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Clock
import java.util.concurrent.CancellationException

/**
 * The user is fetched first (its groups, availability and office), then what the home screen's
 * sections show is refreshed side by side: channels, favorite contacts, the recent contacts'
 * details, the groups' unread counts, the paging groups and the threads' unread counts. One part
 * that fails is logged and does not stop the others. HomeViewModel traces the whole refresh
 * (HomeScreenDataRefresh).
 */
class RefreshHomeDataUseCaseImpl(
    private val appLog: AppLog,
    private val clock: Clock,
    private val contactRepository: ContactRepository,
    private val refreshGroupsUnreadMessagesUseCase: RefreshGroupsUnreadMessagesUseCase,
    private val firebasePerformanceTracer: FirebasePerformanceTracer,
    private val refreshAllChannelsUseCase: RefreshAllChannelsUseCase,
    private val refreshFavoritesContactsUseCase: RefreshFavoritesContactsUseCase,
    private val refreshPagingGroupsUseCase: RefreshPagingGroupsUseCase,
    private val refreshThreadsUnreadCountUseCase: RefreshThreadsUnreadCountUseCase,
    private val userRepository: UserRepository,
) : RefreshHomeDataUseCase {

    override suspend fun invoke() {
        val startedAt = clock.millis()
        val user = userRepository.fetchUser()
        coroutineScope {
            launch { runPart("channels") { refreshAllChannelsUseCase() } }
            launch { runPart("favorites") { refreshFavoritesContactsUseCase(user.key) } }
            launch { runPart("recents") { contactRepository.getRecentContactsWithDetails(user.key, RECENTS_LIMIT, true).first() } }
            launch { runPart("groups unread") { refreshGroupsUnreadMessagesUseCase() } }
            launch { runPart("paging groups") { refreshPagingGroupsUseCase.refreshPagingGroups() } }
            launch { runPart("threads unread") { refreshThreadsUnreadCountUseCase() } }
        }
        appLog.logInfo(TAG, "Home data refreshed in ${clock.millis() - startedAt} ms")
    }

    private suspend fun runPart(name: String, part: suspend () -> Unit) {
        try {
            part()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not refresh the home screen's $name", e)
        }
    }

    private companion object {
        val TAG: String = RefreshHomeDataUseCaseImpl::class.java.simpleName
        /** As many recent contacts as the home screen's recents section reads (ContactDao.getRecentContacts). */
        const val RECENTS_LIMIT = 20
    }
}
