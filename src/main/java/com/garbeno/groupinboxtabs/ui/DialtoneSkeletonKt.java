/*
 * Draws a skeleton placeholder. It first folds per-parameter change checks into $dirty and skips
 * all work when nothing changed. Otherwise it picks a color state (keyframe-animated from
 * Animated.getDuration, or one remembered static value), builds a drawing modifier (square or
 * circle for Shape, rounded background for Text), then a size modifier from theme tokens or a
 * custom size, and passes the chained modifiers to androidx.compose.foundation.layout.f.a. Any
 * subtype it does not recognize raises NoWhenBranchMatchedException, and a restart callback reruns
 * the function with the same arguments.
 */
package com.garbeno.groupinboxtabs.ui;

import androidx.compose.foundation.c;
import androidx.compose.foundation.layout.o;
import androidx.compose.ui.e;

import kotlin.NoWhenBranchMatchedException;

import sdk.pendo.io.A0.J;
import sdk.pendo.io.A0.K;
import sdk.pendo.io.A0.L;
import sdk.pendo.io.A0.M;
import sdk.pendo.io.A0.j;
import sdk.pendo.io.C1.G0;
import sdk.pendo.io.C1.X0;
import sdk.pendo.io.C1.f0;
import sdk.pendo.io.C1.f1;
import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.C1.z0;
import sdk.pendo.io.I2.B;
import sdk.pendo.io.O0.i;
import sdk.pendo.io.Ph.f;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.R1.b;
import sdk.pendo.io.Rh.a;
import sdk.pendo.io.S1.l0;
import sdk.pendo.io.ek.l;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.pk.d;

/**
 * Composable function to display a skeleton loading state.
 * The skeleton can either animate or remain static and can be drawn as a shape
 * (square or circle) or as a line of text (heading or body).
 *
 * @param type Specifies the skeleton type (e.g., Shape or Text).(See [DialtoneSkeletonType])
 * @param animation Defines whether the skeleton should display static or animated.(See [DialtoneSkeletonAnimation])
 * @param modifier A modifier for styling and layout customization.
 * @param composer The current composer.
 * @param changed Change flags to optimize recompositions.
 */
