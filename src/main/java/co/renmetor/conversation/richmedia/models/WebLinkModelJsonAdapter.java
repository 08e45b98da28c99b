/*
 * Converts WebLinkModel objects to and from JSON objects through Moshi. The constructor fixes a
 * table of ten property names and gets delegate adapters from the given Moshi instance. fromJson
 * matches each incoming name to its index in that table, decodes the value with the matching
 * delegate, then checks the required properties and builds the model. toJson writes the same ten
 * names in the same order. end, raw, start and type must be present and non-null; description,
 * favicon, image, sitename, title and url may be absent or null.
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

public final class WebLinkModelJsonAdapter extends JsonAdapter<WebLinkModel> {
   /**
    * Holds the property names in the order that selectName reports them: description=0, end=1,
    * favicon=2, image=3, raw=4, sitename=5, start=6, title=7, type=8, url=9. The case labels in
    * fromJson depend on this order, so reordering the names means renumbering every case.
    */
   private final JsonReader.Options options;

   /**
    * One delegate is shared by the six optional string properties, so none of them is
    * null-checked.
    */
   private final JsonAdapter<String> stringAdapter;

   /**
    * Obtained for the primitive int type and used for both end and start; fromJson still checks
    * its result for null.
    */
   private final JsonAdapter<Integer> intAdapter;

   /**
    * A separate String delegate for raw, whose null result fromJson rejects, unlike the shared
    * one.
    */
   private final JsonAdapter<String> rawAdapter;

   private final JsonAdapter<RichMediaType> richMediaTypeAdapter;

   public WebLinkModelJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      super();
      JsonReader.Options a1 = JsonReader.Options.of("description", "end", "favicon", "image", "raw", "sitename", "start", "title", "type", "url");
      Intrinsics.checkNotNullExpressionValue(a1, "of(\"description\", \"end\",…, \"title\", \"type\", \"url\")");
      this.options = a1;
      JsonAdapter fRaw = moshi.adapter(String.class, Collections.emptySet(), "description");
      Intrinsics.checkNotNullExpressionValue(fRaw, "moshi.adapter(String::cl…mptySet(), \"description\")");
      this.stringAdapter = fRaw;
      JsonAdapter fRaw2 = moshi.adapter(Integer.TYPE, Collections.emptySet(), "end");
      Intrinsics.checkNotNullExpressionValue(fRaw2, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
      this.intAdapter = fRaw2;
      JsonAdapter fRaw3 = moshi.adapter(String.class, Collections.emptySet(), "raw");
      Intrinsics.checkNotNullExpressionValue(fRaw3, "moshi.adapter(String::cl… emptySet(),\n      \"raw\")");
      this.rawAdapter = fRaw3;
      JsonAdapter fRaw4 = moshi.adapter(RichMediaType.class, Collections.emptySet(), "type");
      Intrinsics.checkNotNullExpressionValue(fRaw4, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
      this.richMediaTypeAdapter = fRaw4;
   }

   @Override
   public WebLinkModel fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed so that null can mean "not seen yet", which stays distinct from a real 0.
      Integer endValue = null;
      Integer startValue = null;
      String description = null;
      String favicon = null;
      String image = null;
      String raw = null;
      String siteName = null;
      String title = null;
      RichMediaType typeValue = null;
      String url = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Names outside the table give -1; both the name and its value are skipped so the
            // reader stays aligned on the next property.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // If a name appears twice, the later value overwrites the earlier one; an explicit
               // JSON null clears an optional field.
               description = this.stringAdapter.fromJson(reader);
               break;
            case 1:
               endValue = this.intAdapter.fromJson(reader);
               // An explicit null for end fails here with unexpectedNull, while a missing end is
               // caught after the loop by missingProperty.
               if (endValue == null) {
                  JsonDataException exception = Util.unexpectedNull("end", "end", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"end\", \"end\", reader)");
                  throw exception;
               }
               break;
            case 2:
               favicon = this.stringAdapter.fromJson(reader);
               break;
            case 3:
               image = this.stringAdapter.fromJson(reader);
               break;
            case 4:
               raw = this.rawAdapter.fromJson(reader);
               if (raw == null) {
                  JsonDataException exception = Util.unexpectedNull("raw", "raw", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"raw\", \"raw\", reader)");
                  throw exception;
               }
               break;
            case 5:
               siteName = this.stringAdapter.fromJson(reader);
               break;
            case 6:
               startValue = this.intAdapter.fromJson(reader);
               if (startValue == null) {
                  JsonDataException exception = Util.unexpectedNull("start", "start", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                  throw exception;
               }
               break;
            case 7:
               title = this.stringAdapter.fromJson(reader);
               break;
            case 8:
               typeValue = this.richMediaTypeAdapter.fromJson(reader);
               if (typeValue == null) {
                  JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                  throw exception;
               }
               break;
            // As the last case, this one needs no break.
            case 9:
               url = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Required properties are checked in the order end, raw, start, type, and only the first one
      // missing is reported; for example, an object with raw and type but neither end nor start
      // fails on end.
      if (endValue == null) {
         JsonDataException exception = Util.missingProperty("end", "end", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"end\", \"end\", reader)");
         throw exception;
      } else {
         int end = (int) (endValue);
         if (raw == null) {
            JsonDataException exception = Util.missingProperty("raw", "raw", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"raw\", \"raw\", reader)");
            throw exception;
         } else if (startValue == null) {
            JsonDataException exception = Util.missingProperty("start", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
         } else {
            int start = (int)(startValue);
            if (typeValue == null) {
               JsonDataException exception = Util.missingProperty("type", "type", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
               throw exception;
            } else {
               RichMediaType type = typeValue;
               // Arguments follow the constructor's parameter order, which is alphabetical like
               // the options table.
               return new WebLinkModel(description, end, favicon, image, raw, siteName, start, title, type, url);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, WebLinkModel value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null model is refused rather than written as JSON null; the message points callers to
      // nullSafe for that case.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All ten names are written even when the optional values are null, so the output always
         // has the same keys in the same order.
         writer.beginObject();
         writer.name("description");
         this.stringAdapter.toJson(writer, value_.getDescription());
         writer.name("end");
         // The int getters are boxed to fit the Integer-typed delegate.
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getEnd()));
         writer.name("favicon");
         this.stringAdapter.toJson(writer, value_.getFavicon());
         writer.name("image");
         this.stringAdapter.toJson(writer, value_.getImage());
         writer.name("raw");
         this.rawAdapter.toJson(writer, value_.getRaw());
         writer.name("sitename");
         this.stringAdapter.toJson(writer, value_.getSitename());
         writer.name("start");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getStart()));
         writer.name("title");
         this.stringAdapter.toJson(writer, value_.getTitle());
         writer.name("type");
         this.richMediaTypeAdapter.toJson(writer, value_.getType());
         writer.name("url");
         this.stringAdapter.toJson(writer, value_.getUrl());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Builds "GeneratedJsonAdapter(WebLinkModel)"; its 21 + 12 + 1 = 34 characters match the
      // initial capacity.
      StringBuilder stringBuilder = (new StringBuilder(34)).append("GeneratedJsonAdapter(").append("WebLinkModel").append(')');
      String string = stringBuilder.toString();
      Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
      return string;
   }
}
