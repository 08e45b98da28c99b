/*
 * Gives the search screens one place to look up a target through the contact DAO, to read the
 * user's AI recap flag, and to open conversations through the conversation router. The user flag
 * is always read from the first emission of the user flow, either directly in a suspend call or
 * inside a coroutine that then publishes an AlternativeResultsSelected action. Collectors of
 * events receive whatever the publisher delivers. Both open methods tag navigation with the
 * SEARCH_ANALYTICS trigger.
 */
package co.renmetor.searchv2

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import android.content.Context

import co.renmetor.db.dao.ContactDao
import co.renmetor.interfaces.BaseTarget

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import com.garbeno.core.util.EventWrapper
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.router.conversation.ConversationRouter

internal class SharedSearchViewModel(
    private val contactDao: ContactDao,
    private val conversationRouter: ConversationRouter,
    internal val isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
    private val publisher: SingleUseActionPublisher<SearchClickAction>,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Re-exposes the injected publisher's flow, so actions published here reach anyone collecting
     * events.
     */
    val events: Flow<EventWrapper<SearchClickAction>?> = publisher.events

    suspend fun findTarget(
        contactKey: String,
        targetKey: String,
    ): BaseTarget? = contactDao.findTarget(contactKey, targetKey)

    suspend fun isAiRecapEnabled(): Boolean {
        // first() takes one emission and stops collecting; it suspends until a user is emitted and
        // throws if the flow completes empty.
        userRepository.observeUser().first().let { user ->
            return user.isAiRecapEnabled
        }
    }

    fun onAlternativeResultsSelected() {
        // Runs in viewModelScope, so the action is published asynchronously and is dropped if the
        // ViewModel is cleared before a user is emitted.
        viewModelScope.launch {
            userRepository.observeUser().first().let { user ->
                publisher.publish(
                    SearchClickAction.AlternativeResultsSelected(
                        isAiRecapEnabled = user.isAiRecapEnabled,
                    ),
                )
            }
        }
    }

    fun openConversation(
        context: Context,
        contactKey: String,
        targetKey: String,
    ) {
        conversationRouter.routeToConversationWithTrigger(
            from = context,
            contactKey = contactKey,
            targetKey = targetKey,
            trigger = ConversationRouter.Trigger.SEARCH_ANALYTICS,
        )
    }

    fun openFeedSearchResult(
        context: Context,
        contactKey: String,
        feedKey: String,
        searchQuery: String,
        targetKey: String,
    ) {
        // Same route as openConversation, but also passes feedKey and searchQuery.
        conversationRouter.routeToConversationWithTrigger(
            from = context,
            contactKey = contactKey,
            feedKey = feedKey,
            searchQuery = searchQuery,
            targetKey = targetKey,
            trigger = ConversationRouter.Trigger.SEARCH_ANALYTICS,
        )
    }
}
