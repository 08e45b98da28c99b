/*
 * Binds the fragment_more_sheet_connection_content layout: six required children, back, divider,
 * headerLabel, showMetrics, status and switchToCarrier, under a ConstraintLayout root. inflate
 * loads the layout and hands its root to bind, which looks them up in that order. It stops at the
 * first one absent and throws a NullPointerException with its resource name. Otherwise it passes
 * all six to the private constructor.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;
import co.renmetor.core.ui.customViews.LabelDescriptionIcon;

public final class FragmentMoreSheetConnectionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView showMetrics;

  @NonNull
  public final TextView status;

  /**
   * LabelDescriptionIcon is the only custom view type here; the other five are framework views.
   */
  @NonNull
  public final LabelDescriptionIcon switchToCarrier;

  private FragmentMoreSheetConnectionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View divider, @NonNull TextView headerLabel,
      @NonNull TextView showMetrics, @NonNull TextView status,
      @NonNull LabelDescriptionIcon switchToCarrier) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.headerLabel = headerLabel;
    this.showMetrics = showMetrics;
    this.status = status;
    this.switchToCarrier = switchToCarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSheetConnectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSheetConnectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params at this point. Attachment is the addView
    // below, taken only when attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_more_sheet_connection_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSheetConnectionContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Example: with back present but divider missing, the break leaves id as R.id.divider, and
      // headerLabel through switchToCarrier are never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.showMetrics;
      TextView showMetrics = ViewBindings.findChildViewById(rootView, id);
      if (showMetrics == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.switchToCarrier;
      LabelDescriptionIcon switchToCarrier = ViewBindings.findChildViewById(rootView, id);
      if (switchToCarrier == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a ConstraintLayout
      // therefore yields a ClassCastException, not the missing-view message.
      return new FragmentMoreSheetConnectionContentBinding((ConstraintLayout) rootView, back,
          divider, headerLabel, showMetrics, status, switchToCarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
