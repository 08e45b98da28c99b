/*
 * Converts VcardModel values to and from JSON objects with four members: the int positions end and
 * start, a VcardAttrs object under attrs, and a RichMediaType under type. The constructor resolves
 * the name table and three delegate adapters once. fromJson sends each member through a chain of
 * index comparisons rather than a switch, ignores unknown names, and requires all four members to
 * be present and non-null. toJson writes the four members in the table's order.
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
import com.garbeno.core.data.store.model.VcardAttrs;
import com.squareup.moshi.JsonDataException;

import java.util.Objects;


public final class VcardModelJsonAdapter extends JsonAdapter<VcardModel> {
    private final JsonReader.Options options;
    /**
     * Adapter for the primitive int type, used for both end and start.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<VcardAttrs> vcardAttrsAdapter;
    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    public VcardModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order: 0 is end, 1 is start, 2 is attrs and 3 is type. The nested branches in
        // fromJson depend on these positions.
        JsonReader.Options optionNames = JsonReader.Options.of("end", "start", "attrs", "type");
        Intrinsics.checkNotNullExpressionValue(optionNames, "of(\"end\", \"start\", \"attrs\", \"type\")");
        this.options = optionNames;
        // Resolves each delegate from the given Moshi instance once, with no qualifier
        // annotations.
        JsonAdapter intFieldAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intFieldAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intFieldAdapter;
        JsonAdapter attrsFieldAdapter = moshi.adapter(VcardAttrs.class, Collections.emptySet(), "attrs");
        Intrinsics.checkNotNullExpressionValue(attrsFieldAdapter, "moshi.adapter(VcardAttrs…     emptySet(), \"attrs\")");
        this.vcardAttrsAdapter = attrsFieldAdapter;
        JsonAdapter typeFieldAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeFieldAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeFieldAdapter;
    }

    /**
     * Reads one JSON object into a VcardModel. Each member is held in a nullable local until the
     * object closes, and a name that appears twice keeps its last value.
     */
    @Override
    public VcardModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        VcardAttrs vcardAttrs = null;
        RichMediaType richMediaType = null;
        Integer end = null;
        Integer start = null;
        while (reader.hasNext()) {
            // The nested tests compare against the negated index, so the work sits in the else
            // branches: 0 reaches the outermost else (end), 1 the middle else (start) and 2 the
            // inner else (attrs), while 3 is handled by the innermost if (type). selectName only
            // returns -1 or 0 to 3 for this table, so each value is either read or skipped.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            // An explicit JSON null for type fails here, at once.
                            RichMediaType parsedType = this.richMediaTypeAdapter.fromJson(reader);
                            if (parsedType == null) {
                                JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                                throw exception;
                            }
                            richMediaType = parsedType;
                        }
                    } else {
                        // An explicit null for attrs fails here, while an absent attrs member
                        // fails only after the loop.
                        VcardAttrs parsedAttrs = this.vcardAttrsAdapter.fromJson(reader);
                        if (parsedAttrs == null) {
                            JsonDataException exception = Util.unexpectedNull("attrs", "attrs", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"attrs\",\n\u2026         \"attrs\", reader)");
                            throw exception;
                        }
                        vcardAttrs = parsedAttrs;
                    }
                } else {
                    Integer parsedStart = this.intAdapter.fromJson(reader);
                    if (parsedStart == null) {
                        JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", \u2026art\",\n            reader)");
                        throw exception;
                    }
                    start = parsedStart;
                }
            } else {
                Integer parsedEnd = this.intAdapter.fromJson(reader);
                if (parsedEnd == null) {
                    JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                    throw exception;
                }
                end = parsedEnd;
            }
        }
        // The closing brace is consumed before the presence checks, so a missing member is
        // reported after the whole object has been read.
        reader.endObject();
        // The checks run in the order end, start, attrs, type, and the first missing member is the
        // one reported. For example, an object with only attrs fails with an error that names end.
        if (end == null) {
            JsonDataException exception = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        }
        int endValue = end.intValue();
        if (start == null) {
            JsonDataException exception = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        }
        // Unboxed only after the null check above, so intValue never sees null.
        int startValue = start.intValue();
        if (vcardAttrs == null) {
            JsonDataException exception = Util.missingProperty("attrs", "attrs", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"attrs\", \"attrs\", reader)");
            throw exception;
        }
        if (richMediaType != null) {
            // The constructor takes end before start, as in the name table.
            return new VcardModel(endValue, startValue, vcardAttrs, richMediaType);
        }
        JsonDataException exception = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
        throw exception;
    }

    /**
     * Rejects a null model with a NullPointerException, then writes all four members in the name
     * table's order.
     */
    @Override
    public void toJson(JsonWriter writer, VcardModel vcardModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(vcardModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("end");
        // The primitive getter values are boxed to fit the JsonAdapter<Integer> signature.
        this.intAdapter.toJson(writer, Integer.valueOf(vcardModel.getEnd()));
        writer.name("start");
        this.intAdapter.toJson(writer, Integer.valueOf(vcardModel.getStart()));
        writer.name("attrs");
        this.vcardAttrsAdapter.toJson(writer, vcardModel.getAttrs());
        writer.name("type");
        this.richMediaTypeAdapter.toJson(writer, vcardModel.getType());
        writer.endObject();
    }

    /**
     * Returns a fixed label. The capacity of 32 is its exact length: 21 characters of prefix, 10
     * for VcardModel and 1 for the closing parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VcardModel");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
