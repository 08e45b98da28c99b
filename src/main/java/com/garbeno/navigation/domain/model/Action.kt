package com.garbeno.navigation.domain.model

/**
 * Implementations describe how they are drawn through getRepresentation.
 */
interface Action {

    fun getRepresentation(): ActionRepresentation
}
