/*
 * Backs the AI recap screen for one call or meeting: it loads the recap, tracks share access,
 * builds review links, takes thumbs-up or thumbs-down feedback on recap moments and reports user
 * actions to analytics. Recap data flows from GetAiRecapUseCase into aiRecapState. recapState
 * combines it with the latest result from SetFeedbackUseCase, rebuilds the matching moments and
 * writes the merged recap back. Share access starts as Restricted, may be fetched once at creation
 * when the recap feature is on, and is replaced by the result of each email or link share request.
 * The nested Factory carries per-screen values through CreationExtras, so withProperties must
 * build the extras before create runs.
 */
package com.garbeno.airecap.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.airecap.analytics.AiRecapAnalytics
import com.garbeno.airecap.analytics.AiRecapSource
import com.garbeno.airecap.analytics.RecapAction
import com.garbeno.airecap.analytics.RecapComponent
import com.garbeno.airecap.analytics.ShareAction
import com.garbeno.airecap.analytics.ShareComponent
import com.garbeno.airecap.data.domain.model.ActionItem
import com.garbeno.airecap.data.domain.model.AiRecap
import com.garbeno.airecap.data.domain.model.Recap
import com.garbeno.airecap.data.domain.model.RecapMoment
import com.garbeno.airecap.data.domain.model.Summary
import com.garbeno.airecap.data.network.model.AiRecapMomentFeedback
import com.garbeno.airecap.usecase.AccessState
import com.garbeno.airecap.usecase.AccessType
import com.garbeno.airecap.usecase.CallAccessUseCase
import com.garbeno.airecap.usecase.GetAiRecapUseCase
import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase
import com.garbeno.airecap.usecase.SetFeedbackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Constructor values fix the call this instance serves. loadRecap can point the recap stream at
 * another call, but the sharing, access and analytics calls that take a call id use the
 * constructor's callId.
 */
