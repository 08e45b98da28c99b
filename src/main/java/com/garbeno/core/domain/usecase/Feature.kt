/*
 * Lists features, each with the major version string it was introduced in; all four are "32".
 */
package com.garbeno.core.domain.usecase

enum class Feature(val majorVersionIntroduced: String) {
    DIRECT_REPLY(majorVersionIntroduced = "32"),
    CHANNEL_SORTING(majorVersionIntroduced = "32"),
    REAL_TIME_TRANSLATION(majorVersionIntroduced = "32"),
    REMINDERS(majorVersionIntroduced = "32"),
}
