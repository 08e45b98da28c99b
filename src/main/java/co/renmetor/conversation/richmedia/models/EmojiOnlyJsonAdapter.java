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
 * Adapter for EmojiOnly with exactly three required fields, end, start and type. Each one must be
 * present and must not be JSON null, or reading fails.
 */
public final class EmojiOnlyJsonAdapter extends f<EmojiOnly> {
    private final i.a options;
    private final f<Integer> intAdapter;
    private final f<RichMediaType> typeAdapter;

    public EmojiOnlyJsonAdapter(r moshi) {
        super();
        s.h(moshi, "moshi");
        // Each name's position in this list is the index the read loop branches on (end 0, start
        // 1, type 2). Reordering the list means renumbering those branches.
        i.a options = i.a.a("end", "start", "type");
        s.g(options, "of(\"end\", \"start\", \"type\")");
        this.options = options;
        // This one int adapter reads and writes both end and start.
        f intAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        f typeAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public EmojiOnly fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        // Locals start as null so that after the loop, null means the field never appeared. A
        // repeated field simply overwrites the earlier value.
        RichMediaType richMediaType = null;
        Integer end = null;
        Integer start = null;
        while (reader.r()) {
            int index = reader.E(this.options);
            if (index != -1) {
                if (index == 0) {
                    end = this.intAdapter.fromJson(reader);
                    // An explicit JSON null fails here at once rather than being treated as an
                    // absent field.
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
        // Absent fields are checked in the order end, start, type, so only the first absent one is
        // reported.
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
            // The constructor takes end before start, matching the options order.
            return new EmojiOnly(endValue, startValue, richMediaType);
        }
        JsonDataException e = c.n("type", "type", reader);
        s.g(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
    }

    @Override
    public void toJson(o writer, EmojiOnly emojiOnly) {
        s.h(writer, "writer");
        // A null value is rejected with an exception. Writing null needs a null-safe wrapper, as
        // the message says.
        if (emojiOnly != null) {
            writer.b();
            writer.u("end");
            this.intAdapter.toJson(writer, Integer.valueOf(emojiOnly.a()));
            writer.u("start");
            this.intAdapter.toJson(writer, Integer.valueOf(emojiOnly.b()));
            writer.u("type");
            this.typeAdapter.toJson(writer, emojiOnly.c());
            writer.q();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 31 is the exact result length: 21 for "GeneratedJsonAdapter(", 9 for
        // "EmojiOnly" and 1 for ")".
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("EmojiOnly");
        sb.append(')');
        String result = sb.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
