package com.garbeno.settings.usecase

interface ActiveCallSettingHelper {

    /** Returns true if any call is not terminal while the user's call location is neither PSTN nor Callback */
    suspend fun hasActiveVoipHereCalls(): Boolean

    /**
     * Moves each non-terminal call to FORCE_HANGUP, using one snapshot only.
     */
    suspend fun forceHangupActiveCalls()
}
