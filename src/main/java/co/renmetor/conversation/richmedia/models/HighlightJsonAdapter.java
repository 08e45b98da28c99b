/*
 * Converts Highlight values to and from a JSON object holding integer end and start keys and a
 * type key. Two delegate adapters come from the supplied Moshi instance: an int adapter used for
 * both integers and a RichMediaType adapter. Every value read or written passes through one of
 * them. fromJson takes the keys in any order and skips unknown ones. After the object is consumed
 * it fails if any of the three was absent. toJson always emits end, start, type in that order.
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

public final class HighlightJsonAdapter extends JsonAdapter<Highlight> {
    /**
     * selectName positions 0, 1 and 2 are end, start and type; the index comparisons in fromJson
     * are tied to this order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<RichMediaType> typeAdapter;

    public HighlightJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("end", "start", "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"end\", \"start\", \"type\")");
        this.options = options;
        // Obtained for the primitive int type and reused for both end and start.
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        JsonAdapter typeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public Highlight fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Throws unless the next token is the start of an object.
        reader.beginObject();
        // A null here after the loop means the matching key was never present in the input.
        RichMediaType richMediaType = null;
        Integer end = null;
        Integer start = null;
        while (reader.hasNext()) {
            // Yields -1 for names not in the table; a repeated key is read again and the last
            // value wins.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        // A present but null value fails immediately, before the rest of the
                        // object is read.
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
                // Skips both the name and its value, including any nested content, so unrecognized
                // fields are tolerated.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are tested end, start, type in turn, so only the first one absent in that
        // order is reported.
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
        // Example: {"end":7,"start":2} plus a valid type produces Highlight(7, 2, type); the
        // constructor always receives end first.
        if (richMediaType != null) {
            return new Highlight(endValue, startValue, richMediaType);
        }
        JsonDataException e = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
    }

    @Override
    public void toJson(JsonWriter writer, Highlight highlight) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Passing null throws NullPointerException; use nullSafe() on this adapter when null must
        // be written.
        if (highlight != null) {
            writer.beginObject();
            writer.name("end");
            // a() is emitted as end and b() as start, matching the constructor argument order in
            // fromJson.
            this.intAdapter.toJson(writer, Integer.valueOf(highlight.a()));
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(highlight.b()));
            writer.name("type");
            this.typeAdapter.toJson(writer, highlight.c());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 31 equals the final length: a 21-character prefix, the 9-character class name
        // and one closing parenthesis.
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Highlight");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
