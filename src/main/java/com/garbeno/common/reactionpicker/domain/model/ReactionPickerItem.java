/*
 * Reaction model read from JSON by ReactionPickerItemJsonAdapter, which Moshi finds through the
 * JsonClass annotation and the matching class name. The constructor sets five required, non-null
 * fields. skinTones is the only mutable field; it is filled after construction and left out of
 * equals, hashCode and toString.
 */
package com.garbeno.common.reactionpicker.domain.model;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ReactionPickerItem {

    private final String category;

    private final String formattedEmoji;

    private final List<String> keywords;

    private final String name;

    /**
     * Null unless set; holds nested ReactionPickerItem entries, each with its own required fields.
     */
    private List<ReactionPickerItem> skinTones;

    private final String shortname;

    /**
     * All five arguments must be non-null or checkNotNullParameter throws; the keywords list
     * reference is stored as given.
     */
    public ReactionPickerItem(String category, String formattedEmoji, List<String> keywords, String name, String shortname) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(formattedEmoji, "formattedEmoji");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shortname, "shortname");
        this.category = category;
        this.formattedEmoji = formattedEmoji;
        this.keywords = keywords;
        this.name = name;
        this.shortname = shortname;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getFormattedEmoji() {
        return this.formattedEmoji;
    }

    public final List<String> getKeywords() {
        return this.keywords;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortname() {
        return this.shortname;
    }

    /**
     * Compares only the five constructor fields, so two items that differ only in skinTones are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionPickerItem)) {
            return false;
        }
        ReactionPickerItem reactionPickerItem = (ReactionPickerItem) obj;
        if (!Intrinsics.areEqual(this.category, reactionPickerItem.category) || !Intrinsics.areEqual(this.formattedEmoji, reactionPickerItem.formattedEmoji) || !Intrinsics.areEqual(this.keywords, reactionPickerItem.keywords) || !Intrinsics.areEqual(this.name, reactionPickerItem.name) || !Intrinsics.areEqual(this.shortname, reactionPickerItem.shortname)) {
            return false;
        }
        return true;
    }

    public final List<ReactionPickerItem> getSkinTones() {
        return this.skinTones;
    }

    /**
     * Since skinTones is not hashed, changing it leaves hashCode unchanged, so an item already in
     * a hash set stays findable.
     */
    public final void setSkinTones(List<ReactionPickerItem> list) {
        this.skinTones = list;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier fold over the same five fields as equals, wrapping on int
        // overflow: with field hashes c, f, k, n, s it yields (((c*31+f)*31+k)*31+n)*31+s.
        return (((((((this.category.hashCode() * 31) + this.formattedEmoji.hashCode()) * 31) + this.keywords.hashCode()) * 31) + this.name.hashCode()) * 31) + this.shortname.hashCode();
    }

    @Override
    public String toString() {
        return "ReactionPickerItem(category=" + this.category + ", formattedEmoji=" + this.formattedEmoji + ", keywords=" + this.keywords + ", name=" + this.name + ", shortname=" + this.shortname + ")";
    }
}
