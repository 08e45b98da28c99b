/*
 * Lists translation dialog choices, each paired with its lowercase text label.
 */
package com.garbeno.dialtrack.conversation.values

enum class TranslationDialogAction(val value: String) {
    TranslateIncoming("translate incoming"),
    TranslateOutgoing("translate outgoing")
}
