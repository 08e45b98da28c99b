package com.garbeno.common.reactionpicker.domain.model;

import sdk.pendo.io.fk.s;

/**
 * A header row whose only data is its text, which is passed to the parent.
 */
public final class CategoryHeaderViewItem extends ReactionPickerViewItem {
    public CategoryHeaderViewItem(String text) {
        super(text);
        s.h(text, "text");
    }
}
