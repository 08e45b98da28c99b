/*
 * Converts Mention values to and from JSON objects with eight named members, using Moshi's
 * streaming reader and writer. The constructor resolves one name table and three delegate adapters
 * once, and both fromJson and toJson reuse them, so the adapter's own fields never change between
 * calls. Reading matches each member name against the table and collects each value in a local. A
 * Mention is built only after the object closes and every one of the eight members has been seen
 * with a non-null value. Writing passes the same eight names to the writer in a fixed order.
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

import java.util.Objects;


/**
 * Strict adapter: unknown member names are ignored, but a missing or null value for any of the
 * eight known members makes the read fail with a JsonDataException.
 */
public final class MentionJsonAdapter extends JsonAdapter<Mention> {
    /**
     * Name table for selectName. A name's position in this table is the case number that fromJson
     * switches on, so reordering the names without reordering the cases would route values into
     * the wrong fields.
     */
    private final JsonReader.Options options;
    /**
     * One String adapter serves all five text members: displayName, tag, targetKey, username and
     * raw.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Adapter looked up for the primitive int type, used for both end and start.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    /**
     * Resolves every delegate from the given Moshi instance, with no qualifier annotations, so
     * lookup happens once per adapter instance rather than once per value.
     */
    public MentionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options optionNames = JsonReader.Options.of("displayName", "tag", "targetKey", "username", "end", "start", "type", "raw");
        Intrinsics.checkNotNullExpressionValue(optionNames, "of(\"displayName\", \"tag\",…, \"start\", \"type\", \"raw\")");
        this.options = optionNames;
        // Although it is requested under the name displayName, this adapter is stored as the
        // shared string adapter and is used for every string member.
        JsonAdapter stringFieldAdapter = moshi.adapter(String.class, Collections.emptySet(), "displayName");
        Intrinsics.checkNotNullExpressionValue(stringFieldAdapter, "moshi.adapter(String::cl…t(),\n      \"displayName\")");
        this.stringAdapter = stringFieldAdapter;
        JsonAdapter intFieldAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intFieldAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intFieldAdapter;
        JsonAdapter typeFieldAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeFieldAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeFieldAdapter;
    }

    /**
     * Reads one JSON object into a Mention. Values are kept in nullable locals, with the ints
     * boxed as Integer, so that a member that has not been seen yet can be told apart from one
     * that has. A name that appears twice keeps its last value.
     */
    @Override
    public Mention fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String displayName = null;
        String tag = null;
        String targetKey = null;
        String username = null;
        RichMediaType richMediaType = null;
        String raw = null;
        Integer end = null;
        Integer start = null;
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 when the name is
            // not in the table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The null check runs at once, so an explicit JSON null is reported as an
                    // unexpected null for this member. That is a different error from the member
                    // being absent, which is reported after the loop.
                    displayName = this.stringAdapter.fromJson(reader);
                    if (displayName == null) {
                        JsonDataException exception = Util.unexpectedNull("displayName", "displayName", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"displayN…\", \"displayName\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    tag = this.stringAdapter.fromJson(reader);
                    if (tag == null) {
                        JsonDataException exception = Util.unexpectedNull("tag", "tag", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tag\", \"tag\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    targetKey = this.stringAdapter.fromJson(reader);
                    if (targetKey == null) {
                        JsonDataException exception = Util.unexpectedNull("targetKey", "targetKey", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"targetKe…     \"targetKey\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    username = this.stringAdapter.fromJson(reader);
                    if (username == null) {
                        JsonDataException exception = Util.unexpectedNull("username", "username", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"username…      \"username\", reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    // The boxed result is checked before it is stored, so end stays null only when
                    // the member never appears in the object.
                    Integer parsedEnd = this.intAdapter.fromJson(reader);
                    if (parsedEnd == null) {
                        JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                        throw exception;
                    }
                    end = parsedEnd;
                    break;
                case 5:
                    Integer parsedStart = this.intAdapter.fromJson(reader);
                    if (parsedStart == null) {
                        JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw exception;
                    }
                    start = parsedStart;
                    break;
                case 6:
                    // A null from the type adapter fails here in the same way as the string
                    // members.
                    RichMediaType parsedType = this.richMediaTypeAdapter.fromJson(reader);
                    if (parsedType == null) {
                        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw exception;
                    }
                    richMediaType = parsedType;
                    break;
                case 7:
                    raw = this.stringAdapter.fromJson(reader);
                    if (raw == null) {
                        JsonDataException exception = Util.unexpectedNull("raw", "raw", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"raw\", \"raw\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        // The closing brace is consumed before the required-member checks run, so when a member is
        // missing, the reader has already moved past this object by the time the exception is
        // thrown.
        reader.endObject();
        // The checks run in a fixed order and stop at the first gap. For example, an object that
        // lacks both tag and raw fails with an error that names tag.
        if (displayName == null) {
            JsonDataException exception = Util.missingProperty("displayName", "displayName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"display…ame\",\n            reader)");
            throw exception;
        }
        if (tag == null) {
            JsonDataException exception = Util.missingProperty("tag", "tag", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tag\", \"tag\", reader)");
            throw exception;
        }
        if (targetKey == null) {
            JsonDataException exception = Util.missingProperty("targetKey", "targetKey", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"targetKey\", \"targetKey\", reader)");
            throw exception;
        }
        if (username == null) {
            JsonDataException exception = Util.missingProperty("username", "username", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"username\", \"username\", reader)");
            throw exception;
        }
        if (end == null) {
            JsonDataException exception = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        }
        // Unboxed only after the null check above, so intValue never sees null.
        int endValue = end.intValue();
        if (start == null) {
            JsonDataException exception = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        }
        int startValue = start.intValue();
        if (richMediaType == null) {
            JsonDataException exception = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        }
        // raw is the last required member. Arguments go to the constructor in the same order as
        // the option names, with end before start.
        if (raw != null) {
            return new Mention(displayName, tag, targetKey, username, endValue, startValue, richMediaType, raw);
        }
        JsonDataException exception = Util.missingProperty("raw", "raw", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"raw\", \"raw\", reader)");
        throw exception;
    }

    /**
     * Rejects a null Mention with a NullPointerException, so a caller that may hold null must use
     * the nullSafe wrapper that the message names. Members are written in the same order as the
     * name table.
     */
    @Override
    public void toJson(JsonWriter writer, Mention mention) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mention, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("displayName");
        this.stringAdapter.toJson(writer, mention.getDisplayName());
        writer.name("tag");
        this.stringAdapter.toJson(writer, mention.getTag());
        writer.name("targetKey");
        this.stringAdapter.toJson(writer, mention.getTargetKey());
        writer.name("username");
        this.stringAdapter.toJson(writer, mention.getUsername());
        writer.name("end");
        // The primitive getter values are boxed to fit the JsonAdapter<Integer> signature.
        this.intAdapter.toJson(writer, Integer.valueOf(mention.getEnd()));
        writer.name("start");
        this.intAdapter.toJson(writer, Integer.valueOf(mention.getStart()));
        writer.name("type");
        this.richMediaTypeAdapter.toJson(writer, mention.getType());
        writer.name("raw");
        this.stringAdapter.toJson(writer, mention.getRaw());
        writer.endObject();
    }

    /**
     * Returns a fixed label. The builder capacity of 29 is the exact length of the result: 21
     * characters of prefix, 7 for Mention and 1 for the closing parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Mention");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
