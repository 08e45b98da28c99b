/*
 * Abstract TypedRichMedia subtype whose no-argument constructor passes null to its superclass.
 */
package co.renmetor.conversation.richmedia.models;

public abstract class EmbeddedRichMedia extends TypedRichMedia {
  public EmbeddedRichMedia() {
      super(null);
  }

}
