/*
 * Holds the title and subtitle text shown in a calling-permission banner.
 */
package com.garbeno.navigation.domain.usecase

data class CallingPermissionBanner(
    val title: String,
    val subtitle: String,
)
