/*
 * Wraps the wrapup activity layout so its root ConstraintLayout and its FragmentContainerView
 * child can be reached without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the fragment container by id and either returns a binding or
 * throws.
 */
package com.garbeno.wrapup.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.garbeno.wrapup.R;

public final class WrapupActivityBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FragmentContainerView fragmentContainer;

    private WrapupActivityBinding(ConstraintLayout constraintLayout,
            FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    public static WrapupActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WrapupActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards; when attachToParent is
        // true, viewGroup must therefore be non-null or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.wrapup_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WrapupActivityBinding bind(View view) {
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            // The cast assumes the root view is a ConstraintLayout; any other root type fails here
            // with a ClassCastException.
            return new WrapupActivityBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
