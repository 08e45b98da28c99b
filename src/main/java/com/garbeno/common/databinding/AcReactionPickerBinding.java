/*
 * View binding for the ac_reaction_picker layout. inflate builds the layout and hands it to bind,
 * which resolves the required child views into final fields or fails with the id of the first one
 * it can't get. The root FrameLayout also serves as reactionPickerContainer, and getRoot returns
 * it.
 */
package com.garbeno.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.common.R;
import com.google.android.material.textfield.TextInputLayout;

import sdk.pendo.io.N9.a;
import sdk.pendo.io.N9.b;

public final class AcReactionPickerBinding implements a {

    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    public final FrameLayout reactionPickerContainer;

    public final LinearLayoutCompat noResultsView;

    public final ProgressBar progressBar;

    public final HorizontalScrollView reactionCategoryContainer;

    public final LinearLayoutCompat reactionCategoryList;

    public final TextInputLayout reactionFilter;

    public final RecyclerView reactionList;

    private final FrameLayout rootView;

    private AcReactionPickerBinding(FrameLayout rootView, FrameLayout reactionPickerContainer, LinearLayoutCompat noResultsView, ProgressBar progressBar, HorizontalScrollView reactionCategoryContainer, LinearLayoutCompat reactionCategoryList, TextInputLayout reactionFilter, RecyclerView reactionList) {
        this.rootView = rootView;
        this.reactionPickerContainer = reactionPickerContainer;
        this.noResultsView = noResultsView;
        this.progressBar = progressBar;
        this.reactionCategoryContainer = reactionCategoryContainer;
        this.reactionCategoryList = reactionCategoryList;
        this.reactionFilter = reactionFilter;
        this.reactionList = reactionList;
    }

    /**
     * Casts the given view to FrameLayout first, so a root of another type throws
     * ClassCastException before any child lookup.
     */
    public static AcReactionPickerBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // nested ifs fall through to the throw with that id still set.
        int i = R.id.noResultsFound;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b.a(view, i);
        if (linearLayoutCompat != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) b.a(view, i);
            if (progressBar != null) {
                i = R.id.reactionCategoryContainer;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) b.a(view, i);
                if (horizontalScrollView != null) {
                    i = R.id.reactionCategoryList;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) b.a(view, i);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.reactionFilter;
                        TextInputLayout textInputLayout = (TextInputLayout) b.a(view, i);
                        if (textInputLayout != null) {
                            i = R.id.reactionList;
                            RecyclerView recyclerView = (RecyclerView) b.a(view, i);
                            if (recyclerView != null) {
                                // frameLayout is passed twice, once as rootView and once as
                                // reactionPickerContainer.
                                return new AcReactionPickerBinding(frameLayout, frameLayout, linearLayoutCompat, progressBar, horizontalScrollView, linearLayoutCompat2, textInputLayout, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the reactionFilter lookup
        // fails, i is R.id.reactionFilter and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AcReactionPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToParent false, so viewGroup only supplies layout params; attaching
        // happens by hand below when z is true.
        View inflate = layoutInflater.inflate(R.layout.ac_reaction_picker, viewGroup, false);
        // With z true, viewGroup must be non-null or addView throws NullPointerException; with z
        // false a null parent is fine.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
