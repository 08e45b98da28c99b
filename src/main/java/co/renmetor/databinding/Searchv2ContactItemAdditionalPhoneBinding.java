/*
 * Binds an item layout with a progress bar, an icon and a label under a constraint layout. inflate
 * creates the layout and passes the root to bind, which looks up the three children in that order
 * and calls the private constructor only when all are present, with parameters in the same order;
 * otherwise it throws with the first missing id's resource name.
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

public final class Searchv2ContactItemAdditionalPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameter order matches the lookup order in bind, not the field order, which lists icon first.
   */
  private Searchv2ContactItemAdditionalPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.progress = progress;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Searchv2ContactItemAdditionalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Searchv2ContactItemAdditionalPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // For example, if the progress bar and icon exist but the label does not, the two earlier
    // lookups succeed, id is left as R.id.f0, and that resource name ends the message.
    missingId: {
      id = R.id.d0;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.f0;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new Searchv2ContactItemAdditionalPhoneBinding((ConstraintLayout) rootView, progress,
          icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
