/*
 * Converts ChannelInviteModel objects to and from JSON objects with Moshi. The constructor
 * resolves one delegate adapter per property type from the given Moshi instance, plus a fixed
 * table of eight key names. fromJson walks the object's keys against that table and hands each
 * value to its delegate. Only after the whole object is consumed does it check that the four
 * required properties (userKey, end, start, type) arrived, and then it calls the constructor.
 * toJson writes the same eight keys in table order through the same delegates, and toString labels
 * the adapter.
 */
package co.renmetor.conversation.richmedia.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import com.garbeno.core.data.store.model.ChannelInviteUser;
import com.garbeno.core.domain.model.ChannelPrivacy;
import com.squareup.moshi.JsonDataException;

import java.util.List;


/**
 * GeneratedJsonAdapter for ChannelInviteModel
 */
public final class ChannelInviteModelJsonAdapter extends JsonAdapter<ChannelInviteModel> {
    /**
     * Key table matched by reader.selectName. The position of each name (0 to 7) is the case
     * number used in fromJson's switch, so reordering the names here means reordering the cases
     * too.
     */
    private final JsonReader.Options options;

    /**
     * Shared by feedKey and senderKey, which are read and written with no null check, unlike
     * userKey.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Delegate for the whole List<ChannelInviteUser> value; the list is optional and may reach the
     * constructor as null.
     */
    private final JsonAdapter<List<ChannelInviteUser>> channelInviteUsersAdapter;

    private final JsonAdapter<ChannelPrivacy> channelPrivacyAdapter;

    /**
     * A second String adapter, kept apart from stringAdapter so that userKey, the only required
     * String, has its own delegate looked up under its own field name.
     */
    private final JsonAdapter<String> userKeyAdapter;

