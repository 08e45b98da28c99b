/*
 * Rebuilds the conversation screen's navigation arguments from a Bundle, reading each key
 * separately and passing the results to the constructor in declaration order. A missing key gets
 * the same default as the constructor, so an empty Bundle yields empty keys, null optional values
 * and an empty trigger.
 */
package co.renmetor.conversation.presentation.view

import androidx.navigation.NavArgs

import android.os.Bundle

data class ConversationFragmentArgs(
  val contactKey: String = "",
  val targetKey: String = "",
  val feedKey: String? = null,
  val searchQuery: String? = null,
  val callId: String? = null,
  val trigger: String? = "",
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
      // Sets the loader before any value is read, so that any unparceling uses this class's
      // loader.
      bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
      val __contactKey : String?
      if (bundle.containsKey("contactKey")) {
        __contactKey = bundle.getString("contactKey")
        // A key that is present but holds null fails here instead of falling back:
        // putString("contactKey", null) throws, while leaving the key out gives "".
        if (__contactKey == null) {
          throw IllegalArgumentException("Argument \"contactKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        __contactKey = ""
      }
      val __targetKey : String?
      if (bundle.containsKey("targetKey")) {
        __targetKey = bundle.getString("targetKey")
        if (__targetKey == null) {
          throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        __targetKey = ""
      }
      val __feedKey : String?
      if (bundle.containsKey("feedKey")) {
        __feedKey = bundle.getString("feedKey")
      } else {
        __feedKey = null
      }
      val __searchQuery : String?
      if (bundle.containsKey("searchQuery")) {
        __searchQuery = bundle.getString("searchQuery")
      } else {
        __searchQuery = null
      }
      val __callId : String?
      if (bundle.containsKey("callId")) {
        __callId = bundle.getString("callId")
      } else {
        __callId = null
      }
      val __trigger : String?
      if (bundle.containsKey("trigger")) {
        // Trigger defaults to "" only when the key is absent, so an explicit null stays null.
        __trigger = bundle.getString("trigger")
      } else {
        __trigger = ""
      }
      return ConversationFragmentArgs(__contactKey, __targetKey, __feedKey, __searchQuery, __callId, __trigger)
    }
  }
}
