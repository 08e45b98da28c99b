/*
 * Renders the single pill-shaped action of a meeting card as a Compose function whose label, text
 * style, background and click behaviour all follow the MeetingCardControlsState. MeetingStarted
 * and None show a join or get-app label and call onClick; RecapAvailable shows a two-colour pill
 * that also calls onClick; AccessRequired asks the listener to request access. A successful
 * request sets a remembered Boolean, shared with the two helpers at the end, which switches the
 * label to request_sent and removes the border and click handler. States are matched by equality
 * against their singletons, and anything else throws NoWhenBranchMatchedException.
 */
package co.renmetor.conversation.presentation.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.l;
import androidx.compose.foundation.layout.o;
import androidx.compose.ui.Modifier;

import co.renmetor.conversation.R;
import co.renmetor.conversation.richmedia.models.MeetingCardControlsState;

import com.garbeno.util.toast.ToastManager;

import kotlin.NoWhenBranchMatchedException;

import sdk.pendo.io.A3.j;
import sdk.pendo.io.B3.Dp;
import sdk.pendo.io.C1.Composer;
import sdk.pendo.io.C1.ComposerKt;
import sdk.pendo.io.C1.MutableState;
import sdk.pendo.io.C1.ScopeUpdateScope;
import sdk.pendo.io.C1.SnapshotStateKt;
import sdk.pendo.io.C1.z0;
import sdk.pendo.io.Lh.b;
import sdk.pendo.io.Mh.V;
import sdk.pendo.io.O0.h;
import sdk.pendo.io.O0.i;
import sdk.pendo.io.Ph.c;
import sdk.pendo.io.Qj.Unit;
import sdk.pendo.io.S1.Brush;
import sdk.pendo.io.S1.Color;
import sdk.pendo.io.Uh.r0;
import sdk.pendo.io.ek.Function0;
import sdk.pendo.io.ek.Function2;
import sdk.pendo.io.fk.Intrinsics;

public final class MeetingAccessAndRecapControlsKt {

