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
 * Adapter for Hashtag with eight required fields. Every one must be present and non-null, or
 * reading fails.
 */
public final class HashtagJsonAdapter extends f<Hashtag> {
    private final i.a options;
    private final f<String> stringAdapter;
    private final f<Integer> intAdapter;
    private final f<RichMediaType> typeAdapter;

    public HashtagJsonAdapter(r moshi) {
        super();
        s.h(moshi, "moshi");
        // The switch cases depend on this order: channelKey 0, channelShortKey 1, hashtag 2, tag
        // 3, end 4, start 5, type 6, raw 7. Adding or moving a name shifts every later case.
        i.a options = i.a.a("channelKey", "channelShortKey", "hashtag", "tag", "end", "start",
                "type", "raw");
        s.g(options,
                "of(\"channelKey\", \"channe…, \"start\", \"type\", \"raw\")");
        this.options = options;
        // This single String adapter is reused for channelKey, channelShortKey, hashtag, tag and
        // raw, even though it was requested under the name "channelKey".
        f stringAdapter = moshi.f(String.class, Y.e(), "channelKey");
        s.g(stringAdapter, "moshi.adapter(String::cl…et(),\n      \"channelKey\")");
        this.stringAdapter = stringAdapter;
        // The int adapter serves both end and start.
        f intAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        f typeAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(typeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.typeAdapter = typeAdapter;
    }

    @Override
    public Hashtag fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        // Null locals mark fields not yet seen. A repeated name overwrites the earlier value, so
        // the last occurrence wins.
        String channelKey = null;
        String channelShortKey = null;
        String hashtag = null;
        String tag = null;
        RichMediaType richMediaType = null;
        Integer end = null;
        Integer start = null;
        String raw = null;
        while (reader.r()) {
            switch (reader.E(this.options)) {
                // Index -1 records nothing, so such a field cannot stand in for any required one.
                case -1:
                    reader.K();
                    reader.L();
                    break;
                case 0:
                    channelKey = this.stringAdapter.fromJson(reader);
                    if (channelKey == null) {
                        JsonDataException e = c.v("channelKey", "channelKey", reader);
                        s.g(e, "unexpectedNull(\"channelK…    \"channelKey\", reader)");
                        throw e;
                    }
                    break;
                case 1:
                    // The value goes into a temporary first, so channelShortKey is only assigned a
                    // non-null string. A null aborts the whole read.
                    String shortKey = this.stringAdapter.fromJson(reader);
                    if (shortKey != null) {
                        channelShortKey = shortKey;
                        break;
                    } else {
                        JsonDataException e = c.v("channelShortKey", "channelShortKey", reader);
                        s.g(e, "unexpectedNull(\"channelS…channelShortKey\", reader)");
                        throw e;
                    }
                case 2:
                    hashtag = this.stringAdapter.fromJson(reader);
                    if (hashtag == null) {
                        JsonDataException e = c.v("hashtag", "hashtag", reader);
                        s.g(e, "unexpectedNull(\"hashtag\"…       \"hashtag\", reader)");
                        throw e;
                    }
                    break;
                case 3:
                    tag = this.stringAdapter.fromJson(reader);
                    if (tag == null) {
                        JsonDataException e = c.v("tag", "tag", reader);
                        s.g(e, "unexpectedNull(\"tag\", \"tag\", reader)");
                        throw e;
                    }
                    break;
                case 4:
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        JsonDataException e = c.v("end", "end", reader);
                        s.g(e, "unexpectedNull(\"end\", \"end\", reader)");
                        throw e;
                    }
                    break;
                case 5:
                    start = this.intAdapter.fromJson(reader);
                    if (start == null) {
                        JsonDataException e = c.v("start", "start", reader);
                        s.g(e, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw e;
                    }
                    break;
                case 6:
                    richMediaType = this.typeAdapter.fromJson(reader);
                    if (richMediaType == null) {
                        JsonDataException e = c.v("type", "type", reader);
                        s.g(e, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw e;
                    }
                    break;
                case 7:
                    raw = this.stringAdapter.fromJson(reader);
                    if (raw == null) {
                        JsonDataException e = c.v("raw", "raw", reader);
                        s.g(e, "unexpectedNull(\"raw\", \"raw\", reader)");
                        throw e;
                    }
                    break;
            }
        }
        reader.n();
        // Checked in declaration order, so when several fields are absent the error always names
        // channelKey first.
        if (channelKey == null) {
            JsonDataException e = c.n("channelKey", "channelKey", reader);
            s.g(e, "missingProperty(\"channel…y\", \"channelKey\", reader)");
            throw e;
        } else if (channelShortKey == null) {
            JsonDataException e = c.n("channelShortKey", "channelShortKey", reader);
            s.g(e, "missingProperty(\"channel…channelShortKey\", reader)");
            throw e;
        } else if (hashtag == null) {
            JsonDataException e = c.n("hashtag", "hashtag", reader);
            s.g(e, "missingProperty(\"hashtag\", \"hashtag\", reader)");
            throw e;
        } else if (tag == null) {
            JsonDataException e = c.n("tag", "tag", reader);
            s.g(e, "missingProperty(\"tag\", \"tag\", reader)");
            throw e;
        } else if (end == null) {
            JsonDataException e = c.n("end", "end", reader);
            s.g(e, "missingProperty(\"end\", \"end\", reader)");
            throw e;
        } else if (start == null) {
            JsonDataException e = c.n("start", "start", reader);
            s.g(e, "missingProperty(\"start\", \"start\", reader)");
            throw e;
        } else if (richMediaType == null) {
            JsonDataException e = c.n("type", "type", reader);
            s.g(e, "missingProperty(\"type\", \"type\", reader)");
            throw e;
        } else if (raw != null) {
            // Argument order is channelKey, channelShortKey, hashtag, tag, end, start, type, raw,
            // with end before start. Unboxing cannot fail because every branch above already threw
            // on null.
            return new Hashtag(channelKey, channelShortKey, hashtag, tag, end.intValue(), start.intValue(), richMediaType, raw);
        } else {
            JsonDataException e = c.n("raw", "raw", reader);
            s.g(e, "missingProperty(\"raw\", \"raw\", reader)");
            throw e;
        }
    }

    @Override
    public void toJson(o writer, Hashtag hashtag) {
        s.h(writer, "writer");
        // A null Hashtag is rejected. Callers writing nullable values need a null-safe wrapper.
        if (hashtag != null) {
            writer.b();
            // All eight names are written, in options order, so output from here carries every
            // name fromJson demands.
            writer.u("channelKey");
            this.stringAdapter.toJson(writer, hashtag.g());
            writer.u("channelShortKey");
            this.stringAdapter.toJson(writer, hashtag.h());
            writer.u("hashtag");
            this.stringAdapter.toJson(writer, hashtag.i());
            writer.u("tag");
            this.stringAdapter.toJson(writer, hashtag.k());
            writer.u("end");
            this.intAdapter.toJson(writer, Integer.valueOf(hashtag.a()));
            writer.u("start");
            this.intAdapter.toJson(writer, Integer.valueOf(hashtag.b()));
            writer.u("type");
            this.typeAdapter.toJson(writer, hashtag.c());
            writer.u("raw");
            this.stringAdapter.toJson(writer, hashtag.j());
            writer.q();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Hashtag" and 1 for ")".
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Hashtag");
        sb.append(')');
        String result = sb.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
