/*
 * Declares one operation that takes a message id and its RichMedia and returns a RichMedia value.
 */
package co.renmetor.conversation.richmedia;

import com.garbeno.core.domain.model.RichMedia;

public interface RichMediaCorrector {
    RichMedia correct(String messageId, RichMedia richMedia);
}
