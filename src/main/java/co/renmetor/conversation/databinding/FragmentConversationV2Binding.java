/*
 * Binds layout R.layout.fragment_conversation_v2, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind checks twenty-six ids in a
 * fixed order, one nested if per id, and calls the private constructor only when all of them are
 * found. The first missing id ends the search and is named in the thrown exception. The view at
 * R.id.P0 is wrapped with LoadStateItemBinding.bind. contentLayout is not looked up but taken from
 * the root, so rootView and contentLayout refer to the same object.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.renmetor.conversation.R;
import co.renmetor.conversation.callrating.presentation.layout.CallRatingBar;
import co.renmetor.conversation.presentation.view.ChannelPreviewBanner;
import co.renmetor.conversation.presentation.view.ConversationSmsBanner;

import com.garbeno.composer.toolbar.MessageToolbar;
import com.garbeno.coreui.customViews.ActionPill;
import com.garbeno.coreui.customViews.BannerWithAction;
import com.garbeno.coreui.customViews.DotsProgressBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binds layout R.layout.fragment_conversation_v2 with 27 required members. Barrier, Group and Guideline are
 * ConstraintLayout helpers that draw nothing, yet bind still throws if any of them is absent from
 * the layout. Every field is non-null once an instance exists.
 */
public final class FragmentConversationV2Binding implements ViewBinding {
    /**
     * Set from the same cast as contentLayout in bind, so getRoot and the contentLayout field
     * return one object, even though the constructor takes them as separate parameters.
     */
    private final ConstraintLayout rootView;
    /**
     * Fields follow the order of bind's lookups and of the constructor's parameters, starting with
     * R.id.b for actionPill. contentLayout sits where bind takes the root, between R.id.R and
     * R.id.l0.
     */
    public final ActionPill actionPill;
    public final Barrier barrier;
    public final BannerWithAction banner;
    public final CallRatingBar callRatingBar;
    public final RecyclerView recyclerView;
    /**
     * Not found by id. ViewBindings.findChildViewById searches only the root's children and their
     * descendants, so it can never return the root itself; bind assigns the cast root here
     * instead.
     */
    public final ConstraintLayout contentLayout;
    /**
     * First of five ComposeView fields. The numeric suffixes follow lookup order: R.id.l0,
     * R.id.g1, R.id.y2, R.id.H2 and R.id.N2. bind only finds these views and sets no content on
     * them.
     */
    public final ComposeView composeView;
    public final Group group;
    public final ImageView imageView;
    public final TextView textView;
    /**
     * Bound as plain View, so bind checks only that R.id.x0 exists, not its class. The same holds
     * for placeholderView at R.id.F2 and separatorView at R.id.L2.
     */
    public final View overlayView;
    public final LinearLayout linearLayout;
    public final TextView secondaryText;
    /**
     * A nested binding built by LoadStateItemBinding.bind from the view at R.id.P0, not the view
     * itself.
     */
    public final LoadStateItemBinding loadState;
    public final MessageToolbar messageToolbar;
    public final Guideline guideline;
    public final ComposeView composeView2;
    public final ChannelPreviewBanner channelPreviewBanner;
    /**
     * progressIndicator comes from R.id.n2 and secondProgressIndicator from R.id.G2. Both casts
     * check only the class, so which id feeds which field is set solely by this code.
     */
    public final LinearProgressIndicator progressIndicator;
    public final ConversationSmsBanner smsBanner;
    public final ComposeView composeView3;
    public final View placeholderView;
    public final LinearProgressIndicator secondProgressIndicator;
    public final ComposeView composeView4;
    public final DotsProgressBar dotsProgressBar;
    public final View separatorView;
    public final ComposeView composeView5;

