/*
 * Carries a minimum height and a height as layout parent data, so a parent layout can read both
 * from a child's parentData. Equality and hashing cover both fields, so two instances with the
 * same values count as the same data.
 */
package com.garbeno.composer.toolbar.compose

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Custom Layout Data to indicate the minimum height of the input text container.
 */
private class InputTextLayoutData(val minHeight: Float, val height: Int) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@InputTextLayoutData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputTextLayoutData) return false

        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with Float.hashCode.
        return minHeight.compareTo(other.minHeight) == 0 && height == other.height
    }

    override fun hashCode(): Int {
        return minHeight.hashCode() * 31 + height.hashCode()
    }

    override fun toString(): String {
        return "InputTextLayoutData(minHeight=$minHeight, height=$height)"
    }
}