public final class DialtoneSkeletonKt {
    /**
     * Bits 1, 2 and 4 of defaults mark type, animation and modifier as omitted; only an omitted
     * modifier changes behavior, being replaced by e.a_4.
     */
    public static final void DialtoneSkeleton(DialtoneSkeletonType type, DialtoneSkeletonAnimation animation, e modifier, k composer, final int changed, final int defaults) {
        // Each parameter has a three-bit slot in $dirty, selected by 14, 112 and 896; a slot gets
        // 2, 16 or 128 when Q reports no change and 4, 32 or 256 when it does.
        int $dirty = changed;
        s.h(type, "type");
        s.h(animation, "animation");
        k restartComposer = composer.h(-2132433942);
        if ((defaults & 1) != 0) {
            // An omitted type fills its slot with 6, which the skip check below treats the same as
            // unchanged.
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = (restartComposer.Q(type) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= restartComposer.Q(animation) ? 32 : 16;
        }
        // Kept so that the fallback e.a_4 is substituted only on the path that actually runs the
        // body.
        int modifierDefault = defaults & 4;
        e currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            $dirty |= restartComposer.Q(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Skip only when no parameter changed and the composer allows skipping
        if (($dirty & 731) != 146 || !restartComposer.i()) {
            if (modifierDefault != 0) {
                currentModifier = e.a_4;
            }
            if (m.K()) {
                m.V(-2132433942, $dirty, -1, "com.garbeno.groupinboxtabs.ui.DialtoneSkeleton (DialtoneSkeleton.kt:57)");
            }
            // Computed before branching because the animated and static paths both start from this
            // color.
            long baseColor = l0.q(a.a.a(restartComposer, a.g).c().K().a(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
            f1 colorState;
            // Animated is matched by type, Static only by equality with Static.INSTANCE.
            if (animation instanceof DialtoneSkeletonAnimation.Animated) {
                restartComposer.y(1603834502);
                // Built from the same theme token as baseColor, but with 0.1f where baseColor
                // passes 0.2f.
                long highlightColor = l0.q(a.a.a(restartComposer, a.g).c().K().a(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null);
                K transition = L.c("infinite", restartComposer, 6, 0);
                l0 baseColorKey = l0.i(baseColor);
                l0 highlightColorKey = l0.i(highlightColor);
                restartComposer.y(1618982084);
                boolean animationChanged = restartComposer.Q(animation);
                // The non-short-circuit | evaluates all three Q calls on every pass.
                boolean invalid = restartComposer.Q(baseColorKey) | animationChanged | restartComposer.Q(highlightColorKey);
                Object keyframes = restartComposer.A();
                // The keyframe lambda captures animation, baseColor and highlightColor, so it is
                // rebuilt when any of them changes or when the stored value is the k.a_4.a()
                // marker.
                if (invalid || keyframes == k.a_4.a()) {
                    // Pulse from the base color to the highlight color and back
                    l<M.b<l0>, E> keyframesSpec = keyframesConfig -> {
                        s.h(keyframesConfig, "$this$keyframes");
                        // Animated.getDuration is read as a count of milliseconds.
                        keyframesConfig.f(sdk.pendo.io.pk.a.N(((DialtoneSkeletonAnimation.Animated) animation).getDuration(), d.MILLISECONDS));
                        keyframesConfig.b(l0.i(baseColor), 0.2f);
                        keyframesConfig.b(l0.i(highlightColor), 0.5f);
                        keyframesConfig.b(l0.i(baseColor), 0.8f);
                        return E.a;
                    };
                    restartComposer.s(keyframesSpec);
                    keyframes = keyframesSpec;
                }
                restartComposer.P();
                // The start and target are both baseColor, so any change of color comes only from
                // the keyframes.
                colorState = sdk.pendo.io.Z.M.a(transition, baseColor, baseColor, j.d(j.e((l) keyframes), null, 0L, 6, null), "color", restartComposer, K.f | 24576 | (J.d << 9), 0);
                restartComposer.P();
            } else if (s.c(animation, DialtoneSkeletonAnimation.Static.INSTANCE)) {
                restartComposer.y(1603835310);
                restartComposer.y(-492369756);
                Object remembered = restartComposer.A();
                if (remembered == k.a_4.a()) {
                    // No Q check guards this value, so it is created only when the stored value is
                    // the marker.
                    remembered = X0.j(l0.i(baseColor), null, 2, null);
                    restartComposer.s(remembered);
                }
                restartComposer.P();
                f1 staticColorState = (f0) remembered;
                restartComposer.P();
                colorState = staticColorState;
            } else {
                restartComposer.y(1603831367);
                restartComposer.P();
                // Reached when animation is neither an Animated nor equal to Static.INSTANCE.
                throw new NoWhenBranchMatchedException();
            }
            // Shared by both types: Shape converts it through restartComposer.k(B.g()).g1, while
            // Text passes it unchanged to i.c.
            float borderRadius = a.a.e().c().K().a();
            restartComposer.y(1603835466);
            // Computed once and reused by the size block; any type that is not a Shape must be a
            // Text or it throws.
            boolean isShape = type instanceof DialtoneSkeletonType.Shape;
            e shapeAndColorModifier;
            if (isShape) {
                float radius = restartComposer.k(B.g()).g1(borderRadius);
                e.a companion = e.a_4;
                Float radiusKey = radius;
                restartComposer.y(1618982084);
                // The draw lambda captures type, colorState and radius, so a change in any of them
                // rebuilds it.
                boolean invalid = restartComposer.Q(type) | restartComposer.Q(colorState) | restartComposer.Q(radiusKey);
                Object drawBehind = restartComposer.A();
                if (invalid || drawBehind == k.a_4.a()) {
                    drawBehind = (l<sdk.pendo.io.U1.e, E>) drawScope -> {
                        s.h(drawScope, "$this$drawBehind");
                        // SQUARE draws through L0 with the converted radius, CIRCLE through G
                        // without it, and any other value draws nothing.
                        switch (((DialtoneSkeletonType.Shape) type).getShape()) {
                            case SQUARE:
                                sdk.pendo.io.U1.e.L0(drawScope, DialtoneSkeletonKt.DialtoneSkeleton$lambda$4(colorState), 0L, 0L, b.b(radius, 0.0f, 2, null), null, 0.0f, null, 0, 246, null);
                                break;
                            case CIRCLE:
                                sdk.pendo.io.U1.e.G(drawScope, DialtoneSkeletonKt.DialtoneSkeleton$lambda$4(colorState), 0.0f, 0L, 0.0f, null, null, 0, 126, null);
                                break;
                            default:
                                break;
                        }
                        return E.a;
                    };
                    restartComposer.s(drawBehind);
                }
                restartComposer.P();
                shapeAndColorModifier = androidx.compose.ui.draw.b.b(companion, (l) drawBehind);
            } else {
                if (!(type instanceof DialtoneSkeletonType.Text)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Text uses no draw lambda; it passes the current color and i.c(borderRadius) to
                // c.c.
                shapeAndColorModifier = c.c(e.a_4, DialtoneSkeletonKt.DialtoneSkeleton$lambda$1(colorState), i.c(borderRadius));
            }
            restartComposer.P();
            restartComposer.y(1603836006);
            e sizeModifier;
            if (isShape) {
                DialtoneSkeletonType.Shape shape = (DialtoneSkeletonType.Shape) type;
                DialtoneSkeletonType.Shape.Size size = shape.getSize();
                // Small, Medium and Large read the theme size tokens .c(), .b() and .a(); Custom
                // uses its own getSize.
                if (s.c(size, DialtoneSkeletonType.Shape.Size.Small.INSTANCE)) {
                    sizeModifier = f.c(e.a_4, a.a.e().b().a().c().b());
                } else if (s.c(size, DialtoneSkeletonType.Shape.Size.Medium.INSTANCE)) {
                    sizeModifier = f.c(e.a_4, a.a.e().b().a().b().b());
                } else if (s.c(size, DialtoneSkeletonType.Shape.Size.Large.INSTANCE)) {
                    sizeModifier = f.c(e.a_4, a.a.e().b().a().a().b());
                } else {
                    if (!(size instanceof DialtoneSkeletonType.Shape.Size.Custom)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    sizeModifier = f.c(e.a_4, ((DialtoneSkeletonType.Shape.Size.Custom) shape.getSize()).getSize());
                }
            } else {
                if (!(type instanceof DialtoneSkeletonType.Text)) {
                    throw new NoWhenBranchMatchedException();
                }
                DialtoneSkeletonType.Text text = (DialtoneSkeletonType.Text) type;
                DialtoneSkeletonType.Text.Type textType = text.getType();
                if (textType instanceof DialtoneSkeletonType.Text.Type.Heading) {
                    restartComposer.y(1603837270);
                    sdk.pendo.io.B3.d density = restartComposer.k(B.g());
                    DialtoneSkeletonType.Text.Type.Heading.Height height = ((DialtoneSkeletonType.Text.Type.Heading) text.getType()).getHeight();
                    long lineHeight;
                    // SMALL, MEDIUM, LARGE and EXTRA_LARGE read the z, u, d and l tokens; any
                    // other value throws.
                    switch (height) {
                        case SMALL:
                            lineHeight = a.a.h().c().z();
                            break;
                        case MEDIUM:
                            lineHeight = a.a.h().c().u();
                            break;
                        case LARGE:
                            lineHeight = a.a.h().c().d();
                            break;
                        case EXTRA_LARGE:
                            lineHeight = a.a.h().c().l();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The chosen token goes through density.m, and the result is the only value
                    // handed to o.i.
                    float headingHeight = density.m(lineHeight);
                    sizeModifier = o.i(e.a_4, headingHeight);
                    restartComposer.P();
                } else {
                    if (!s.c(textType, DialtoneSkeletonType.Text.Type.Body.INSTANCE)) {
                        restartComposer.y(1603831367);
                        restartComposer.P();
                        throw new NoWhenBranchMatchedException();
                    }
                    restartComposer.y(1603837593);
                    // Body follows the same path as a heading, using the fixed i().e() token.
                    float bodyHeight = restartComposer.k(B.g()).m(a.a.h().c().i().e());
                    sizeModifier = o.i(e.a_4, bodyHeight);
                    restartComposer.P();
                }
            }
            restartComposer.P();
            // The caller's modifier comes first, then size, then shape and color.
            androidx.compose.foundation.layout.f.a(currentModifier.n(sizeModifier).n(shapeAndColorModifier), restartComposer, 0);
            if (m.K()) {
                m.U();
            }
        } else {
            // Reached only when the masked flags equal 146 and i() is true; no color, modifier or
            // size work is done.
            restartComposer.I();
        }
        G0 endRestartGroup = restartComposer.m();
        if (endRestartGroup != null) {
            // Captures the modifier as passed; because defaults is passed again, an omitted
            // modifier is resolved again on the rerun.
            final e restartModifier = currentModifier;
            endRestartGroup.a((nextComposer, ignoredChanged) -> {
                // Uses the original changed with bit 1 set through z0.a and ignores the flags the
                // callback receives.
                DialtoneSkeleton(type, animation, restartModifier, nextComposer, z0.a(changed | 1), defaults);
                return E.a;
            });
        }
    }

    /**
     * Reads the current value of colorState and returns its A().
     */
    private static final long DialtoneSkeleton$lambda$1(f1<l0> colorState) {
        return colorState.getValue().A();
    }

    /**
     * Public wrapper used by the draw lambda; it returns exactly what DialtoneSkeleton$lambda$1
     * returns.
     */
    public static final long DialtoneSkeleton$lambda$4(f1 colorState) {
        return DialtoneSkeleton$lambda$1(colorState);
    }
}
