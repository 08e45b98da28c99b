/*
 * Lists the three contexts in which a carrier selection screen can appear.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

enum class CarrierSelectionScreenType {
    ONBOARDING,
    SETTINGS,
    CALL_EXPERIENCE;

    companion object {
        private val simpleName = CarrierSelectionScreenType::class.java.simpleName
    }
}
