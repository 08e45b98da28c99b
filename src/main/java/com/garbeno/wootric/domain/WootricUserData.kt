/*
 * Holds the profile sent with the survey: every field is a String except userCreatedAt, a Long in
 * seconds, and only email may be null.
 */
package com.garbeno.wootric.domain

data class WootricUserData(
    val billingType: String,
    val country: String,
    val email: String?,
    val firstName: String,
    val id: String,
    val lastName: String,
    val planType: String,
    val userCreatedAt: Long,
    val userType: String
)
