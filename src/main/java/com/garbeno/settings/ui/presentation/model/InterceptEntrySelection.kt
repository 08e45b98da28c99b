package com.garbeno.settings.ui.presentation.model

import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.Choice

/**
 * This class represents a possible option that may be selected for an [InterceptEntry] setting that
 * offers a [choice] amongst a list of [CallerId]'s when the [isReset] flag is false otherwise this
 * option will have a [choice] set to null.
 *
 * @property callerId the [CallerId] of this option.
 * @property choice the selected [choice] for an offering to use the corresponding [callerId] for
 * the current [InterceptEntry]. If this value is null then the [isReset] flag should be true.
 * @property isReset a flag that indicates that this option resets the selection.
 */
data class InterceptEntrySelection(
    val callerId: CallerId,
    val choice: Choice?,
    val isReset: Boolean
)
