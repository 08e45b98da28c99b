/*
 * Wraps a layout whose root view is a DotsProgressBar and which has no child views to look up, so
 * binding only checks and casts the root.
 */
package com.garbeno.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbeno.coreui.R;
import com.garbeno.coreui.customViews.DotsProgressBar;

import androidx.viewbinding.ViewBinding;

public final class DotsProgressBinding implements ViewBinding {
  private final DotsProgressBar rootView;

  private DotsProgressBinding(DotsProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  public DotsProgressBar getRoot() {
    return rootView;
  }

  public static DotsProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dots_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DotsProgressBinding bind(View rootView) {
    // Without this check a null root would cast cleanly and be stored, so getRoot would return
    // null; a non-null root that is not a DotsProgressBar fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DotsProgressBinding((DotsProgressBar) rootView);
  }
}
