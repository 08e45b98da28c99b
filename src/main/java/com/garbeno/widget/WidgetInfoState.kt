/*
 * Possible widget states: loading, not authenticated, failed with a message, or succeeded with
 * calendar events. In kotlinx polymorphic serialization, each SerialName value identifies which
 * variant is encoded.
 */
package com.garbeno.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface WidgetInfoState {
    @Serializable
    @SerialName("loading")
    object Loading : WidgetInfoState

    @Serializable
    @SerialName("no_auth")
    object NoAuth : WidgetInfoState

    @Serializable
    @SerialName("failure")
    data class Failure(val message: String) : WidgetInfoState

    @Serializable
    @SerialName("success")
    data class Success(
        val currentData: List<CalendarEvent>
    ) : WidgetInfoState
}
