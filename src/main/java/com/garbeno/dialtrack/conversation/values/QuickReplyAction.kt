/*
 * Lists quick reply actions, each paired with its lowercase text label.
 */
package com.garbeno.dialtrack.conversation.values

enum class QuickReplyAction(val value: String) {
    Opened("opened"),
    Search("search"),
    SearchCleared("search cleared"),
    Selected("selected")
}
