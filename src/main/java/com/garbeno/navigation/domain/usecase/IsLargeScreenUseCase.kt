/*
 * Reports whether the current screen should count as large.
 */
package com.garbeno.navigation.domain.usecase

interface IsLargeScreenUseCase {
    operator fun invoke(): Boolean
}
