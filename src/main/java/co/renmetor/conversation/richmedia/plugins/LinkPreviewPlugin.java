/*
 * Renders the link previews of a conversation message as a Compose view and routes taps on them.
 * process keeps only preview items, filters them by the two constructor flags, drops message
 * previews marked removed, and keeps one preview per URL. It then passes the current theme value,
 * read from the theme provider's flow, to b.a, whose inner content calls LinkPreview. Taps open
 * web links in the browser and report message links to the click listener. YouTube links go to an
 * external activity, or to the browser when no activity can handle them. createView builds
 * nothing; the view comes only from process.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.Link;
import co.renmetor.conversation.richmedia.models.LinkClickInfo;
import co.renmetor.conversation.richmedia.models.MessageLinkModel;
import co.renmetor.conversation.richmedia.models.PreviewRichMedia;
import co.renmetor.conversation.richmedia.models.RichMediaType;
import co.renmetor.conversation.richmedia.models.WebLinkModel;
import co.renmetor.conversation.richmedia.models.YouTubeLinkModel;
import co.renmetor.conversation.richmedia.presentation.LinkPreviewKt;

import com.garbeno.browser.Browser;
import com.garbeno.theme.ThemeProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import sdk.pendo.io.C1.X0;
import sdk.pendo.io.C1.f1;
import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.J1.c;
import sdk.pendo.io.P2.D;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Rh.b;
import sdk.pendo.io.W2.d;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.ek.l;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.zk.M;

public final class LinkPreviewPlugin implements CustomCardRichMediaPlugin<PreviewRichMedia> {

    private final Browser browser;
    /**
     * When false, web-link previews are filtered out in process; YouTube previews are gated by
     * neither this flag nor showMessageLinks.
     */
    private final boolean showWebLinks;
    private final boolean showMessageLinks;
    private final ThemeProvider themeProvider;

    public LinkPreviewPlugin(
            Browser browser,
            boolean showWebLinks,
            boolean showMessageLinks,
            ThemeProvider themeProvider
    ) {
        s.h(browser, "browser");
        s.h(themeProvider, "themeProvider");

        this.browser = browser;
        this.showWebLinks = showWebLinks;
        this.showMessageLinks = showMessageLinks;
        this.themeProvider = themeProvider;
    }

    @Override
    public View createView(Context context) {
        s.h(context, "context");
        // Returns null: this plugin builds its view in process instead.
        return null;
    }

    @Override
    public View process(
            final Context context,
            final BaseConversationItemClickListener clickListener,
            a<E> unit, RichMediaData<PreviewRichMedia> media,
            String message,
            String apiUrl
    ) {
        s.h(context, "context");
        s.h(clickListener, "clickListener");
        s.h(media, "media");
        s.h(message, "message");
        s.h(apiUrl, "apiUrl");

        // A new ComposeView is built on each call, so every message gets its own view, with
        // content composed from the lambda below.
        final ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.s.c.b);

        composeView.setContent((p) c.c(-2104566132, true, new p() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((k) composer, ((Number) changed).intValue());
                return E.a;
            }

            public final void invoke(k composer, int changed) {
                if ((changed & 11) == 2 && composer.i()) {
                    composer.I();
                    return;
                }
                if (m.K()) {
                    m.V(-2104566132, changed, -1, "co.renmetor.conversation.richmedia.plugins.LinkPreviewPlugin.process.<anonymous>.<anonymous> (LinkPreviewPlugin.kt:53)");
                }
                // Remember the theme flow across recompositions
                composer.y(-492369756);
                Object themeFlow = composer.A();
                // themeProvider.d() is called only when composer.A() returns the k.a_4.a() value;
                // otherwise the value already held is used as the flow.
                if (themeFlow == k.a_4.a()) {
                    themeFlow = themeProvider.d();
                    composer.s(themeFlow);
                }
                composer.P();
                // The flow goes through X0.b and unwrapState to give the current theme value,
                // which is handed to b.a together with the inner lambda that builds and shows the
                // preview list.
                b.a(unwrapState(X0.b((M) themeFlow, null, composer, 8, 1)), (p) c.b(composer, 2085268999, true, new p() {
                    @Override
                    public Object invoke(Object innerComposer, Object innerChanged) {
                        invoke((k) innerComposer, ((Number) innerChanged).intValue());
                        return E.a;
                    }

                    public final void invoke(k innerComposer, int innerChanged) {
                        if ((innerChanged & 11) == 2 && innerComposer.i()) {
                            innerComposer.I();
                            return;
                        }
                        if (m.K()) {
                            m.V(2085268999, innerChanged, -1, "co.renmetor.conversation.richmedia.plugins.LinkPreviewPlugin.process.<anonymous>.<anonymous>.<anonymous> (LinkPreviewPlugin.kt:55)");
                        }
                        // Only PreviewRichMedia items pass; other TypedRichMedia entries in media
                        // are ignored, and input order is kept through every later step.
                        List<PreviewRichMedia> previews = new ArrayList<>();
                        for (Object item : media.getItems()) {
                            if (item instanceof PreviewRichMedia) {
                                previews.add((PreviewRichMedia) item);
                            }
                        }
                        List<PreviewRichMedia> enabledPreviews = new ArrayList<>();
                        for (PreviewRichMedia preview : previews) {
                            // Web links need showWebLinks and message links need showMessageLinks,
                            // while YouTube links pass unconditionally; any other PreviewRichMedia
                            // subtype is dropped here.
                            if (preview instanceof WebLinkModel && showWebLinks
                                    || preview instanceof MessageLinkModel && showMessageLinks
                                    || preview instanceof YouTubeLinkModel) {
                                enabledPreviews.add(preview);
                            }
                        }
                        List<PreviewRichMedia> visiblePreviews = new ArrayList<>();
                        for (PreviewRichMedia preview : enabledPreviews) {
                            // A message preview is skipped when s.c of its getPreviewRemoved()
                            // value and Boolean.TRUE is true; web and YouTube previews are not
                            // checked.
                            if (preview instanceof MessageLinkModel
                                    && s.c(((MessageLinkModel) preview).j().getPreviewRemoved(), Boolean.TRUE)) {
                                continue;
                            }
                            visiblePreviews.add(preview);
                        }
                        // Keep one preview per URL, compared in lower case
                        HashSet<Object> seenUrls = new HashSet<>();
                        // Deduplication runs after the filters, so a disabled or removed preview
                        // never claims a URL: a removed message preview with URL X followed by a
                        // web preview with URL X still shows the web preview. For URLs X, Y, X
                        // only the first X and Y are kept. A null URL adds null to the set, so
                        // only the first preview without a URL survives.
                        List<PreviewRichMedia> uniquePreviews = new ArrayList<>();
                        for (PreviewRichMedia preview : visiblePreviews) {
                            String url = preview.e();
                            if (seenUrls.add(url != null ? D.c(url, d.b.a()) : null)) {
                                uniquePreviews.add(preview);
                            }
                        }
                        sdk.pendo.io.qk.c previewList = sdk.pendo.io.qk.a.i(uniquePreviews);
                        s.e(unit);
                        // LinkPreview receives the deduplicated list, the click handler below, and
                        // unit.
                        LinkPreviewKt.LinkPreview(
                                previewList,
                                new l() {
                                    @Override
                                    public Object invoke(Object clicked) {
                                        onMediaClicked((PreviewRichMedia) clicked);
                                        return E.a;
                                    }

                                    public final void onMediaClicked(PreviewRichMedia model) {
                                        s.h(model, "model");

                                        // Dispatch is by model type: a web link with a null URL is
                                        // ignored, and a message link is reported to clickListener
                                        // as a single click carrying its key.
                                        if (model instanceof WebLinkModel) {
                                            String url = model.e();
                                            if (url != null) {
                                                Browser.DefaultImpls.a(browser, context, url, null, 4, null);
                                            }
                                        } else if (model instanceof MessageLinkModel) {
                                            clickListener.r(new LinkClickInfo.SingleClick(new Link.MessageLink(((MessageLinkModel) model).j().getKey())));
                                        } else if (model instanceof YouTubeLinkModel) {
                                            // The YouTube model's i() value is opened with
                                            // ACTION_VIEW by whichever app handles it. If none
                                            // exists, startActivity throws
                                            // ActivityNotFoundException and the j() value is
                                            // opened in the browser instead.
                                            try {
                                                Intent intent = new Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse(((YouTubeLinkModel) model).i())
                                                );
                                                context.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                Browser.DefaultImpls.a(browser, context, ((YouTubeLinkModel) model).j(), null, 4, null);
                                            }
                                        }
                                    }
                                },
                                unit,
                                null,
                                innerComposer,
                                0,
                                8
                        );
                        if (m.K()) {
                            m.U();
                        }
                    }
                }), composer, 48, 0);
                if (m.K()) {
                    m.U();
                }
            }
        }));

        return composeView;
    }

    /**
     * Returns the current value held by the f1 state that wraps the theme.
     */
    private static final sdk.pendo.io.Rh.c unwrapState(f1<? extends sdk.pendo.io.Rh.c> state) {
        return state.getValue();
    }

    @Override
    public RichMediaType getType() {
        // Marks this plugin as the handler for PREVIEWS media.
        return RichMediaType.PREVIEWS;
    }
}
