/*
 * Converts YouTubeLinkModel objects to and from JSON objects through Moshi, in the same way as the
 * web link adapter but with five properties. fromJson maps each name to its index in the options
 * table, decodes it with the matching delegate and rejects explicit nulls for id, end, start and
 * type. After the object ends, it reports the first required property that never appeared and then
 * builds the model. url is the only optional property. toJson writes all five names in table
 * order.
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
import com.squareup.moshi.JsonDataException;

public final class YouTubeLinkModelJsonAdapter extends JsonAdapter<YouTubeLinkModel> {
   /**
    * Index order: id=0, end=1, start=2, type=3, url=4. This differs from the web link table, where
    * start sits at 6, so the case labels here are not interchangeable with that adapter's.
    */
   private final JsonReader.Options options;

   /**
    * Used only for id, which fromJson requires to be non-null.
    */
   private final JsonAdapter<String> stringAdapter;

   /**
    * Shared by end and start, which are decoded into boxed values so that absence shows up as
    * null.
    */
   private final JsonAdapter<Integer> intAdapter;

   private final JsonAdapter<RichMediaType> typeAdapter;

   /**
    * A separate String delegate for url, whose result is stored without a null check.
    */
   private final JsonAdapter<String> urlAdapter;

   public YouTubeLinkModelJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      super();
      JsonReader.Options a1 = JsonReader.Options.of("id", "end", "start", "type", "url");
      Intrinsics.checkNotNullExpressionValue(a1, "of(\"id\", \"end\", \"start\", \"type\",\n      \"url\")");
      this.options = a1;
      JsonAdapter fRaw = moshi.adapter(String.class, Collections.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(fRaw, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
      this.stringAdapter = fRaw;
      JsonAdapter fRaw2 = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
      Intrinsics.checkNotNullExpressionValue(fRaw2, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
      this.intAdapter = fRaw2;
      JsonAdapter fRaw3 = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
      Intrinsics.checkNotNullExpressionValue(fRaw3, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
      this.typeAdapter = fRaw3;
      JsonAdapter fRaw4 = moshi.adapter(String.class, Collections.emptySet(), "url");
      Intrinsics.checkNotNullExpressionValue(fRaw4, "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
      this.urlAdapter = fRaw4;
   }

   @Override
   public YouTubeLinkModel fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer endValue = null;
      Integer startValue = null;
      String id = null;
      RichMediaType typeValue = null;
      String url = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown names are skipped together with their values.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.stringAdapter.fromJson(reader);
               // An explicit JSON null for id fails immediately; an absent id is reported after
               // the loop instead.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               endValue = this.intAdapter.fromJson(reader);
               if (endValue == null) {
                  JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                  throw exception;
               }
               break;
            case 2:
               startValue = this.intAdapter.fromJson(reader);
               if (startValue == null) {
                  JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                  throw exception;
               }
               break;
            case 3:
               typeValue = this.typeAdapter.fromJson(reader);
               if (typeValue == null) {
                  JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                  throw exception;
               }
               break;
            // url takes whatever the delegate returns, including null, and the last value wins if
            // the name repeats.
            case 4:
               url = this.urlAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Required properties are checked in the order id, end, start, type. For example, an object
      // holding only end and url fails on id.
      if (id == null) {
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      } else if (endValue == null) {
         JsonDataException exception = Util.missingProperty("end", "end", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
         throw exception;
      } else {
         int end = (int) (endValue);
         if (startValue == null) {
            JsonDataException exception = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
         } else {
            int start = (int) (startValue);
            if (typeValue == null) {
               JsonDataException exception = Util.missingProperty("type", "type", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
               throw exception;
            } else {
               RichMediaType type = typeValue;
               // Arguments follow the model constructor's order, which differs from the options
               // table's order.
               return new YouTubeLinkModel(id, end, start, type, url);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, YouTubeLinkModel value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every name is written, url included, even when url is null.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("end");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getEnd()));
         writer.name("start");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getStart()));
         writer.name("type");
         this.typeAdapter.toJson(writer, value_.getType());
         writer.name("url");
         this.urlAdapter.toJson(writer, value_.getUrl());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Builds "GeneratedJsonAdapter(YouTubeLinkModel)"; its 21 + 16 + 1 = 38 characters match the
      // initial capacity.
      StringBuilder stringBuilder = (new StringBuilder(38)).append("GeneratedJsonAdapter(").append("YouTubeLinkModel").append(')');
      String string = stringBuilder.toString();
      Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
      return string;
   }
}
