/*
 * Three availability values, where NONE is distinct from both AVAILABLE and UNAVAILABLE.
 */
package com.garbeno.navigation.domain.model

enum class GroupAvailabilityUiState {
    AVAILABLE,
    UNAVAILABLE,
    NONE,
}
