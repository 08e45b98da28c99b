/*
 * Converts DialpadMeetings objects to and from JSON objects with Moshi, handing each value to a
 * delegate adapter that the constructor resolves once and keeps in a final field. toJson writes
 * all twenty-one keys in one fixed order. fromJson reads keys in any order into local variables
 * and rejects JSON null for every property except five. It also records in an int mask which of
 * the three defaulted properties appeared. When all three appeared it calls the 21-argument
 * constructor directly; otherwise it looks up, caches and invokes a constructor that also takes
 * the mask and a marker argument.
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
import com.garbeno.core.data.store.model.MeetingsCall;
import com.squareup.moshi.JsonDataException;

import java.lang.reflect.Constructor;
import java.util.List;


/**
 * Instances hold only delegate adapters and a lazily filled constructor cache, so one instance can
 * serve many reads and writes; all per-read state lives in the locals of fromJson.
 */
public final class DialpadMeetingsJsonAdapter extends JsonAdapter<DialpadMeetings> {
    /**
     * Key table for reader.selectName: each name's index is its case label in fromJson, and for
     * the three defaulted keys it is also the mask bit that is cleared, so reordering these names
     * means changing both.
     */
    private final JsonReader.Options options;

    /**
     * Obtained exactly like stringAdapter; the only difference is that fromJson keeps a null it
     * returns for accessNumber, displayAccessNumber, pin and uberconferenceId instead of throwing.
     */
    private final JsonAdapter<String> optionalStringAdapter;

    /**
     * Its result is stored without a null check, so a JSON null leaves meetingsCall null with no
     * error.
     */
    private final JsonAdapter<MeetingsCall> meetingsCallAdapter;

    /**
     * Serves every int property: both participant counts, end and start.
     */
    private final JsonAdapter<Integer> intAdapter;

    /**
     * Shared by experiments and flags; a null list from either read is rejected.
     */
    private final JsonAdapter<List<String>> listOfStringAdapter;

    /**
     * Used for the six String properties that must not be null: firstName, id, lineType,
     * loadEndpoint, url and username.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Serves both isTeamAdmin and meetingEnded.
     */
    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    /**
     * Used only for userId.
     */
    private final JsonAdapter<Long> longAdapter;

    /**
     * Filled on the first read that lacks a defaulted key; volatile so a reference stored by one
     * thread is seen by others. Two threads doing that first read together may both look it up and
     * store equivalent constructors, which only repeats the reflective lookup.
     */
    private volatile Constructor<DialpadMeetings> constructorRef;

