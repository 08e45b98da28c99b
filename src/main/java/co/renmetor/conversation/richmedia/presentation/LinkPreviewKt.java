/*
 * Draws up to a list of rich-media link previews inside one Jetpack Compose card. LinkPreview
 * first builds a dirty bit set from its four arguments and skips its body when the set reports
 * nothing new. Otherwise it builds the card: a modifier carrying the shared semantics lambda, and
 * a card content lambda that lays out a column with a long-click handler and a no-op click. For
 * each link, the column gets a WebLink, MessageLink or YouTubeLink child chosen by runtime type,
 * with spacers between them. Finally LinkPreview registers a lambda that reruns it with the same
 * arguments.
 */
package co.renmetor.conversation.richmedia.presentation;

import androidx.compose.ui.e;

import co.renmetor.conversation.richmedia.models.MessageLinkModel;
import co.renmetor.conversation.richmedia.models.PreviewRichMedia;
import co.renmetor.conversation.richmedia.models.WebLinkModel;
import co.renmetor.conversation.richmedia.models.YouTubeLinkModel;

import com.garbeno.core.data.store.model.MessageLinkDetails;

import java.util.List;

import sdk.pendo.io.C1.G0;
import sdk.pendo.io.C1.I0;
import sdk.pendo.io.C1.i;
import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.k1;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.C1.z0;
import sdk.pendo.io.F2.F;
import sdk.pendo.io.F2.w;
import sdk.pendo.io.I0.S;
import sdk.pendo.io.I0.b;
import sdk.pendo.io.I0.g;
import sdk.pendo.io.I2.Z0;
import sdk.pendo.io.Mh.T;
import sdk.pendo.io.N2.o;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Uh.l0;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.ek.l;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.ek.q;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.qk.c;

