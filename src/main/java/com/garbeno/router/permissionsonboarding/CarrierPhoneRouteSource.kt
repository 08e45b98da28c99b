package com.garbeno.router.permissionsonboarding

/**
 * All possible places that can route to carrier phone setup or onboarding screen
 */
enum class CarrierPhoneRouteSource {
    CALLING_EXPERIENCE,
    HOME,
    ONBOARDING,
    SETTINGS;

    companion object {
        /**
         * TAG is the enum's simple class name, "CarrierPhoneRouteSource".
         */
        val TAG: String = CarrierPhoneRouteSource::class.java.simpleName
    }
}
