/*
 * A named Firebase performance trace event covering the loading of a conversation's initial data.
 */
package co.renmetor.conversation.analytics

import com.garbeno.analytics.FirebasePerformanceTracer

object ConversationInitialDataLoading : FirebasePerformanceTracer.Event(
    traceName = "conversation_initial_data_loading",
)
