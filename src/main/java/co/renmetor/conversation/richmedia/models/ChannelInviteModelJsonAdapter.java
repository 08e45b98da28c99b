package co.renmetor.conversation.richmedia.models;

import com.garbeno.core.data.store.model.ChannelInviteUser;
import com.garbeno.core.domain.model.ChannelPrivacy;
import com.squareup.moshi.JsonDataException;

import java.util.List;

import sdk.pendo.io.Rj.Y;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.mh.f;
import sdk.pendo.io.mh.i;
import sdk.pendo.io.mh.o;
import sdk.pendo.io.mh.r;
import sdk.pendo.io.mh.u;
import sdk.pendo.io.nh.c;

/**
 * GeneratedJsonAdapter for ChannelInviteModel
 */
public final class ChannelInviteModelJsonAdapter extends f<ChannelInviteModel> {
    /**
     * Reads and writes ChannelInviteModel as a JSON object with eight named fields. Only userKey,
     * end, start and type must be present and non-null. The other four may be absent or null and
     * reach the constructor as null.
     */
    private final i.a options;

    private final f<String> stringAdapter;

    private final f<List<ChannelInviteUser>> channelInviteUsersAdapter;

    private final f<ChannelPrivacy> channelPrivacyAdapter;

    private final f<String> userKeyAdapter;

    private final f<Integer> intAdapter;

    private final f<RichMediaType> richMediaTypeAdapter;

