/*
 * Adapts the view model's duty-status setter to a function of an agent key and the chosen option.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.DutyStatusOption

internal class SetDutyStatusFunction(
    private val viewModel: ContactCenterViewModel
) : Function2<String, DutyStatusOption, Unit> {
    override fun invoke(agentKey: String, option: DutyStatusOption) {
        viewModel.setDutyStatus(agentKey, option)
    }
}
