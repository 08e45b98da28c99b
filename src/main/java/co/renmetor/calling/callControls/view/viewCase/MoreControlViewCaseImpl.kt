/*
 * Supplies the "more" call control as a fixed model. The model is built from a string and a
 * drawable resource the first time getControl is called, and the same instance is reused
 * afterwards.
 */
package co.renmetor.calling.callControls.view.viewCase

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import javax.inject.Inject

class MoreControlViewCaseImpl @Inject constructor(
  private val resources: Resources,
) : MoreControlViewCase {
  private val model by lazy {
    val description = resources.getString(R.string.call_control_more_description)
    val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_horizontal_menu, null)
    val control = CallControl.StaticCallControl.More(description, icon)
    CallControlViewModel.StaticCallControlViewModel(control)
  }

  override fun getControl() = model

  /**
   * Opens no scope or subscription, so there is nothing to release.
   */
  override fun release() {}
}
