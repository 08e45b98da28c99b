/*
 * Builds the NavDirections this screen's actions use, each pairing an action id with a Bundle of
 * arguments. The constructor and the direction classes are private, so the companion functions are
 * the only way to create them. Each read of arguments builds a new Bundle.
 */
package co.renmetor.calling.callControls.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.renmetor.calling.R
import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate
import java.io.Serializable

class CallControlsFragmentDirections private constructor() {
  public companion object {
    /**
     * contactKey and dialNumber are always written to the bundle, with the defaults when they are
     * not given.
     */
    public fun confirmAddCaller(
      uuid: String,
      contactKey: String = "",
      dialNumber: String = ""
    ): NavDirections = ConfirmAddCaller(uuid, contactKey, dialNumber)

    public fun selectContactForOperation(uuid: String, template: ContactListTemplate): NavDirections
        = SelectContactForOperation(uuid, template)

    public fun openAudioSourcesDialog(uuid: String): NavDirections = OpenAudioSourcesDialog(uuid)
  }

  private data class ConfirmAddCaller(
    public val uuid: String,
    public val contactKey: String = "",
    public val dialNumber: String = ""
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.confirmAddCaller

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putString("contactKey", this.contactKey)
        result.putString("dialNumber", this.dialNumber)
        return result
      }
  }

  private data class SelectContactForOperation(
    public val uuid: String,
    public val template: ContactListTemplate
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.selectContactForOperation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // Checks Parcelable first, so a type that is both goes in as a Parcelable; a type that is
        // neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ContactListTemplate::class.java)) {
          result.putParcelable("template", this.template as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactListTemplate::class.java)) {
          result.putSerializable("template", this.template as Serializable)
        } else {
          throw UnsupportedOperationException(ContactListTemplate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class OpenAudioSourcesDialog(
    public val uuid: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.openAudioSourcesDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only the uuid is passed; the fragment sends this bundle to the audio sources destination
        // id.
        result.putString("uuid", this.uuid)
        return result
      }
  }
}
