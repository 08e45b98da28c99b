/*
 * Converts EmojiOnly values to and from a flat JSON object with two integer keys, end and start,
 * and a type key. The constructor takes two delegate adapters from the supplied Moshi instance:
 * one int adapter shared by both integer keys and one RichMediaType adapter. Reading and writing
 * pass each value through these delegates. fromJson accepts the keys in any order and checks that
 * all three were present only after the object is fully read. toJson writes them in the fixed
 * order end, start, type.
 */
package co.renmetor.conversation.richmedia.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonDataException;

public final class EmojiOnlyJsonAdapter extends JsonAdapter<EmojiOnly> {
    /**
     * Lookup table for selectName: positions 0, 1 and 2 are end, start and type, so the index
     * tests in fromJson must change if this order does.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<RichMediaType> typeAdapter;

    public EmojiOnlyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("end", "start", "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"end\", \"start\", \"type\")");
        this.options = options;
        // Asks Moshi for the primitive int type; this one adapter later reads and writes both end
        // and start.
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        JsonAdapter typeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public EmojiOnly fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails unless the next token opens a JSON object.
        reader.beginObject();
        // These locals stay null until their key is read, which is how the checks after the loop
        // tell an absent key from a present one.
        RichMediaType richMediaType = null;
        Integer end = null;
        Integer start = null;
        while (reader.hasNext()) {
            // Returns -1 for any name outside the table; a key that appears twice is read again
            // and its later value replaces the earlier one.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        // An explicit JSON null is rejected at once, with an unexpected-null
                        // message rather than the missing-property one used after the loop.
                        JsonDataException e = Util.unexpectedNull("end", "end", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"end\", \"end\", reader)");
                        throw e;
                    }
                } else if (index == 1) {
                    start = this.intAdapter.fromJson(reader);
                    if (start == null) {
                        JsonDataException e = Util.unexpectedNull("start", "start", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw e;
                    }
                } else if (index == 2 && (richMediaType = this.typeAdapter.fromJson(reader)) == null) {
                    JsonDataException e = Util.unexpectedNull("type", "type", reader);
                    Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"type\",\n            \"type\", reader)");
                    throw e;
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested or not, so extra
                // fields do not fail the parse.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are checked in the order end, start, type, so an object lacking both start
        // and type reports only start.
        if (end == null) {
            JsonDataException e = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"end\", \"end\", reader)");
            throw e;
        }
        int endValue = end.intValue();
        if (start == null) {
            JsonDataException e = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"start\", \"start\", reader)");
            throw e;
        }
        int startValue = start.intValue();
        // Example: {"start":3,"end":5,"x":1} plus a valid type skips x and builds EmojiOnly(5, 3,
        // type), with end passed first whatever the input order.
        if (richMediaType != null) {
            return new EmojiOnly(endValue, startValue, richMediaType);
        }
        JsonDataException e = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
    }

    @Override
    public void toJson(JsonWriter writer, EmojiOnly emojiOnly) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException instead of writing JSON null, so callers that
        // may pass null must wrap this adapter with nullSafe().
        if (emojiOnly != null) {
            writer.beginObject();
            writer.name("end");
            // a() is written under end and b() under start, mirroring the argument order fromJson
            // uses for the constructor.
            this.intAdapter.toJson(writer, Integer.valueOf(emojiOnly.a()));
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(emojiOnly.b()));
            writer.name("type");
            this.typeAdapter.toJson(writer, emojiOnly.c());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 31 is the exact result length: 21 characters of prefix, 9 for the class name
        // and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("EmojiOnly");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
