package co.renmetor.conversation.richmedia.models;

import com.garbeno.core.data.store.model.MessageLinkDetails;
import com.garbeno.core.domain.model.GroupStyle;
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
 * Reads and writes a MessageLinkModel. feedKey, messageLinkDetails, end, start and type are
 * required and non-null. groupStyle, parentKey and url may be absent or null.
 */
public final class MessageLinkModelJsonAdapter extends f<MessageLinkModel> {
    private final i.a options;
    private final f<String> feedKeyAdapter;
    private final f<GroupStyle> groupStyleAdapter;
    private final f<MessageLinkDetails> messageLinkDetailsAdapter;
    private final f<String> stringAdapter;
    private final f<Integer> intAdapter;
    private final f<RichMediaType> richMediaTypeAdapter;

    public MessageLinkModelJsonAdapter(r moshi) {
        s.h(moshi, "moshi");
        // A name's position in this list is its case number in fromJson (feedKey 0 through url 7),
        // so keep the list and the switch in step.
        i.a optionNames = i.a.a("feedKey", "groupStyle", "messageLinkDetails", "parentKey", "end", "start", "type", "url");
        s.g(optionNames, "of(\"feedKey\", \"groupStyl…, \"start\", \"type\", \"url\")");
        this.options = optionNames;
        f feedKeyFieldAdapter = moshi.f(String.class, Y.e(), "feedKey");
        s.g(feedKeyFieldAdapter, "moshi.adapter(String::cl…tySet(),\n      \"feedKey\")");
        this.feedKeyAdapter = feedKeyFieldAdapter;
        f groupStyleFieldAdapter = moshi.f(GroupStyle.class, Y.e(), "groupStyle");
        s.g(groupStyleFieldAdapter, "moshi.adapter(GroupStyle…emptySet(), \"groupStyle\")");
        this.groupStyleAdapter = groupStyleFieldAdapter;
        f detailsFieldAdapter = moshi.f(MessageLinkDetails.class, Y.e(), "messageLinkDetails");
        s.g(detailsFieldAdapter, "moshi.adapter(MessageLin…(), \"messageLinkDetails\")");
        this.messageLinkDetailsAdapter = detailsFieldAdapter;
        // This String adapter is shared by parentKey and url, the two optional strings. feedKey
        // has its own adapter instance.
        f stringFieldAdapter = moshi.f(String.class, Y.e(), "parentKey");
        s.g(stringFieldAdapter, "moshi.adapter(String::cl… emptySet(), \"parentKey\")");
        this.stringAdapter = stringFieldAdapter;
        f intFieldAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intFieldAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intFieldAdapter;
        f typeFieldAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(typeFieldAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeFieldAdapter;
    }

    @Override
    public MessageLinkModel fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        String feedKey = null;
        // groupStyle, parentKey and url start as null. Unlike the other fields, they reach the
        // constructor as null when absent.
        GroupStyle groupStyle = null;
        MessageLinkDetails messageLinkDetails = null;
        String parentKey = null;
        RichMediaType richMediaType = null;
        String url = null;
        Integer start = null;
        Integer end = null;
        while (reader.r()) {
            switch (reader.E(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.K();
                    reader.L();
                    break;
                case 0:
                    feedKey = this.feedKeyAdapter.fromJson(reader);
                    if (feedKey == null) {
                        JsonDataException exception = c.v("feedKey", "feedKey", reader);
                        s.g(exception, "unexpectedNull(\"feedKey\"…       \"feedKey\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    // There is no null check, so an explicit JSON null for groupStyle is accepted
                    // and stored.
                    groupStyle = this.groupStyleAdapter.fromJson(reader);
                    break;
                case 2:
                    messageLinkDetails = this.messageLinkDetailsAdapter.fromJson(reader);
                    if (messageLinkDetails == null) {
                        JsonDataException exception = c.v("messageLinkDetails", "messageLinkDetails", reader);
                        s.g(exception, "unexpectedNull(\"messageL…sageLinkDetails\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // parentKey and url (case 7) accept null, so an explicit null overwrites any
                    // earlier value for the same member.
                    parentKey = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    // The value is assigned before the check, but a null still throws, so this
                    // branch never leaves end null.
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        JsonDataException exception = c.v("end", "end", reader);
                        s.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
                        throw exception;
                    }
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
                    url = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.n();
        // Only the required members are checked here. The first absent one is reported, in the
        // order feedKey, messageLinkDetails, end, start, type.
        if (feedKey == null) {
            JsonDataException exception = c.n("feedKey", "feedKey", reader);
            s.g(exception, "missingProperty(\"feedKey\", \"feedKey\", reader)");
            throw exception;
        }
        if (messageLinkDetails == null) {
            JsonDataException exception = c.n("messageLinkDetails", "messageLinkDetails", reader);
            s.g(exception, "missingProperty(\"message…sageLinkDetails\", reader)");
            throw exception;
        }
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
        if (richMediaType != null) {
            // end comes before start in the constructor, following the option order rather than
            // the order of the local declarations above.
            return new MessageLinkModel(feedKey, groupStyle, messageLinkDetails, parentKey, endValue, startValue, richMediaType, url);
        }
        JsonDataException exception = c.n("type", "type", reader);
        s.g(exception, "missingProperty(\"type\", \"type\", reader)");
        throw exception;
    }

    @Override
    public void toJson(o writer, MessageLinkModel messageLinkModel) {
        s.h(writer, "writer");
        // A null model throws NullPointerException before anything is written.
        Objects.requireNonNull(messageLinkModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All eight members are always written, optional ones included. A null groupStyle,
        // parentKey or url is handed to its adapter as null.
        writer.b();
        writer.u("feedKey");
        this.feedKeyAdapter.toJson(writer, messageLinkModel.getFeedKey());
        writer.u("groupStyle");
        this.groupStyleAdapter.toJson(writer, messageLinkModel.getGroupStyle());
        writer.u("messageLinkDetails");
        this.messageLinkDetailsAdapter.toJson(writer, messageLinkModel.getMessageLinkDetails());
        writer.u("parentKey");
        this.stringAdapter.toJson(writer, messageLinkModel.getParentKey());
        writer.u("end");
        this.intAdapter.toJson(writer, Integer.valueOf(messageLinkModel.getEnd()));
        writer.u("start");
        this.intAdapter.toJson(writer, Integer.valueOf(messageLinkModel.getStart()));
        writer.u("type");
        this.richMediaTypeAdapter.toJson(writer, messageLinkModel.getType());
        writer.u("url");
        this.stringAdapter.toJson(writer, messageLinkModel.getUrl());
        writer.q();
    }

    public String toString() {
        // The capacity 38 is 21 for "GeneratedJsonAdapter(", plus 16 for "MessageLinkModel", plus
        // 1 for ")".
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MessageLinkModel");
        sb.append(')');
        String result = sb.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
