/*
 * Converts MessageLinkModel values to and from JSON objects with eight named members through
 * Moshi's streaming API. The constructor resolves the name table and six delegate adapters once,
 * and both directions share them. Reading gathers each member into a local and builds the model
 * after the object closes. Five members are required and must be non-null, while groupStyle,
 * parentKey and url may be absent or null. Writing passes all eight members to the writer in one
 * fixed order.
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
import com.garbeno.core.data.store.model.MessageLinkDetails;
import com.garbeno.core.domain.model.GroupStyle;
import com.squareup.moshi.JsonDataException;

import java.util.Objects;


public final class MessageLinkModelJsonAdapter extends JsonAdapter<MessageLinkModel> {
    /**
     * A name's position in this table is its case index in fromJson, from 0 for feedKey to 7 for
     * url, so the two lists must stay in step.
     */
    private final JsonReader.Options options;
    /**
     * A String adapter used only for feedKey; stringAdapter serves parentKey and url.
     */
    private final JsonAdapter<String> feedKeyAdapter;
    private final JsonAdapter<GroupStyle> groupStyleAdapter;
    private final JsonAdapter<MessageLinkDetails> messageLinkDetailsAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Adapter for the primitive int type, shared by end and start.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    /**
     * Resolves each delegate from the given Moshi instance once, with no qualifier annotations.
     */
    public MessageLinkModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options optionNames = JsonReader.Options.of("feedKey", "groupStyle", "messageLinkDetails", "parentKey", "end", "start", "type", "url");
        Intrinsics.checkNotNullExpressionValue(optionNames, "of(\"feedKey\", \"groupStyl…, \"start\", \"type\", \"url\")");
        this.options = optionNames;
        JsonAdapter feedKeyFieldAdapter = moshi.adapter(String.class, Collections.emptySet(), "feedKey");
        Intrinsics.checkNotNullExpressionValue(feedKeyFieldAdapter, "moshi.adapter(String::cl…tySet(),\n      \"feedKey\")");
        this.feedKeyAdapter = feedKeyFieldAdapter;
        JsonAdapter groupStyleFieldAdapter = moshi.adapter(GroupStyle.class, Collections.emptySet(), "groupStyle");
        Intrinsics.checkNotNullExpressionValue(groupStyleFieldAdapter, "moshi.adapter(GroupStyle…emptySet(), \"groupStyle\")");
        this.groupStyleAdapter = groupStyleFieldAdapter;
        JsonAdapter detailsFieldAdapter = moshi.adapter(MessageLinkDetails.class, Collections.emptySet(), "messageLinkDetails");
        Intrinsics.checkNotNullExpressionValue(detailsFieldAdapter, "moshi.adapter(MessageLin…(), \"messageLinkDetails\")");
        this.messageLinkDetailsAdapter = detailsFieldAdapter;
        // Requested under the name parentKey but stored as the shared string adapter, which also
        // reads and writes url.
        JsonAdapter stringFieldAdapter = moshi.adapter(String.class, Collections.emptySet(), "parentKey");
        Intrinsics.checkNotNullExpressionValue(stringFieldAdapter, "moshi.adapter(String::cl… emptySet(), \"parentKey\")");
        this.stringAdapter = stringFieldAdapter;
        JsonAdapter intFieldAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intFieldAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intFieldAdapter;
        JsonAdapter typeFieldAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeFieldAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeFieldAdapter;
    }

    /**
     * Reads one JSON object into a MessageLinkModel. A required member can fail in two ways: an
     * explicit JSON null throws unexpectedNull at once, and absence throws missingProperty after
     * the object closes. A repeated name keeps its last value, and for an optional member that
     * last value can be null.
     */
    @Override
    public MessageLinkModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String feedKey = null;
        GroupStyle groupStyle = null;
        MessageLinkDetails messageLinkDetails = null;
        String parentKey = null;
        RichMediaType richMediaType = null;
        String url = null;
        Integer start = null;
        Integer end = null;
        while (reader.hasNext()) {
            // selectName yields the matched position in options, or -1 for a name not in the
            // table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    feedKey = this.feedKeyAdapter.fromJson(reader);
                    if (feedKey == null) {
                        JsonDataException exception = Util.unexpectedNull("feedKey", "feedKey", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"feedKey\"…       \"feedKey\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    // There is no null check here because groupStyle is optional, so an absent
                    // member and an explicit null both leave it null.
                    groupStyle = this.groupStyleAdapter.fromJson(reader);
                    break;
                case 2:
                    messageLinkDetails = this.messageLinkDetailsAdapter.fromJson(reader);
                    if (messageLinkDetails == null) {
                        JsonDataException exception = Util.unexpectedNull("messageLinkDetails", "messageLinkDetails", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"messageL…sageLinkDetails\", reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // parentKey is optional in the same way as groupStyle.
                    parentKey = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    // end is assigned before its null check, unlike start below. Both orders give
                    // the same result, because a null throws before the value is ever used.
                    end = this.intAdapter.fromJson(reader);
                    if (end == null) {
                        JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                        throw exception;
                    }
                    break;
                case 5:
                    Integer parsedStart = this.intAdapter.fromJson(reader);
                    if (parsedStart == null) {
                        JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw exception;
                    }
                    start = parsedStart;
                    break;
                case 6:
                    RichMediaType parsedType = this.richMediaTypeAdapter.fromJson(reader);
                    if (parsedType == null) {
                        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw exception;
                    }
                    richMediaType = parsedType;
                    break;
                case 7:
                    // url is optional, and whatever the string adapter returns, including null, is
                    // kept.
                    url = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        // The closing brace is consumed before the required checks, so a missing member is
        // reported after the whole object has been read.
        reader.endObject();
        // Only the five required members are checked, in this order, and the first gap is the one
        // reported. For example, an object holding only feedKey and end fails with an error that
        // names messageLinkDetails.
        if (feedKey == null) {
            JsonDataException exception = Util.missingProperty("feedKey", "feedKey", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"feedKey\", \"feedKey\", reader)");
            throw exception;
        }
        if (messageLinkDetails == null) {
            JsonDataException exception = Util.missingProperty("messageLinkDetails", "messageLinkDetails", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"message…sageLinkDetails\", reader)");
            throw exception;
        }
        if (end == null) {
            JsonDataException exception = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        }
        // Unboxed only after its null check, so intValue never sees null.
        int endValue = end.intValue();
        if (start == null) {
            JsonDataException exception = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        }
        int startValue = start.intValue();
        // groupStyle, parentKey and url pass through as null when they were absent. The
        // constructor takes end before start, matching the name table.
        if (richMediaType != null) {
            return new MessageLinkModel(feedKey, groupStyle, messageLinkDetails, parentKey, endValue, startValue, richMediaType, url);
        }
        JsonDataException exception = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
        throw exception;
    }

    /**
     * Rejects a null model with a NullPointerException. Optional members are passed to their
     * adapters even when null, so how a null groupStyle, parentKey or url appears in the output
     * depends on that delegate and the writer's serializeNulls setting.
     */
    @Override
    public void toJson(JsonWriter writer, MessageLinkModel messageLinkModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(messageLinkModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("feedKey");
        this.feedKeyAdapter.toJson(writer, messageLinkModel.getFeedKey());
        writer.name("groupStyle");
        this.groupStyleAdapter.toJson(writer, messageLinkModel.getGroupStyle());
        writer.name("messageLinkDetails");
        this.messageLinkDetailsAdapter.toJson(writer, messageLinkModel.getMessageLinkDetails());
        writer.name("parentKey");
        this.stringAdapter.toJson(writer, messageLinkModel.getParentKey());
        writer.name("end");
        // The primitive getter values are boxed to fit the JsonAdapter<Integer> signature.
        this.intAdapter.toJson(writer, Integer.valueOf(messageLinkModel.getEnd()));
        writer.name("start");
        this.intAdapter.toJson(writer, Integer.valueOf(messageLinkModel.getStart()));
        writer.name("type");
        this.richMediaTypeAdapter.toJson(writer, messageLinkModel.getType());
        writer.name("url");
        this.stringAdapter.toJson(writer, messageLinkModel.getUrl());
        writer.endObject();
    }

    /**
     * Returns a fixed label. The capacity of 38 is its exact length: 21 characters of prefix, 16
     * for MessageLinkModel and 1 for the closing parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MessageLinkModel");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
