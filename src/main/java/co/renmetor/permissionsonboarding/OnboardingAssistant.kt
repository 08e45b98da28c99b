package co.renmetor.permissionsonboarding

/**
 * The onboarding assistant: while it is active, the onboarding trip leads to its own screens
 * (linked numbers, carrier inject) instead of the device number step.
 */
interface OnboardingAssistant {
    fun isActive(): Boolean
}
