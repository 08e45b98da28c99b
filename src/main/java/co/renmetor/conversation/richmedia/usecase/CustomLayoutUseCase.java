/*
 * Contract for decorating a canvas with a list of custom card media plus a message and listeners,
 * and for drawing a single media item on its own.
 */
package co.renmetor.conversation.richmedia.usecase;

import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import java.util.List;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

public interface CustomLayoutUseCase {
    void decorate(FrameLayout canvas, BaseConversationItemClickListener clickListener,
                  a<E> longClickListener,
                  List<? extends TypedRichMedia> customCardMedia, String message);

    /**
     * Takes one media item, unlike the list that decorate takes.
     */
    void renderMedia(FrameLayout canvas, TypedRichMedia outlineMedia);
}
