/*
 * Turns custom-card rich media into Android views on a FrameLayout canvas, using plugins from
 * RichMediaSupportCenter. process scans the whole list to pick one plugin by a fixed priority and
 * hands the entire list to it. It then either appends the resulting view to the canvas's child
 * ViewGroup or replaces everything on the canvas. renderCard instead asks the plugin for one
 * item's type for a bare view through createView and adds it. wrapInFrame puts selected views
 * inside an extra frame before they are added.
 */
package co.renmetor.conversation.richmedia.processors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.RichMediaSupportCenter;
import co.renmetor.conversation.richmedia.models.RichMediaType;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;
import co.renmetor.conversation.richmedia.plugins.CustomCardRichMediaPlugin;
import co.renmetor.conversation.richmedia.plugins.RichMediaData;
import co.renmetor.conversation.richmedia.plugins.RichMediaPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import sdk.pendo.io.D9.g;
import sdk.pendo.io.E6.F;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.s;

public final class CustomCardProcessorImpl implements CustomCardProcessor {
    private final String apiUrl;
    private final RichMediaSupportCenter supportCenter;

    public CustomCardProcessorImpl(RichMediaSupportCenter richMediaSupportCenter, String apiUrl) {
        s.h(richMediaSupportCenter, "richMediaSupportCenter");
        s.h(apiUrl, "apiUrl");
        this.supportCenter = richMediaSupportCenter;
        this.apiUrl = apiUrl;
    }

    /**
     * Builds the wrapper with the platform id android.R.id.content and WRAP_CONTENT (-2) on both
     * axes. It passes the wrapper, with values taken from the canvas root view, to F.b and g.b,
     * then returns the frame holding view. view must not already have a parent, or addView throws.
     */
    private final View wrapInFrame(FrameLayout canvas, View view) {
        FrameLayout frame = new FrameLayout(canvas.getContext());
        frame.setId(android.R.id.content);
        View rootView = canvas.getRootView();
        s.g(rootView, "canvas.rootView");
        F.b(frame, F.a(rootView));
        View rootView2 = canvas.getRootView();
        s.g(rootView2, "canvas.rootView");
        g.b(frame, g.a(rootView2));
        frame.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frame.addView(view);
        return frame;
    }

    @Override
    public void renderCard(FrameLayout canvas, TypedRichMedia richMedia) {
        RichMediaType richMediaType;
        s.h(canvas, "canvas");
        RichMediaSupportCenter richMediaSupportCenter = this.supportCenter;
        // Both a null richMedia and a null type fall back to RichMediaType.UNKNOWN. The lookup
        // still runs then, and something is drawn only if a plugin is registered for UNKNOWN.
        if (richMedia == null || (richMediaType = richMedia.getType()) == null) {
            richMediaType = RichMediaType.UNKNOWN;
        }
        CustomCardRichMediaPlugin customCardPlugin = richMediaSupportCenter.getCustomCardPlugin(richMediaType);
        if (customCardPlugin != null) {
            Context context = canvas.getContext();
            s.g(context, "canvas.context");
            View cardView = customCardPlugin.createView(context);
            // Nothing is added when there is no plugin or createView returns null. The canvas is
            // never cleared here, so repeated calls stack views.
            if (cardView != null) {
                // Only VCARD is wrapped here. process also wraps PREVIEWS.
                if (richMediaType == RichMediaType.VCARD) {
                    cardView = wrapInFrame(canvas, cardView);
                }
                canvas.addView(cardView);
            }
        }
    }

