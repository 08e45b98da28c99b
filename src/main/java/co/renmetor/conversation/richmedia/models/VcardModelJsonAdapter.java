package co.renmetor.conversation.richmedia.models;

import com.garbeno.core.data.store.model.VcardAttrs;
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
 * Reads and writes a VcardModel as an object with four required, non-null members: end, start,
 * attrs and type.
 */
public final class VcardModelJsonAdapter extends f<VcardModel> {
    private final i.a options;
    private final f<Integer> intAdapter;
    private final f<VcardAttrs> vcardAttrsAdapter;
    private final f<RichMediaType> richMediaTypeAdapter;

    public VcardModelJsonAdapter(r moshi) {
        s.h(moshi, "moshi");
        // A name's index in this list selects its branch in fromJson: 0 end, 1 start, 2 attrs, 3
        // type.
        i.a optionNames = i.a.a("end", "start", "attrs", "type");
        s.g(optionNames, "of(\"end\", \"start\", \"attrs\", \"type\")");
        this.options = optionNames;
        f intFieldAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intFieldAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intFieldAdapter;
        f attrsFieldAdapter = moshi.f(VcardAttrs.class, Y.e(), "attrs");
        s.g(attrsFieldAdapter, "moshi.adapter(VcardAttrs…     emptySet(), \"attrs\")");
        this.vcardAttrsAdapter = attrsFieldAdapter;
        f typeFieldAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(typeFieldAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeFieldAdapter;
    }

    @Override
    public VcardModel fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        VcardAttrs vcardAttrs = null;
        RichMediaType richMediaType = null;
        // end and start are Integer rather than int, so an absent member stays null and is not
        // mistaken for 0.
        Integer end = null;
        Integer start = null;
        // A member that appears twice overwrites the earlier value, so the last one wins.
        while (reader.r()) {
            int index = reader.E(this.options);
            // The nested checks route index 0 to end, 1 to start, 2 to attrs and 3 to type.
            // Changing the option order means changing these tests too.
            if (index == -1) {
                // Unknown name: skip it together with its value.
                reader.K();
                reader.L();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            RichMediaType parsedType = this.richMediaTypeAdapter.fromJson(reader);
                            if (parsedType == null) {
                                JsonDataException exception = c.v("type", "type", reader);
                                s.g(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                                throw exception;
                            }
                            richMediaType = parsedType;
                        }
                    } else {
                        VcardAttrs parsedAttrs = this.vcardAttrsAdapter.fromJson(reader);
                        if (parsedAttrs == null) {
                            JsonDataException exception = c.v("attrs", "attrs", reader);
                            s.g(exception, "unexpectedNull(\"attrs\",\n\u2026         \"attrs\", reader)");
                            throw exception;
                        }
                        vcardAttrs = parsedAttrs;
                    }
                } else {
                    Integer parsedStart = this.intAdapter.fromJson(reader);
                    if (parsedStart == null) {
                        JsonDataException exception = c.v("start", "start", reader);
                        s.g(exception, "unexpectedNull(\"start\", \u2026art\",\n            reader)");
                        throw exception;
                    }
                    start = parsedStart;
                }
            } else {
                Integer parsedEnd = this.intAdapter.fromJson(reader);
                if (parsedEnd == null) {
                    JsonDataException exception = c.v("end", "end", reader);
                    s.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
                    throw exception;
                }
                end = parsedEnd;
            }
        }
        reader.n();
        // Absence is checked in the order end, start, attrs, type, and only the first missing
        // member is reported.
        if (end == null) {
            JsonDataException exception = c.n("end", "end", reader);
            s.g(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        }
        int endValue = end.intValue();
        if (start == null) {
            JsonDataException exception = c.n("start", "start", reader);
            s.g(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        }
        int startValue = start.intValue();
        if (vcardAttrs == null) {
            JsonDataException exception = c.n("attrs", "attrs", reader);
            s.g(exception, "missingProperty(\"attrs\", \"attrs\", reader)");
            throw exception;
        }
        if (richMediaType != null) {
            // The constructor order is end, start, attrs, type. Swapping the two ints would
            // silently exchange the offsets.
            return new VcardModel(endValue, startValue, vcardAttrs, richMediaType);
        }
        JsonDataException exception = c.n("type", "type", reader);
        s.g(exception, "missingProperty(\"type\", \"type\", reader)");
        throw exception;
    }

    @Override
    public void toJson(o writer, VcardModel vcardModel) {
        s.h(writer, "writer");
        // A null model throws NullPointerException before anything is written.
        Objects.requireNonNull(vcardModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.u("end");
        this.intAdapter.toJson(writer, Integer.valueOf(vcardModel.getEnd()));
        writer.u("start");
        this.intAdapter.toJson(writer, Integer.valueOf(vcardModel.getStart()));
        writer.u("attrs");
        this.vcardAttrsAdapter.toJson(writer, vcardModel.getAttrs());
        writer.u("type");
        this.richMediaTypeAdapter.toJson(writer, vcardModel.getType());
        writer.q();
    }

    public String toString() {
        // The capacity 32 is 21 for "GeneratedJsonAdapter(", plus 10 for "VcardModel", plus 1 for
        // ")".
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VcardModel");
        sb.append(')');
        String result = sb.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
