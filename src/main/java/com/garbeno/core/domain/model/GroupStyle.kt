/*
 * Lists six domain styles and maps each one to the coreui style of the same name.
 */
package com.garbeno.core.domain.model

enum class GroupStyle {
    STYLE_1,
    STYLE_2,
    STYLE_3,
    STYLE_4,
    STYLE_5,
    STYLE_6;

    /**
     * The when is exhaustive, so adding a constant requires a matching coreui branch.
     */
    fun toUI() = when (this) {
        STYLE_1 -> com.garbeno.coreui.domain.model.GroupStyle.STYLE_1
        STYLE_2 -> com.garbeno.coreui.domain.model.GroupStyle.STYLE_2
        STYLE_3 -> com.garbeno.coreui.domain.model.GroupStyle.STYLE_3
        STYLE_4 -> com.garbeno.coreui.domain.model.GroupStyle.STYLE_4
        STYLE_5 -> com.garbeno.coreui.domain.model.GroupStyle.STYLE_5
        STYLE_6 -> com.garbeno.coreui.domain.model.GroupStyle.STYLE_6
    }
}
