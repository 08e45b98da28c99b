package co.renmetor.calling.callCenter.viewcase

/**
 * How the call-center controls screen ends (CallCenterControlsViewModel.finalizeView): END closes it, ERROR and PROGRESS
 * tell a hang-up that failed or is under way, NONE leaves it as it is.
 */
enum class FinalizeCallCenterView {
    NONE,
    END,
    ERROR,
    PROGRESS,
}
