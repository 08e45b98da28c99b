package com.garbeno.common.reactionpicker.domain.model;

import com.squareup.moshi.JsonDataException;

import java.util.List;

import sdk.pendo.io.Rj.Y;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.mh.f;
import sdk.pendo.io.mh.i;
import sdk.pendo.io.mh.o;
import sdk.pendo.io.mh.r;
import sdk.pendo.io.mh.u;
import sdk.pendo.io.nh.c;

/**
 * Moshi adapter. The five string fields are required and must be non-null, skinTones is optional
 * and may be null, and unknown properties are skipped.
 */
public final class ReactionPickerItemJsonAdapter extends f<ReactionPickerItem> {

    private final f<String> stringAdapter;

    private final f<List<String>> stringListAdapter;

    private final i.a options;

    private final f<List<ReactionPickerItem>> skinTonesListAdapter;

    public ReactionPickerItemJsonAdapter(r moshi) {
        s.h(moshi, "moshi");
        // Positions in this list map to the switch cases in fromJson: 0 is category and 5 is
        // skinTones. Reordering the list breaks that mapping.
        i.a options = i.a.a("category", "formattedEmoji", "keywords", "name", "shortname", "skinTones");
        s.g(options, "of(\"category\", \"formatte…\"shortname\", \"skinTones\")");
        this.options = options;
        // One String adapter serves category, formattedEmoji, name and shortname.
        f<String> adapter = moshi.f(String.class, Y.e(), "category");
        s.g(adapter, "moshi.adapter(String::cl…ySet(),\n      \"category\")");
        this.stringAdapter = adapter;
        f<List<String>> adapter2 = moshi.f(u.j(List.class, String.class), Y.e(), "keywords");
        s.g(adapter2, "moshi.adapter(Types.newP…ySet(),\n      \"keywords\")");
        this.stringListAdapter = adapter2;
        // Element type is ReactionPickerItem, so nested skin tone items are read as full items and
        // may carry their own skinTones.
        f<List<ReactionPickerItem>> adapter3 = moshi.f(u.j(List.class, ReactionPickerItem.class), Y.e(), "skinTones");
        s.g(adapter3, "moshi.adapter(Types.newP… emptySet(), \"skinTones\")");
        this.skinTonesListAdapter = adapter3;
    }

    @Override
    public ReactionPickerItem fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        List<ReactionPickerItem> skinTones = null;
        // skinTones is optional and only applied when the property was present
        boolean skinTonesSet = false;
        // Required fields start null; still being null after the loop means the property never
        // appeared.
        String category = null;
        String formattedEmoji = null;
        List<String> keywords = null;
        String name = null;
        String shortname = null;
        // A repeated property overwrites its earlier value, so the last occurrence wins.
        while (reader.r()) {
            switch (reader.E(this.options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.K();
                    reader.L();
                    break;
                case 0:
                    category = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once, with a different
                    // error from the missing-property check after the loop.
                    if (category == null) {
                        JsonDataException exception = c.v("category", "category", reader);
                        s.g(exception, "unexpectedNull(\"category…      \"category\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    formattedEmoji = this.stringAdapter.fromJson(reader);
                    if (formattedEmoji == null) {
                        JsonDataException exception = c.v("formattedEmoji", "formattedEmoji", reader);
                        s.g(exception, "unexpectedNull(\"formatte…\"formattedEmoji\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    keywords = this.stringListAdapter.fromJson(reader);
                    if (keywords == null) {
                        JsonDataException exception = c.v("keywords", "keywords", reader);
                        s.g(exception, "unexpectedNull(\"keywords\", \"keywords\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        JsonDataException exception = c.v("name", "name", reader);
                        s.g(exception, "unexpectedNull(\"name\", \"name\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    shortname = this.stringAdapter.fromJson(reader);
                    if (shortname == null) {
                        JsonDataException exception = c.v("shortname", "shortname", reader);
                        s.g(exception, "unexpectedNull(\"shortnam…     \"shortname\", reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    // Unlike the required fields, null is accepted here. skinTonesSet still
                    // becomes true, so an explicit null is applied to the item.
                    skinTones = this.skinTonesListAdapter.fromJson(reader);
                    skinTonesSet = true;
                    break;
                default:
                    break;
            }
        }
        reader.n();
        // Checks run in field order, so when several properties are missing only the first one,
        // starting with category, is reported.
        if (category == null) {
            JsonDataException exception = c.n("category", "category", reader);
            s.g(exception, "missingProperty(\"category\", \"category\", reader)");
            throw exception;
        }
        if (formattedEmoji == null) {
            JsonDataException exception = c.n("formattedEmoji", "formattedEmoji", reader);
            s.g(exception, "missingProperty(\"formatt…\"formattedEmoji\", reader)");
            throw exception;
        }
        if (keywords == null) {
            JsonDataException exception = c.n("keywords", "keywords", reader);
            s.g(exception, "missingProperty(\"keywords\", \"keywords\", reader)");
            throw exception;
        }
        if (name == null) {
            JsonDataException exception = c.n("name", "name", reader);
            s.g(exception, "missingProperty(\"name\", \"name\", reader)");
            throw exception;
        }
        if (shortname == null) {
            JsonDataException exception = c.n("shortname", "shortname", reader);
            s.g(exception, "missingProperty(\"shortname\", \"shortname\", reader)");
            throw exception;
        }
        // skinTones is applied after construction because the constructor does not take it.
        ReactionPickerItem item = new ReactionPickerItem(category, formattedEmoji, keywords, name, shortname);
        if (skinTonesSet) {
            item.setSkinTones(skinTones);
        }
        return item;
    }

    @Override
    public void toJson(o writer, ReactionPickerItem reactionPickerItem) {
        s.h(writer, "writer");
        if (reactionPickerItem != null) {
            writer.b();
            writer.u("category");
            this.stringAdapter.toJson(writer, reactionPickerItem.getCategory());
            writer.u("formattedEmoji");
            this.stringAdapter.toJson(writer, reactionPickerItem.getFormattedEmoji());
            writer.u("keywords");
            this.stringListAdapter.toJson(writer, reactionPickerItem.getKeywords());
            writer.u("name");
            this.stringAdapter.toJson(writer, reactionPickerItem.getName());
            writer.u("shortname");
            this.stringAdapter.toJson(writer, reactionPickerItem.getShortname());
            writer.u("skinTones");
            this.skinTonesListAdapter.toJson(writer, reactionPickerItem.getSkinTones());
            writer.q();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 40 fits "GeneratedJsonAdapter(ReactionPickerItem)" exactly: 21 + 18 + 1 characters.
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ReactionPickerItem");
        sb.append(')');
        String sb2 = sb.toString();
        s.g(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
