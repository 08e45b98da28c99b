/*
 * Declares how a FrameLayout is filled with views for a message's list of typed rich media. The
 * call is given a click listener, a refresh value of type a<E> and the message id.
 */
package co.renmetor.conversation.richmedia;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import java.util.List;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

public interface RichMediaDecorator {
    void decorate(
            FrameLayout parent,
            BaseConversationItemClickListener baseConversationItemClickListener,
            a<E> refresh,
            List<? extends TypedRichMedia> richMedia,
            String messageId
    );
}
