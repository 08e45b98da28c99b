/*
 * Builds NavDirections for the three dialogs the confirmation screen can open. The constructor and
 * both argument-carrying classes are private, so callers reach them only through the companion
 * functions. Each direction pairs an action id from R.id with a fresh Bundle, built every time
 * arguments is read.
 */
package co.renmetor.calling.addCaller.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import co.renmetor.calling.R

class AddCallerConfirmationFragmentDirections private constructor() {

  private data class AddCallerOpenAudioSourcesDialog(
    val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.addCallerOpenAudioSourcesDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  /**
   * digitsKeyCodes may be null, and putString still stores that null under its key, so the
   * receiver finds the key present with a null value.
   */
  private data class AddCallerOpenKeypadDialog(
    val digitsKeyCodes: String?,
    val callId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.addCallerOpenKeypadDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("digitsKeyCodes", this.digitsKeyCodes)
        result.putLong("callId", this.callId)
        return result
      }
  }

  companion object {

    fun openAudioSourcesDialog(uuid: String): NavDirections =
        AddCallerOpenAudioSourcesDialog(uuid)

    fun openKeypadDialog(digitsKeyCodes: String?, callId: Long): NavDirections =
        AddCallerOpenKeypadDialog(digitsKeyCodes, callId)

    /**
     * The default dialog carries no arguments, so an action-only direction holding just its id is
     * enough.
     */
    fun openDefaultDialog(): NavDirections = ActionOnlyNavDirections(R.id.addCallerOpenDefaultDialog)
  }
}
