/*
 * Holds one process-wide flag in a singleton; it reads false until setActiveCallExperiment changes
 * it.
 */
package co.renmetor.core.domain.model

object ActiveCallExperiment {
    private var isActiveCallExperimentEnabled = false

    fun setActiveCallExperiment(isEnabled: Boolean) {
        isActiveCallExperimentEnabled = isEnabled
    }

    fun isActiveCallExperimentEnabled(): Boolean = isActiveCallExperimentEnabled
}
