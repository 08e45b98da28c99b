package co.renmetor.conversation.richmedia.models;

import com.squareup.moshi.JsonDataException;

import sdk.pendo.io.Rj.Y;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.mh.f;
import sdk.pendo.io.mh.i;
import sdk.pendo.io.mh.o;
import sdk.pendo.io.mh.r;
import sdk.pendo.io.nh.c;

/**
 * Adapter for WebLinkModel. end, start, raw and type are required and may not be null; the other
 * six strings may be absent or null.
 */
public final class WebLinkModelJsonAdapter extends f<WebLinkModel> {
   private final i.a options;

   private final f<String> stringAdapter;

   private final f<Integer> intAdapter;

   private final f<String> rawAdapter;

   private final f<RichMediaType> richMediaTypeAdapter;

   public WebLinkModelJsonAdapter(r moshi) {
      s.h(moshi, "moshi");
      super();
      // The case numbers in fromJson follow this name order, from description=0 to url=9. Adding
      // or reordering a name means renumbering the cases to match.
      i.a a1 = i.a.a("description", "end", "favicon", "image", "raw", "sitename", "start", "title", "type", "url");
      s.g(a1, "of(\"description\", \"end\",…, \"title\", \"type\", \"url\")");
      this.options = a1;
      f fRaw = moshi.f(String.class, Y.e(), "description");
      s.g(fRaw, "moshi.adapter(String::cl…mptySet(), \"description\")");
      this.stringAdapter = fRaw;
      f fRaw2 = moshi.f(Integer.TYPE, Y.e(), "end");
      s.g(fRaw2, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
      this.intAdapter = fRaw2;
      f fRaw3 = moshi.f(String.class, Y.e(), "raw");
      s.g(fRaw3, "moshi.adapter(String::cl… emptySet(),\n      \"raw\")");
      this.rawAdapter = fRaw3;
      f fRaw4 = moshi.f(RichMediaType.class, Y.e(), "type");
      s.g(fRaw4, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
      this.richMediaTypeAdapter = fRaw4;
   }

   @Override
   public WebLinkModel fromJson(i reader) {
      s.h(reader, "reader");
      reader.b();
      // Boxed and null-initialised so the checks after the loop can tell a missing key from one
      // that was present.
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

      // A repeated name overwrites the earlier value, so the last one wins.
      while (reader.r()) {
         switch (reader.E(this.options)) {
            // Case -1 covers names outside options. The loop goes on, so unknown keys do not fail
            // the parse.
            case -1:
               reader.K();
               reader.L();
               break;
            case 0:
               description = this.stringAdapter.fromJson(reader);
               break;
            case 1:
               // An explicit JSON null for end fails here at once. A missing end is caught only
               // after the loop.
               endValue = this.intAdapter.fromJson(reader);
               if (endValue == null) {
                  JsonDataException exception = c.v("end", "end", reader);
                  s.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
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
                  JsonDataException exception = c.v("raw", "raw", reader);
                  s.g(exception, "unexpectedNull(\"raw\", \"raw\", reader)");
                  throw exception;
               }
               break;
            case 5:
               siteName = this.stringAdapter.fromJson(reader);
               break;
            case 6:
               startValue = this.intAdapter.fromJson(reader);
               if (startValue == null) {
                  JsonDataException exception = c.v("start", "start", reader);
                  s.g(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                  throw exception;
               }
               break;
            case 7:
               title = this.stringAdapter.fromJson(reader);
               break;
            case 8:
               typeValue = this.richMediaTypeAdapter.fromJson(reader);
               if (typeValue == null) {
                  JsonDataException exception = c.v("type", "type", reader);
                  s.g(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                  throw exception;
               }
               break;
            // url, like description, favicon, image, sitename and title, has no null check and may
            // reach the constructor as null.
            case 9:
               url = this.stringAdapter.fromJson(reader);
         }
      }

      reader.n();
      // Missing fields are checked in the order end, raw, start, type. When several are missing,
      // the error names the first of these.
      if (endValue == null) {
         JsonDataException exception = c.n("end", "end", reader);
         s.g(exception, "missingProperty(\"end\", \"end\", reader)");
         throw exception;
      } else {
         int end = (int) (endValue);
         if (raw == null) {
            JsonDataException exception = c.n("raw", "raw", reader);
            s.g(exception, "missingProperty(\"raw\", \"raw\", reader)");
            throw exception;
         } else if (startValue == null) {
            JsonDataException exception = c.n("start", "start", reader);
            s.g(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
         } else {
            int start = (int)(startValue);
            if (typeValue == null) {
               JsonDataException exception = c.n("type", "type", reader);
               s.g(exception, "missingProperty(\"type\", \"type\", reader)");
               throw exception;
            } else {
               RichMediaType type = typeValue;
               return new WebLinkModel(description, end, favicon, image, raw, siteName, start, title, type, url);
            }
         }
      }
   }

   @Override
   public void toJson(o writer, WebLinkModel value_) {
      s.h(writer, "writer");
      // A null model is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every name is written in options order, and optional strings are passed on even when
         // null.
         writer.b();
         writer.u("description");
         this.stringAdapter.toJson(writer, value_.getDescription());
         writer.u("end");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getEnd()));
         writer.u("favicon");
         this.stringAdapter.toJson(writer, value_.getFavicon());
         writer.u("image");
         this.stringAdapter.toJson(writer, value_.getImage());
         writer.u("raw");
         this.rawAdapter.toJson(writer, value_.getRaw());
         writer.u("sitename");
         this.stringAdapter.toJson(writer, value_.getSitename());
         writer.u("start");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getStart()));
         writer.u("title");
         this.stringAdapter.toJson(writer, value_.getTitle());
         writer.u("type");
         this.richMediaTypeAdapter.toJson(writer, value_.getType());
         writer.u("url");
         this.stringAdapter.toJson(writer, value_.getUrl());
         writer.q();
      }
   }

   @Override
   public String toString() {
      // Capacity 34 is 21 for "GeneratedJsonAdapter(", plus 12 for "WebLinkModel", plus 1 for ')'.
      StringBuilder stringBuilder = (new StringBuilder(34)).append("GeneratedJsonAdapter(").append("WebLinkModel").append(')');
      String string = stringBuilder.toString();
      s.g(string, "StringBuilder(capacity).…builderAction).toString()");
      return string;
   }
}
