/*
 * Binds the navigation_activity layout, whose root is a DrawerLayout, to typed fields for the
 * bottom navigation, content frame, two Compose views, toolbar and divider views. bind checks
 * eight child IDs in a fixed order through nested ifs and builds the binding only when all eight
 * are found. On the first miss, control falls through to one shared throw whose message names that
 * ID. inflate builds the tree unattached, adds it to a parent on request, and then binds it.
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
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garbeno.navigation.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationActivityBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    /**
     * A ConstraintLayout Group refers to other views rather than containing them, so changing its
     * visibility changes the visibility of the views it lists.
     */
    public final Group navigationGroup;
    public final FrameLayout contentFrame;

    public final ComposeView primaryComposeView;
    public final ComposeView secondaryComposeView;
    public final Toolbar toolbar;

    public final View navigationDivider;
    public final View toolbarShadowView;
    public final DrawerLayout drawerLayout;
    private final DrawerLayout rootView;

    private NavigationActivityBinding(DrawerLayout rootView, View navigationDivider,
                                      BottomNavigationView bottomNavigation, Group navigationGroup,
                                      FrameLayout contentFrame, DrawerLayout drawerLayout,
                                      ComposeView primaryComposeView, ComposeView secondaryComposeView,
                                      Toolbar toolbar, View toolbarShadowView) {
        this.rootView = rootView;
        this.navigationDivider = navigationDivider;
        this.bottomNavigation = bottomNavigation;
        this.navigationGroup = navigationGroup;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.primaryComposeView = primaryComposeView;
        this.secondaryComposeView = secondaryComposeView;
        this.toolbar = toolbar;
        this.toolbarShadowView = toolbarShadowView;
    }

    public static NavigationActivityBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, which is how the single throw at the
        // end reports the missing view.
        int id = R.id.navigationDivider;
        View navigationDivider = ViewBindings.findChildViewById(rootView, id);
        if (navigationDivider != null) {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation != null) {
                id = R.id.bottomNavigationGroup;
                Group navigationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                if (navigationGroup != null) {
                    id = R.id.contentFrame;
                    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentFrame != null) {
                        // The root is cast only after the first four lookups pass, so a layout
                        // missing one of those children fails with NullPointerException even when
                        // the root is not a DrawerLayout.
                        DrawerLayout drawerLayout = (DrawerLayout) rootView;
                        id = R.id.primaryComposeView;
                        ComposeView primaryComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (primaryComposeView != null) {
                            id = R.id.secondaryComposeView;
                            ComposeView secondaryComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryComposeView != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = R.id.toolbarShadowView;
                                    View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarShadowView != null) {
                                        // The cast root is passed twice, as rootView and as
                                        // drawerLayout, so getRoot() and the drawerLayout field
                                        // return the same object.
                                        return new NavigationActivityBinding(drawerLayout, navigationDivider,
                                                bottomNavigation, navigationGroup, contentFrame, drawerLayout,
                                                primaryComposeView, secondaryComposeView, toolbar,
                                                toolbarShadowView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If that ID has no entry in the root's
        // resources, getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    public static NavigationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is false here so that inflate returns the DrawerLayout root itself; if it
        // returned the parent, bind's cast would fail.
        View root = inflater.inflate(R.layout.navigation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationActivityBinding inflate(LayoutInflater inflater) {
        // Parent-less shortcut: the view is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
