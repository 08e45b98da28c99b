/*
 * Converts EditedMessage objects to and from JSON objects that have exactly three required keys,
 * end, start and type, using Moshi delegate adapters resolved once in the constructor. toJson
 * writes the three keys in a fixed order. fromJson accepts the keys in any order and skips unknown
 * ones. It throws if any of the three keys is absent or holds JSON null, and otherwise calls the
 * three-argument constructor.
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

public final class EditedMessageJsonAdapter extends JsonAdapter<EditedMessage> {
    /**
     * Indexes 0, 1 and 2 in this table are the case labels in fromJson.
     */
    private final JsonReader.Options options;

    /**
     * Shared by end and start.
     */
    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    public EditedMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        super();
        JsonReader.Options names = JsonReader.Options.of("end", "start", "type");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"end\", \"start\", \"type\")");
        this.options = names;
        // Integer.TYPE requests the adapter for primitive int; this one adapter serves both int
        // properties.
        JsonAdapter<Integer> endAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(endAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = endAdapter;
        JsonAdapter<RichMediaType> typeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(RichMediaT\u2026java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, EditedMessage value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null; nullSafe() wraps the adapter
        // to allow it.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("end");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getEnd()));
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getStart()));
            writer.name("type");
            this.richMediaTypeAdapter.toJson(writer, value_.getType());
            writer.endObject();
        }
    }

    @Override
    public EditedMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // None of the properties has a default, so no mask or reflective constructor is needed;
        // each local starts null and must be set by the loop.
        reader.beginObject();
        Integer end = null;
        Integer start = null;
        RichMediaType type = null;

        // A key seen twice overwrites the earlier value; selectName returns -1 for any name not in
        // options.
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case 0:
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    start = this.intAdapter.fromJson(reader);
                    if (start == null) {
                        JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", \u2026art\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    type = this.richMediaTypeAdapter.fromJson(reader);
                    if (type == null) {
                        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw exception;
                    }
                    break;
                // The unmatched name is still unread, so it is skipped before its value, and a
                // value of any shape, including a nested object, is discarded.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Absent keys are checked in the order end, start, type, so only the first missing one is
        // named in the exception.
        if (end == null) {
            JsonDataException exception = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        } else {
            int endValue = end;
            if (start == null) {
                JsonDataException exception = Util.missingProperty("start", "start", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
                throw exception;
            } else {
                int startValue = start;
                if (type == null) {
                    JsonDataException exception = Util.missingProperty("type", "type", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
                    throw exception;
                } else {
                    // The arguments are passed as end, start, type, the same order as the options
                    // list.
                    return new EditedMessage(endValue, startValue, type);
                }
            }
        }
    }

    @Override
    public String toString() {
        // 35 = 21 for the prefix with its opening parenthesis + 13 for the class name + 1 for the
        // closing parenthesis.
        String result = new StringBuilder(35).append("GeneratedJsonAdapter(").append("EditedMessage").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