    /**
     * Private and called only from bind, with every argument already non-null. Several
     * neighbouring parameters share a type: five ComposeView, three plain View, two
     * LinearProgressIndicator and two TextView. The parameter order must therefore match the
     * argument list in bind, since a reordering would still compile yet put views in the wrong
     * fields.
     */
    private FragmentConversationV2Binding(ConstraintLayout rootView, ActionPill actionPill,
            Barrier barrier,
            BannerWithAction banner, CallRatingBar callRatingBar,
            RecyclerView recyclerView,
            ConstraintLayout contentLayout, ComposeView composeView,
            Group group, ImageView imageView,
            TextView textView, View overlayView, LinearLayout linearLayout,
            TextView secondaryText, LoadStateItemBinding loadState,
            MessageToolbar messageToolbar,
            Guideline guideline, ComposeView composeView2,
            ChannelPreviewBanner channelPreviewBanner,
            LinearProgressIndicator progressIndicator, ConversationSmsBanner smsBanner,
            ComposeView composeView3,
            View placeholderView, LinearProgressIndicator secondProgressIndicator,
            ComposeView composeView4,
            DotsProgressBar dotsProgressBar, View separatorView,
            ComposeView composeView5) {
        this.rootView = rootView;
        this.actionPill = actionPill;
        this.barrier = barrier;
        this.banner = banner;
        this.callRatingBar = callRatingBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.composeView = composeView;
        this.group = group;
        this.imageView = imageView;
        this.textView = textView;
        this.overlayView = overlayView;
        this.linearLayout = linearLayout;
        this.secondaryText = secondaryText;
        this.loadState = loadState;
        this.messageToolbar = messageToolbar;
        this.guideline = guideline;
        this.composeView2 = composeView2;
        this.channelPreviewBanner = channelPreviewBanner;
        this.progressIndicator = progressIndicator;
        this.smsBanner = smsBanner;
        this.composeView3 = composeView3;
        this.placeholderView = placeholderView;
        this.secondProgressIndicator = secondProgressIndicator;
        this.composeView4 = composeView4;
        this.dotsProgressBar = dotsProgressBar;
        this.separatorView = separatorView;
        this.composeView5 = composeView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false lets parent supply layout params without adding the
     * view. It is added by hand only when asked, so parent must be non-null whenever
     * attachToParent is true, or addView throws NullPointerException.
     */
    public static FragmentConversationV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_conversation_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversationV2Binding bind(View rootView) {
        // id is overwritten before each lookup. When a check fails, control falls through every
        // enclosing if to the end with id still naming that view, and the remaining lookups are
        // skipped.
        int id;
        id = R.id.b;
        // This is the first lookup, so a missing R.id.b is reported before any other id is
        // checked.
        ActionPill actionPill = (ActionPill) ViewBindings.findChildViewById(rootView, id);
        if (actionPill != null) {
            id = R.id.o;
            // Each cast checks class as well as presence. A view at R.id.o that is not a Barrier
            // throws ClassCastException, which the missing-view message does not cover.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = R.id.t;
                BannerWithAction banner = (BannerWithAction) ViewBindings.findChildViewById(rootView, id);
                if (banner != null) {
                    id = R.id.x;
                    CallRatingBar callRatingBar = (CallRatingBar) ViewBindings.findChildViewById(rootView, id);
                    if (callRatingBar != null) {
                        id = R.id.R;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        // Once R.id.R is found, the root is cast to ConstraintLayout inside this
                        // block. Unlike the files that cast at the end, a root of the wrong type
                        // fails with ClassCastException right after the first five lookups, before
                        // R.id.l0 is checked.
                        if (recyclerView != null) {
                            // The root layout also serves as the content layout.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = R.id.l0;
                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                            if (composeView != null) {
                                id = R.id.u0;
                                Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (group != null) {
                                    id = R.id.v0;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView != null) {
                                        id = R.id.w0;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            id = R.id.x0;
                                            View overlayView = ViewBindings.findChildViewById(rootView, id);
                                            if (overlayView != null) {
                                                id = R.id.G0;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout != null) {
                                                    id = R.id.H0;
                                                    TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondaryText != null) {
                                                        id = R.id.P0;
                                                        View loadStateView = ViewBindings.findChildViewById(rootView, id);
                                                        if (loadStateView != null) {
                                                            // The nested bind runs once R.id.P0 is found, before
                                                            // R.id.d1 and the twelve ids after it are checked,
                                                            // so it has already run even when bind later throws.
                                                            LoadStateItemBinding loadState = LoadStateItemBinding
                                                                    .bind(loadStateView);
                                                            id = R.id.d1;
                                                            MessageToolbar messageToolbar = (MessageToolbar) ViewBindings.findChildViewById(rootView, id);
                                                            if (messageToolbar != null) {
                                                                id = R.id.e1;
                                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                if (guideline != null) {
                                                                    id = R.id.g1;
                                                                    ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (composeView2 != null) {
                                                                        id = R.id.L1;
                                                                        ChannelPreviewBanner channelPreviewBanner = (ChannelPreviewBanner) ViewBindings.findChildViewById(rootView, id);
                                                                        if (channelPreviewBanner != null) {
                                                                            id = R.id.n2;
                                                                            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                                                            if (progressIndicator != null) {
                                                                                id = R.id.o2;
                                                                                ConversationSmsBanner smsBanner = (ConversationSmsBanner) ViewBindings.findChildViewById(rootView, id);
                                                                                if (smsBanner != null) {
                                                                                    id = R.id.y2;
                                                                                    ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (composeView3 != null) {
                                                                                        id = R.id.F2;
                                                                                        View placeholderView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (placeholderView != null) {
                                                                                            id = R.id.G2;
                                                                                            LinearProgressIndicator secondProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (secondProgressIndicator != null) {
                                                                                                id = R.id.H2;
                                                                                                ComposeView composeView4 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (composeView4 != null) {
                                                                                                    id = R.id.K2;
                                                                                                    DotsProgressBar dotsProgressBar = (DotsProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (dotsProgressBar != null) {
                                                                                                        id = R.id.L2;
                                                                                                        View separatorView = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (separatorView != null) {
                                                                                                            id = R.id.N2;
                                                                                                            ComposeView composeView5 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (composeView5 != null) {
                                                                                                                // Reached only when all twenty-six lookups succeed.
                                                                                                                // contentLayout is passed twice, first as rootView
                                                                                                                // and again as the contentLayout argument, so both
                                                                                                                // fields hold the root.
                                                                                                                return new FragmentConversationV2Binding(
                                                                                                                        contentLayout,
                                                                                                                        actionPill, barrier, banner,
                                                                                                                        callRatingBar,
                                                                                                                        recyclerView, contentLayout,
                                                                                                                        composeView,
                                                                                                                        group, imageView,
                                                                                                                        textView, overlayView,
                                                                                                                        linearLayout,
                                                                                                                        secondaryText, loadState,
                                                                                                                        messageToolbar,
                                                                                                                        guideline,
                                                                                                                        composeView2,
                                                                                                                        channelPreviewBanner,
                                                                                                                        progressIndicator,
                                                                                                                        smsBanner,
                                                                                                                        composeView3,
                                                                                                                        placeholderView,
                                                                                                                        secondProgressIndicator,
                                                                                                                        composeView4,
                                                                                                                        dotsProgressBar,
                                                                                                                        separatorView,
                                                                                                                        composeView5);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only R.id.o2 is absent, the eighteen lookups before it pass, the root
        // cast and the nested bind for R.id.P0 have both run, and id holds R.id.o2. The seven ids
        // after it are never checked, and the message is the fixed prefix plus the resource name
        // of R.id.o2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
