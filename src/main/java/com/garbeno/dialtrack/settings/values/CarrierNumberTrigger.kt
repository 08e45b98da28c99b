/*
 * Maps each trigger case to the lowercase label held in value.
 */
package com.garbeno.dialtrack.settings.values

enum class CarrierNumberTrigger(val value: String) {
    CallExperience("call experience"),
    Onboarding("onboarding"),
    Settings("settings"),
    Home("home")
}
