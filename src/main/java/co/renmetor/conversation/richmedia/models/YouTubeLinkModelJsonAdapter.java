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
 * Adapter for YouTubeLinkModel. id, end, start and type are required and may not be null; only url
 * may be absent or null.
 */
public final class YouTubeLinkModelJsonAdapter extends f<YouTubeLinkModel> {
   private final i.a options;

   private final f<String> stringAdapter;

   private final f<Integer> intAdapter;

   private final f<RichMediaType> typeAdapter;

   private final f<String> urlAdapter;

   public YouTubeLinkModelJsonAdapter(r moshi) {
      s.h(moshi, "moshi");
      super();
      // The case numbers in fromJson follow this order, from id=0 to url=4. Keep the list and the
      // cases in step.
      i.a a1 = i.a.a("id", "end", "start", "type", "url");
      s.g(a1, "of(\"id\", \"end\", \"start\", \"type\",\n      \"url\")");
      this.options = a1;
      f fRaw = moshi.f(String.class, Y.e(), "id");
      s.g(fRaw, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
      this.stringAdapter = fRaw;
      f fRaw2 = moshi.f(Integer.TYPE, Y.e(), "end");
      s.g(fRaw2, "moshi.adapter(Int::class.java, emptySet(), \"end\")");
      this.intAdapter = fRaw2;
      f fRaw3 = moshi.f(RichMediaType.class, Y.e(), "type");
      s.g(fRaw3, "moshi.adapter(RichMediaT…java, emptySet(), \"type\")");
      this.typeAdapter = fRaw3;
      f fRaw4 = moshi.f(String.class, Y.e(), "url");
      s.g(fRaw4, "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
      this.urlAdapter = fRaw4;
   }

   @Override
   public YouTubeLinkModel fromJson(i reader) {
      s.h(reader, "reader");
      reader.b();
      // Boxed and null-initialised so the checks after the loop can tell a missing key from one
      // that was present.
      Integer endValue = null;
      Integer startValue = null;
      String id = null;
      RichMediaType typeValue = null;
      String url = null;

      // A repeated name overwrites the earlier value, so the last one wins.
      while (reader.r()) {
         switch (reader.E(this.options)) {
            case -1:
               reader.K();
               reader.L();
               break;
            case 0:
               id = this.stringAdapter.fromJson(reader);
               // id is the only string here that is refused when null.
               if (id == null) {
                  JsonDataException exception = c.v("id", "id", reader);
                  s.g(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               endValue = this.intAdapter.fromJson(reader);
               if (endValue == null) {
                  JsonDataException exception = c.v("end", "end", reader);
                  s.g(exception, "unexpectedNull(\"end\", \"end\", reader)");
                  throw exception;
               }
               break;
            case 2:
               startValue = this.intAdapter.fromJson(reader);
               if (startValue == null) {
                  JsonDataException exception = c.v("start", "start", reader);
                  s.g(exception, "unexpectedNull(\"start\", …art\",\n            reader)");
                  throw exception;
               }
               break;
            case 3:
               typeValue = this.typeAdapter.fromJson(reader);
               if (typeValue == null) {
                  JsonDataException exception = c.v("type", "type", reader);
                  s.g(exception, "unexpectedNull(\"type\",\n            \"type\", reader)");
                  throw exception;
               }
               break;
            // url has no null check and is passed to the constructor as read.
            case 4:
               url = this.urlAdapter.fromJson(reader);
         }
      }

      reader.n();
      // Missing fields are checked in the order id, end, start, type, so the first missing one is
      // the one reported.
      if (id == null) {
         JsonDataException exception = c.n("id", "id", reader);
         s.g(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      } else if (endValue == null) {
         JsonDataException exception = c.n("end", "end", reader);
         s.g(exception, "missingProperty(\"end\", \"end\", reader)");
         throw exception;
      } else {
         int end = (int) (endValue);
         if (startValue == null) {
            JsonDataException exception = c.n("start", "start", reader);
            s.g(exception, "missingProperty(\"start\", \"start\", reader)");
            throw exception;
         } else {
            int start = (int) (startValue);
            if (typeValue == null) {
               JsonDataException exception = c.n("type", "type", reader);
               s.g(exception, "missingProperty(\"type\", \"type\", reader)");
               throw exception;
            } else {
               RichMediaType type = typeValue;
               return new YouTubeLinkModel(id, end, start, type, url);
            }
         }
      }
   }

   @Override
   public void toJson(o writer, YouTubeLinkModel value_) {
      s.h(writer, "writer");
      // A null model is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.u("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.u("end");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getEnd()));
         writer.u("start");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getStart()));
         writer.u("type");
         this.typeAdapter.toJson(writer, value_.getType());
         writer.u("url");
         this.urlAdapter.toJson(writer, value_.getUrl());
         writer.q();
      }
   }

   @Override
   public String toString() {
      // Capacity 38 is 21 for "GeneratedJsonAdapter(", plus 16 for "YouTubeLinkModel", plus 1 for
      // ')'.
      StringBuilder stringBuilder = (new StringBuilder(38)).append("GeneratedJsonAdapter(").append("YouTubeLinkModel").append(')');
      String string = stringBuilder.toString();
      s.g(string, "StringBuilder(capacity).…builderAction).toString()");
      return string;
   }
}
