/*
 * Binds an item layout with a ComposeView, an icon and four text views under a constraint layout.
 * inflate creates it and passes the root to bind, which resolves six ids in a fixed order and
 * builds the binding only when every one is found; the first missing id is reported by resource
 * name. The constructor takes views in lookup order, which differs from the order the fields are
 * declared.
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
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.renmetor.R;

public final class Searchv2AiRecapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Hosts Compose content inside this view-based item; the binding supplies only the view and sets
   * no content on it.
   */
  @NonNull
  public final ComposeView recapView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private Searchv2AiRecapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView recapView, @NonNull TextView title, @NonNull ImageView icon,
      @NonNull TextView summary, @NonNull TextView date, @NonNull TextView footer) {
    this.rootView = rootView;
    this.recapView = recapView;
    this.title = title;
    this.icon = icon;
    this.summary = summary;
    this.date = date;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Searchv2AiRecapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.X0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Searchv2AiRecapItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order recapView, title, icon, summary, date, footer; with recapView
    // and title present but icon absent, id still holds R.id.Z0 at the break, and its resource
    // name is what the exception reports.
    missingId: {
      id = R.id.u0;
      ComposeView recapView = ViewBindings.findChildViewById(rootView, id);
      if (recapView == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Z0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is only detected after all six children
      // have been found.
      return new Searchv2AiRecapItemBinding((ConstraintLayout) rootView, recapView, title, icon,
          summary, date, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
