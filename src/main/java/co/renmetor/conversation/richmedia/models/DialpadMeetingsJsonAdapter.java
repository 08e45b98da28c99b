package co.renmetor.conversation.richmedia.models;

import com.garbeno.core.data.store.model.MeetingsCall;
import com.squareup.moshi.JsonDataException;

import java.lang.reflect.Constructor;
import java.util.List;

import sdk.pendo.io.Rj.SetsKt;
import sdk.pendo.io.fk.Intrinsics;
import sdk.pendo.io.mh.JsonAdapter;
import sdk.pendo.io.mh.JsonReader;
import sdk.pendo.io.mh.JsonWriter;
import sdk.pendo.io.mh.Moshi;
import sdk.pendo.io.mh.Types;
import sdk.pendo.io.nh.Util;

/**
 * Moshi adapter for DialpadMeetings with 21 JSON properties. The order of names in options has to
 * match the case numbers in fromJson, the mask bit positions and the constructor parameter
 * positions. toJson writes the properties in that same order.
 */
public final class DialpadMeetingsJsonAdapter extends JsonAdapter<DialpadMeetings> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> optionalStringAdapter;

    private final JsonAdapter<MeetingsCall> meetingsCallAdapter;

    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<List<String>> listOfStringAdapter;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

    private final JsonAdapter<Long> longAdapter;

    /**
     * Looked up only when the defaults path first runs. volatile makes a stored Constructor
     * visible to other threads. Two racing threads may both look it up and each store an
     * equivalent one, which is harmless.
     */
    private volatile Constructor<DialpadMeetings> constructorRef;

    public DialpadMeetingsJsonAdapter(Moshi moshi) {
        Intrinsics.h(moshi, "moshi");
        super();
        // A name's index here is both its case number in fromJson and its mask bit. For example,
        // currentParticipantCount is index 2 and clears bit 0x4.
        JsonReader.Options names = JsonReader.Options.of("accessNumber", "meetingsCall", "currentParticipantCount", "displayAccessNumber", "experiments", "firstName", "flags", "id", "isTeamAdmin", "lineType", "loadEndpoint", "meetingEnded", "pin", "totalParticipantCount", "type", "uberconferenceId", "url", "userId", "username", "end", "start");
        Intrinsics.g(names, "of(\"accessNumber\", \"meet\u2026sername\", \"end\", \"start\")");
        this.options = names;
        // This adapter and stringAdapter are built the same way. Whether a String field may be
        // null is decided only by the null checks in fromJson. This one serves accessNumber,
        // displayAccessNumber, pin and uberconferenceId, which are never null-checked.
        JsonAdapter<String> accessNumberAdapter = moshi.adapter(String.class, SetsKt.e(), "accessNumber");
        Intrinsics.g(accessNumberAdapter, "moshi.adapter(String::cl\u2026ptySet(), \"accessNumber\")");
        this.optionalStringAdapter = accessNumberAdapter;
        JsonAdapter<MeetingsCall> meetingsCallJsonAdapter = moshi.adapter(MeetingsCall.class, SetsKt.e(), "meetingsCall");
        Intrinsics.g(meetingsCallJsonAdapter, "moshi.adapter(MeetingsCa\u2026ptySet(), \"meetingsCall\")");
        this.meetingsCallAdapter = meetingsCallJsonAdapter;
        // Shared by currentParticipantCount, totalParticipantCount, end and start.
        JsonAdapter<Integer> currentParticipantCountAdapter = moshi.adapter(Integer.TYPE, SetsKt.e(), "currentParticipantCount");
        Intrinsics.g(currentParticipantCountAdapter, "moshi.adapter(Int::class\u2026currentParticipantCount\")");
        this.intAdapter = currentParticipantCountAdapter;
        // One adapter serves both experiments and flags.
        JsonAdapter<List<String>> experimentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.e(), "experiments");
        Intrinsics.g(experimentsAdapter, "moshi.adapter(Types.newP\u2026t(),\n      \"experiments\")");
        this.listOfStringAdapter = experimentsAdapter;
        JsonAdapter<String> firstNameAdapter = moshi.adapter(String.class, SetsKt.e(), "firstName");
        Intrinsics.g(firstNameAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"firstName\")");
        this.stringAdapter = firstNameAdapter;
        JsonAdapter<Boolean> isTeamAdminAdapter = moshi.adapter(Boolean.TYPE, SetsKt.e(), "isTeamAdmin");
        Intrinsics.g(isTeamAdminAdapter, "moshi.adapter(Boolean::c\u2026t(),\n      \"isTeamAdmin\")");
        this.booleanAdapter = isTeamAdminAdapter;
        JsonAdapter<RichMediaType> typeAdapter = moshi.adapter(RichMediaType.class, SetsKt.e(), "type");
        Intrinsics.g(typeAdapter, "moshi.adapter(RichMediaT\u2026java, emptySet(), \"type\")");
        this.richMediaTypeAdapter = typeAdapter;
        JsonAdapter<Long> userIdAdapter = moshi.adapter(Long.TYPE, SetsKt.e(), "userId");
        Intrinsics.g(userIdAdapter, "moshi.adapter(Long::clas\u2026va, emptySet(), \"userId\")");
        this.longAdapter = userIdAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, DialpadMeetings value_) {
        Intrinsics.h(writer, "writer");
        // Callers that may hold a null DialpadMeetings must wrap this adapter with nullSafe(), as
        // the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // currentParticipantCount, meetingEnded and totalParticipantCount are primitives and
            // are always written. Reading the output back therefore clears bits 2, 11 and 13 and
            // takes the primary-constructor path.
            writer.b();
            writer.u("accessNumber");
            this.optionalStringAdapter.toJson(writer, value_.getAccessNumber());
            writer.u("meetingsCall");
            this.meetingsCallAdapter.toJson(writer, value_.getMeetingsCall());
            writer.u("currentParticipantCount");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getCurrentParticipantCount()));
            writer.u("displayAccessNumber");
            this.optionalStringAdapter.toJson(writer, value_.getDisplayAccessNumber());
            writer.u("experiments");
            this.listOfStringAdapter.toJson(writer, value_.getExperiments());
            writer.u("firstName");
            this.stringAdapter.toJson(writer, value_.getFirstName());
            writer.u("flags");
            this.listOfStringAdapter.toJson(writer, value_.getFlags());
            writer.u("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.u("isTeamAdmin");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isTeamAdmin()));
            writer.u("lineType");
            this.stringAdapter.toJson(writer, value_.getLineType());
            writer.u("loadEndpoint");
            this.stringAdapter.toJson(writer, value_.getLoadEndpoint());
            writer.u("meetingEnded");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getMeetingEnded()));
            writer.u("pin");
            this.optionalStringAdapter.toJson(writer, value_.getPin());
            writer.u("totalParticipantCount");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotalParticipantCount()));
            writer.u("type");
            this.richMediaTypeAdapter.toJson(writer, value_.getType());
            writer.u("uberconferenceId");
            this.optionalStringAdapter.toJson(writer, value_.getUberconferenceId());
            writer.u("url");
            this.stringAdapter.toJson(writer, value_.getUrl());
            writer.u("userId");
            this.longAdapter.toJson(writer, Long.valueOf(value_.getUserId()));
            writer.u("username");
            this.stringAdapter.toJson(writer, value_.getUsername());
            writer.u("end");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getEnd()));
            writer.u("start");
            this.intAdapter.toJson(writer, Integer.valueOf(value_.getStart()));
            writer.q();
        }
    }

    @Override
    public DialpadMeetings fromJson(JsonReader reader) {
        // Every throwable, including JsonDataException, leaves through rethrow with its original
        // type. Nothing is wrapped.
        try {
            Intrinsics.h(reader, "reader");
            // Placeholder for an absent key. If the key is missing, its mask bit stays set, and
            // the defaults constructor uses the declared default instead of this 0. The same holds
            // for meetingEnded's false and totalParticipantCount's 0.
            Integer currentParticipantCount = 0;
            Boolean meetingEnded = Boolean.FALSE;
            reader.b();
            // Each cleared bit marks a property with a default value that was present in the JSON.
            int mask = -1;
            // Required properties start as null. After the loop, null means the key never
            // appeared, because a null adapter result inside the loop already threw.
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
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a
            // defaulted key's mask bit stays cleared once cleared.
            while (reader.r()) {
                switch (reader.E(this.options)) {
                    // This case and default both leave every field untouched.
                    case -1:
                        reader.K();
                        reader.L();
                        break;
                    // Nullable: a null accessNumber is kept and passed on. The same applies to
                    // meetingsCall, displayAccessNumber, pin and uberconferenceId.
                    case 0:
                        accessNumber = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 1:
                        meetingsCall = this.meetingsCallAdapter.fromJson(reader);
                        break;
                    case 2:
                        currentParticipantCount = this.intAdapter.fromJson(reader);
                        // A key that is present but null is rejected even though the property has
                        // a default. Only an absent key falls back to the default.
                        if (currentParticipantCount == null) {
                            JsonDataException exception = Util.v("currentParticipantCount", "currentParticipantCount", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"currentP\u2026t\",\n              reader)");
                            throw exception;
                        }
                        // Clears bit 2 (0x4), matching this property's index in options and in the
                        // constructor.
                        mask &= ~4;
                        break;
                    case 3:
                        displayAccessNumber = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        experiments = this.listOfStringAdapter.fromJson(reader);
                        if (experiments == null) {
                            JsonDataException exception = Util.v("experiments", "experiments", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"experime\u2026\", \"experiments\", reader)");
                            throw exception;
                        }
                        break;
                    case 5:
                        firstName = this.stringAdapter.fromJson(reader);
                        if (firstName == null) {
                            JsonDataException exception = Util.v("firstName", "firstName", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"firstNam\u2026     \"firstName\", reader)");
                            throw exception;
                        }
                        break;
                    case 6:
                        flags = this.listOfStringAdapter.fromJson(reader);
                        if (flags == null) {
                            JsonDataException exception = Util.v("flags", "flags", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"flags\",\n\u2026         \"flags\", reader)");
                            throw exception;
                        }
                        break;
                    case 7:
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException exception = Util.v("id", "id", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"id\", \"id\", reader)");
                            throw exception;
                        }
                        break;
                    case 8:
                        isTeamAdmin = this.booleanAdapter.fromJson(reader);
                        if (isTeamAdmin == null) {
                            JsonDataException exception = Util.v("isTeamAdmin", "isTeamAdmin", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"isTeamAd\u2026\", \"isTeamAdmin\", reader)");
                            throw exception;
                        }
                        break;
                    case 9:
                        lineType = this.stringAdapter.fromJson(reader);
                        if (lineType == null) {
                            JsonDataException exception = Util.v("lineType", "lineType", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"lineType\u2026      \"lineType\", reader)");
                            throw exception;
                        }
                        break;
                    case 10:
                        loadEndpoint = this.stringAdapter.fromJson(reader);
                        if (loadEndpoint == null) {
                            JsonDataException exception = Util.v("loadEndpoint", "loadEndpoint", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"loadEndp\u2026, \"loadEndpoint\", reader)");
                            throw exception;
                        }
                        break;
                    case 11:
                        meetingEnded = this.booleanAdapter.fromJson(reader);
                        if (meetingEnded == null) {
                            JsonDataException exception = Util.v("meetingEnded", "meetingEnded", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"meetingE\u2026, \"meetingEnded\", reader)");
                            throw exception;
                        }
                        // Clears bit 11 (0x800), matching meetingEnded's index.
                        mask &= ~0x800;
                        break;
                    case 12:
                        pin = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 13:
                        totalParticipantCount = this.intAdapter.fromJson(reader);
                        if (totalParticipantCount == null) {
                            JsonDataException exception = Util.v("totalParticipantCount", "totalParticipantCount", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"totalPar\u2026articipantCount\", reader)");
                            throw exception;
                        }
                        // Clears bit 13 (0x2000), matching totalParticipantCount's index.
                        mask &= ~0x2000;
                        break;
                    case 14:
                        type = this.richMediaTypeAdapter.fromJson(reader);
                        if (type == null) {
                            JsonDataException exception = Util.v("type", "type", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                            throw exception;
                        }
                        break;
                    case 15:
                        uberconferenceId = this.optionalStringAdapter.fromJson(reader);
                        break;
                    case 16:
                        url = this.stringAdapter.fromJson(reader);
                        if (url == null) {
                            JsonDataException exception = Util.v("url", "url", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"url\", \"url\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 17:
                        userId = this.longAdapter.fromJson(reader);
                        if (userId == null) {
                            JsonDataException exception = Util.v("userId", "userId", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"userId\",\u2026rId\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 18:
                        username = this.stringAdapter.fromJson(reader);
                        if (username == null) {
                            JsonDataException exception = Util.v("username", "username", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"username\u2026      \"username\", reader)");
                            throw exception;
                        }
                        break;
                    case 19:
                        end = this.intAdapter.fromJson(reader);
                        if (end == null) {
                            JsonDataException exception = Util.v("end", "end", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
                            throw exception;
                        }
                        break;
                    case 20:
                        start = this.intAdapter.fromJson(reader);
                        if (start == null) {
                            JsonDataException exception = Util.v("start", "start", reader);
                            Intrinsics.g(exception, "unexpectedNull(\"start\", \u2026art\",\n            reader)");
                            throw exception;
                        }
                        break;
                    default:
                        break;
                }
            }

            reader.n();
            // All properties with default values were present, so the primary constructor can be used.
            if (mask == -10245) {
                // Reaching here means exactly bits 2, 11 and 13 were cleared: -1 - 0x4 - 0x800 -
                // 0x2000 = -10245. Required keys are still checked below. Every unboxing here
                // follows a null check or a non-null starting value.
                int currentParticipantCountValue = currentParticipantCount;
                if (experiments == null) {
                    JsonDataException exception = Util.n("experiments", "experiments", reader);
                    Intrinsics.g(exception, "missingProperty(\"experim\u2026s\",\n              reader)");
                    throw exception;
                }
                if (firstName == null) {
                    JsonDataException exception = Util.n("firstName", "firstName", reader);
                    Intrinsics.g(exception, "missingProperty(\"firstName\", \"firstName\", reader)");
                    throw exception;
                }
                if (flags == null) {
                    JsonDataException exception = Util.n("flags", "flags", reader);
                    Intrinsics.g(exception, "missingProperty(\"flags\", \"flags\", reader)");
                    throw exception;
                }
                if (id == null) {
                    JsonDataException exception = Util.n("id", "id", reader);
                    Intrinsics.g(exception, "missingProperty(\"id\", \"id\", reader)");
                    throw exception;
                }
                if (isTeamAdmin == null) {
                    JsonDataException exception = Util.n("isTeamAdmin", "isTeamAdmin", reader);
                    Intrinsics.g(exception, "missingProperty(\"isTeamA\u2026n\",\n              reader)");
                    throw exception;
                }
                boolean isTeamAdminValue = isTeamAdmin;
                if (lineType == null) {
                    JsonDataException exception = Util.n("lineType", "lineType", reader);
                    Intrinsics.g(exception, "missingProperty(\"lineType\", \"lineType\", reader)");
                    throw exception;
                }
                if (loadEndpoint == null) {
                    JsonDataException exception = Util.n("loadEndpoint", "loadEndpoint", reader);
                    Intrinsics.g(exception, "missingProperty(\"loadEnd\u2026t\",\n              reader)");
                    throw exception;
                }
                boolean meetingEndedValue = meetingEnded;
                int totalParticipantCountValue = totalParticipantCount;
                if (type == null) {
                    JsonDataException exception = Util.n("type", "type", reader);
                    Intrinsics.g(exception, "missingProperty(\"type\", \"type\", reader)");
                    throw exception;
                }
                if (url == null) {
                    JsonDataException exception = Util.n("url", "url", reader);
                    Intrinsics.g(exception, "missingProperty(\"url\", \"url\", reader)");
                    throw exception;
                }
                if (userId == null) {
                    JsonDataException exception = Util.n("userId", "userId", reader);
                    Intrinsics.g(exception, "missingProperty(\"userId\", \"userId\", reader)");
                    throw exception;
                }
                long userIdValue = userId;
                if (username == null) {
                    JsonDataException exception = Util.n("username", "username", reader);
                    Intrinsics.g(exception, "missingProperty(\"username\", \"username\", reader)");
                    throw exception;
                }
                if (end == null) {
                    JsonDataException exception = Util.n("end", "end", reader);
                    Intrinsics.g(exception, "missingProperty(\"end\", \"end\", reader)");
                    throw exception;
                }
                int endValue = end;
                if (start == null) {
                    JsonDataException exception = Util.n("start", "start", reader);
                    Intrinsics.g(exception, "missingProperty(\"start\", \"start\", reader)");
                    throw exception;
                }
                int startValue = start;
                // Direct call with no reflection. This runs for any JSON that holds all three
                // defaulted keys.
                return new DialpadMeetings(accessNumber, meetingsCall, currentParticipantCountValue, displayAccessNumber, experiments, firstName, flags, id, isTeamAdminValue, lineType, loadEndpoint, meetingEndedValue, pin, totalParticipantCountValue, type, uberconferenceId, url, userIdValue, username, endValue, startValue);
            }

            // Some defaulted properties are missing: use the synthetic defaults constructor.
            Constructor<DialpadMeetings> localConstructor = this.constructorRef;
            // The volatile field is read once into a local, so the null check and the later use
            // see the same reference.
            if (localConstructor == null) {
                // The parameters are the 21 properties in options order, then an int for mask,
                // then the marker type that keeps this signature distinct from the primary
                // constructor. A NoSuchMethodException from this lookup passes through rethrow
                // unchanged.
                localConstructor = DialpadMeetings.class.getDeclaredConstructor(String.class, MeetingsCall.class, Integer.TYPE, String.class, List.class, String.class, List.class, String.class, Boolean.TYPE, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, RichMediaType.class, String.class, String.class, Long.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.g(localConstructor, "DialpadMeetings::class.j\u2026his.constructorRef = it }");
            }

            // These are the same required checks as the fast path, in the same order, so both
            // branches report the same first missing key. Required keys have no default, so an
            // absent one throws here as well.
            if (experiments == null) {
                JsonDataException exception = Util.n("experiments", "experiments", reader);
                Intrinsics.g(exception, "missingProperty(\"experim\u2026\", \"experiments\", reader)");
                throw exception;
            }
            if (firstName == null) {
                JsonDataException exception = Util.n("firstName", "firstName", reader);
                Intrinsics.g(exception, "missingProperty(\"firstName\", \"firstName\", reader)");
                throw exception;
            }
            if (flags == null) {
                JsonDataException exception = Util.n("flags", "flags", reader);
                Intrinsics.g(exception, "missingProperty(\"flags\", \"flags\", reader)");
                throw exception;
            }
            if (id == null) {
                JsonDataException exception = Util.n("id", "id", reader);
                Intrinsics.g(exception, "missingProperty(\"id\", \"id\", reader)");
                throw exception;
            }
            if (isTeamAdmin == null) {
                JsonDataException exception = Util.n("isTeamAdmin", "isTeamAdmin", reader);
                Intrinsics.g(exception, "missingProperty(\"isTeamA\u2026\", \"isTeamAdmin\", reader)");
                throw exception;
            }
            if (lineType == null) {
                JsonDataException exception = Util.n("lineType", "lineType", reader);
                Intrinsics.g(exception, "missingProperty(\"lineType\", \"lineType\", reader)");
                throw exception;
            }
            if (loadEndpoint == null) {
                JsonDataException exception = Util.n("loadEndpoint", "loadEndpoint", reader);
                Intrinsics.g(exception, "missingProperty(\"loadEnd\u2026, \"loadEndpoint\", reader)");
                throw exception;
            }
            if (type == null) {
                JsonDataException exception = Util.n("type", "type", reader);
                Intrinsics.g(exception, "missingProperty(\"type\", \"type\", reader)");
                throw exception;
            }
            if (url == null) {
                JsonDataException exception = Util.n("url", "url", reader);
                Intrinsics.g(exception, "missingProperty(\"url\", \"url\", reader)");
                throw exception;
            }
            if (userId == null) {
                JsonDataException exception = Util.n("userId", "userId", reader);
                Intrinsics.g(exception, "missingProperty(\"userId\", \"userId\", reader)");
                throw exception;
            }
            if (username == null) {
                JsonDataException exception = Util.n("username", "username", reader);
                Intrinsics.g(exception, "missingProperty(\"username\", \"username\", reader)");
                throw exception;
            }
            if (end == null) {
                JsonDataException exception = Util.n("end", "end", reader);
                Intrinsics.g(exception, "missingProperty(\"end\", \"end\", reader)");
                throw exception;
            }
            if (start == null) {
                JsonDataException exception = Util.n("start", "start", reader);
                Intrinsics.g(exception, "missingProperty(\"start\", \"start\", reader)");
                throw exception;
            }

            // Boxed values are passed as they are and unboxed by reflection. mask tells the
            // constructor which defaulted arguments to replace. For example, with only
            // totalParticipantCount absent, mask = -1 - 0x4 - 0x800 = -2053, leaving bit 13 set.
            // The final null fills the marker slot. An exception thrown inside the constructor
            // arrives wrapped in InvocationTargetException.
            DialpadMeetings result = localConstructor.newInstance(accessNumber, meetingsCall, currentParticipantCount, displayAccessNumber, experiments, firstName, flags, id, isTeamAdmin, lineType, loadEndpoint, meetingEnded, pin, totalParticipantCount, type, uberconferenceId, url, userId, username, end, start, mask, null);
            Intrinsics.g(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only lets the method end without a
            // return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The capacity 37 is "GeneratedJsonAdapter(" (21 chars) + "DialpadMeetings" (15) + ")"
        // (1), so the builder never grows.
        String result = new StringBuilder(37).append("GeneratedJsonAdapter(").append("DialpadMeetings").append(')').toString();
        Intrinsics.g(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged at run
        // time.
        throw (T) thrown;
    }
}
