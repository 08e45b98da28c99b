/*
 * Wraps a layout whose root view is itself a Toolbar. The inflate overloads create the layout
 * detached, optionally add it to a parent, and pass it to bind. bind casts the root and exposes it
 * both as the root and as the toolBar field.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garbeno.coreui.R;

import java.util.Objects;

/** UI Toolbar. */
public final class ToolBarBinding implements ViewBinding {
  @NonNull private final Toolbar rootView;

  /** Toolbar. */
  @NonNull public final Toolbar toolBar;

  private ToolBarBinding(
      @NonNull Toolbar rootView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // There is no child lookup here: the root must itself be a Toolbar, or this cast throws
    // ClassCastException. getRoot and toolBar therefore return the same object.
    Toolbar toolBar = (Toolbar) rootView;

    return new ToolBarBinding((Toolbar) rootView, toolBar);
  }
}
