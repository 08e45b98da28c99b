/*
 * ConstraintLayout that inflates its own layout and binds three CallControlView children to view
 * models. The models are assigned in order to the children starting at binding.one. Callers can
 * also attach a click listener to the prompt's action view.
 */
package co.renmetor.calling.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.calling.callControls.view.CallControlView
import co.renmetor.calling.databinding.SwitchToThisDeviceBinding
import co.renmetor.core.ui.util.resetChildViewsForRebinding
import kotlinx.coroutines.CoroutineScope

class SwitchToThisDeviceView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

  private val binding: SwitchToThisDeviceBinding

  init {
    View.inflate(context, R.layout.switch_to_this_device, this)
    binding = SwitchToThisDeviceBinding.bind(this)
    // Lets children draw outside this layout's bounds.
    clipChildren = false
  }

  fun bindControlViewModels(lifecycleScope: CoroutineScope,
                            controls: List<CallControlViewModel>) {
    // Any list that does not hold exactly three models is ignored, so the current bindings stay as
    // they are.
    if (controls.size != CONTROL_COUNT) return
    resetChildViewsForRebinding(this)
    val indexOfOne = this.indexOfChild(binding.one)
    // This assumes the three controls are adjacent children starting at one. For example, if one
    // is child 2, then children 2, 3 and 4 get controls 0, 1 and 2.
    for (i in indexOfOne until (indexOfOne + CONTROL_COUNT)) {
      (this.getChildAt(i) as CallControlView).bindViewToViewModel(lifecycleScope,
        controls[i - indexOfOne])
    }
  }

  fun setActionClickListener(listener: OnClickListener) {
    binding.prompt.action.setOnClickListener(listener)
  }

  companion object {
    private const val CONTROL_COUNT = 3
  }
}
