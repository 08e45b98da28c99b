/*
 * Binds an operator row with avatar, name, group status and an availability checkbox, and sends
 * availability changes through the injected setOperatorAvailability callback. bind maps the status
 * to a label, a colour and a checkbox state. It then hides the checkbox when the operator's
 * availability cannot be set. A checkbox click requests the opposite of the state captured at bind
 * time and passes callbacks that show a toast on success or stop loading on failure.
 */
package co.renmetor.viewholder.callcenter

import android.view.View
import co.renmetor.R
import co.renmetor.adapter.DepartmentAndCoachingAdapter
import co.renmetor.databinding.OperatorTraineeBinding
import co.renmetor.domain.model.OperatorAdapterObject
import co.renmetor.layout.GroupAvailabilityCheckBox
import co.renmetor.layout.recyclerview.ContactDividerItem
import co.renmetor.layout.recyclerview.DividerItemDecoration
import co.renmetor.util.AvatarUtil
import co.renmetor.viewholder.UberViewHolder
import com.garbeno.common.resolveThemeColor
import com.garbeno.common.showToast
import com.garbeno.core.domain.model.OperatorTraineeGroupStatus
import com.garbeno.common.R as CommonR

/**
 * setOperatorAvailability receives, in order, the requested availability, the operator key, the
 * group id, a success callback and a failure callback.
 */
class OperatorViewHolder(
    private val binding: OperatorTraineeBinding,
    adapter: DepartmentAndCoachingAdapter,
    private val setOperatorAvailability: (
        isAvailable: Boolean,
        operatorKey: String,
        groupId: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) -> Unit
) : UberViewHolder<DepartmentAndCoachingAdapter>(binding.root, adapter), DividerItemDecoration.DividerItem {
    private val dividerItem = ContactDividerItem()
    private var operator: OperatorAdapterObject? = null

    override val startX: Float
        get() = dividerItem.startX

    override val alignment: Int
        get() = dividerItem.alignment

    override fun getEndX(width: Float): Float {
        return dividerItem.getEndX(width)
    }

    fun bind(operator: OperatorAdapterObject) {
        this.operator = operator
        AvatarUtil.loadAvatar(binding.contactImage, operator.imageUrl, operator.key, true)
        binding.nameText.text = operator.displayName

        // AVAILABLE maps to a checked box and DND to an unchecked one. ON_CALL hides the box, so
        // an operator on a call offers no toggle.
        when (operator.groupStatus) {
            OperatorTraineeGroupStatus.AVAILABLE -> {
                binding.detailText.setText(com.garbeno.navigation.R.string.status_available)
                binding.detailText.setTextColor(
                    resolveThemeColor(
                        binding.root.context.theme,
                        CommonR.attr.colorStatusAvailable
                    )
                )

                binding.check.visibility = View.VISIBLE
                bindCheckBox(binding.check, true, operator)
            }
            OperatorTraineeGroupStatus.DND -> {
                binding.detailText.setText(com.garbeno.navigation.R.string.status_do_not_disturb)
                binding.detailText.setTextColor(
                    resolveThemeColor(
                        binding.root.context.theme,
                        CommonR.attr.colorStatusUnavailable
                    )
                )

                binding.check.visibility = View.VISIBLE
                bindCheckBox(binding.check, false, operator)
            }
            OperatorTraineeGroupStatus.ON_CALL -> {
                binding.detailText.setText(R.string.status_on_call)
                binding.detailText.setTextColor(
                    resolveThemeColor(
                        binding.root.context.theme,
                        CommonR.attr.colorStatusUnavailable
                    )
                )

                binding.check.visibility = View.GONE
            }
        }

        // A visible box stays only if the operator's availability may be set; otherwise it is
        // hidden. An already hidden box (ON_CALL) takes the first branch, so its content
        // description follows whatever checked state it currently has.
        if (operator.canSetAgentAvailability || binding.check.visibility != View.VISIBLE) {
            binding.check.contentDescription = binding.root.context.getString(
                if (binding.check.isChecked) R.string.operator_available else R.string.operator_unavailable
            )
        } else {
            binding.check.visibility = View.GONE
        }
    }

    private fun bindCheckBox(
        checkBox: GroupAvailabilityCheckBox,
        isChecked: Boolean,
        operator: OperatorAdapterObject
    ) {
            // isChecked is the status captured at this bind, not the box's state at click time.
            checkBox.setOnClickListener { view: View? ->
                onCheckChanged(isChecked, operator, view)
            }
        checkBox.setChecked(isChecked)
    }

    private fun onCheckChanged(
        isChecked: Boolean,
        operator: OperatorAdapterObject,
        view: View?
    ) {
        binding.check.startLoading()
        // Requests the opposite of the bound state. A row bound AVAILABLE (isChecked true) asks
        // for isAvailable false and on success toasts operator_unavailable.
        setOperatorAvailability(
            !isChecked,
            operator.key,
            operator.groupId,
            {
                // The toast is skipped if the click gave no view or the view has no context.
                if (view != null) {
                    val context = view.context
                    if (context != null) {
                        context.showToast(if (isChecked) R.string.operator_unavailable else R.string.operator_available)
                    }
                }
            },
            {
                // On failure only the loading indicator is stopped; the checked state stays as
                // bound.
                binding.check.stopLoading()
            },
        )
    }
}