    /**
     * Looked up for the primitive int type and shared by end and start. fromJson holds their
     * values as Integer so that null can mean "key not seen yet".
     */
    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    public ChannelInviteModelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each checkNotNullExpressionValue call after a lookup throws with the quoted expression
        // text if the value it checks is null.
        JsonReader.Options options = JsonReader.Options.of("channelInviteUsers", "channelPrivacy", "feedKey", "senderKey", "userKey", "end", "start", "type");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"channelInviteUsers\",…, \"end\", \"start\", \"type\")");
        this.options = options;
        // The element type is built with Types.newParameterizedType so Moshi resolves an adapter
        // for List<ChannelInviteUser> rather than a raw List. The trailing string is the field
        // name handed to Moshi with the lookup.
        JsonAdapter<List<ChannelInviteUser>> channelInviteUsersAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChannelInviteUser.class), Collections.emptySet(), "channelInviteUsers");
        Intrinsics.checkNotNullExpressionValue(channelInviteUsersAdapter, "moshi.adapter(Types.newP…(), \"channelInviteUsers\")");
        this.channelInviteUsersAdapter = channelInviteUsersAdapter;
        JsonAdapter<ChannelPrivacy> channelPrivacyAdapter = moshi.adapter(ChannelPrivacy.class, Collections.emptySet(), "channelPrivacy");
        Intrinsics.checkNotNullExpressionValue(channelPrivacyAdapter, "moshi.adapter(ChannelPri…ySet(), \"channelPrivacy\")");
        this.channelPrivacyAdapter = channelPrivacyAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "feedKey");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…   emptySet(), \"feedKey\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> userKeyAdapter = moshi.adapter(String.class, Collections.emptySet(), "userKey");
        Intrinsics.checkNotNullExpressionValue(userKeyAdapter, "moshi.adapter(String::cl…tySet(),\n      \"userKey\")");
        this.userKeyAdapter = userKeyAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        JsonAdapter<RichMediaType> richMediaTypeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(richMediaTypeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = richMediaTypeAdapter;
    }

    @Override // f
    public ChannelInviteModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, and null marks a property not yet seen; the checks after
        // endObject depend on this. If a key repeats, the later value overwrites the earlier one.
        List<ChannelInviteUser> list = null;
        ChannelPrivacy channelPrivacy = null;
        String feedKey = null;
        String senderKey = null;
        String userKey = null;
        Integer end = null;
        Integer start = null;
        RichMediaType richMediaType = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a key outside the table. Both the name and its whole
                // value, including nested arrays or objects, are skipped, so unknown keys are
                // ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The first four properties are optional. A JSON null or an absent key leaves
                    // them null, and they are passed to the constructor as null.
                    list = this.channelInviteUsersAdapter.fromJson(reader);
                    break;
                case 1:
                    channelPrivacy = this.channelPrivacyAdapter.fromJson(reader);
                    break;
                case 2:
                    feedKey = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    senderKey = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    // An explicit JSON null for a required property is rejected here through
                    // unexpectedNull. A key that is absent altogether gets a different error,
                    // missingProperty, raised after the loop.
                    String userKeyValue = this.userKeyAdapter.fromJson(reader);
                    if (userKeyValue != null) {
                        userKey = userKeyValue;
                        break;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("userKey", "userKey", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userKey\"…       \"userKey\", reader)");
                        throw exception;
                    }
                case 5:
                    // end and start share intAdapter and are told apart only by their case
                    // numbers, 5 and 6.
                    Integer endValue = this.intAdapter.fromJson(reader);
                    if (endValue != null) {
                        end = endValue;
                        break;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                        throw exception;
                    }
                case 6:
                    Integer startValue = this.intAdapter.fromJson(reader);
                    if (startValue != null) {
                        start = startValue;
                        break;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw exception;
                    }
                case 7:
                    RichMediaType typeValue = this.richMediaTypeAdapter.fromJson(reader);
                    if (typeValue != null) {
                        richMediaType = typeValue;
                        break;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw exception;
                    }
            }
        }
        // The required checks run in the order userKey, end, start, type and throw on the first
        // absent one. For example, an object holding only userKey and type fails on end, even if
        // start is also missing.
        reader.endObject();
        if (userKey == null) {
            JsonDataException exception = Util.missingProperty("userKey", "userKey", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userKey\", \"userKey\", reader)");
            throw exception;
        } else if (end == null) {
            JsonDataException exception = Util.missingProperty("end", "end", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        } else if (start == null) {
            JsonDataException exception = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        } else if (richMediaType != null) {
            // Unboxing end and start cannot throw here because both were checked non-null just
            // above.
            return new ChannelInviteModel(list, channelPrivacy, feedKey, senderKey, userKey, end.intValue(), start.intValue(), richMediaType);
        } else {
            JsonDataException exception = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        }
    }

    @Override // f
    public void toJson(JsonWriter writer, ChannelInviteModel channelInviteModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused with NullPointerException instead of being written as JSON null.
        // Callers who need null output must wrap this adapter with nullSafe(), as the message
        // says.
        if (channelInviteModel != null) {
            writer.beginObject();
            // All eight keys are always written in key-table order, including optional ones whose
            // values may be null. How a null value appears is left to each delegate adapter.
            writer.name("channelInviteUsers");
            this.channelInviteUsersAdapter.toJson(writer, channelInviteModel.getChannelInviteUsers());
            writer.name("channelPrivacy");
            this.channelPrivacyAdapter.toJson(writer, channelInviteModel.getChannelPrivacy());
            writer.name("feedKey");
            this.stringAdapter.toJson(writer, channelInviteModel.getFeedKey());
            writer.name("senderKey");
            this.stringAdapter.toJson(writer, channelInviteModel.getSenderKey());
            writer.name("userKey");
            this.userKeyAdapter.toJson(writer, channelInviteModel.getUserKey());
            writer.name("end");
            // getEnd and getStart return int, which is boxed here to reach the Integer-typed
            // adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(channelInviteModel.getEnd()));
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(channelInviteModel.getStart()));
            writer.name("type");
            this.richMediaTypeAdapter.toJson(writer, channelInviteModel.getType());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity 40 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 18 for "ChannelInviteModel" and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(");
        builder.append("ChannelInviteModel");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
