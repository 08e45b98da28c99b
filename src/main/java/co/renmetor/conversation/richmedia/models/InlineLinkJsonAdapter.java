/*
 * Converts InlineLink values to and from a JSON object with five required keys: url and raw as
 * strings, end and start as integers, and type. The constructor resolves one String adapter, one
 * int adapter and one RichMediaType adapter from the given Moshi instance, and every value is read
 * and written through one of them. fromJson accepts keys in any order and skips unknown names. It
 * raises JsonDataException for a null or absent key, with absence checked only after the object
 * ends. toJson writes the five keys in table order.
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

public final class InlineLinkJsonAdapter extends JsonAdapter<InlineLink> {
    /**
     * Positions 0 to 4 are url, end, raw, start and type; the nested index tests in fromJson
     * depend on exactly this order.
     */
    private final JsonReader.Options options;
    /**
     * Shared by the two text keys, url and raw.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Requested for the primitive int type and shared by end and start.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<RichMediaType> typeAdapter;

    public InlineLinkJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("url", "end", "raw", "start", "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"url\", \"end\", \"raw\", \"start\",\n      \"type\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "url");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"url\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        JsonAdapter typeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public InlineLink fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails unless the next token opens a JSON object.
        reader.beginObject();
        // Each local remains null until its key is read, which lets the checks after the loop
        // detect absent keys.
        Integer end = null;
        String raw = null;
        RichMediaType richMediaType = null;
        Integer start = null;
        String url = null;
        while (reader.hasNext()) {
            // -1 means the name is not in the table; a key that appears twice keeps its later
            // value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        // An explicit JSON null is rejected immediately rather than being reported
                        // later as missing.
                        JsonDataException e = Util.unexpectedNull("url", "url", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"url\", \"url\", reader)");
                        throw e;
                    }
                } else if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            start = this.intAdapter.fromJson(reader);
                            if (start == null) {
                                JsonDataException e = Util.unexpectedNull("start", "start", reader);
                                Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"start\", …art\",\n            reader)");
                                throw e;
                            }
                        } else if (index == 4 && (richMediaType = this.typeAdapter.fromJson(reader)) == null) {
                            JsonDataException e = Util.unexpectedNull("type", "type", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"type\",\n            \"type\", reader)");
                            throw e;
                        }
                    } else {
                        raw = this.stringAdapter.fromJson(reader);
                        if (raw == null) {
                            JsonDataException e = Util.unexpectedNull("raw", "raw", reader);
                            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"raw\", \"raw\", reader)");
                            throw e;
                        }
                    }
                } else {
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        JsonDataException e = Util.unexpectedNull("end", "end", reader);
                        Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"end\", \"end\", reader)");
                        throw e;
                    }
                }
            } else {
                // Unknown keys are skipped with their full value, nested or not, so extra fields
                // do not stop the parse.
                reader.skipName();
                reader.skipValue();
            }
        }
        // Consumes the closing brace once no names remain.
        reader.endObject();
        // Absent keys are checked in table order (url, end, raw, start, type), and only the first
        // absent one is reported.
        if (url == null) {
            JsonDataException e = Util.missingProperty("url", "url", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"url\", \"url\", reader)");
            throw e;
        } else if (end == null) {
            JsonDataException e = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"end\", \"end\", reader)");
            throw e;
        } else if (raw == null) {
            JsonDataException e = Util.missingProperty("raw", "raw", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"raw\", \"raw\", reader)");
            throw e;
        } else if (start == null) {
            JsonDataException e = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"start\", \"start\", reader)");
            throw e;
        } else if (richMediaType != null) {
            // Example: {"url":"u","raw":"r","start":4,"end":9} plus a valid type builds
            // InlineLink("u", 9, "r", 4, type), following table order rather than input order.
            return new InlineLink(url, end.intValue(), raw, start.intValue(), richMediaType);
        } else {
            JsonDataException e = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
            throw e;
        }
    }

    @Override
    public void toJson(JsonWriter writer, InlineLink inlineLink) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null InlineLink throws NullPointerException instead of writing JSON null; wrap with
        // nullSafe() when nulls are possible.
        if (inlineLink != null) {
            writer.beginObject();
            writer.name("url");
            // Output follows table order: h() as url, a() as end, g() as raw, b() as start and c()
            // as type.
            this.stringAdapter.toJson(writer, inlineLink.h());
            writer.name("end");
            this.intAdapter.toJson(writer, Integer.valueOf(inlineLink.a()));
            writer.name("raw");
            this.stringAdapter.toJson(writer, inlineLink.g());
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(inlineLink.b()));
            writer.name("type");
            this.typeAdapter.toJson(writer, inlineLink.c());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 32 is the exact result length: a 21-character prefix, 10 for the class name and
        // 1 for the parenthesis.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("InlineLink");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
