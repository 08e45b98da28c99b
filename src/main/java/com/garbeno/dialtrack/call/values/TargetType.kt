/*
 * Five call target kinds, each carrying a lowercase, space-separated label.
 */
package com.garbeno.dialtrack.call.values

enum class TargetType(val value: String) {
    User("user"),
    Department("department"),
    CallCenter("call center"),
    CoachingTeam("coaching team"),
    Office("office")
}
