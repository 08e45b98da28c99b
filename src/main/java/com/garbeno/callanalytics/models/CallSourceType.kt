/*
 * Two call source kinds, HD or carrier, without labels.
 */
package com.garbeno.callanalytics.models

enum class CallSourceType {
    HD,
    CARRIER
}
