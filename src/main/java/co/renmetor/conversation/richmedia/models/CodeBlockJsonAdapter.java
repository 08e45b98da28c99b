package co.renmetor.conversation.richmedia.models;

import com.squareup.moshi.JsonDataException;

import sdk.pendo.io.Rj.Y;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.mh.f;
import sdk.pendo.io.mh.i;
import sdk.pendo.io.mh.o;
import sdk.pendo.io.mh.r;
import sdk.pendo.io.nh.c;

/**
 * GeneratedJsonAdapter for CodeBlock
 */
public final class CodeBlockJsonAdapter extends f<CodeBlock> {
    /**
     * Reads and writes CodeBlock as a JSON object with five fields, all required. Each must be
     * present and non-null or fromJson throws.
     */
    private final i.a options;

    private final f<String> stringAdapter;

    private final f<Integer> intAdapter;

    private final f<RichMediaType> richMediaTypeAdapter;

    public CodeBlockJsonAdapter(r moshi) {
        s.h(moshi, "moshi");
        // Positions in this list drive the if chain in fromJson: codeBlock is 0, end 1, raw 2,
        // start 3, type 4. The chain tests these numbers, so the list order and the branches must
        // change together.
        i.a options = i.a.a("codeBlock", "end", "raw", "start", "type");
        s.g(options, "of(\"codeBlock\", \"end\", \"…\",\n      \"start\", \"type\")");
        this.options = options;
        // codeBlock and raw share this adapter, and both are required strings.
        f<String> stringAdapter = moshi.f(String.class, Y.e(), "codeBlock");
        s.g(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"codeBlock\")");
        this.stringAdapter = stringAdapter;
        f<Integer> intAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        f<RichMediaType> richMediaTypeAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(richMediaTypeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = richMediaTypeAdapter;
    }

    @Override // f
    public CodeBlock fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        String codeBlock = null;
        Integer end = null;
        String raw = null;
        Integer start = null;
        RichMediaType richMediaType = null;
        while (reader.r()) {
            // The nesting rejects one index at a time, so each branch sits in the else of the test
            // for its own index. A repeated name overwrites the earlier value.
            int index = reader.E(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // The result is stored before the null test, but a null throws
                                    // before the loop continues, so type is never left holding a
                                    // null from here.
                                    richMediaType = this.richMediaTypeAdapter.fromJson(reader);
                                    if (richMediaType == null) {
                                        JsonDataException exception = c.v("type", "type", reader);
                                        s.g(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                                        throw exception;
                                    }
                                }
                            } else {
                                Integer startValue = this.intAdapter.fromJson(reader);
                                if (startValue != null) {
                                    start = startValue;
                                } else {
                                    JsonDataException exception = c.v("start", "start", reader);
                                    s.g(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                                    throw exception;
                                }
                            }
                        } else {
                            String rawValue = this.stringAdapter.fromJson(reader);
                            if (rawValue != null) {
                                raw = rawValue;
                            } else {
                                JsonDataException exception = c.v("raw", "raw", reader);
                                s.g(exception, "unexpectedNull(\"raw\", \"raw\", reader)");
                                throw exception;
                            }
                        }
                    } else {
                        Integer endValue = this.intAdapter.fromJson(reader);
                        if (endValue != null) {
                            end = endValue;
                        } else {
                            JsonDataException exception = c.v("end", "end", reader);
                            s.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    String codeBlockValue = this.stringAdapter.fromJson(reader);
                    if (codeBlockValue != null) {
                        codeBlock = codeBlockValue;
                    } else {
                        JsonDataException exception = c.v("codeBlock", "codeBlock", reader);
                        s.g(exception, "unexpectedNull(\"codeBloc…     \"codeBlock\", reader)");
                        throw exception;
                    }
                }
            } else {
                // Names not in the options list end here without assigning a field.
                reader.K();
                reader.L();
            }
        }
        reader.n();
        // Properties are checked in the order codeBlock, end, raw, start, type, and the first
        // absent one is reported. None of them can be null here because explicit nulls already
        // threw inside the loop.
        if (codeBlock == null) {
            JsonDataException exception = c.n("codeBlock", "codeBlock", reader);
            s.g(exception, "missingProperty(\"codeBlock\", \"codeBlock\", reader)");
            throw exception;
        } else if (end == null) {
            JsonDataException exception = c.n("end", "end", reader);
            s.g(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        } else if (raw == null) {
            JsonDataException exception = c.n("raw", "raw", reader);
            s.g(exception, "missingProperty(\"raw\", \"raw\", reader)");
            throw exception;
        } else if (start == null) {
            JsonDataException exception = c.n("start", "start", reader);
            s.g(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        } else if (richMediaType != null) {
            return new CodeBlock(codeBlock, end.intValue(), raw, start.intValue(), richMediaType);
        } else {
            JsonDataException exception = c.n("type", "type", reader);
            s.g(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        }
    }

    @Override // f
    public void toJson(o writer, CodeBlock codeBlock) {
        s.h(writer, "writer");
        // Fields are written in options order, with end and start boxed to pass through the
        // Integer adapter. A null CodeBlock throws rather than writing a JSON null.
        if (codeBlock != null) {
            writer.b();
            writer.u("codeBlock");
            this.stringAdapter.toJson(writer, codeBlock.getCodeBlock());
            writer.u("end");
            this.intAdapter.toJson(writer, Integer.valueOf(codeBlock.getEnd()));
            writer.u("raw");
            this.stringAdapter.toJson(writer, codeBlock.getRaw());
            writer.u("start");
            this.intAdapter.toJson(writer, Integer.valueOf(codeBlock.getStart()));
            writer.u("type");
            this.richMediaTypeAdapter.toJson(writer, codeBlock.getType());
            writer.q();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 31 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 9 of
        // "CodeBlock" and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(31);
        builder.append("GeneratedJsonAdapter(");
        builder.append("CodeBlock");
        builder.append(')');
        String result = builder.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