    /**
     * The empty set passed with each lookup means no qualifier annotations are applied to that
     * delegate.
     */
    public DialpadMeetingsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        super();
        // One name per property, listed in the same order as the constructor's first 21
        // parameters.
        JsonReader.Options names = JsonReader.Options.of("accessNumber", "meetingsCall", "currentParticipantCount", "displayAccessNumber", "experiments", "firstName", "flags", "id", "isTeamAdmin", "lineType", "loadEndpoint", "meetingEnded", "pin", "totalParticipantCount", "type", "uberconferenceId", "url", "userId", "username", "end", "start");
        // Fails at once with an exception quoting the expression if the call returned null, so no
        // field is ever left null.
        Intrinsics.checkNotNullExpressionValue(names, "of(\"accessNumber\", \"meet\u2026sername\", \"end\", \"start\")");
        this.options = names;
        JsonAdapter<String> accessNumberAdapter = moshi.adapter(String.class, Collections.emptySet(), "accessNumber");
        Intrinsics.checkNotNullExpressionValue(accessNumberAdapter, "moshi.adapter(String::cl\u2026ptySet(), \"accessNumber\")");
        this.optionalStringAdapter = accessNumberAdapter;
        JsonAdapter<MeetingsCall> meetingsCallJsonAdapter = moshi.adapter(MeetingsCall.class, Collections.emptySet(), "meetingsCall");
        Intrinsics.checkNotNullExpressionValue(meetingsCallJsonAdapter, "moshi.adapter(MeetingsCa\u2026ptySet(), \"meetingsCall\")");
        this.meetingsCallAdapter = meetingsCallJsonAdapter;
        // Integer.TYPE requests the adapter for primitive int rather than for the wrapper class.
        JsonAdapter<Integer> currentParticipantCountAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "currentParticipantCount");
        Intrinsics.checkNotNullExpressionValue(currentParticipantCountAdapter, "moshi.adapter(Int::class\u2026currentParticipantCount\")");
        this.intAdapter = currentParticipantCountAdapter;
        // Types.newParameterizedType builds the List<String> type at runtime, because a class
        // literal cannot carry the element type.
        JsonAdapter<List<String>> experimentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "experiments");
        Intrinsics.checkNotNullExpressionValue(experimentsAdapter, "moshi.adapter(Types.newP\u2026t(),\n      \"experiments\")");
        this.listOfStringAdapter = experimentsAdapter;
        JsonAdapter<String> firstNameAdapter = moshi.adapter(String.class, Collections.emptySet(), "firstName");
        Intrinsics.checkNotNullExpressionValue(firstNameAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"firstName\")");
        this.stringAdapter = firstNameAdapter;
        JsonAdapter<Boolean> isTeamAdminAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "isTeamAdmin");
        Intrinsics.checkNotNullExpressionValue(isTeamAdminAdapter, "moshi.adapter(Boolean::c\u2026t(),\n      \"isTeamAdmin\")");
        this.booleanAdapter = isTeamAdminAdapter;
        JsonAdapter<RichMediaType> typeAdapter = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(RichMediaT\u2026java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeAdapter;
        JsonAdapter<Long> userIdAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(), "userId");
        Intrinsics.checkNotNullExpressionValue(userIdAdapter, "moshi.adapter(Long::clas\u2026va, emptySet(), \"userId\")");
        this.longAdapter = userIdAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, DialpadMeetings value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe() makes it emit null instead.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Every key is written, including ones whose value is null; fromJson does not depend
            // on this order.
            writer.beginObject();
            writer.name("accessNumber");
            this.optionalStringAdapter.toJson(writer, value_.getAccessNumber());
            writer.name("meetingsCall");
            this.meetingsCallAdapter.toJson(writer, value_.getMeetingsCall());
            writer.name("currentParticipantCount");
            // Primitive getters are boxed with valueOf because the delegates are typed on wrapper
            // classes.
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getCurrentParticipantCount()));
            writer.name("displayAccessNumber");
            this.optionalStringAdapter.toJson(writer, value_.getDisplayAccessNumber());
            writer.name("experiments");
            this.listOfStringAdapter.toJson(writer, value_.getExperiments());
            writer.name("firstName");
            this.stringAdapter.toJson(writer, value_.getFirstName());
            writer.name("flags");
            this.listOfStringAdapter.toJson(writer, value_.getFlags());
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("isTeamAdmin");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isTeamAdmin()));
            writer.name("lineType");
            this.stringAdapter.toJson(writer, value_.getLineType());
            writer.name("loadEndpoint");
            this.stringAdapter.toJson(writer, value_.getLoadEndpoint());
            writer.name("meetingEnded");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getMeetingEnded()));
            writer.name("pin");
            this.optionalStringAdapter.toJson(writer, value_.getPin());
            writer.name("totalParticipantCount");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotalParticipantCount()));
            writer.name("type");
            this.richMediaTypeAdapter.toJson(writer, value_.getType());
            writer.name("uberconferenceId");
            this.optionalStringAdapter.toJson(writer, value_.getUberconferenceId());
            writer.name("url");
            this.stringAdapter.toJson(writer, value_.getUrl());
            writer.name("userId");
            this.longAdapter.toJson(writer, Long.valueOf(value_.getUserId()));
            writer.name("username");
            this.stringAdapter.toJson(writer, value_.getUsername());
            writer.name("end");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getEnd()));
            writer.name("start");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getStart()));
            writer.endObject();
        }
    }

    @Override
    public DialpadMeetings fromJson(JsonReader reader) throws IOException {
        // Catches everything so the checked reflection exceptions from the constructor lookup and
        // newInstance can leave a method that declares only IOException; IOException and
        // JsonDataException pass through unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // These three defaulted properties start at 0, false and 0. When a key is absent, its
            // initial value is what the defaults constructor receives, together with a mask bit
            // that is still set.
            Integer currentParticipantCount = 0;
            Boolean meetingEnded = Boolean.FALSE;
            reader.beginObject();
            // Each cleared bit marks a property with a default value that was present in the JSON.
            int mask = -1;
            // Every other property starts null, so the checks after the loop can tell an absent
            // key from a present one; required keys are never stored as null because reading a
            // JSON null for them throws.
            Boolean isTeamAdmin = null;
            String accessNumber = null;
            MeetingsCall meetingsCall = null;
            Long userId = null;
            String displayAccessNumber = null;
            List<String> experiments = null;
            String firstName = null;
            List<String> flags = null;
            String id = null;
            Integer end = null;
            String lineType = null;
            String loadEndpoint = null;
            Integer start = null;
            String pin = null;
            RichMediaType type = null;
            String uberconferenceId = null;
            String url = null;
            String username = null;
            Integer totalParticipantCount = 0;
            // A key seen twice overwrites the earlier value, and for a defaulted key its mask bit
            // is simply cleared again.
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 when the name is not
                // listed.
                switch (reader.selectName(this.options)) {
                    // An unmatched name is left unread by selectName, so skipName must come before
                    // skipValue; the whole value, nested content included, is discarded.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A JSON null is kept here; accessNumber is not checked for null either
                        // here or before construction.
                        accessNumber = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 1:
                        meetingsCall = this.meetingsCallAdapter.fromJson(reader);
                        break;
                    case 2:
                        // A JSON null is rejected with unexpectedNull, which names the property
                        // and the reader's current path.
                        currentParticipantCount = this.intAdapter.fromJson(reader);
                        if (currentParticipantCount == null) {
                            JsonDataException exception = Util.unexpectedNull("currentParticipantCount", "currentParticipantCount", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"currentP\u2026t\",\n              reader)");
                            throw exception;
                        }
                        // Clears bit 2 (value 4) because currentParticipantCount is at index 2 in
                        // options and in the constructor's parameter list, counting from 0.
                        mask &= ~4;
                        break;
                    case 3:
                        displayAccessNumber = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        experiments = this.listOfStringAdapter.fromJson(reader);
                        if (experiments == null) {
                            JsonDataException exception = Util.unexpectedNull("experiments", "experiments", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"experime\u2026\", \"experiments\", reader)");
                            throw exception;
                        }
                        break;
                    case 5:
                        firstName = this.stringAdapter.fromJson(reader);
                        if (firstName == null) {
                            JsonDataException exception = Util.unexpectedNull("firstName", "firstName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"firstNam\u2026     \"firstName\", reader)");
                            throw exception;
                        }
                        break;
                    case 6:
                        flags = this.listOfStringAdapter.fromJson(reader);
                        if (flags == null) {
                            JsonDataException exception = Util.unexpectedNull("flags", "flags", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"flags\",\n\u2026         \"flags\", reader)");
                            throw exception;
                        }
                        break;
                    case 7:
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                            throw exception;
                        }
                        break;
                    case 8:
                        isTeamAdmin = this.booleanAdapter.fromJson(reader);
                        if (isTeamAdmin == null) {
                            JsonDataException exception = Util.unexpectedNull("isTeamAdmin", "isTeamAdmin", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isTeamAd\u2026\", \"isTeamAdmin\", reader)");
                            throw exception;
                        }
                        break;
                    case 9:
                        lineType = this.stringAdapter.fromJson(reader);
                        if (lineType == null) {
                            JsonDataException exception = Util.unexpectedNull("lineType", "lineType", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"lineType\u2026      \"lineType\", reader)");
                            throw exception;
                        }
                        break;
                    case 10:
                        loadEndpoint = this.stringAdapter.fromJson(reader);
                        if (loadEndpoint == null) {
                            JsonDataException exception = Util.unexpectedNull("loadEndpoint", "loadEndpoint", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"loadEndp\u2026, \"loadEndpoint\", reader)");
                            throw exception;
                        }
                        break;
                    case 11:
                        meetingEnded = this.booleanAdapter.fromJson(reader);
                        if (meetingEnded == null) {
                            JsonDataException exception = Util.unexpectedNull("meetingEnded", "meetingEnded", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"meetingE\u2026, \"meetingEnded\", reader)");
                            throw exception;
                        }
                        // 0x800 is 1 << 11, matching meetingEnded at index 11.
                        mask &= ~0x800;
                        break;
                    case 12:
                        pin = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 13:
                        totalParticipantCount = this.intAdapter.fromJson(reader);
                        if (totalParticipantCount == null) {
                            JsonDataException exception = Util.unexpectedNull("totalParticipantCount", "totalParticipantCount", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"totalPar\u2026articipantCount\", reader)");
                            throw exception;
                        }
                        // 0x2000 is 1 << 13, matching totalParticipantCount at index 13.
                        mask &= ~0x2000;
                        break;
                    case 14:
                        type = this.richMediaTypeAdapter.fromJson(reader);
                        if (type == null) {
                            JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                            throw exception;
                        }
                        break;
                    case 15:
                        uberconferenceId = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 16:
                        url = this.stringAdapter.fromJson(reader);
                        if (url == null) {
                            JsonDataException exception = Util.unexpectedNull("url", "url", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"url\", \"url\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 17:
                        userId = this.longAdapter.fromJson(reader);
                        if (userId == null) {
                            JsonDataException exception = Util.unexpectedNull("userId", "userId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"userId\",\u2026rId\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 18:
                        username = this.stringAdapter.fromJson(reader);
                        if (username == null) {
                            JsonDataException exception = Util.unexpectedNull("username", "username", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"username\u2026      \"username\", reader)");
                            throw exception;
                        }
                        break;
                    case 19:
                        end = this.intAdapter.fromJson(reader);
                        if (end == null) {
                            JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                            throw exception;
                        }
                        break;
                    case 20:
                        start = this.intAdapter.fromJson(reader);
                        if (start == null) {
                            JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", \u2026art\",\n            reader)");
                            throw exception;
                        }
                        break;
                    default:
                        break;
                }
            }

            // Consumes the closing brace. The mask is then compared with -10245, which is -1 with
            // bits 4, 0x800 and 0x2000 cleared: -1 - 4 - 2048 - 8192. If only meetingEnded was
            // absent, for example, the mask is -1 - 4 - 8192 = -8197 and the reflective path below
            // is taken.
            reader.endObject();
            // All properties with default values were present, so the primary constructor can be used.
            if (mask == -10245) {
                // Unboxing cannot meet null: the local started at 0, and reading a JSON null for
                // it throws.
                int currentParticipantCountValue = currentParticipantCount;
                // Required keys are checked in parameter order, so when several are absent only
                // the first in that order is reported; missingProperty is for an absent key,
                // whereas unexpectedNull was for an explicit null.
                if (experiments == null) {
                    JsonDataException exception = Util.missingProperty("experiments", "experiments", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"experim\u2026s\",\n              reader)");
                    throw exception;
                }
                if (firstName == null) {
                    JsonDataException exception = Util.missingProperty("firstName", "firstName", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"firstName\", \"firstName\", reader)");
                    throw exception;
                }
                if (flags == null) {
                    JsonDataException exception = Util.missingProperty("flags", "flags", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"flags\", \"flags\", reader)");
                    throw exception;
                }
                if (id == null) {
                    JsonDataException exception = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                    throw exception;
                }
                if (isTeamAdmin == null) {
                    JsonDataException exception = Util.missingProperty("isTeamAdmin", "isTeamAdmin", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isTeamA\u2026n\",\n              reader)");
                    throw exception;
                }
                boolean isTeamAdminValue = isTeamAdmin;
                if (lineType == null) {
                    JsonDataException exception = Util.missingProperty("lineType", "lineType", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"lineType\", \"lineType\", reader)");
                    throw exception;
                }
                if (loadEndpoint == null) {
                    JsonDataException exception = Util.missingProperty("loadEndpoint", "loadEndpoint", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"loadEnd\u2026t\",\n              reader)");
                    throw exception;
                }
                // meetingEnded and totalParticipantCount need no check here because this branch
                // runs only when both were read and found non-null.
                boolean meetingEndedValue = meetingEnded;
                int totalParticipantCountValue = totalParticipantCount;
                if (type == null) {
                    JsonDataException exception = Util.missingProperty("type", "type", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
                    throw exception;
                }
                if (url == null) {
                    JsonDataException exception = Util.missingProperty("url", "url", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"url\", \"url\", reader)");
                    throw exception;
                }
                if (userId == null) {
                    JsonDataException exception = Util.missingProperty("userId", "userId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userId\", \"userId\", reader)");
                    throw exception;
                }
                long userIdValue = userId;
                if (username == null) {
                    JsonDataException exception = Util.missingProperty("username", "username", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"username\", \"username\", reader)");
                    throw exception;
                }
                if (end == null) {
                    JsonDataException exception = Util.missingProperty("end", "end", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
                    throw exception;
                }
                int endValue = end;
                if (start == null) {
                    JsonDataException exception = Util.missingProperty("start", "start", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
                    throw exception;
                }
                int startValue = start;
                // accessNumber, meetingsCall, displayAccessNumber, pin and uberconferenceId may
                // still be null at this call.
                return new DialpadMeetings(accessNumber, meetingsCall, currentParticipantCountValue, displayAccessNumber, experiments, firstName, flags, id, isTeamAdminValue, lineType, loadEndpoint, meetingEndedValue, pin, totalParticipantCountValue, type, uberconferenceId, url, userIdValue, username, endValue, startValue);
            }

            // Some defaulted properties are missing: use the synthetic defaults constructor.
            Constructor<DialpadMeetings> localConstructor = this.constructorRef;
            // Only the first read that needs this path does the reflective lookup; later reads
            // reuse the cached reference.
            if (localConstructor == null) {
                // The parameter types are the 21 property types in order, followed by Integer.TYPE
                // for the mask and the marker class. If no constructor matches,
                // NoSuchMethodException is thrown and leaves through the catch unchanged.
                localConstructor = DialpadMeetings.class.getDeclaredConstructor(String.class, MeetingsCall.class, Integer.TYPE, String.class, List.class, String.class, List.class, String.class, Boolean.TYPE, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, RichMediaType.class, String.class, String.class, Long.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "DialpadMeetings::class.j\u2026his.constructorRef = it }");
            }

            // The same required-key checks run on this path because only three properties have
            // defaults, so the absence of any other key is still an error.
            if (experiments == null) {
                JsonDataException exception = Util.missingProperty("experiments", "experiments", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"experim\u2026\", \"experiments\", reader)");
                throw exception;
            }
            if (firstName == null) {
                JsonDataException exception = Util.missingProperty("firstName", "firstName", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"firstName\", \"firstName\", reader)");
                throw exception;
            }
            if (flags == null) {
                JsonDataException exception = Util.missingProperty("flags", "flags", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"flags\", \"flags\", reader)");
                throw exception;
            }
            if (id == null) {
                JsonDataException exception = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                throw exception;
            }
            if (isTeamAdmin == null) {
                JsonDataException exception = Util.missingProperty("isTeamAdmin", "isTeamAdmin", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isTeamA\u2026\", \"isTeamAdmin\", reader)");
                throw exception;
            }
            if (lineType == null) {
                JsonDataException exception = Util.missingProperty("lineType", "lineType", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"lineType\", \"lineType\", reader)");
                throw exception;
            }
            if (loadEndpoint == null) {
                JsonDataException exception = Util.missingProperty("loadEndpoint", "loadEndpoint", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"loadEnd\u2026, \"loadEndpoint\", reader)");
                throw exception;
            }
            if (type == null) {
                JsonDataException exception = Util.missingProperty("type", "type", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
                throw exception;
            }
            if (url == null) {
                JsonDataException exception = Util.missingProperty("url", "url", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"url\", \"url\", reader)");
                throw exception;
            }
            if (userId == null) {
                JsonDataException exception = Util.missingProperty("userId", "userId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"userId\", \"userId\", reader)");
                throw exception;
            }
            if (username == null) {
                JsonDataException exception = Util.missingProperty("username", "username", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"username\", \"username\", reader)");
                throw exception;
            }
            if (end == null) {
                JsonDataException exception = Util.missingProperty("end", "end", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
                throw exception;
            }
            if (start == null) {
                JsonDataException exception = Util.missingProperty("start", "start", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
                throw exception;
            }

            // Reflection takes boxed arguments. The mask is autoboxed to Integer and the marker
            // argument is null. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown in that wrapped form.
            DialpadMeetings result = localConstructor.newInstance(accessNumber, meetingsCall, currentParticipantCount, displayAccessNumber, experiments, firstName, flags, id, isTeamAdmin, lineType, loadEndpoint, meetingEnded, pin, totalParticipantCount, type, uberconferenceId, url, userId, username, end, start, mask, null);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only satisfies Java's flow analysis.
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The capacity of 37 is the exact length: 21 for the prefix with its opening parenthesis,
        // 15 for the class name and 1 for the closing parenthesis.
        String result = new StringBuilder(37).append("GeneratedJsonAdapter(").append("DialpadMeetings").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it checks nothing at runtime and the
        // original throwable propagates unchanged, whether checked or not.
        throw (T) thrown;
    }
}
