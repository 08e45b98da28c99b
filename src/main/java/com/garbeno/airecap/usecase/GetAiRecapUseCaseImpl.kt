/*
 * Turns an AI recap, either passed in or fetched from the API, into one success or error state for
 * the recap screen. observeAiRecap picks the source. buildSuccessState swaps in a placeholder
 * recap when none is found. toRecap filters moments, builds feed keys and calendar details, and
 * has buildRecapText join the selected summaries, purposes and action items into one plain text.
 * Resources supplies every localized title and label.
 */
package com.garbeno.airecap.usecase

import android.content.res.Resources
import com.garbeno.airecap.R
import com.garbeno.airecap.data.domain.SummaryFormat
import com.garbeno.airecap.data.domain.model.ActionItem
import com.garbeno.airecap.data.domain.model.AiRecap
import com.garbeno.airecap.data.domain.model.CalendarEventDetails
import com.garbeno.airecap.data.domain.model.Recap
import com.garbeno.airecap.data.domain.model.Summary
import com.garbeno.airecap.data.network.api.AiRecapApi
import com.garbeno.airecap.presentation.viewmodel.AiRecapState
import com.garbeno.coreui.domain.model.CallPurposeCategory
import com.garbeno.logging.AppLog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAiRecapUseCaseImpl(
    private val aiRecapApi: AiRecapApi,
    private val appLog: AppLog,
    private val resources: Resources,
) : GetAiRecapUseCase {

    /**
     * Returns an empty string whenever recap is null or empty, even if action items or purposes
     * exist. Otherwise each section present is its title, a colon and a newline, then its entries.
     * For example, recap "Hi" with one action item "Call back" gives the summary title, ":\nHi",
     * then "\n", the action items title and ":\nCall back".
     */
    private fun buildRecapText(
        recap: String?,
        actionItems: List<ActionItem>?,
        purposes: List<CallPurposeCategory>?,
        disposition: String?,
    ): String {
        val an = "\n"
        val callPurposes = purposes?.takeIf { it.isNotEmpty() }?.let {
            an + resources.getString(R.string.recap_call_purpose) + ":$an" + it.joinToString(", ") { resources.getString(it.stringResId) }
        }.orEmpty()
        val actionItemsText = actionItems.takeIf { !it.isNullOrEmpty() }?.let {
            an + resources.getString(R.string.action_items_title) + ":$an${it.joinToString(an) { it.text ?: "" }}"
        }.orEmpty()

        return if (recap.isNullOrEmpty()) {
            ""
        } else {
            resources.getString(R.string.summary_title) + ":$an$recap" + callPurposes + actionItemsText
        }
    }

    /**
     * For example, id "42" with short key "abc" gives "FeedItem:CallMoment:42_abc". An empty short
     * key still leaves the trailing underscore.
     */
    private fun buildFeedKey(id: String, targetShortKey: String): String {
        return "FeedItem:CallMoment:${id}_${targetShortKey}"
    }

    /**
     * Action items with no content or no id are dropped first, and that filter is what the
     * non-null assertions below rely on.
     */
    private fun toRecap(aiRecap: AiRecap): Recap {
        val actionItems = aiRecap.actionItems
            .filter { it.content != null && it.id != null }
            .map {
                val id = it.id!!
                ActionItem(
                    feedKey = buildFeedKey(id, it.targetShortKey.orEmpty()),
                    hasPositiveFeedback = it.hasPositiveFeedback,
                    id = id,
                    text = it.content!!,
                    title = resources.getString(R.string.action_item_label),
                    calendarEventDetails = it.richMedia?.takeIf { rm ->
                        rm.isNotEmpty() && rm[0].type == "calendar"
                    }?.let {
                            // Calendar details are built only when the first rich media entry has
                            // type "calendar". Its start time is parsed with no zone in the
                            // default locale, and the event gets a fixed one-hour length, so a
                            // start of T gives endDate T + 3,600,000 ms.
                            val startTimeMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                .parse(it[0].startTime)
                                ?.toInstant()
                                ?.toEpochMilli()

                            startTimeMillis?.let { timeStamp ->
                                CalendarEventDetails(
                                    end = it[0].end,
                                    endDate = timeStamp + TimeUnit.HOURS.toMillis(1),
                                    start = it[0].start,
                                    startDate = timeStamp,
                                )
                            }
                        },
                    createdBy = it.createdBy,
                    isManual = it.isManual == true,
                )
            }
        // Only summaries whose parsed format matches the selected format are kept, so the joined
        // recap text and the summaries list share one format. A summary with no content or no id
        // is also dropped.
        val selectedSummaries = aiRecap.summaries
            .filter { SummaryFormat.fromString(it.format) == SummaryFormat.fromString(aiRecap.selectedSummaryFormat) }
            .filter { it.content != null && it.id != null }
        val recapText = selectedSummaries.joinToString(" ") { it.content!! }
        // A purpose is resolved from its category first and from its content otherwise. Purposes
        // that don't resolve are skipped, and an empty result becomes null.
        val purposes = aiRecap.purposes.mapNotNull { moment ->
            moment.category?.let { com.garbeno.util.callpurpose.CallPurposeCategory.fromRawValue(it) }
                ?.toCoreUiCategory()
                ?: com.garbeno.util.callpurpose.CallPurposeCategory.fromRawValue(moment.content!!)
                    ?.toCoreUiCategory()
        }.takeIf { it.isNotEmpty() }
        val disposition = aiRecap.disposition?.content
        val recapTextWhole = buildRecapText(recapText, actionItems.takeIf { it.isNotEmpty() }, purposes, disposition)

        // For bullet format the content is split on newlines, so "a\nb" gives the bulleted list
        // ["a", "b"].
        val summaries = selectedSummaries.map { moment ->
            val format = SummaryFormat.fromString(moment.format)
            Summary(
                id = moment.id!!,
                title = resources.getString(R.string.summary_title),
                text = moment.content!!,
                feedKey = buildFeedKey(moment.id, moment.targetShortKey.orEmpty()),
                hasPositiveFeedback = moment.hasPositiveFeedback,
                bulletedList = if (format == SummaryFormat.BULLET) moment.content?.split("\n") else null,
                format = format,
            )
        }
        // Taken from the first selected summary, or null when no summary was kept.
        val shortKey = selectedSummaries.firstOrNull()?.targetShortKey

        return Recap(
            actionItems = actionItems.takeIf { it.isNotEmpty() },
            disposition = disposition,
            purposes = purposes,
            recapText = recapTextWhole,
            summaries = summaries,
            targetShortKey = shortKey,
        )
    }

    /**
     * With no recap this still reports success. It carries one placeholder summary with the
     * unavailable message and an empty id and feed key, so the screen shows that text instead of
     * an error.
     */
    private fun buildSuccessState(aiRecap: AiRecap?): AiRecapState.Success =
        AiRecapState.Success(
            aiRecap?.let { toRecap(aiRecap) } ?: Recap(
                actionItems = null,
                disposition = null,
                purposes = null,
                recapText = "",
                summaries = listOf(
                    Summary(
                        feedKey = "",
                        id = "",
                        text = resources.getString(R.string.recap_unavailable),
                        title = resources.getString(R.string.summary_title),
                        format = SummaryFormat.MEDIUM,
                    )
                ),
                targetShortKey = null,
            )
        )

    /**
     * Emits one state and completes. Meetings use the recap handed in. Other calls fetch by call
     * id and accept the first result only when its callId matches, and otherwise fall back to the
     * placeholder.
     */
    override suspend fun observeAiRecap(
        callId: Long,
        isDm: Boolean,
        isMeetings: Boolean,
        aiRecap: AiRecap?
    ): Flow<AiRecapState> = flow {
        val state: AiRecapState = try {
            val recap = if (isMeetings) {
                aiRecap
            } else {
                aiRecapApi.getRecaps(
                    ids = callId.toString(),
                    isDm = isDm
                ).takeIf { it.isNotEmpty() && it[0].callId == callId }?.firstOrNull()?.toDomainModel()
            }

            buildSuccessState(recap)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine stops instead of receiving an
            // Error state.
            throw e
        } catch (e: Exception) {
            // Any other failure from fetching or mapping is logged and wrapped in an Error state.
            appLog.logError(TAG, "Failed to fetch ai recap for call id - $callId", e)
            AiRecapState.Error(e)
        }
        emit(state)
    }

    companion object {
        private val TAG = GetAiRecapUseCaseImpl::class.java.simpleName
    }
}