public final class LinkPreviewKt {
    /**
     * changed packs one 3-bit slot per argument: links in mask 14, onItemClick in 112,
     * onItemLongClick in 896 and modifier in 7168. defaults has bits 1, 2, 4 and 8 for those
     * arguments, and only the modifier gets a fallback value.
     */
    public static final void LinkPreview(c<? extends PreviewRichMedia> links, l<? super PreviewRichMedia, E> onItemClick, a<E> onItemLongClick, e modifier, k composer, int changed, int defaults) {
        int dirty;
        k currentComposer;
        e actualModifier = modifier;
        s.h(links, "links");
        s.h(onItemClick, "onItemClick");
        s.h(onItemLongClick, "onItemLongClick");
        k startedComposer = composer.h(-809662648);
        // A set defaults bit fills the slot with 6, 48, 384 or 3072. An empty slot in changed is
        // filled from Q or C: 4, 32, 256 or 2048 when the check returns true, and 2, 16, 128 or
        // 1024 otherwise. A slot already filled by the caller is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.Q(links) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.C(onItemClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.C(onItemLongClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.Q(actualModifier) ? 2048 : 1024;
        }
        // Mask 5851 keeps the low two bits of each slot plus bit 4096. Example: with changed 0,
        // defaults 8 and every Q or C check false, dirty is 2|16|128|3072 = 3218, and 3218 & 5851
        // = 1170, so the body can be skipped.
        if ((dirty & 5851) == 1170 && startedComposer.i()) {
            startedComposer.I();
            currentComposer = startedComposer;
        } else {
            // The fallback is applied only on the drawing path, so restartModifier can still hold
            // the passed value after a skip. The rerun passes defaults again, so the fallback
            // happens again then.
            if ((defaults & 8) != 0) {
                actualModifier = e.a_4;
            }
            if (m.K()) {
                m.V(-809662648, dirty, -1, "co.renmetor.conversation.richmedia.presentation.LinkPreview (LinkPreview.kt:27)");
            }
            // Kept in a final local because the card content lambda later reads the click-callback
            // slots from it.
            final int capturedDirty = dirty;
            e semanticsModifier = o.d(actualModifier, false, LinkPreviewKt$LinkPreview$1.INSTANCE, 1, null);
            l0 cardStyle = sdk.pendo.io.Rh.a.a.a(startedComposer, sdk.pendo.io.Rh.a.g).b().t().i();
            T.b(cardStyle, semanticsModifier, null, null, 0.0f, null, (p) sdk.pendo.io.J1.c.b(startedComposer, 542196366, true, new p() {
                @Override
                public Object invoke(Object content, Object contentChanged) {
                    invoke((k) content, ((Number) contentChanged).intValue());
                    return E.a;
                }

                public final void invoke(k cardComposer, int cardChanged) {
                    // Mask 11 reads bits 0, 1 and 3 of cardChanged. Only a value of exactly 2
                    // together with cardComposer.i() returning true reaches cardComposer.I() at
                    // the end and builds nothing.
                    if ((cardChanged & 11) != 2 || !cardComposer.i()) {
                        if (m.K()) {
                            m.V(542196366, cardChanged, -1, "co.renmetor.conversation.richmedia.presentation.LinkPreview.<anonymous> (LinkPreview.kt:36)");
                        }
                        e cardModifier = Z0.a(androidx.compose.foundation.layout.o.h(e.a_4, 0.0f, 1, null), "previewCard");
                        cardComposer.y(-492369756);
                        Object interactionSource = cardComposer.A();
                        k.a composerCompanion = k.a_4;
                        // A new interaction source is made and stored only when the value read by
                        // A() equals the companion's a(). Otherwise the object read back is used
                        // as it is.
                        if (interactionSource == composerCompanion.a()) {
                            interactionSource = sdk.pendo.io.H0.l.a();
                            cardComposer.s(interactionSource);
                        }
                        cardComposer.P();
                        sdk.pendo.io.H0.m source = (sdk.pendo.io.H0.m) interactionSource;
                        sdk.pendo.io.E0.s indication = sdk.pendo.io.Ph.c.g(true, 0.0f, null, cardComposer, 6, 6);
                        final a<E> longClick = onItemLongClick;
                        cardComposer.y(1157296644);
                        boolean longClickChanged = cardComposer.Q(longClick);
                        Object longClickHandler = cardComposer.A();
                        // The handler is rebuilt when Q reports the onItemLongClick callback as
                        // different, or when nothing was stored yet. In every other case the
                        // stored wrapper is passed on.
                        if (longClickChanged || longClickHandler == composerCompanion.a()) {
                            longClickHandler = new LinkPreviewKt$LinkPreview$2$2$1(longClick);
                            cardComposer.s(longClickHandler);
                        }
                        cardComposer.P();
                        e clickableModifier = sdk.pendo.io.Ph.c.f(cardModifier, source, indication, false, null, null, null, (a) longClickHandler, null, LinkPreviewKt$LinkPreview$2$3.INSTANCE, 188, null);
                        List linkList = links;
                        final l onClick = onItemClick;
                        a onLongClick = onItemLongClick;
                        int parentDirty = capturedDirty;
                        cardComposer.y(-483455358);
                        F columnPolicy = g.a(b.a.h(), sdk.pendo.io.N1.b.a_4.k(), cardComposer, 0);
                        cardComposer.y(-1323940314);
                        int compositeKeyHash = i.a(cardComposer, 0);
                        sdk.pendo.io.C1.u localMap = cardComposer.q();
                        sdk.pendo.io.H2.g.a nodeCompanion = sdk.pendo.io.H2.g.c1;
                        a<sdk.pendo.io.H2.g> nodeFactory = nodeCompanion.a();
                        q<I0<sdk.pendo.io.H2.g>, k, Integer, E> skippableUpdate = w.c(clickableModifier);
                        if (!(cardComposer.l() instanceof sdk.pendo.io.C1.e)) {
                            i.c();
                        }
                        cardComposer.F();
                        if (cardComposer.f()) {
                            cardComposer.j(nodeFactory);
                        } else {
                            cardComposer.r();
                        }
                        k updater = k1.a(cardComposer);
                        k1.c(updater, columnPolicy, nodeCompanion.e());
                        k1.c(updater, localMap, nodeCompanion.g());
                        p setCompositeKeyHash = nodeCompanion.b();
                        // The key hash is stored and applied only when updater.f() is true or the
                        // value read back differs from compositeKeyHash.
                        if (updater.f() || !s.c(updater.A(), (Object) Integer.valueOf(compositeKeyHash))) {
                            updater.s(Integer.valueOf(compositeKeyHash));
                            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        skippableUpdate.invoke(I0.a(I0.b(cardComposer)), cardComposer, 0);
                        cardComposer.y(2058660585);
                        sdk.pendo.io.I0.i columnScope = sdk.pendo.io.I0.i.a;
                        cardComposer.y(755363608);
                        int index = 0;
                        for (Object item : sdk.pendo.io.Rj.s.H0(linkList, 5)) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                sdk.pendo.io.Rj.s.t();
                            }
                            PreviewRichMedia previewRichMedia = (PreviewRichMedia) item;
                            // An item of any other PreviewRichMedia type gets an empty group and
                            // no content. It still advances index and still takes part in the
                            // spacer test below.
                            if (previewRichMedia instanceof WebLinkModel) {
                                cardComposer.y(1508342432);
                                // Each child takes the click callbacks as its second and third
                                // arguments, the same positions they hold in LinkPreview. So their
                                // slots (masks 112 and 896) copy over unchanged, and 3072 fills
                                // the modifier slot for the e.a_4 passed here.
                                WebLinkKt.WebLink((WebLinkModel) previewRichMedia, onClick, onLongClick, e.a_4, cardComposer, (parentDirty & 112) | 3072 | (parentDirty & 896), 0);
                                cardComposer.P();
                            } else if (previewRichMedia instanceof MessageLinkModel) {
                                cardComposer.y(1508342578);
                                // Also ORs MessageLinkDetails.$stable into the flags, which the
                                // other two branches do not.
                                MessageLinkKt.MessageLink((MessageLinkModel) previewRichMedia, onClick, onLongClick, e.a_4, cardComposer, MessageLinkDetails.$stable | 3072 | (parentDirty & 112) | (parentDirty & 896), 0);
                                cardComposer.P();
                            } else if (previewRichMedia instanceof YouTubeLinkModel) {
                                cardComposer.y(1508342728);
                                YouTubeLinkKt.YouTubeLink((YouTubeLinkModel) previewRichMedia, onClick, onLongClick, e.a_4, cardComposer, (parentDirty & 112) | 3072 | (parentDirty & 896), 0);
                                cardComposer.P();
                            } else {
                                cardComposer.y(1508342852);
                                cardComposer.P();
                            }
                            // Spacer between the shown previews only
                            if (index < linkList.size() - 1 && index < 4) {
                                S.a(androidx.compose.foundation.layout.o.i(e.a_4, sdk.pendo.io.B3.g.f(8)), cardComposer, 6);
                            }
                            index = nextIndex;
                        }
                        cardComposer.P();
                        // A closing element built with 4 instead of the 8 used between items. It
                        // is added once after the loop, even when links is empty.
                        S.a(androidx.compose.foundation.layout.o.i(e.a_4, sdk.pendo.io.B3.g.f(4)), cardComposer, 6);
                        cardComposer.P();
                        cardComposer.t();
                        cardComposer.P();
                        cardComposer.P();
                        if (m.K()) {
                            m.U();
                            return;
                        }
                        return;
                    }
                    cardComposer.I();
                }
            }), startedComposer, 1572864, 60);
            if (m.K()) {
                m.U();
            }
            currentComposer = startedComposer;
        }
        // Registered on both the skipped and the drawn path, whenever m() returns a non-null
        // scope.
        G0 scope = currentComposer.m();
        if (scope != null) {
            final e restartModifier = actualModifier;
            final int restartChanged = changed;
            final int restartDefaults = defaults;
            scope.a(new p() {
                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((k) restartComposer, ((Number) ignored).intValue());
                    return E.a;
                }

                public final void invoke(k restartComposer, int ignored) {
                    // Reruns with the caller's original changed (ORed with 1 and passed through
                    // z0.a), not dirty, and with the original defaults.
                    LinkPreviewKt.LinkPreview(links, onItemClick, onItemLongClick, restartModifier, restartComposer, z0.a(restartChanged | 1), restartDefaults);
                }
            });
        }
    }
}
