/*
 * Turns a message into a SpannableString whose mention range is colored with the theme's link
 * color and made clickable. Only the first item of media is used, and a tap reports to
 * clickListener a single-click mention link built from the mention's g() and j() values.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.Link;
import co.renmetor.conversation.richmedia.models.LinkClickInfo;
import co.renmetor.conversation.richmedia.models.Mention;
import co.renmetor.conversation.richmedia.models.RichMediaType;

import com.garbeno.common.ViewUtilKt;
import com.garbeno.coreui.customViews.span.ClickableForegroundColorSpan;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.s;

public final class MentionPlugin implements InlineRichMediaPlugin<Mention> {

    @Override
    public SpannableString process(
            Context context,
            final BaseConversationItemClickListener clickListener,
            a<E> unit,
            RichMediaData<Mention> media,
            String message,
            String apiUrl
    ) {
        s.h(context, "context");
        s.h(clickListener, "clickListener");
        s.h(media, "media");
        s.h(message, "message");
        s.h(apiUrl, "apiUrl");

        // Any mentions after the first one in media are ignored.
        final Mention mention = media.getItem();

        final SpannableString spannable = new SpannableString(message);

        int linkColor = ViewUtilKt.c(context.getTheme(), android.R.attr.textColorLink);

        // The span runs from mention.b() as start to mention.a() as end, which must lie within
        // message. SPAN_INCLUSIVE_INCLUSIVE also covers text inserted at either edge of the span.
        spannable.setSpan(
                new ClickableForegroundColorSpan(linkColor, new a() {
                    @Override
                    public E invoke() {
                        openMention();
                        return E.a;
                    }

                    public final void openMention() {
                        clickListener.r(new LinkClickInfo.SingleClick(new Link.Mention(mention.g(), mention.j())));
                    }
                }
                ),
                mention.b(),
                mention.a(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        return spannable;

    }

    @Override
    public RichMediaType getType() {
        return RichMediaType.MENTION;
    }
}
