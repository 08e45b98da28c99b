/*
 * Shows operators and trainees with the same adapter as the group calls list, but call-row actions
 * do nothing here. Only operator availability changes reach the view model, through
 * setOperatorAvailability.
 */
package co.renmetor.fragment.pager

import androidx.fragment.app.viewModels
import co.renmetor.adapter.DepartmentAndCoachingAdapter
import co.renmetor.viewholder.callcenter.DepartmentCoachingActiveCallViewHolder
import co.renmetor.viewmodel.networkpresentation.DepartmentCoachingActiveCallAdapterObject
import co.renmetor.viewmodel.networkpresentation.OperatorsTraineesNetworkPresentationViewModel

class OperatorsTraineesFragment :
    PollingFragment<DepartmentAndCoachingAdapter, OperatorsTraineesNetworkPresentationViewModel>() {
    /**
     * Built by the base class's injected viewModelFactory, the same way the group calls screen
     * gets its view model.
     */
    override val viewModel by viewModels<OperatorsTraineesNetworkPresentationViewModel> { viewModelFactory }

    override fun createAdapter(): DepartmentAndCoachingAdapter {
        return DepartmentAndCoachingAdapter(
            requireActivity(),
            viewModel::setOperatorAvailability,
            object : DepartmentCoachingActiveCallViewHolder.Listener {
                override fun onToggleExpanded(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                    // no-op
                }

                override fun onPrimaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                    // no-op
                }

                override fun onSecondaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                    // no-op
                }

                override fun onTertiaryAction(viewModel: DepartmentCoachingActiveCallAdapterObject) {
                    // no-op
                }

                override fun isExpanded(viewModel: DepartmentCoachingActiveCallAdapterObject): Boolean {
                    // Always false, and onToggleExpanded stores nothing, so rows here stay
                    // collapsed whatever the user taps.
                    return false
                }
            },
        )
    }

}