    public ChannelInviteModelJsonAdapter(r moshi) {
        s.h(moshi, "moshi");
        // The position of each name here is the case number used in fromJson: channelInviteUsers
        // is 0 and type is 7. Reordering or inserting a name without renumbering the cases would
        // store values in the wrong field.
        i.a options = i.a.a("channelInviteUsers", "channelPrivacy", "feedKey", "senderKey", "userKey", "end", "start", "type");
        s.g(options, "of(\"channelInviteUsers\",…, \"end\", \"start\", \"type\")");
        this.options = options;
        f<List<ChannelInviteUser>> channelInviteUsersAdapter = moshi.f(u.j(List.class, ChannelInviteUser.class), Y.e(), "channelInviteUsers");
        s.g(channelInviteUsersAdapter, "moshi.adapter(Types.newP…(), \"channelInviteUsers\")");
        this.channelInviteUsersAdapter = channelInviteUsersAdapter;
        f<ChannelPrivacy> channelPrivacyAdapter = moshi.f(ChannelPrivacy.class, Y.e(), "channelPrivacy");
        s.g(channelPrivacyAdapter, "moshi.adapter(ChannelPri…ySet(), \"channelPrivacy\")");
        this.channelPrivacyAdapter = channelPrivacyAdapter;
        // feedKey and senderKey both go through this one adapter. userKey gets its own instance
        // even though it is built from the same String type.
        f<String> stringAdapter = moshi.f(String.class, Y.e(), "feedKey");
        s.g(stringAdapter, "moshi.adapter(String::cl…   emptySet(), \"feedKey\")");
        this.stringAdapter = stringAdapter;
        f<String> userKeyAdapter = moshi.f(String.class, Y.e(), "userKey");
        s.g(userKeyAdapter, "moshi.adapter(String::cl…tySet(),\n      \"userKey\")");
        this.userKeyAdapter = userKeyAdapter;
        f<Integer> intAdapter = moshi.f(Integer.TYPE, Y.e(), "end");
        s.g(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
        this.intAdapter = intAdapter;
        f<RichMediaType> richMediaTypeAdapter = moshi.f(RichMediaType.class, Y.e(), "type");
        s.g(richMediaTypeAdapter, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = richMediaTypeAdapter;
    }

    @Override // f
    public ChannelInviteModel fromJson(i reader) {
        s.h(reader, "reader");
        reader.b();
        // Every field starts as null so the checks after the loop can tell a missing property from
        // a present one. end and start are boxed for the same reason.
        List<ChannelInviteUser> list = null;
        ChannelPrivacy channelPrivacy = null;
        String feedKey = null;
        String senderKey = null;
        String userKey = null;
        Integer end = null;
        Integer start = null;
        RichMediaType richMediaType = null;
        while (reader.r()) {
            // A name repeated in the object is read again, and the later value replaces the
            // earlier one.
            switch (reader.E(this.options)) {
                // Names outside the options list land here. Nothing is assigned, so extra
                // properties never affect the result.
                case -1:
                    reader.K();
                    reader.L();
                    break;
                case 0:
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
                    // An explicit null for a required field throws here, so the checks after the
                    // loop only ever see absent properties.
                    String userKeyValue = this.userKeyAdapter.fromJson(reader);
                    if (userKeyValue != null) {
                        userKey = userKeyValue;
                        break;
                    } else {
                        JsonDataException exception = c.v("userKey", "userKey", reader);
                        s.g(exception, "unexpectedNull(\"userKey\"…       \"userKey\", reader)");
                        throw exception;
                    }
                case 5:
                    Integer endValue = this.intAdapter.fromJson(reader);
                    if (endValue != null) {
                        end = endValue;
                        break;
                    } else {
                        JsonDataException exception = c.v("end", "end", reader);
                        s.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
                        throw exception;
                    }
                case 6:
                    Integer startValue = this.intAdapter.fromJson(reader);
                    if (startValue != null) {
                        start = startValue;
                        break;
                    } else {
                        JsonDataException exception = c.v("start", "start", reader);
                        s.g(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                        throw exception;
                    }
                case 7:
                    RichMediaType typeValue = this.richMediaTypeAdapter.fromJson(reader);
                    if (typeValue != null) {
                        richMediaType = typeValue;
                        break;
                    } else {
                        JsonDataException exception = c.v("type", "type", reader);
                        s.g(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw exception;
                    }
            }
        }
        reader.n();
        // Required fields are checked in the order userKey, end, start, type, so only the first
        // missing one is reported.
        if (userKey == null) {
            JsonDataException exception = c.n("userKey", "userKey", reader);
            s.g(exception, "missingProperty(\"userKey\", \"userKey\", reader)");
            throw exception;
        } else if (end == null) {
            JsonDataException exception = c.n("end", "end", reader);
            s.g(exception, "missingProperty(\"end\", \"end\", reader)");
            throw exception;
        } else if (start == null) {
            JsonDataException exception = c.n("start", "start", reader);
            s.g(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
        } else if (richMediaType != null) {
            return new ChannelInviteModel(list, channelPrivacy, feedKey, senderKey, userKey, end.intValue(), start.intValue(), richMediaType);
        } else {
            JsonDataException exception = c.n("type", "type", reader);
            s.g(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        }
    }

    @Override // f
    public void toJson(o writer, ChannelInviteModel channelInviteModel) {
        s.h(writer, "writer");
        // All eight names are written every time, in the same order as the options list. A null
        // model throws instead of writing anything.
        if (channelInviteModel != null) {
            writer.b();
            writer.u("channelInviteUsers");
            this.channelInviteUsersAdapter.toJson(writer, channelInviteModel.getChannelInviteUsers());
            writer.u("channelPrivacy");
            this.channelPrivacyAdapter.toJson(writer, channelInviteModel.getChannelPrivacy());
            writer.u("feedKey");
            this.stringAdapter.toJson(writer, channelInviteModel.getFeedKey());
            writer.u("senderKey");
            this.stringAdapter.toJson(writer, channelInviteModel.getSenderKey());
            writer.u("userKey");
            this.userKeyAdapter.toJson(writer, channelInviteModel.getUserKey());
            writer.u("end");
            this.intAdapter.toJson(writer, Integer.valueOf(channelInviteModel.getEnd()));
            writer.u("start");
            this.intAdapter.toJson(writer, Integer.valueOf(channelInviteModel.getStart()));
            writer.u("type");
            this.richMediaTypeAdapter.toJson(writer, channelInviteModel.getType());
            writer.q();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 40 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
        // 18 of "ChannelInviteModel" and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(");
        builder.append("ChannelInviteModel");
        builder.append(')');
        String result = builder.toString();
        s.g(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
