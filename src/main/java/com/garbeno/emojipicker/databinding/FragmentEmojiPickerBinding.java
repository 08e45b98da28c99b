/*
 * Binds the emoji picker fragment layout to typed view references. inflate() builds the view tree
 * and passes it to bind(), which looks up six required child views by id and wraps them, together
 * with the root, in one holder of final fields. A missing child makes bind() throw instead of
 * returning a partial binding.
 */
package com.garbeno.emojipicker.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.emojipicker.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmojiPickerBinding implements ViewBinding {
  private final FrameLayout rootLayout;

  /**
   * Same object as rootLayout, since bind() uses the root view for both.
   */
  public final FrameLayout container;

  public final HorizontalScrollView emojiCategoryContainer;

  public final LinearLayoutCompat emojiCategoryList;

  public final TextInputLayout emojiFilter;

  public final RecyclerView emojiList;

  public final TextView noResultsFound;

  public final ProgressBar progressBar;

  private FragmentEmojiPickerBinding(FrameLayout rootLayout,
      FrameLayout container, HorizontalScrollView emojiCategoryContainer,
      LinearLayoutCompat emojiCategoryList, TextInputLayout emojiFilter,
      RecyclerView emojiList, TextView noResultsFound,
      ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.emojiCategoryContainer = emojiCategoryContainer;
    this.emojiCategoryList = emojiCategoryList;
    this.emojiFilter = emojiFilter;
    this.emojiList = emojiList;
    this.noResultsFound = noResultsFound;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attaching forced off and adds the view afterwards, so parent must be non-null
   * when attachToParent is true, or addView cannot be called.
   */
  public static FragmentEmojiPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout; otherwise the cast below throws ClassCastException
   * before any lookup runs.
   */
  public static FragmentEmojiPickerBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      // Lookups run in declaration order and stop at the first miss, so id then holds that view's
      // id; with emojiFilter and emojiList both absent, the error names emojiFilter only.
      id = R.id.emojiCategoryContainer;
      HorizontalScrollView emojiCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiCategoryContainer == null) {
        break missingId;
      }

      id = R.id.emojiCategoryList;
      LinearLayoutCompat emojiCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (emojiCategoryList == null) {
        break missingId;
      }

      id = R.id.emojiFilter;
      TextInputLayout emojiFilter = ViewBindings.findChildViewById(rootView, id);
      if (emojiFilter == null) {
        break missingId;
      }

      id = R.id.emojiList;
      RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.noResultsFound;
      TextView noResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is cast again to fill the private root
      // field.
      return new FragmentEmojiPickerBinding((FrameLayout) rootView, container, emojiCategoryContainer,
          emojiCategoryList, emojiFilter, emojiList, noResultsFound,
          progressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
