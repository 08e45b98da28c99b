/*
 * Picker row for one reaction. Its label is the item's formattedEmoji, and formattedEmojis lists
 * the formattedEmoji of each skin-tone entry, in the same order.
 */
package com.garbeno.common.reactionpicker.domain.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionViewItem extends ReactionPickerViewItem {

    /**
     * Null when the item's skinTones was null; empty when it was an empty list.
     */
    private final List<String> formattedEmojis;

    public ReactionViewItem(ReactionPickerItem reactionPickerItem) {
        super(reactionPickerItem.getFormattedEmoji());
        Intrinsics.checkNotNullParameter(reactionPickerItem, "reactionPickerItem");
        List<ReactionPickerItem> skinTones = reactionPickerItem.getSkinTones();
        List<String> list = null;
        if (skinTones != null) {
            Iterable<ReactionPickerItem> iterable = skinTones;
            // Presized to the list's size, since collectionSizeOrDefault falls back to 10 only for
            // iterables that are not Collections; three skin tones yield a three-element list in
            // skinTones order.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<ReactionPickerItem> it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getFormattedEmoji());
            }
            list = arrayList;
        }
        this.formattedEmojis = list;
    }

    public final List<String> getFormattedEmojis() {
        return this.formattedEmojis;
    }
}
