/*
 * Binds the large navigation layout, rooted at a DrawerLayout, to typed fields for a header, a
 * secondary frame, the content frame, a guideline, two Compose views, a divider, the toolbar and
 * its shadow. bind checks nine child IDs in order inside nested ifs and builds the binding only
 * when every one is found. The first miss drops through to a single throw that names that ID.
 * inflate creates the tree unattached, adds it to a parent on request, and binds it.
 */
package com.garbeno.navigation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garbeno.navigation.R;

public final class NavigationActivityLargeBinding implements ViewBinding {
    /**
     * Filled from the largeSecondaryFrame ID, so the field name differs from the ID name; bind
     * looks up the ID.
     */
    public final FrameLayout navigationContainer;
    /**
     * Typed as a plain View, so any view class under largeHeaderView is accepted; the same holds
     * for dividerView and toolbarShadowView.
     */
    public final View headerView;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    /**
     * A ConstraintLayout Guideline marks a position that other views can be constrained to and
     * draws nothing itself.
     */
    public final Guideline guideline;
    public final ComposeView primaryComposeView;
    public final ComposeView secondaryComposeView;
    public final View dividerView;
    public final Toolbar toolbar;
    public final View toolbarShadowView;
    private final DrawerLayout rootView;

    private NavigationActivityLargeBinding(DrawerLayout rootView, FrameLayout navigationContainer,
                                           View headerView, FrameLayout contentFrame,
                                           DrawerLayout drawerLayout, Guideline guideline,
                                           ComposeView primaryComposeView, ComposeView secondaryComposeView,
                                           View dividerView, Toolbar toolbar, View toolbarShadowView) {
        this.rootView = rootView;
        this.navigationContainer = navigationContainer;
        this.headerView = headerView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.guideline = guideline;
        this.primaryComposeView = primaryComposeView;
        this.secondaryComposeView = secondaryComposeView;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.toolbarShadowView = toolbarShadowView;
    }

    public static NavigationActivityLargeBinding bind(View rootView) {
        // The content frame is checked first here. id is updated before each lookup so that the
        // final throw reports the one that failed.
        int id = R.id.contentFrame;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            id = R.id.largeHeaderView;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.largeSecondaryFrame;
                FrameLayout navigationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (navigationContainer != null) {
                    // The root is cast after the first three lookups, so a root of the wrong type
                    // fails with ClassCastException only once those children exist.
                    DrawerLayout drawerLayout = (DrawerLayout) rootView;
                    id = R.id.largeGuideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.primaryComposeView;
                        ComposeView primaryComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (primaryComposeView != null) {
                            id = R.id.secondaryComposeView;
                            ComposeView secondaryComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryComposeView != null) {
                                id = R.id.largeDividerView;
                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                if (dividerView != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.toolbarShadowView;
                                        View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarShadowView != null) {
                                            // Argument order differs from lookup order: the cast
                                            // root comes twice, then the secondary frame, the
                                            // header and the content frame. As a result, getRoot()
                                            // and drawerLayout return the same object.
                                            return new NavigationActivityLargeBinding(drawerLayout, navigationContainer, header,
                                                    contentFrame, drawerLayout, guideline, primaryComposeView,
                                                    secondaryComposeView, dividerView, toolbar, toolbarShadowView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing. If all nine IDs are absent, the message names the
        // content frame's ID, because that one is checked first.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public static NavigationActivityLargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // The root is inflated detached so that the returned view is the DrawerLayout itself,
        // which bind's cast needs; addView then attaches it if asked.
        View root = inflater.inflate(R.layout.navigation_activity_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationActivityLargeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach. Calling the three-argument form with attachToParent
        // true and a null parent would throw in addView.
        return inflate(inflater, null, false);
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
