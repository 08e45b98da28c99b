/*
 * Picker header row holding only its text; the text goes straight to ReactionPickerViewItem and
 * must be non-null.
 */
package com.garbeno.common.reactionpicker.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHeaderViewItem extends ReactionPickerViewItem {
    public CategoryHeaderViewItem(String text) {
        super(text);
        Intrinsics.checkNotNullParameter(text, "text");
    }
}
