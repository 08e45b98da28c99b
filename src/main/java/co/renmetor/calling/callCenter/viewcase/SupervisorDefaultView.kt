/*
 * Holds a supervisor view whose defaults give no banner and no enabled controls. It is chosen for
 * TAKEOVER and CONNECTED.
 */
package co.renmetor.calling.callCenter.viewcase

import co.renmetor.calling.components.callControls.model.CallControlType

data class SupervisorDefaultView(
    override val supervisorStateBanner: SupervisorStateBanner? = null,
    override val enabledControlTypes: List<CallControlType> = listOf()
): SupervisorView
