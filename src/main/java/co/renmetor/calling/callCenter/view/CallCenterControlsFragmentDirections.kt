/*
 * Builds NavDirections for three dialogs opened from the call-center controls screen. Each
 * companion factory wraps its parameters in a private data class that pairs a navigation action id
 * with a Bundle of those parameters. The private constructor and private classes make the
 * factories the only way to obtain these directions.
 */
package co.renmetor.calling.callCenter.view

import androidx.navigation.NavDirections

import android.os.Bundle

import co.renmetor.calling.R

class CallCenterControlsFragmentDirections private constructor() {
    companion object {
        fun openAudioSourcesDialog(uuid: String): NavDirections = OpenAudioSourcesDialog(uuid)


        fun openKeypadDialog(digitsKeyCodes: String?, callId: Long): NavDirections =  OpenKeypadDialog(digitsKeyCodes, callId)

        fun openMoreControlsDialog(uuid: String): NavDirections = OpenMoreControlsDialog(uuid)
    }

    private data class OpenAudioSourcesDialog(
            val uuid: String
    ) : NavDirections {
      /**
       * A getter with no backing field, so every read builds a fresh Bundle from the current uuid.
       */
      override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
      }

      override val actionId: Int = R.id.openAudioSourcesDialog}

    private data class OpenKeypadDialog(
            val digitsKeyCodes: String?,
            val callId: Long
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // digitsKeyCodes may be null and is then stored as a null string, while callId is
            // stored as a long under its own key.
            result.putString("digitsKeyCodes", this.digitsKeyCodes)
            result.putLong("callId", this.callId)
            return result
        }

        override val actionId: Int = R.id.openKeypadDialog
    }

    private data class OpenMoreControlsDialog(
            val uuid: String
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("uuid", this.uuid)
            return result
        }

        override val actionId: Int = R.id.openMoreControlsDialog
    }
}