class AiRecapViewModel(
    private val aiRecap: AiRecap?,
    private val baseUrl: String,
    private val callId: Long,
    private val callSummaryUrl: String?,
    private val contactIds: List<Long>,
    private val isDm: Boolean,
    private val isMeetings: Boolean,
    private val isRecapEnabled: Boolean,
    private val sessionAuthToken: String?,
    private val source: AiRecapSource,
    private val analytics: AiRecapAnalytics,
    private val callAccess: CallAccessUseCase,
    private val externalScope: CoroutineScope,
    private val getAiRecap: GetAiRecapUseCase,
    private val getCallReviewPageUrl: GetCallReviewPageUrlUseCase,
    private val setFeedback: SetFeedbackUseCase
) : ViewModel() {

    /**
     * Starts as Restricted, so sharing counts as restricted until getAccess or a setAccess call
     * returns; the current value is passed into each setAccess call.
     */
    private val mutableAccessState = MutableStateFlow<AccessState>(AccessState.Restricted)
    val accessStateFlow = mutableAccessState.asStateFlow()

    /**
     * Close when no moment is selected, Open holding the moment whose actions are shown; in this
     * class it is written only through showMomentActions.
     */
    private val mutableActionSheetState: MutableStateFlow<ActionSheetState> =
        MutableStateFlow(ActionSheetState.Close)
    val actionSheetState: MutableStateFlow<ActionSheetState> = mutableActionSheetState

    /**
     * Raw recap state; both loadRecap's collector and the recapState write-back set it.
     */
    private val aiRecapState = MutableStateFlow<AiRecapState>(AiRecapState.Loading)
    /**
     * Latest result from setFeedback. It stays set after merging, so later recap emissions get it
     * merged as well.
     */
    private val momentFeedback = MutableStateFlow<AiRecapMomentFeedback?>(null)
    /**
     * Feed key of the feedback just submitted. submitItemFeedback sets it and the merge clears it;
     * it decides whether mergeFeedback reopens the action sheet.
     */
    private var pendingFeedbackKey: String? = null
    /**
     * Collector of the current recap stream, kept so the next loadRecap can cancel it.
     */
    private var recapJob: Job? = null

    // Merges the latest submitted feedback into the loaded recap and keeps the result as the current state
    val recapState = combine(aiRecapState, momentFeedback) { state, feedback ->
        if (state is AiRecapState.Success && feedback != null) {
            val recap = state.recap
            // Example: a Summary with feedKey k and feedback (k, true) becomes a new Summary
            // carrying true; moments with other keys stay as they were.
            val updatedRecap = Recap(
                recap.actionItems?.mergeFeedback(feedback),
                recap.disposition,
                recap.purposes,
                recap.recapText,
                recap.summaries?.mergeFeedback(feedback),
                recap.targetShortKey
            )
            // Cleared only after both lists are merged, so the reopen in mergeFeedback fires on
            // the first merge for a submission and not on later re-merges.
            pendingFeedbackKey = null

            AiRecapState.Success(updatedRecap)
        } else {
            // Any non-Success state, or a Success before any feedback exists, passes through
            // unchanged.
            state
        }
    }.onEach {
        // Writing the merged recap back makes combine run again with the same feedback. That merge
        // rebuilds the same moments, and because pendingFeedbackKey is already null the sheet does
        // not reopen. Eager sharing with a replay of one starts this at creation, even with no UI
        // collector.
        aiRecapState.value = it
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Replaces each moment whose feedKey matches with a new instance of the same type. The new
     * instance takes the feedback's key and score and copies every other field. The when has no
     * else branch, so ActionItem and Summary must cover every RecapMoment subtype.
     */
    private fun List<RecapMoment>.mergeFeedback(feedback: AiRecapMomentFeedback): List<RecapMoment> {
        return map { response ->
            if (response.feedKey == feedback.feedKey) {
                when (response) {
                    is ActionItem -> ActionItem(
                        feedback.feedKey,
                        feedback.hasPositiveFeedback,
                        response.id,
                        response.text,
                        response.title,
                        response.calendarEventDetails,
                        response.createdBy,
                        response.isManual
                    )
                    is Summary -> Summary(
                        feedback.feedKey,
                        feedback.hasPositiveFeedback,
                        response.id,
                        response.text,
                        response.title,
                        response.bulletedList,
                        response.format
                    )
                }.also {
                    // Reopens the action sheet with the rebuilt moment so it shows the updated
                    // feedback. This runs only on the merge right after a submit.
                    if (pendingFeedbackKey == feedback.feedKey) showMomentActions(it)
                }
            } else {
                // Moments with other keys are kept as the same instances.
                response
            }
        }
    }

    init {
        // Starts loading at once, using the preloaded recap from the constructor if one was given.
        loadRecap(callId, isDm, isMeetings, aiRecap)

        // To indicate to a user whether call/meeting is restricted or not when initially entering into AI Recap
        if (isRecapEnabled) {
            // This runs in externalScope, so it is not cancelled with viewModelScope. When recap
            // is disabled, access stays Restricted until a share call sets it.
            externalScope.launch {
                mutableAccessState.value =
                    callAccess.getAccess(callId, isDm)
            }
        }
    }

    /**
     * With the defaults, a reload fetches without a preloaded recap and as a non-meeting.
     */
    fun loadRecap(callId: Long, isDm: Boolean, isMeetings: Boolean = false, recap: AiRecap? = null) {
        aiRecapState.value = AiRecapState.Loading
        // Loading is set first so observers drop the old recap. The collector runs in
        // viewModelScope and replaces any earlier one, so only the latest call writes to
        // aiRecapState.
        recapJob?.cancel()
        recapJob = viewModelScope.launch {
            // Each emission replaces the state until the job is cancelled or the use case's flow
            // ends.
            getAiRecap.observeAiRecap(callId, isDm, isMeetings, recap)
                .collect { aiRecapState.value = it }
        }
    }

    /**
     * The click is tracked before the access request. Both callbacks run inside the externalScope
     * coroutine after setAccess returns.
     */
    fun shareSummaryViaEmail(
        isRecapSelected: Boolean,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        analytics.trackShareEvent(
            callId = callId.toString(),
            source = source,
            component = ShareComponent.RECAP_SHARE,
            action = ShareAction.CLICK_TO_SHARE_VIA_EMAIL,
        )

        // isRecapSelected chooses between the recap-only email access type and the full one.
        val accessType = when (isRecapSelected) {
            true -> AccessType.EMAIL_RECAP
            false -> AccessType.EMAIL_FULL
        }
        externalScope.launch {
            // Access is read when the coroutine runs. A share started before the init fetch
            // finishes passes Restricted.
            val accessState = mutableAccessState.value
            val state = callAccess.setAccess(
                callId,
                accessType,
                accessState,
                contactIds,
                isDm,
                isMeetings
            )
            when (state) {
                is AccessState.Granted -> onSuccess()
                AccessState.Restricted -> onFailure()
            }
            // The new state is stored after the callback runs, so a callback that reads
            // accessStateFlow still sees the earlier state.
            mutableAccessState.value = state
        }
    }

    /**
     * Meetings use the summary URL given at creation. Calls need a session token to build the
     * review page URL; without one the result is null.
     */
    fun getCallReviewUrl(): String? {
        return when {
            isMeetings -> callSummaryUrl
            sessionAuthToken != null -> getCallReviewPageUrl.buildReviewPageUrl(
                sessionAuthToken = sessionAuthToken,
                isDm = isDm,
                callId = callId,
                baseUrl = baseUrl
            )
            else -> null
        }
    }

    fun showMomentActions(moment: RecapMoment?) {
        // A null moment closes the sheet; any other moment opens it on that moment.
        mutableActionSheetState.value = moment?.let(ActionSheetState::Open) ?: ActionSheetState.Close
    }

    /**
     * The isDm parameter, not the constructor's isDm, is passed to setFeedback.
     */
    fun submitItemFeedback(
        feedKey: String,
        isDm: Boolean,
        isFeedbackPositive: Boolean?,
        moment: RecapMoment
    ) {
        // A null score removes the feedback
        val feedbackAction = when (isFeedbackPositive) {
            true -> RecapAction.THUMBS_UP
            false -> RecapAction.THUMBS_DOWN
            null-> RecapAction.REMOVE_FEEDBACK
        }
        // The event is sent before the request, so it records the tap even when setFeedback later
        // returns null.
        analytics.trackRecapEvent(
            callId = callId.toString(),
            source = source,
            component = when (moment) {
                is Summary -> RecapComponent.SUMMARY
                else -> RecapComponent.ACTION_ITEM
            },
            componentId = moment.id,
            action = feedbackAction
        )

        externalScope.launch {
            // A null result clears both fields, so later recap emissions pass through without the
            // earlier feedback.
            val feedback = setFeedback.setFeedback(feedKey, isFeedbackPositive, isDm)
            // pendingFeedbackKey is set before momentFeedback, so the merge triggered by the new
            // value sees it and reopens the sheet.
            pendingFeedbackKey = feedback?.feedKey
            momentFeedback.value = feedback
        }
    }

    /**
     * Creates a link for the user to copy of the recap or the full call review
     * @param isRecapSelected whether the link is for the recap instead of the full call review
     * @param onFailure lambda for if call access is restricted
     * @param onSuccess lambda, if the link is successful and we can get the link
     */
    fun createShareLink(
        isRecapSelected: Boolean,
        onFailure: () -> Unit,
        onSuccess: (link: String) -> Unit
    ) {
        analytics.trackShareEvent(
            callId = callId.toString(),
            source = source,
            component = ShareComponent.RECAP_SHARE,
            action = ShareAction.CLICK_TO_COPY_LINK,
        )

        val accessType = when (isRecapSelected) {
            true -> AccessType.LINK_RECAP
            false -> AccessType.LINK_FULL
        }
        externalScope.launch {
            val accessState = mutableAccessState.value
            // Unlike the email path, contactIds is not passed, so setAccess's default for that
            // parameter applies.
            val state = callAccess.setAccess(
                callId,
                accessType,
                accessState,
                isDm = isDm,
                isMeetings = isMeetings
            )
            when (state) {
                is AccessState.Granted -> onSuccess(state.access.shareLink!!)
                AccessState.Restricted -> onFailure()
            }
            mutableAccessState.value = state
        }
    }

    fun trackActionItemTap(momentId: String) {
        // The tapped action item is reported as a calendar event.
        analytics.trackCalendarEvent(
            callId = callId.toString(),
            source = source,
            component = RecapComponent.ACTION_ITEM,
            componentId = momentId
        )
    }

    fun trackLaunchCallReview() {
        analytics.trackRecapEvent(
            callId = callId.toString(),
            source = source,
            component = RecapComponent.SUMMARY,
            action = RecapAction.LAUNCH_CALL_REVIEW_PAGE
        )
    }

    /**
     * Anything other than a Summary is reported as an action item.
     */
    fun trackCopyMoment(moment: RecapMoment) {
        analytics.trackRecapEvent(
            callId = callId.toString(),
            source = source,
            component = when (moment) {
                is Summary -> RecapComponent.SUMMARY
                else -> RecapComponent.ACTION_ITEM
            },
            componentId = moment.id,
            action = RecapAction.COPY
        )
    }

    fun trackOpen(isDm: Boolean) {
        // With recap enabled this sends a recap OPEN event. Otherwise it sends the opened event
        // typed v1, with trigger "meeting" when isDm is true and "call" otherwise.
        if (isRecapEnabled) {
            analytics.trackRecapEvent(
                callId = callId.toString(),
                source = source,
                isMeeting = isDm,
                action = RecapAction.OPEN
            )
        } else {
            analytics.trackRecapOpened(
                type = "v1",
                trigger = if (isDm) "meeting" else "call"
            )
        }
    }

    fun trackCopyAll(isDm: Boolean) {
        // Same split as trackOpen: a COPY_ALL recap event when enabled, otherwise the v1 copied
        // event with a meeting or call trigger.
        if (isRecapEnabled) {
            analytics.trackRecapEvent(
                callId = callId.toString(),
                source = source,
                action = RecapAction.COPY_ALL
            )
        } else {
            analytics.trackRecapCopied(
                type = "v1",
                trigger = if (isDm) "meeting" else "call"
            )
        }
    }

    fun logError(e: Throwable, isDm: Boolean) {
        // Failures carry the same v1 type and meeting or call trigger as the fallback open and
        // copy events.
        analytics.trackRecapFailure(
            e = e,
            type = "v1",
            trigger = if (isDm) "meeting" else "call"
        )
    }

    /**
     * Sends any share action under the recap share component for this call.
     */
    fun trackShare(action: ShareAction) {
        analytics.trackShareEvent(
            callId = callId.toString(),
            source = source,
            component = ShareComponent.RECAP_SHARE,
            action = action
        )
    }

    /**
     * Holds the dependencies shared by every instance. Per-screen values arrive through
     * CreationExtras built by withProperties.
     */
    class Factory(
        private val analytics: AiRecapAnalytics,
        private val callAccess: CallAccessUseCase,
        private val externalScope: CoroutineScope,
        private val getAiRecap: GetAiRecapUseCase,
        private val getCallReviewPageUrl: GetCallReviewPageUrlUseCase,
        private val setFeedback: SetFeedbackUseCase
    ) : ViewModelProvider.Factory {

        companion object {
            /**
             * Copies the given extras and adds a Properties entry under the private key. Only
             * extras built here carry what create needs.
             */
            fun withProperties(
                aiRecap: AiRecap?,
                baseUrl: String,
                callId: Long,
                callSummaryUrl: String?,
                contactIds: List<Long>,
                creationExtras: CreationExtras,
                isDm: Boolean,
                isMeetings: Boolean,
                isRecapEnabled: Boolean,
                sessionAuthToken: String?,
                source: AiRecapSource
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                set(
                    PropertiesKey,
                    Properties(
                        aiRecap = aiRecap,
                        baseUrl = baseUrl,
                        callId = callId,
                        callSummaryUrl = callSummaryUrl,
                        contactIds = contactIds,
                        isDm = isDm,
                        isMeetings = isMeetings,
                        isRecapEnabled = isRecapEnabled,
                        sessionAuthToken = sessionAuthToken,
                        source = source
                    )
                )
            }

            /**
             * The key is private, so only withProperties can set this entry.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        private data class Properties(
            val aiRecap: AiRecap?,
            val baseUrl: String,
            val callId: Long,
            val callSummaryUrl: String?,
            val contactIds: List<Long>,
            val isDm: Boolean,
            val isMeetings: Boolean,
            val isRecapEnabled: Boolean,
            val sessionAuthToken: String?,
            val source: AiRecapSource
        )

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            /**
             * Throws IllegalStateException when the extras lack the Properties entry.
             */
            val properties = checkNotNull(extras[PropertiesKey])

            /**
             * The result is cast to T without checking modelClass.
             */
            return AiRecapViewModel(
                source = properties.source,
                aiRecap = properties.aiRecap,
                baseUrl = properties.baseUrl,
                callId = properties.callId,
                callSummaryUrl = properties.callSummaryUrl,
                contactIds = properties.contactIds,
                isDm = properties.isDm,
                isMeetings = properties.isMeetings,
                isRecapEnabled = properties.isRecapEnabled,
                sessionAuthToken = properties.sessionAuthToken,
                analytics = analytics,
                callAccess = callAccess,
                externalScope = externalScope,
                getAiRecap = getAiRecap,
                getCallReviewPageUrl = getCallReviewPageUrl,
                setFeedback = setFeedback
            ) as T
        }
    }
}
