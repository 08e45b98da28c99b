/*
 * Plain data for one leg of a call, held in the participant list of LiveCall.
 */
package com.garbeno.groupinboxdata.domain

data class Participant(
    val legId: String,
    val contactKey: String,
    val displayName: String,
    val imageUrl: String?,
    val state: String
)
