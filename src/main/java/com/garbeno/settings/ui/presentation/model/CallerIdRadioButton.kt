package com.garbeno.settings.ui.presentation.model

import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.ui.presentation.view.base.RadioButton

/**
 * An implementation for the [RadioButton] interface used for caller ID options.
 *
 * It wraps a [CallerId] (along with the [title],[description] and other UI related info) and represents a
 * setting for which only one of the listed, mutually exclusive options can be selected.
 *
 * @property key unique but arbitrary string used to match this setting to a specific implementation.
 * @property title the resolved title text.
 * @property description the resolved description text. Can be null.
 * @property isClickable a flag that indicates that this setting can be clicked by the user.
 * @property testTag the tag used to identify this setting in tests. Can be null.
 * @property isDisabled a flag that indicates that this setting is disabled. Defaults to false.
 * @property callerId the type of caller ID
 */
data class CallerIdRadioButton(
    override val key: String,
    override val title: String,
    override val description: String?,
    override val isClickable: Boolean,
    override val testTag: String?,
    override val isDisabled: Boolean = false,
    val callerId: CallerId
) : RadioButton
