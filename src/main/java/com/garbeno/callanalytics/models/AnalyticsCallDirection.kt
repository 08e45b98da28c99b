/*
 * Call direction values, with UNKNOWN when neither direction applies.
 */
package com.garbeno.callanalytics.models

enum class AnalyticsCallDirection {
    INBOUND,
    OUTBOUND,
    UNKNOWN
}
