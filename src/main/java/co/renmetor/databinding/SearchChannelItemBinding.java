/*
 * Binds an item layout with two image views, three text views and a progress bar under a
 * constraint layout. inflate creates the item and passes its root to bind, which checks six ids
 * one by one and only then calls the private constructor with the views in lookup order. Field
 * declaration order differs from both constructor and lookup order, so changes should match
 * parameters by name, not position.
 */
package co.renmetor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R;

public final class SearchChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the lookup order in bind: avatar, detail, progress, subtitle, badge, title;
   * badge arrives fifth although it is declared second.
   */
  private SearchChannelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView detail, @NonNull ProgressBar progress, @NonNull TextView subtitle,
      @NonNull ImageView badge, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.detail = detail;
    this.progress = progress;
    this.subtitle = subtitle;
    this.badge = badge;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.M0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChannelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Six required children: the first null lookup exits with its id, so a missing progress bar
    // reports the resource name of R.id.l1 even if the subtitle is also missing.
    missingId: {
      id = R.id.j0;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.l1;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.h2;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.E2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a root of another type throws
      // ClassCastException, and only after all six lookups have succeeded.
      return new SearchChannelItemBinding((ConstraintLayout) rootView, avatar, detail, progress,
          subtitle, badge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
