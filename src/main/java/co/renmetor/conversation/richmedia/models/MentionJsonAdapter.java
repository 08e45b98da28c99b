package co.renmetor.conversation.richmedia.models;

import com.squareup.moshi.JsonDataException;

import java.util.Objects;

import sdk.pendo.io.Rj.Y;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.mh.f;
import sdk.pendo.io.mh.i;
import sdk.pendo.io.mh.o;
import sdk.pendo.io.mh.r;
import sdk.pendo.io.nh.c;

/**
 * Reads and writes a Mention as a JSON object with eight members. All of them are required and
 * none may be null. Unknown members are skipped on read.
 */
public final class MentionJsonAdapter extends f<Mention> {
    private final i.a options;
    private final f<String> stringAdapter;
    private final f<Integer> intAdapter;
    private final f<RichMediaType> richMediaTypeAdapter;

    public MentionJsonAdapter(r moshi) {
        s.h(moshi, "moshi");
        // A name's position in this list is its case number in fromJson (displayName 0 through raw
        // 7). Reordering or inserting a name here must be matched in the switch.
        i.a optionNames = i.a.a("displayName", "tag", "targetKey", "username", "end", "start", "type", "raw");
        s.g(optionNames, "of(\"displayName\", \"tag\",…, \"start\", \"type\", \"raw\")");
        this.options = optionNames;
        // One String adapter serves displayName, tag, targetKey, username and raw, since all five
        // are read and written the same way.
        f stringFieldAdapter = moshi.f(String.class, Y.e(), "displayName");
        s.g(stringFieldAdapter, "moshi.adapter(String::cl…t(),\n      \"displayName\")");
        this.stringAdapter = stringFieldAdapter;
        f intFieldAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intFieldAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intFieldAdapter;
        f typeFieldAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(typeFieldAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeFieldAdapter;
    }

    @Override
    public Mention fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        String displayName = null;
        String tag = null;
        String targetKey = null;
        String username = null;
        RichMediaType richMediaType = null;
        String raw = null;
        // end and start are kept as Integer rather than int. A member never seen then stays null
        // and can be told apart from a real 0.
        Integer end = null;
        Integer start = null;
        // A member that appears twice overwrites the earlier value, so the last one wins.
        while (reader.r()) {
            switch (reader.E(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.K();
                    reader.L();
                    break;
                case 0:
                    displayName = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, at the member itself. It is not left
                    // to the missing-member checks after the loop.
                    if (displayName == null) {
                        JsonDataException exception = c.v("displayName", "displayName", reader);
                        s.g(exception, "unexpectedNull(\"displayN…\", \"displayName\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    tag = this.stringAdapter.fromJson(reader);
                    if (tag == null) {
                        JsonDataException exception = c.v("tag", "tag", reader);
                        s.g(exception, "unexpectedNull(\"tag\", \"tag\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    targetKey = this.stringAdapter.fromJson(reader);
                    if (targetKey == null) {
                        JsonDataException exception = c.v("targetKey", "targetKey", reader);
                        s.g(exception, "unexpectedNull(\"targetKe…     \"targetKey\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    username = this.stringAdapter.fromJson(reader);
                    if (username == null) {
                        JsonDataException exception = c.v("username", "username", reader);
                        s.g(exception, "unexpectedNull(\"username…      \"username\", reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    Integer parsedEnd = this.intAdapter.fromJson(reader);
                    if (parsedEnd == null) {
                        JsonDataException exception = c.v("end", "end", reader);
                        s.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
                        throw exception;
                    }
                    end = parsedEnd;
                    break;
                case 5:
                    Integer parsedStart = this.intAdapter.fromJson(reader);
                    if (parsedStart == null) {
                        JsonDataException exception = c.v("start", "start", reader);
                        s.g(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw exception;
                    }
                    start = parsedStart;
                    break;
                case 6:
                    RichMediaType parsedType = this.richMediaTypeAdapter.fromJson(reader);
                    if (parsedType == null) {
                        JsonDataException exception = c.v("type", "type", reader);
                        s.g(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw exception;
                    }
                    richMediaType = parsedType;
                    break;
                case 7:
                    raw = this.stringAdapter.fromJson(reader);
                    if (raw == null) {
                        JsonDataException exception = c.v("raw", "raw", reader);
                        s.g(exception, "unexpectedNull(\"raw\", \"raw\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        reader.n();
        // Each required member that is absent throws. The checks run in field order, so only the
        // first absent member is named in the error (displayName before tag, and so on).
        if (displayName == null) {
            JsonDataException exception = c.n("displayName", "displayName", reader);
            s.g(exception, "missingProperty(\"display…ame\",\n            reader)");
            throw exception;
        }
        if (tag == null) {
            JsonDataException exception = c.n("tag", "tag", reader);
            s.g(exception, "missingProperty(\"tag\", \"tag\", reader)");
            throw exception;
        }
        if (targetKey == null) {
            JsonDataException exception = c.n("targetKey", "targetKey", reader);
            s.g(exception, "missingProperty(\"targetKey\", \"targetKey\", reader)");
            throw exception;
        }
        if (username == null) {
            JsonDataException exception = c.n("username", "username", reader);
            s.g(exception, "missingProperty(\"username\", \"username\", reader)");
            throw exception;
        }
        if (end == null) {
            JsonDataException exception = c.n("end", "end", reader);
            s.g(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        }
        // Unboxing happens only after the null check, so it cannot throw a NullPointerException.
        int endValue = end.intValue();
        if (start == null) {
            JsonDataException exception = c.n("start", "start", reader);
            s.g(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        }
        int startValue = start.intValue();
        if (richMediaType == null) {
            JsonDataException exception = c.n("type", "type", reader);
            s.g(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        }
        if (raw != null) {
            // The constructor takes end before start. Both are int, so swapping them would
            // silently mix up the offsets.
            return new Mention(displayName, tag, targetKey, username, endValue, startValue, richMediaType, raw);
        }
        JsonDataException exception = c.n("raw", "raw", reader);
        s.g(exception, "missingProperty(\"raw\", \"raw\", reader)");
        throw exception;
    }

    @Override
    public void toJson(o writer, Mention mention) {
        s.h(writer, "writer");
        // A null Mention throws NullPointerException before anything is written.
        Objects.requireNonNull(mention, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every member is always written, in the same order as options, ending with raw.
        writer.b();
        writer.u("displayName");
        this.stringAdapter.toJson(writer, mention.getDisplayName());
        writer.u("tag");
        this.stringAdapter.toJson(writer, mention.getTag());
        writer.u("targetKey");
        this.stringAdapter.toJson(writer, mention.getTargetKey());
        writer.u("username");
        this.stringAdapter.toJson(writer, mention.getUsername());
        writer.u("end");
        this.intAdapter.toJson(writer, Integer.valueOf(mention.getEnd()));
        writer.u("start");
        this.intAdapter.toJson(writer, Integer.valueOf(mention.getStart()));
        writer.u("type");
        this.richMediaTypeAdapter.toJson(writer, mention.getType());
        writer.u("raw");
        this.stringAdapter.toJson(writer, mention.getRaw());
        writer.q();
    }

    public String toString() {
        // The capacity 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Mention" and
        // 1 for ")".
        StringBuilder sb = new StringBuilder(29);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Mention");
        sb.append(')');
        String result = sb.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
