/*
 * Models call-control buttons as a sealed pair: selectable controls with a mutable selected state,
 * and one-shot action triggers labelled by resource id. Both expose a type, a mutable click
 * handler and a mutable enabled flag.
 */
package co.renmetor.calling.components.callControls.model

import dialtone.icons.Icon
import co.renmetor.calling.components.callControls.view.SelectableCallControlLabels

sealed class CallControlViewModel {

    abstract val type: CallControlType

    /**
     * Null means no handler is attached; as a var it can be assigned after construction.
     */
    abstract var onAction: (() -> Unit)?

    abstract var isEnabled: Boolean

    data class SelectableCallControlViewModel(
        val icon: Icon,
        val isDefault: Boolean = true,
        override var isEnabled: Boolean = true,
        val isTransitioning: Boolean = false,
        val labels: SelectableCallControlLabels,
        override var onAction: (() -> Unit)? = null,
        var isSelected: Boolean = false,
        override val type: CallControlType
    ) : CallControlViewModel()

    data class ActionTriggerCallControlViewModel(
        val icon: Icon,
        override var isEnabled: Boolean = true,
        val label: Int,
        val clickLabel: Int? = null,
        override var onAction: (() -> Unit)? = null,
        override val type: CallControlType
    ) : CallControlViewModel()

}
