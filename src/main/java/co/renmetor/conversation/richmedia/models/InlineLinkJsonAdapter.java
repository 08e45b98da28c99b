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
 * Adapter for InlineLink with five required fields, url, end, raw, start and type. All must be
 * present and non-null.
 */
public final class InlineLinkJsonAdapter extends f<InlineLink> {
    private final i.a options;
    private final f<String> stringAdapter;
    private final f<Integer> intAdapter;
    private final f<RichMediaType> typeAdapter;

    public InlineLinkJsonAdapter(r moshi) {
        super();
        s.h(moshi, "moshi");
        // Indices follow this order: url 0, end 1, raw 2, start 3, type 4. Unlike the other
        // adapters here, end is 1, not 0.
        i.a options = i.a.a("url", "end", "raw", "start", "type");
        s.g(options, "of(\"url\", \"end\", \"raw\", \"start\",\n      \"type\")");
        this.options = options;
        // One String adapter serves both url and raw.
        f stringAdapter = moshi.f(String.class, Y.e(), "url");
        s.g(stringAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"url\")");
        this.stringAdapter = stringAdapter;
        f intAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        f typeAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public InlineLink fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        // Null locals mean the field has not appeared. Later duplicates overwrite earlier values.
        Integer end = null;
        String raw = null;
        RichMediaType richMediaType = null;
        Integer start = null;
        String url = null;
        while (reader.r()) {
            int index = reader.E(this.options);
            if (index != -1) {
                if (index == 0) {
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        JsonDataException e = c.v("url", "url", reader);
                        s.g(e, "unexpectedNull(\"url\", \"url\", reader)");
                        throw e;
                    }
                } else if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            start = this.intAdapter.fromJson(reader);
                            if (start == null) {
                                JsonDataException e = c.v("start", "start", reader);
                                s.g(e, "unexpectedNull(\"start\", …art\",\n            reader)");
                                throw e;
                            }
                        } else if (index == 4 && (richMediaType = this.typeAdapter.fromJson(reader)) == null) {
                            JsonDataException e = c.v("type", "type", reader);
                            s.g(e, "unexpectedNull(\"type\",\n            \"type\", reader)");
                            throw e;
                        }
                    } else {
                        raw = this.stringAdapter.fromJson(reader);
                        if (raw == null) {
                            JsonDataException e = c.v("raw", "raw", reader);
                            s.g(e, "unexpectedNull(\"raw\", \"raw\", reader)");
                            throw e;
                        }
                    }
                } else {
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        JsonDataException e = c.v("end", "end", reader);
                        s.g(e, "unexpectedNull(\"end\", \"end\", reader)");
                        throw e;
                    }
                }
            } else {
                reader.K();
                reader.L();
            }
        }
        reader.n();
        // Checks run url, end, raw, start, type, so only the first absent field in that order is
        // named.
        if (url == null) {
            JsonDataException e = c.n("url", "url", reader);
            s.g(e, "missingProperty(\"url\", \"url\", reader)");
            throw e;
        } else if (end == null) {
            JsonDataException e = c.n("end", "end", reader);
            s.g(e, "missingProperty(\"end\", \"end\", reader)");
            throw e;
        } else if (raw == null) {
            JsonDataException e = c.n("raw", "raw", reader);
            s.g(e, "missingProperty(\"raw\", \"raw\", reader)");
            throw e;
        } else if (start == null) {
            JsonDataException e = c.n("start", "start", reader);
            s.g(e, "missingProperty(\"start\", \"start\", reader)");
            throw e;
        } else if (richMediaType != null) {
            // The constructor takes url, end, raw, start, type, the same order as options. Both
            // unboxings follow the null checks above.
            return new InlineLink(url, end.intValue(), raw, start.intValue(), richMediaType);
        } else {
            JsonDataException e = c.n("type", "type", reader);
            s.g(e, "missingProperty(\"type\", \"type\", reader)");
            throw e;
        }
    }

    @Override
    public void toJson(o writer, InlineLink inlineLink) {
        s.h(writer, "writer");
        // Writing a null InlineLink throws. A null-safe wrapper is required for nullable values.
        if (inlineLink != null) {
            writer.b();
            // Fields are written in options order, and all five names fromJson requires are always
            // present.
            writer.u("url");
            this.stringAdapter.toJson(writer, inlineLink.h());
            writer.u("end");
            this.intAdapter.toJson(writer, Integer.valueOf(inlineLink.a()));
            writer.u("raw");
            this.stringAdapter.toJson(writer, inlineLink.g());
            writer.u("start");
            this.intAdapter.toJson(writer, Integer.valueOf(inlineLink.b()));
            writer.u("type");
            this.typeAdapter.toJson(writer, inlineLink.c());
            writer.q();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 32 = 21 for "GeneratedJsonAdapter(" + 10 for "InlineLink" + 1 for ")".
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("InlineLink");
        sb.append(')');
        String result = sb.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
