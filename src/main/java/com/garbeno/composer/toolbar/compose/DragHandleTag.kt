/*
 * Supplies itself as parent data, so a parent layout can recognize the child it tags.
 */
package com.garbeno.composer.toolbar.compose

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

private object DragHandleTag : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@DragHandleTag
}
