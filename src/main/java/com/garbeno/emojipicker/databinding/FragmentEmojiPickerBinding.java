package com.garbeno.emojipicker.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.emojipicker.R$id;
import com.garbeno.emojipicker.R$layout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_emoji_picker. bind() throws if any required child is absent, so every field
 * of a built instance is non-null.
 */
public final class FragmentEmojiPickerBinding implements ViewBinding {
  private final FrameLayout rootLayout;

  public final FrameLayout container;

  public final HorizontalScrollView categoryScrollView;

  public final LinearLayoutCompat categoryContainer;

  public final TextInputLayout searchInputLayout;

  public final RecyclerView emojiRecyclerView;

  public final LinearLayoutCompat bottomContainer;

  public final ProgressBar loadingProgress;

  private FragmentEmojiPickerBinding(FrameLayout rootLayout,
      FrameLayout container, HorizontalScrollView categoryScrollView,
      LinearLayoutCompat categoryContainer, TextInputLayout searchInputLayout,
      RecyclerView emojiRecyclerView, LinearLayoutCompat bottomContainer,
      ProgressBar loadingProgress) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.categoryScrollView = categoryScrollView;
    this.categoryContainer = categoryContainer;
    this.searchInputLayout = searchInputLayout;
    this.emojiRecyclerView = emojiRecyclerView;
    this.bottomContainer = bottomContainer;
    this.loadingProgress = loadingProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attach set to false, then adds the view by hand. inflate(..., true) would return
   * the parent, and bind() must receive the inflated root. When attachToParent is true, parent
   * must not be null.
   */
  public static FragmentEmojiPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_emoji_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmojiPickerBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The root doubles as the container field, so the layout's root element must be a
      // FrameLayout, or this cast throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the view that was
      // missing.
      id = R$id.category_scroll_view;
      HorizontalScrollView categoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrollView == null) {
        break missingId;
      }

      id = R$id.category_container;
      LinearLayoutCompat categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R$id.search_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R$id.emoji_recycler_view;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      id = R$id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R$id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new FragmentEmojiPickerBinding((FrameLayout) rootView, container, categoryScrollView,
          categoryContainer, searchInputLayout, emojiRecyclerView, bottomContainer,
          loadingProgress);
    }
    // Only reached through a break. getResourceName gives the full "package:type/name" form of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
