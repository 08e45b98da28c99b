/*
 * Lists two kinds of toolbar action: call and meeting.
 */
package com.garbeno.conversationtoolbar.domain.model

enum class ActionType {
    Call,
    Meeting,
}
