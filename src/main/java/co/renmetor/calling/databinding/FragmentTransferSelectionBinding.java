/*
 * Holds typed references to the twelve child views of the fragment_transfer_selection layout.
 * inflate builds the layout and hands its root to bind, which looks up each child by id, casts it
 * to its declared type and passes all of them to the private constructor. bind is the only path to
 * that constructor and refuses any null lookup, so every public field of a returned instance is
 * non-null. A missing view ends in a NullPointerException naming the view's resource, and a view
 * of another type ends in a ClassCastException.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.renmetor.calling.R;

import com.garbeno.coreui.customViews.BannerWithAction;
import com.garbeno.coreui.customViews.LabelDescriptionIcon;

public final class FragmentTransferSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout;
   * bind casts the passed root view to that type.
   */
  private final ConstraintLayout root;

  public final LabelDescriptionIcon primaryLabel;

  public final BannerWithAction banner;

  public final View separatorTop;

  public final View separatorBottom;

  public final ImageView imageView;

  public final LabelDescriptionIcon firstLabel;

  public final LabelDescriptionIcon secondLabel;

  public final Toolbar toolbar;

  public final LabelDescriptionIcon thirdLabel;

  public final FragmentContainerView firstFragmentContainer;

  public final FragmentContainerView secondFragmentContainer;

  public final TextView textView;

  /**
   * Private so that only bind can create an instance, and only after its null checks; it stores
   * each argument as given.
   */
  private FragmentTransferSelectionBinding(ConstraintLayout root,
      LabelDescriptionIcon primaryLabel, BannerWithAction banner, View separatorTop,
      View separatorBottom, ImageView imageView, LabelDescriptionIcon firstLabel,
      LabelDescriptionIcon secondLabel, Toolbar toolbar,
      LabelDescriptionIcon thirdLabel, FragmentContainerView firstFragmentContainer,
      FragmentContainerView secondFragmentContainer, TextView textView) {
    this.root = root;
    this.primaryLabel = primaryLabel;
    this.banner = banner;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.imageView = imageView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.toolbar = toolbar;
    this.thirdLabel = thirdLabel;
    this.firstFragmentContainer = firstFragmentContainer;
    this.secondFragmentContainer = secondFragmentContainer;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTransferSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters for
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_transfer_selection, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransferSelectionBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the code
    // after the block knows which view is absent. Reaching the return means all twelve were found.
    missingId: {
      id = R.id.primary_label;
      // findChildViewById returns null when no view under rootView carries the id. A null passes
      // any cast, so the check below still sees it.
      LabelDescriptionIcon primaryLabel = (LabelDescriptionIcon) ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerWithAction banner = (BannerWithAction) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_label;
      LabelDescriptionIcon firstLabel = (LabelDescriptionIcon) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      LabelDescriptionIcon secondLabel = (LabelDescriptionIcon) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.third_label;
      LabelDescriptionIcon thirdLabel = (LabelDescriptionIcon) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.first_fragment_container;
      FragmentContainerView firstFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (firstFragmentContainer == null) {
        break missingId;
      }

      id = R.id.second_fragment_container;
      FragmentContainerView secondFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (secondFragmentContainer == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout fails here with a ClassCastException even when every child exists.
      return new FragmentTransferSelectionBinding((ConstraintLayout) rootView, primaryLabel,
          banner, separatorTop, separatorBottom, imageView, firstLabel, secondLabel, toolbar,
          thirdLabel, firstFragmentContainer, secondFragmentContainer, textView);
    }
    // Example: primary_label is found but banner is not, so id is R.id.banner and the message ends
    // with its full name in package:id/banner form. getResourceName throws its own exception if id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
