/*
 * Supplies the keypad call control and keeps its enabled flag in step with the user's call
 * location. The control model is built once, on first use, from a string and a drawable resource.
 * A repository flow, started eagerly in a private scope on the injected dispatcher, rewrites the
 * model's enabled flag on every location emission. Calling release cancels that scope, after which
 * the flag stops changing.
 */
package co.renmetor.calling.callControls.view.viewCase

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel
import co.renmetor.core.data.store.model.CallLocationNetworkType
import co.renmetor.core.data.store.model.UserCallLocation
import co.renmetor.core.di.DefaultDispatcher
import co.renmetor.core.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class KeypadControlViewCaseImpl @Inject constructor(
  @DefaultDispatcher
  private val dispatcher: CoroutineDispatcher,
  userRepository: UserRepository,
  private val resources: Resources,
) : KeypadControlViewCase {
  /**
   * Although lazy, this scope is created during construction, because the eager shareIn below
   * needs it at once.
   */
  private val viewCaseScope by lazy {
    CoroutineScope(
      context = dispatcher
    )
  }

  private val model by lazy {
    val description = resources.getString(R.string.call_control_keypad_description)
    val icon =
      ResourcesCompat.getDrawable(resources, R.drawable.ic_number_dialpad, null as Resources.Theme?)
    val control = CallControl.StaticCallControl.Keypad(description, icon)
    CallControlViewModel.StaticCallControlViewModel(control)
  }

  // The keypad is disabled while the call goes over the carrier network.
  private val isCarrierCall: SharedFlow<Boolean> = userRepository.callLocation
    .map { it == UserCallLocation.Here(CallLocationNetworkType.Carrier) }
    .onEach { model.enabled = !it }
    .shareIn(viewCaseScope, SharingStarted.Eagerly, 1)

  /**
   * Returns the same model each time; its enabled flag can still change later from the
   * dispatcher's thread.
   */
  override fun getControl() = model

  override fun release() {
    // Stops the location collection, so the model keeps whatever enabled value it last had.
    viewCaseScope.cancel()
  }
}
