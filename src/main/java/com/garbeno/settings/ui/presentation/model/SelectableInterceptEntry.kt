package com.garbeno.settings.ui.presentation.model

import com.garbeno.settings.util.MiscellaneousText

/**
 * This class represents a selectable setting that offers a [selected] selection amongst a list
 * of [selections] choices for an [InterceptEntry] represented by this class.
 *
 * @property title the title text of this setting.
 * @property description the text detailing the function of this setting.
 * @property selected the selected option for this setting.
 * @property selections the list of possible options for this setting.
 *
 */
data class SelectableInterceptEntry(
    val title: String,
    val description: MiscellaneousText,
    val selected: InterceptEntrySelection,
    val selections: List<InterceptEntrySelection>
)
