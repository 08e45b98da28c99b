/*
 * Enumerates three tab kinds; their ordinals follow the order UNREAD, ALL, MESSAGES.
 */
package com.garbeno.groupinboxtabs.ui

enum class ContactEventTabType {

    UNREAD,
    ALL,
    MESSAGES
}
