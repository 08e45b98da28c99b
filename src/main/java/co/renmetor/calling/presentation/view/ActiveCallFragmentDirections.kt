/*
 * Builds the navigation actions used from the active call screen. The companion factories return
 * either an ActionOnlyNavDirections, which carries only a destination id, or a private data class.
 * Each data class's arguments getter packs its constructor values into a fresh Bundle on every
 * read. The string keys in those Bundles are the names the receiving destination uses to read the
 * values. Because they are data classes, two directions built from equal values compare equal.
 */
package co.renmetor.calling.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.renmetor.calling.R
import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions from
 * this class.
 */
class ActiveCallFragmentDirections private constructor() {
  private data class OpenKeypadDialog(
    private val digitsKeyCodes: String?,
    private val callId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.openKeypadDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // digitsKeyCodes may be null, and putString stores the null under its key.
        result.putString("digitsKeyCodes", this.digitsKeyCodes)
        result.putLong("callId", this.callId)
        return result
      }
  }

  private data class OpenAudioSourcesDialog(
    private val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.openAudioSourcesDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class OpenConnectionSheet(
    private val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.openConnectionSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class OpenMoreControlsDialog(
    private val uuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.openMoreControlsDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class SelectContactForOperation(
    private val uuid: String,
    private val template: ContactListTemplate,
    private val callContactKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.selectContactForOperation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // The check runs on the template class at runtime. A Parcelable type goes in through
        // putParcelable, and otherwise a Serializable type goes through putSerializable. An enum
        // would take the second branch, since Kotlin enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(ContactListTemplate::class.java)) {
          result.putParcelable("template", this.template as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactListTemplate::class.java)) {
          result.putSerializable("template", this.template as Serializable)
        } else {
          // Reached only when the type is neither, so reading arguments throws instead of
          // producing a Bundle without a template.
          throw UnsupportedOperationException("${ContactListTemplate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("callContactKey", this.callContactKey)
        return result
      }
  }

  companion object {
    /**
     * Actions without arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    public fun openCallMenu(): NavDirections = ActionOnlyNavDirections(R.id.openCallMenu)

    public fun openCallHistory(): NavDirections = ActionOnlyNavDirections(R.id.openCallHistory)

    public fun openKeypadDialog(digitsKeyCodes: String?, callId: Long): NavDirections =
        OpenKeypadDialog(digitsKeyCodes, callId)

    public fun openAudioSourcesDialog(uuid: String): NavDirections = OpenAudioSourcesDialog(uuid)

    public fun openConnectionSheet(uuid: String): NavDirections = OpenConnectionSheet(uuid)

    public fun openMoreControlsDialog(uuid: String): NavDirections = OpenMoreControlsDialog(uuid)

    public fun actionToSwitchToThisDevice(): NavDirections = ActionOnlyNavDirections(R.id.actionToSwitchToThisDevice)

    public fun selectContactForOperation(
      uuid: String,
      template: ContactListTemplate,
      callContactKey: String
    ): NavDirections = SelectContactForOperation(uuid, template, callContactKey)
  }
}
