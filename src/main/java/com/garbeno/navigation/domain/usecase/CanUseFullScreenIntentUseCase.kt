/*
 * Reports whether the app may currently post full-screen intent notifications.
 */
package com.garbeno.navigation.domain.usecase

interface CanUseFullScreenIntentUseCase {

    operator fun invoke(): Boolean
}
