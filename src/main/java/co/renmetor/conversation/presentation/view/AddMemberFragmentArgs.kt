/*
 * Rebuilds the add-member screen's three arguments from a Bundle: two string keys and a Mode
 * value. Checks run in the order targetKey, shortKey, mode, and the first failure is the one
 * reported. An absent or null value throws IllegalArgumentException, so any returned instance has
 * all three fields non-null.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.renmetor.conversation.presentation.viewmodel.Mode
import java.io.Serializable

data class AddMemberFragmentArgs(
    val targetKey: String,
    val shortKey: String,
    val mode: Mode
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddMemberFragmentArgs {
            bundle.setClassLoader(AddMemberFragmentArgs::class.java.classLoader)
            val __targetKey : String?
            if (bundle.containsKey("targetKey")) {
                __targetKey = bundle.getString("targetKey")
                if (__targetKey == null) {
                    throw IllegalArgumentException("Argument \"targetKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetKey\" is missing and does not have an android:defaultValue")
            }
            val __shortKey : String?
            if (bundle.containsKey("shortKey")) {
                __shortKey = bundle.getString("shortKey")
                if (__shortKey == null) {
                    throw IllegalArgumentException("Argument \"shortKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shortKey\" is missing and does not have an android:defaultValue")
            }
            val __mode : Mode?
            if (bundle.containsKey("mode")) {
                // Mode is read as a raw bundle value and cast, which needs Mode to be Parcelable
                // or Serializable; enums pass because java.lang.Enum is Serializable. Otherwise
                // UnsupportedOperationException is thrown even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
                    Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                    // If the bundle holds a value of some other type under "mode", this cast
                    // throws ClassCastException instead of IllegalArgumentException.
                    __mode = bundle.get("mode") as Mode?
                } else {
                    throw UnsupportedOperationException(Mode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Runs after the cast, so an explicit null stored under "mode" is rejected here.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return AddMemberFragmentArgs(__targetKey, __shortKey, __mode)
        }
    }
}
