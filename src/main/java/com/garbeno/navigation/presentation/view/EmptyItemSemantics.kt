package com.garbeno.navigation.presentation.view

import W0.y_2

/**
 * Semantics block that sets no properties.
 */
object EmptyItemSemantics : (y_2) -> Unit {
    override fun invoke(semantics: y_2) {
        applyEmptySemantics(semantics)
    }

    /**
     * Applies no properties, so the semantics receiver is left unchanged.
     */
    private fun applyEmptySemantics(semantics: y_2) {
    }
}
