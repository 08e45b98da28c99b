/*
 * Converts Hashtag values to and from a JSON object with eight required keys. Five are strings
 * (channelKey, channelShortKey, hashtag, tag, raw), two are integers (end, start), and one is
 * type. The constructor takes three delegate adapters from the given Moshi instance, for String,
 * int and RichMediaType, and each key's value passes through one of them in both directions.
 * fromJson accepts the keys in any order and ignores unknown names. It throws JsonDataException
 * when a key is null or absent, and it checks for absent keys only after the whole object is
 * consumed. toJson writes all eight keys in one fixed order.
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

public final class HashtagJsonAdapter extends JsonAdapter<Hashtag> {
    /**
     * Positions 0 to 7 are channelKey, channelShortKey, hashtag, tag, end, start, type, raw; the
     * case labels in fromJson are these positions, so reordering the names means renumbering the
     * cases.
     */
    private final JsonReader.Options options;
    /**
     * One String adapter serves all five text keys: channelKey, channelShortKey, hashtag, tag and
     * raw.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Requested for the primitive int type and shared by end and start.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<RichMediaType> typeAdapter;

    public HashtagJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("channelKey", "channelShortKey", "hashtag", "tag", "end", "start",
                "type", "raw");
        Intrinsics.checkNotNullExpressionValue(options,
                "of(\"channelKey\", \"channe…, \"start\", \"type\", \"raw\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "channelKey");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…et(),\n      \"channelKey\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        JsonAdapter typeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public Hashtag fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails unless the next token opens a JSON object.
        reader.beginObject();
        // Every local starts null and is set only when its key is read, so a null left after the
        // loop means that key never appeared.
        String channelKey = null;
        String channelShortKey = null;
        String hashtag = null;
        String tag = null;
        RichMediaType richMediaType = null;
        Integer end = null;
        Integer start = null;
        String raw = null;
        while (reader.hasNext()) {
            // selectName gives the key's position in the table, or -1 when the name is not in it.
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unknown key is skipped together with its value, however deeply nested, so
                    // extra fields do not fail the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one.
                    channelKey = this.stringAdapter.fromJson(reader);
                    if (channelKey == null) {
                        // An explicit JSON null fails here immediately, with an unexpected-null
                        // message distinct from the missing-property message raised after the
                        // loop.
                        JsonDataException e = Util.unexpectedNull("channelKey", "channelKey", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"channelK…    \"channelKey\", reader)");
                        throw e;
                    }
                    break;
                case 1:
                    // Unlike the other cases, the value goes to a temporary first and is stored
                    // only when non-null; the outcome is the same as the other cases.
                    String shortKey = this.stringAdapter.fromJson(reader);
                    if (shortKey != null) {
                        channelShortKey = shortKey;
                        break;
                    } else {
                        JsonDataException e = Util.unexpectedNull("channelShortKey", "channelShortKey", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"channelS…channelShortKey\", reader)");
                        throw e;
                    }
                case 2:
                    hashtag = this.stringAdapter.fromJson(reader);
                    if (hashtag == null) {
                        JsonDataException e = Util.unexpectedNull("hashtag", "hashtag", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"hashtag\"…       \"hashtag\", reader)");
                        throw e;
                    }
                    break;
                case 3:
                    tag = this.stringAdapter.fromJson(reader);
                    if (tag == null) {
                        JsonDataException e = Util.unexpectedNull("tag", "tag", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"tag\", \"tag\", reader)");
                        throw e;
                    }
                    break;
                case 4:
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        JsonDataException e = Util.unexpectedNull("end", "end", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"end\", \"end\", reader)");
                        throw e;
                    }
                    break;
                case 5:
                    start = this.intAdapter.fromJson(reader);
                    if (start == null) {
                        JsonDataException e = Util.unexpectedNull("start", "start", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw e;
                    }
                    break;
                case 6:
                    richMediaType = this.typeAdapter.fromJson(reader);
                    if (richMediaType == null) {
                        JsonDataException e = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw e;
                    }
                    break;
                case 7:
                    raw = this.stringAdapter.fromJson(reader);
                    if (raw == null) {
                        JsonDataException e = Util.unexpectedNull("raw", "raw", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"raw\", \"raw\", reader)");
                        throw e;
                    }
                    break;
            }
        }
        // Consumes the closing brace; this is reached only once the loop has run out of names.
        reader.endObject();
        // Absent keys are checked in table order and only the first one found is reported; for
        // example, an object lacking both tag and raw reports tag.
        if (channelKey == null) {
            JsonDataException e = Util.missingProperty("channelKey", "channelKey", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"channel…y\", \"channelKey\", reader)");
            throw e;
        } else if (channelShortKey == null) {
            JsonDataException e = Util.missingProperty("channelShortKey", "channelShortKey", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"channel…channelShortKey\", reader)");
            throw e;
        } else if (hashtag == null) {
            JsonDataException e = Util.missingProperty("hashtag", "hashtag", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"hashtag\", \"hashtag\", reader)");
            throw e;
        } else if (tag == null) {
            JsonDataException e = Util.missingProperty("tag", "tag", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"tag\", \"tag\", reader)");
            throw e;
        } else if (end == null) {
            JsonDataException e = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"end\", \"end\", reader)");
            throw e;
        } else if (start == null) {
            JsonDataException e = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"start\", \"start\", reader)");
            throw e;
        } else if (richMediaType == null) {
            JsonDataException e = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
            throw e;
        } else if (raw != null) {
            // Arguments follow table order with end and start unboxed. For example, input holding
            // all eight keys with "start":0 and "end":2 passes 2 and then 0 as the two int
            // arguments, whatever order they had in the JSON.
            return new Hashtag(channelKey, channelShortKey, hashtag, tag, end.intValue(), start.intValue(), richMediaType, raw);
        } else {
            JsonDataException e = Util.missingProperty("raw", "raw", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"raw\", \"raw\", reader)");
            throw e;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Hashtag hashtag) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Hashtag throws NullPointerException rather than writing JSON null; wrap the
        // adapter with nullSafe() when nulls must be written.
        if (hashtag != null) {
            writer.beginObject();
            writer.name("channelKey");
            // Keys are written in table order. g(), h(), i() and k() feed the four leading string
            // keys, a() and b() feed end and start, c() feeds type and j() feeds raw.
            this.stringAdapter.toJson(writer, hashtag.g());
            writer.name("channelShortKey");
            this.stringAdapter.toJson(writer, hashtag.h());
            writer.name("hashtag");
            this.stringAdapter.toJson(writer, hashtag.i());
            writer.name("tag");
            this.stringAdapter.toJson(writer, hashtag.k());
            writer.name("end");
            this.intAdapter.toJson(writer, Integer.valueOf(hashtag.a()));
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(hashtag.b()));
            writer.name("type");
            this.typeAdapter.toJson(writer, hashtag.c());
            writer.name("raw");
            this.stringAdapter.toJson(writer, hashtag.j());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 29 is the exact result length: 21 characters of prefix, 7 for the class name
        // and 1 for the parenthesis.
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Hashtag");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
