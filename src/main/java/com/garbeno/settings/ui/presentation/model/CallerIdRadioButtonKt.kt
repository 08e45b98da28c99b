package com.garbeno.settings.ui.presentation.model

import android.content.Context
import com.garbeno.settings.provider.model.CallerId

/**
 * Converts a [CallerId] to a [CallerIdRadioButton].
 *
 * @param context the context used for those strings that are stored as resource ids.
 * @return the corresponding [CallerIdRadioButton].
 */
fun CallerId.toCallerIdRadioButton(
    context: Context
): CallerIdRadioButton {
    // The key is the caller ID number, so buttons are matched by number. Every button is clickable
    // and shares one test tag.
    return CallerIdRadioButton(
        key = this.number,
        title = this.title.resolve(context),
        description = this.description.resolve(context),
        isClickable = true,
        testTag = "callerIdRadioButton",
        callerId = this
    )
}
