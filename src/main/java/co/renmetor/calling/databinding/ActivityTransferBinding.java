/*
 * Binds the activity_transfer layout: its root ConstraintLayout and six required children are held
 * in final fields. inflate() inflates the layout without attaching it, adds it to the parent if
 * asked, and then hands the root to bind(). bind() fetches each child by id in a fixed order and
 * builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id it failed to find.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.renmetor.calling.R;

import com.garbeno.coreui.customViews.BannerWithAction;

/**
 * A view binding for {@code layout/activity_transfer.xml}. Instances are created with
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or, for an inflated view, {@link #bind(View)}.
 */
public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot(). This is the view that inflate() returned or that
   * was passed to bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerWithAction banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final FragmentContainerView thirdFragment;

  @NonNull
  public final TextView statusText;

  private ActivityTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerWithAction banner, @NonNull ImageView imageView,
      @NonNull FragmentContainerView firstFragment,
      @NonNull FragmentContainerView secondFragment,
      @NonNull FragmentContainerView thirdFragment, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView = imageView;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.thirdFragment = thirdFragment;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against. The caller must therefore add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than the
    // parent, so bind() gets the view it expects. The view is added to the parent by hand below.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException before
    // bind() runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and jumps to the error path. At that
    // point id still holds the lookup that failed.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the cast to BannerWithAction happens at this assignment.
      // A view of another type at this id throws ClassCastException instead of reaching the
      // missing-id path.
      BannerWithAction banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_fragment;
      FragmentContainerView firstFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstFragment == null) {
        break missingId;
      }

      id = R.id.second_fragment;
      FragmentContainerView secondFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondFragment == null) {
        break missingId;
      }

      id = R.id.third_fragment;
      FragmentContainerView thirdFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdFragment == null) {
        break missingId;
      }

      // The field is statusText, but the id looked up is transfer_status.
      id = R.id.transfer_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. Any other root type throws ClassCastException
      // here, after all children were found.
      return new ActivityTransferBinding((ConstraintLayout) rootView, banner, imageView,
          firstFragment, secondFragment, thirdFragment, statusText);
    }
    // getResourceName returns the form package:type/entry. If transfer_status is missing, the
    // message ends in ":id/transfer_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
