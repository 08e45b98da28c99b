/*
 * Two modal kinds, each paired with a lowercase text label.
 */
package com.garbeno.dialtrack.call.values

enum class ModalType(val value: String) {
    CallFrom("call from"),
    CallMethod("call method")
}