    /**
     * This composable function displays the appropriate action based on the provided state.
     *
     * @param meetingId The unique identifier of the meeting.
     * @param listener The listener that handles meeting access, check [BaseConversationItemClickListener].
     * @param isMeetingAccessEnabled Whether the action is shown for states other than None; it is
     * always shown once the meeting has started.
     * @param canJoinMeeting A flag indicating if the user can join the meeting.
     * @param state The state that contains the information of the action to be displayed.
     * @param toastManager An optional toast manager instance to display errors in a toast message.
     * @param onClick The action to be executed when the user interacts with the composable.
     * @param modifier A modifier that is only passed on when recomposing.
     */
    public static final void MeetingAccessAndRecapControls(
            long meetingId,
            @Nullable BaseConversationItemClickListener listener,
            boolean isMeetingAccessEnabled,
            boolean canJoinMeeting,
            @NonNull MeetingCardControlsState state,
            @Nullable ToastManager toastManager,
            @NonNull Function0<Unit> onClick,
            @NonNull Modifier modifier,
            @Nullable Composer composer,
            int changed,
            int defaultFlags
    ) {
        Intrinsics.h(state, "state");
        Intrinsics.h(onClick, "onClick");
        Composer composer2 = composer.h(771480479);
        // Bit 128 of defaultFlags stands for the eighth parameter, modifier: when it is set,
        // Modifier.Companion is used instead, and that resolved value is what the restart lambda
        // at the end passes back.
        Modifier module = (defaultFlags & 128) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.K()) {
            ComposerKt.V(771480479, changed, -1, "co.renmetor.conversation.presentation.view.MeetingAccessAndRecapControls (MeetingAccessAndRecapControls.kt:38)");
        }
        // The flag starts false and is built only on the first pass, when nothing is stored yet;
        // later passes reuse the stored object, so a sent request stays recorded across
        // recompositions.
        composer2.y(-492369756);
        Object rememberedValue = composer2.A();
        if (rememberedValue == Composer.Companion.a()) {
            rememberedValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            composer2.s(rememberedValue);
        }
        composer2.P();
        MutableState mutableState = (MutableState) rememberedValue;
        // Read here because the failure callback needs a context to load its error string.
        Context context = (Context) composer2.k(androidx.compose.ui.platform.m.g());
        int textResId;
        // MeetingStarted and None share one label: dpm_join_action when canJoinMeeting is true,
        // else dpm_get_meetings_app_action. For AccessRequired the label changes from
        // request_access to request_sent once the flag is set.
        if (!Intrinsics.c(state, MeetingCardControlsState.MeetingStarted.INSTANCE) && !Intrinsics.c(state, MeetingCardControlsState.None.INSTANCE)) {
            if (Intrinsics.c(state, MeetingCardControlsState.RecapAvailable.INSTANCE)) {
                textResId = R.string.view_ai_recap;
            } else if (Intrinsics.c(state, MeetingCardControlsState.AccessRequired.INSTANCE)) {
                textResId = isRequestSent(mutableState) ? R.string.request_sent : R.string.request_access;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            textResId = canJoinMeeting ? R.string.dpm_join_action : R.string.dpm_get_meetings_app_action;
        }
        r0 textStyle;
        int themeFlags;
        // MeetingStarted, RecapAvailable and None share one text style; AccessRequired uses one
        // style before the request is sent and another after it.
        if (!Intrinsics.c(state, MeetingCardControlsState.MeetingStarted.INSTANCE) && !Intrinsics.c(state, MeetingCardControlsState.RecapAvailable.INSTANCE) && !Intrinsics.c(state, MeetingCardControlsState.None.INSTANCE)) {
            if (!Intrinsics.c(state, MeetingCardControlsState.AccessRequired.INSTANCE)) {
                composer2.y(-1567671169);
                composer2.P();
                throw new NoWhenBranchMatchedException();
            }
            composer2.y(-1567668374);
            if (isRequestSent(mutableState)) {
                composer2.y(-1567668354);
                themeFlags = sdk.pendo.io.Rh.a.g;
                textStyle = sdk.pendo.io.Rh.a.a.a(composer2, themeFlags).b().v().g();
                composer2.P();
            } else {
                composer2.y(-1567668282);
                sdk.pendo.io.Rh.a theme = sdk.pendo.io.Rh.a.a;
                themeFlags = sdk.pendo.io.Rh.a.g;
                textStyle = theme.a(composer2, themeFlags).b().v().k().a(theme.a(composer2, themeFlags).c().E1());
                composer2.P();
            }
            composer2.P();
        } else {
            composer2.y(-1567668477);
            sdk.pendo.io.Rh.a theme = sdk.pendo.io.Rh.a.a;
            themeFlags = sdk.pendo.io.Rh.a.g;
            textStyle = theme.a(composer2, themeFlags).b().v().k().a(theme.a(composer2, themeFlags).c().X());
            composer2.P();
        }
        // One shape value is used for every background and for the access border, so all three
        // pills match.
        h shape = i.a(50);
        Modifier textModifier;
        if (!Intrinsics.c(state, MeetingCardControlsState.MeetingStarted.INSTANCE) && !Intrinsics.c(state, MeetingCardControlsState.None.INSTANCE)) {
            if (Intrinsics.c(state, MeetingCardControlsState.RecapAvailable.INSTANCE)) {
                composer2.y(-1567667210);
                b colorTokens = b.a;
                // The recap background is a brush built from two colour tokens in the listed
                // order, with the brush's remaining arguments at their defaults.
                Modifier recapBackground = BackgroundKt.b(Modifier.Companion, Brush.Companion.b(Brush.Companion, sdk.pendo.io.Rj.s.n(new Color[]{Color.i(colorTokens.R2()), Color.i(colorTokens.a3())}), 0L, 0L, 0, 14, null), shape, 0.0f, 4, null);
                // The wrapper is rebuilt only when onClick differs from the last pass or nothing
                // is stored yet, so an unchanged onClick keeps the same lambda instance across
                // recompositions.
                composer2.y(1157296644);
                boolean onClickChanged = composer2.Q(onClick);
                Object rememberedClick = composer2.A();
                if (onClickChanged || rememberedClick == Composer.Companion.a()) {
                    rememberedClick = new Function0() {
                        @Override
                        public Object invoke() {
                            invokeAction();
                            return Unit.INSTANCE;
                        }

                        public final void invokeAction() {
                            onClick.invoke();
                        }
                    };
                    composer2.s(rememberedClick);
                }
                composer2.P();
                textModifier = c.d(recapBackground, false, null, null, (Function0) rememberedClick, 7, null);
            } else if (Intrinsics.c(state, MeetingCardControlsState.AccessRequired.INSTANCE)) {
                composer2.y(-1567667152);
                Modifier accessBackground = sdk.pendo.io.Ph.a.c(Modifier.Companion, sdk.pendo.io.Rh.a.a.a(composer2, sdk.pendo.io.Rh.a.g).b().t().i(), shape);
                // Built anew on every pass and capturing meetingId, listener, toastManager and
                // context; with a null listener a tap does nothing at all.
                Function0 requestAccess = new Function0() {

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        BaseConversationItemClickListener baseConversationItemClickListener = listener;
                        if (baseConversationItemClickListener != null) {
                            // The first callback counts as success and sets the flag, which
                            // recomposes into the request_sent label; the second shows a generic
                            // error toast, and only when a toastManager was supplied. It leaves
                            // the flag false, so the button stays clickable and the user can try
                            // again.
                            baseConversationItemClickListener.requestMeetingAccess(meetingId, new Function0() {
                                @Override
                                public Object invoke() {
                                    invokeAction();
                                    return Unit.INSTANCE;
                                }

                                public final void invokeAction() {
                                    updateRequestSent(mutableState, true);
                                }
                            }, new Function0() {
                                @Override
                                public Object invoke() {
                                    invokeAction();
                                    return Unit.INSTANCE;
                                }

                                public final void invokeAction() {
                                    ToastManager toastManager2 = toastManager;
                                    if (toastManager2 != null) {
                                        Context context2 = context;
                                        String string = context2.getString(com.garbeno.core.R.string.something_went_wrong);
                                        Intrinsics.g(string, "context.getString(something_went_wrong)");
                                        ToastManager.DefaultImpls.showToast$default(toastManager2, context2, string, false, 4, null);
                                    }
                                }
                            });
                        }
                    }
                };
                // Once the flag is set, the pill keeps its fill but loses the 1 dp border and the
                // click handler, so this composition cannot send a second request.
                textModifier = isRequestSent(mutableState)
                        ? accessBackground
                        : c.d(sdk.pendo.io.Ph.b.b(accessBackground, Dp.f(1), sdk.pendo.io.Rh.a.a.a(composer2, sdk.pendo.io.Rh.a.g).b().c().b(), shape), false, null, null, requestAccess, 7, null);
            } else {
                composer2.y(-1567671169);
                composer2.P();
                throw new NoWhenBranchMatchedException();
            }
            composer2.P();
        } else {
            composer2.y(-1567667749);
            // Join and get-app share one background colour; the label alone tells them apart.
            Modifier joinBackground = sdk.pendo.io.Ph.a.c(Modifier.Companion, sdk.pendo.io.Rh.a.a.a(composer2, sdk.pendo.io.Rh.a.g).b().t().b(), shape);
            composer2.y(1157296644);
            boolean onClickChanged = composer2.Q(onClick);
            Object rememberedClick = composer2.A();
            if (onClickChanged || rememberedClick == Composer.Companion.a()) {
                rememberedClick = new Function0() {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        onClick.invoke();
                    }
                };
                composer2.s(rememberedClick);
            }
            composer2.P();
            textModifier = c.d(joinBackground, false, null, null, (Function0) rememberedClick, 7, null);
            composer2.P();
        }
        // Shown when access is enabled and the state is not None, or whenever the meeting has
        // started. For example, RecapAvailable with isMeetingAccessEnabled false renders nothing,
        // while MeetingStarted with it false still renders. Label, style and modifiers above are
        // computed either way.
        if ((isMeetingAccessEnabled && !(state instanceof MeetingCardControlsState.None)) || (state instanceof MeetingCardControlsState.MeetingStarted)) {
            V.a(sdk.pendo.io.M2.g.c(textResId, composer2, 0), sdk.pendo.io.Rh.a.a.h().c().b(), textStyle, l.k(o.h(textModifier, 0.0f, 1, null), 0.0f, Dp.f(8), 1, null), j.g(j.b.a()), 0, 0, null, null, composer2, 0, 480);
        }
        if (ComposerKt.K()) {
            ComposerKt.U();
        }
        // Registers a lambda that reruns this function with the same arguments and the resolved
        // modifier when this scope has to recompose; changed is passed with its lowest bit set.
        ScopeUpdateScope scopeUpdateScope = composer2.m();
        if (scopeUpdateScope != null) {
            final Modifier modifier2 = module;
            scopeUpdateScope.a(new Function2() {

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invokeAction((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invokeAction(@Nullable Composer composer3, int changed3) {
                    MeetingAccessAndRecapControlsKt.MeetingAccessAndRecapControls(meetingId, listener, isMeetingAccessEnabled, canJoinMeeting, state, toastManager, onClick, modifier2, composer3, z0.a(changed | 1), defaultFlags);
                }
            });
        }
    }

    /**
     * Reading the state's value inside composition ties this call site to later writes of the
     * flag.
     */
    private static final boolean isRequestSent(MutableState<Boolean> requestSent) {
        return requestSent.getValue().booleanValue();
    }

    /**
     * Writing the state from the success callback is what triggers the recomposition that shows
     * request_sent and drops the click handler.
     */
    private static final void updateRequestSent(MutableState<Boolean> requestSent, boolean value) {
        requestSent.setValue(value);
    }
}
