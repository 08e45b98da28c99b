/*
 * Closed set of icon kinds for a result's sender, each a singleton object.
 */
package com.garbeno.searchui.shared

sealed class SenderIcon {
    object Channel : SenderIcon()
    object PrivateChannel : SenderIcon()
    object Group : SenderIcon()
    object PhoneIncoming : SenderIcon()
    object PhoneOutgoing : SenderIcon()
    object Thread : SenderIcon()
}
