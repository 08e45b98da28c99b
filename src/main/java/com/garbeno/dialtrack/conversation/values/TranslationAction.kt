/*
 * Lists translation actions, each paired with a lowercase, space-separated text label.
 */
package com.garbeno.dialtrack.conversation.values

enum class TranslationAction(val value: String) {
    IncomingTranslated("incoming translated"),
    OutgoingTranslated("outgoing translated"),
    TranslationDetected("translation detected")
}
