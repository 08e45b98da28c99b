/*
 * Suspends to produce the calling-permission banner, or null when none should show.
 */
package com.garbeno.navigation.domain.usecase

interface GetCallingPermissionBannerUseCase {

    suspend operator fun invoke(): CallingPermissionBanner?
}
