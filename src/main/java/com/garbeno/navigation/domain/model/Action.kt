package com.garbeno.navigation.domain.model

/**
 * Implementations describe how they are drawn through representation.
 */
interface Action {

    val representation: ActionRepresentation
}
