/*
 * Yields true only when both the cached and cloud flags are true.
 */
package com.garbeno.settings.ui.presentation.viewmodel

class CanManageVoipCallingCombiner {
    suspend fun combineFlags(cachedFlag: Boolean, cloudFlag: Boolean): Boolean {
        return cachedFlag && cloudFlag
    }
}
