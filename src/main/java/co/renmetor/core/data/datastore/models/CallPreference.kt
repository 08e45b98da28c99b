/*
 * Maps stored integer codes to preference constants; fromInt throws NoSuchElementException when no
 * constant carries the code.
 */
package co.renmetor.core.data.datastore.models

enum class CallPreference(val value: Int) {
    CALL_PREFERENCE_NONE(0),
    ENABLE_VOIP(1),
    DISABLE_VOIP(2),
    ASK(3);

    companion object {
        private val VALUES = CallPreference.values()

        fun fromInt(value: Int): CallPreference = VALUES.first { it.value == value }
    }
}
