/*
 * Reads and writes ReactionPickerItem JSON for Moshi. The constructor builds the property-name
 * table and looks up delegate adapters for strings, string lists and item lists. fromJson matches
 * each property against that table and collects the values in locals, then checks the five
 * required ones before it builds the item and applies skinTones. toJson writes all six properties
 * in a fixed order, and nested skin-tone entries go through the item-list adapter, so the same
 * rules apply to them.
 */
package com.garbeno.common.reactionpicker.domain.model;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionPickerItemJsonAdapter extends JsonAdapter<ReactionPickerItem> {

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<List<String>> stringListAdapter;

    /**
     * Name table whose positions are the case numbers in fromJson, from 0 for category to 5 for
     * skinTones; reordering it means renumbering those cases.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<List<ReactionPickerItem>> skinTonesListAdapter;

    public ReactionPickerItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The checkNotNullExpressionValue calls in this constructor only guard library results
        // against null; their message strings are the expressions being checked.
        JsonReader.Options options = JsonReader.Options.of("category", "formattedEmoji", "keywords", "name", "shortname", "skinTones");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"category\", \"formatte…\"shortname\", \"skinTones\")");
        this.options = options;
        // One String adapter serves category, formattedEmoji, name and shortname; the trailing
        // name only labels the field in lookup error messages.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "category");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ySet(),\n      \"category\")");
        this.stringAdapter = adapter;
        JsonAdapter<List<String>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "keywords");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP…ySet(),\n      \"keywords\")");
        this.stringListAdapter = adapter2;
        // Asking Moshi for a list of ReactionPickerItem resolves each element back to this adapter
        // class, so skin-tone entries are parsed recursively and each needs all five required
        // properties.
        JsonAdapter<List<ReactionPickerItem>> adapter3 = moshi.adapter(Types.newParameterizedType(List.class, ReactionPickerItem.class), SetsKt.emptySet(), "skinTones");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newP… emptySet(), \"skinTones\")");
        this.skinTonesListAdapter = adapter3;
    }

    @Override
    public ReactionPickerItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, so after the loop null means the property never appeared;
        // explicit JSON nulls for required fields are rejected inside the loop instead.
        List<ReactionPickerItem> skinTones = null;
        // skinTones is optional and only applied when the property was present
        boolean skinTonesSet = false;
        String category = null;
        String formattedEmoji = null;
        List<String> keywords = null;
        String name = null;
        String shortname = null;
        // A repeated property overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A null result for a required string is rejected at once with unexpectedNull,
                    // which names the property and the reader's path, rather than being left to
                    // the missing-property checks.
                    category = this.stringAdapter.fromJson(reader);
                    if (category == null) {
                        JsonDataException exception = Util.unexpectedNull("category", "category", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"category…      \"category\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    formattedEmoji = this.stringAdapter.fromJson(reader);
                    if (formattedEmoji == null) {
                        JsonDataException exception = Util.unexpectedNull("formattedEmoji", "formattedEmoji", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"formatte…\"formattedEmoji\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    // keywords may be an empty list; only a null result is rejected.
                    keywords = this.stringListAdapter.fromJson(reader);
                    if (keywords == null) {
                        JsonDataException exception = Util.unexpectedNull("keywords", "keywords", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"keywords\", \"keywords\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    shortname = this.stringAdapter.fromJson(reader);
                    if (shortname == null) {
                        JsonDataException exception = Util.unexpectedNull("shortname", "shortname", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shortnam…     \"shortname\", reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    // No null check here: a null skinTones is stored as null and still marks the
                    // property as seen.
                    skinTones = this.skinTonesListAdapter.fromJson(reader);
                    skinTonesSet = true;
                    break;
                default:
                    break;
            }
        }
        // Required properties are checked in declaration order, so for {"name":"x"} the error
        // names category, even though four properties are absent.
        reader.endObject();
        if (category == null) {
            JsonDataException exception = Util.missingProperty("category", "category", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"category\", \"category\", reader)");
            throw exception;
        }
        if (formattedEmoji == null) {
            JsonDataException exception = Util.missingProperty("formattedEmoji", "formattedEmoji", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"formatt…\"formattedEmoji\", reader)");
            throw exception;
        }
        if (keywords == null) {
            JsonDataException exception = Util.missingProperty("keywords", "keywords", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"keywords\", \"keywords\", reader)");
            throw exception;
        }
        if (name == null) {
            JsonDataException exception = Util.missingProperty("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"name\", \"name\", reader)");
            throw exception;
        }
        if (shortname == null) {
            JsonDataException exception = Util.missingProperty("shortname", "shortname", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shortname\", \"shortname\", reader)");
            throw exception;
        }
        // All five values are non-null by this point, so the constructor's parameter checks pass.
        ReactionPickerItem item = new ReactionPickerItem(category, formattedEmoji, keywords, name, shortname);
        // An absent skinTones and an explicit null one both end with getSkinTones() returning
        // null.
        if (skinTonesSet) {
            item.setSkinTones(skinTones);
        }
        return item;
    }

    @Override
    public void toJson(JsonWriter writer, ReactionPickerItem reactionPickerItem) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null item throws; only a non-null item is written as an object.
        if (reactionPickerItem != null) {
            writer.beginObject();
            writer.name("category");
            this.stringAdapter.toJson(writer, reactionPickerItem.getCategory());
            writer.name("formattedEmoji");
            this.stringAdapter.toJson(writer, reactionPickerItem.getFormattedEmoji());
            writer.name("keywords");
            this.stringListAdapter.toJson(writer, reactionPickerItem.getKeywords());
            writer.name("name");
            this.stringAdapter.toJson(writer, reactionPickerItem.getName());
            writer.name("shortname");
            this.stringAdapter.toJson(writer, reactionPickerItem.getShortname());
            // skinTones is written even when null, and skinTonesListAdapter decides how a null is
            // encoded.
            writer.name("skinTones");
            this.skinTonesListAdapter.toJson(writer, reactionPickerItem.getSkinTones());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds the adapter's debug name around ReactionPickerItem; the capacity of 40 is only a
        // sizing hint.
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ReactionPickerItem");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