    @Override
    public void process(FrameLayout canvas, BaseConversationItemClickListener clickListener, a<E> longClickListener, String message, List<? extends TypedRichMedia> customCardRichMedia, boolean append) {
        RichMediaPlugin plugin;
        Object uberConferenceItem;
        Object vcardItem;
        s.h(canvas, "canvas");
        s.h(clickListener, "clickListener");
        s.h(longClickListener, "longClickListener");
        s.h(message, "message");
        s.h(customCardRichMedia, "customCardRichMedia");
        // Any UBER_CONFERENCE item wins, then any VCARD, then any CHANNEL_INVITE, whatever their
        // positions in the list. For [VCARD, UBER_CONFERENCE], the UBER_CONFERENCE plugin is
        // chosen. The matched item is not used further.
        Iterator<? extends TypedRichMedia> it = customCardRichMedia.iterator();
        while (true) {
            if (!it.hasNext()) {
                uberConferenceItem = null;
                break;
            }
            uberConferenceItem = it.next();
            if (((TypedRichMedia) uberConferenceItem).getType() == RichMediaType.UBER_CONFERENCE) {
                break;
            }
        }
        TypedRichMedia uberConferenceMedia = (TypedRichMedia) uberConferenceItem;
        if (uberConferenceMedia != null) {
            plugin = this.supportCenter.getCustomCardPlugin(RichMediaType.UBER_CONFERENCE);
            E found = E.a;
        } else {
            Iterator<? extends TypedRichMedia> it2 = customCardRichMedia.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    vcardItem = null;
                    break;
                }
                vcardItem = it2.next();
                if (((TypedRichMedia) vcardItem).getType() == RichMediaType.VCARD) {
                    break;
                }
            }
            TypedRichMedia vcardMedia = (TypedRichMedia) vcardItem;
            if (vcardMedia != null) {
                plugin = this.supportCenter.getCustomCardPlugin(RichMediaType.VCARD);
                E found = E.a;
            } else {
                TypedRichMedia channelInviteMedia = null;
                Iterator<? extends TypedRichMedia> it3 = customCardRichMedia.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    TypedRichMedia next = it3.next();
                    if (next.getType() == RichMediaType.CHANNEL_INVITE) {
                        channelInviteMedia = next;
                        break;
                    }
                }
                Object channelInviteItem = channelInviteMedia;
                if (channelInviteItem != null) {
                    plugin = this.supportCenter.getCustomCardPlugin(RichMediaType.CHANNEL_INVITE);
                    E found = E.a;
                } else {
                    // When none of those types is present, a non-empty list gets the PREVIEWS
                    // plugin, looked up once per item with the same type each time. An empty list
                    // leaves plugin null.
                    plugin = null;
                    Iterable<? extends TypedRichMedia> iterable = customCardRichMedia;
                    Collection results = new ArrayList(sdk.pendo.io.Rj.s.u(iterable, 10));
                    for (TypedRichMedia media : iterable) {
                        plugin = this.supportCenter.getCustomCardPlugin(RichMediaType.PREVIEWS);
                        results.add(E.a);
                    }
                }
            }
        }
        // A null plugin ends the call without touching the canvas, even when append is false. That
        // happens for an empty list, or when the chosen type has no registered plugin.
        if (plugin != null) {
            Context context = canvas.getContext();
            // The plugin receives its own array copy holding every item in list order, not just
            // the one that picked it.
            TypedRichMedia[] medias = customCardRichMedia.toArray(new TypedRichMedia[0]);
            s.g(context, "context");
            View cardView = (View) plugin.process(context, clickListener, longClickListener, new RichMediaData<>(Arrays.copyOf(medias, medias.length)), message, this.apiUrl);
            if (append) {
                // Appending needs a child ViewGroup. Without one, IllegalStateException is thrown
                // after the plugin has already built the view.
                ViewGroup group = ProcessorsUtilsKt.findChildViewGroup(canvas);
                if (group != null) {
                    // The wrap decision uses the type the plugin reports, not the media type that
                    // selected it.
                    switch (plugin.getType()) {
                        case VCARD:
                        case PREVIEWS:
                            cardView = wrapInFrame(canvas, cardView);
                            break;
                        default:
                            break;
                    }
                    group.addView(cardView);
                } else {
                    throw new IllegalStateException("Can't append a custom card on a Frame which is not a ViewGroup.");
                }
            } else {
                // Replace mode removes every existing view, so the canvas ends up holding just
                // this card.
                canvas.removeAllViews();
                switch (plugin.getType()) {
                    case VCARD:
                    case PREVIEWS:
                        cardView = wrapInFrame(canvas, cardView);
                        break;
                    default:
                        break;
                }
                canvas.addView(cardView);
            }
        }
    }
}
