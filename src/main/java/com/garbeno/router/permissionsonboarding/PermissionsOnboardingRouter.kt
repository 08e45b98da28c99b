/*
 * Declares navigation to phone setup, permissions onboarding and carrier phone setup, where the
 * last is tagged with the CarrierPhoneRouteSource that requested it.
 */
package com.garbeno.router.permissionsonboarding

import android.content.Context

interface PermissionsOnboardingRouter {
    fun routeToPhoneSetup(from: Context)
    fun routeToPermissionsOnboarding(from: Context, fromMeetings: Boolean)
    fun routeToCarrierPhoneSetup(from: Context, source: CarrierPhoneRouteSource)
}
