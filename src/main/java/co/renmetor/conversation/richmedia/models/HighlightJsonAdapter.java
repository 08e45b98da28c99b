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
 * Adapter for Highlight with the same three required fields as EmojiOnly: end, start and type.
 * None may be absent or null.
 */
public final class HighlightJsonAdapter extends f<Highlight> {
    private final i.a options;
    private final f<Integer> intAdapter;
    private final f<RichMediaType> typeAdapter;

    public HighlightJsonAdapter(r moshi) {
        super();
        s.h(moshi, "moshi");
        // The read loop uses these positions as indices: end 0, start 1, type 2. Keep the branches
        // in step with this list.
        i.a options = i.a.a("end", "start", "type");
        s.g(options, "of(\"end\", \"start\", \"type\")");
        this.options = options;
        // Shared by end and start.
        f intAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        f typeAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public Highlight fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        // Null means "not seen yet". A duplicate name replaces the earlier value.
        RichMediaType richMediaType = null;
        Integer end = null;
        Integer start = null;
        while (reader.r()) {
            int index = reader.E(this.options);
            if (index != -1) {
                if (index == 0) {
                    end = this.intAdapter.fromJson(reader);
                    // A JSON null for a required int fails immediately instead of counting as
                    // absent.
                    if (end == null) {
                        JsonDataException e = c.v("end", "end", reader);
                        s.g(e, "unexpectedNull(\"end\", \"end\", reader)");
                        throw e;
                    }
                } else if (index == 1) {
                    start = this.intAdapter.fromJson(reader);
                    if (start == null) {
                        JsonDataException e = c.v("start", "start", reader);
                        s.g(e, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw e;
                    }
                } else if (index == 2 && (richMediaType = this.typeAdapter.fromJson(reader)) == null) {
                    JsonDataException e = c.v("type", "type", reader);
                    s.g(e, "unexpectedNull(\"type\",\n            \"type\", reader)");
                    throw e;
                }
            } else {
                reader.K();
                reader.L();
            }
        }
        reader.n();
        // The order of these checks decides which absent field is reported: end, then start, then
        // type.
        if (end == null) {
            JsonDataException e = c.n("end", "end", reader);
            s.g(e, "missingProperty(\"end\", \"end\", reader)");
            throw e;
        }
        int endValue = end.intValue();
        if (start == null) {
            JsonDataException e = c.n("start", "start", reader);
            s.g(e, "missingProperty(\"start\", \"start\", reader)");
            throw e;
        }
        int startValue = start.intValue();
        if (richMediaType != null) {
            // Constructor order is end, start, type.
            return new Highlight(endValue, startValue, richMediaType);
        }
        JsonDataException e = c.n("type", "type", reader);
        s.g(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
    }

    @Override
    public void toJson(o writer, Highlight highlight) {
        s.h(writer, "writer");
        // Null input throws. Nullable writes need a null-safe wrapper.
        if (highlight != null) {
            writer.b();
            writer.u("end");
            this.intAdapter.toJson(writer, Integer.valueOf(highlight.a()));
            writer.u("start");
            this.intAdapter.toJson(writer, Integer.valueOf(highlight.b()));
            writer.u("type");
            this.typeAdapter.toJson(writer, highlight.c());
            writer.q();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 31 = 21 for "GeneratedJsonAdapter(" + 9 for "Highlight" + 1 for ")".
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Highlight");
        sb.append(')');
        String result = sb.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
