package com.garbeno.wrapup.domain.model

import kotlin.time.Duration

/**
 * Data class storing information about dispositions for some specific call.
 *
 * @property callId ID of the call this wrap-up info is for.
 * @property entryPointCallId Id of the entry point call.
 * @property maxWrapUpDuration Max duration for the post call wrap-up timer.
 * @property dispositions Set describing all the dispositions that can be assigned to the call.
 * @property allowMultipleDispositionSelection Tells if the call can have multiple disposition assigned.
 */
public data class WrapUpInfo(
    val callId: Long,
    val entryPointCallId: Long,
    val maxWrapUpDuration: Duration,
    val dispositions: Set<Disposition.Parent>,
    val allowMultipleDispositionSelection: Boolean
)
