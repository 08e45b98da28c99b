/*
 * Converts CodeBlock objects to and from JSON objects with Moshi, using a five-name key table and
 * three delegate adapters resolved once in the constructor. fromJson matches each key against the
 * table, reads its value through the delegate for that type, and rejects explicit nulls at once.
 * After the object closes, it requires all five properties before building the CodeBlock. toJson
 * writes the five keys back in table order, so its output carries every key fromJson requires.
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

/**
 * GeneratedJsonAdapter for CodeBlock
 */
public final class CodeBlockJsonAdapter extends JsonAdapter<CodeBlock> {
    /**
     * Positions 0 to 4 are the indices tested in fromJson's if-chain: codeBlock, end, raw, start,
     * type.
     */
    private final JsonReader.Options options;

    /**
     * One String adapter serves both codeBlock and raw. Both are required, so fromJson null-checks
     * every value this adapter returns.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Resolved for the primitive int type and shared by end and start, which fromJson holds as
     * Integer so that null can mean "not seen yet".
     */
    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    public CodeBlockJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("codeBlock", "end", "raw", "start", "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"codeBlock\", \"end\", \"…\",\n      \"start\", \"type\")");
        this.options = options;
        // The field name passed to the lookup is codeBlock, the first property using this adapter,
        // even though raw uses it too.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "codeBlock");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"codeBlock\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        JsonAdapter<RichMediaType> richMediaTypeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(richMediaTypeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = richMediaTypeAdapter;
    }

    @Override // f
    public CodeBlock fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // null in each local means the key has not been read yet. A repeated key overwrites the
        // earlier value.
        String codeBlock = null;
        Integer end = null;
        String raw = null;
        Integer start = null;
        RichMediaType richMediaType = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs dispatch on the index. Each else branch handles the index its if
            // excluded: -1 falls to the outermost else, 0 (codeBlock) to the next, and 4 (type) is
            // the innermost branch. With only five names in the table, selectName returns nothing
            // above 4.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // Unlike the other branches, type is stored straight into its
                                    // local before the null check. A null throws at once, so the
                                    // stored null is never used.
                                    richMediaType = this.richMediaTypeAdapter.fromJson(reader);
                                    if (richMediaType == null) {
                                        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                                        throw exception;
                                    }
                                }
                            } else {
                                // An explicit JSON null for start fails here through
                                // unexpectedNull. This is distinct from the missingProperty error
                                // raised after the loop when the key never appears.
                                Integer startValue = this.intAdapter.fromJson(reader);
                                if (startValue != null) {
                                    start = startValue;
                                } else {
                                    JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                                    throw exception;
                                }
                            }
                        } else {
                            String rawValue = this.stringAdapter.fromJson(reader);
                            if (rawValue != null) {
                                raw = rawValue;
                            } else {
                                JsonDataException exception = Util.unexpectedNull("raw", "raw", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"raw\", \"raw\", reader)");
                                throw exception;
                            }
                        }
                    } else {
                        Integer endValue = this.intAdapter.fromJson(reader);
                        if (endValue != null) {
                            end = endValue;
                        } else {
                            JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    String codeBlockValue = this.stringAdapter.fromJson(reader);
                    if (codeBlockValue != null) {
                        codeBlock = codeBlockValue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("codeBlock", "codeBlock", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"codeBloc…     \"codeBlock\", reader)");
                        throw exception;
                    }
                }
            } else {
                // Unknown keys are dropped, name and full value, so extra fields in the JSON do
                // not stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in the order codeBlock, end, raw, start, type and stop at the first
        // absent one. For example, an object holding only codeBlock and raw is reported as missing
        // end.
        if (codeBlock == null) {
            JsonDataException exception = Util.missingProperty("codeBlock", "codeBlock", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"codeBlock\", \"codeBlock\", reader)");
            throw exception;
        } else if (end == null) {
            JsonDataException exception = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        } else if (raw == null) {
            JsonDataException exception = Util.missingProperty("raw", "raw", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"raw\", \"raw\", reader)");
            throw exception;
        } else if (start == null) {
            JsonDataException exception = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        } else if (richMediaType != null) {
            // Unboxing end and start cannot throw here because both passed the null checks above.
            return new CodeBlock(codeBlock, end.intValue(), raw, start.intValue(), richMediaType);
        } else {
            JsonDataException exception = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        }
    }

    @Override // f
    public void toJson(JsonWriter writer, CodeBlock codeBlock) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null CodeBlock is refused with NullPointerException instead of being written as JSON
        // null. Wrapping with nullSafe() is needed to write one.
        if (codeBlock != null) {
            writer.beginObject();
            // Keys are written in key-table order, and all five are always present, matching what
            // fromJson requires.
            writer.name("codeBlock");
            this.stringAdapter.toJson(writer, codeBlock.getCodeBlock());
            writer.name("end");
            // getEnd and getStart return int, which is boxed here to match the Integer-typed
            // adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(codeBlock.getEnd()));
            writer.name("raw");
            this.stringAdapter.toJson(writer, codeBlock.getRaw());
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(codeBlock.getStart()));
            writer.name("type");
            this.richMediaTypeAdapter.toJson(writer, codeBlock.getType());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity 31 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 9
        // for "CodeBlock" and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(31);
        builder.append("GeneratedJsonAdapter(");
        builder.append("CodeBlock");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
