/*
 * Binds the fragment_add_caller_confirmation layout: a root ConstraintLayout and twelve required
 * children. They are a banner, a ComposeView, three LinearLayout rows, two button-and-label pairs,
 * two FragmentContainerViews and a DotsProgressBar. inflate() inflates the layout unattached, adds
 * it to a parent if asked, and passes the root to bind(). bind() looks up all twelve ids in a
 * fixed order and builds the binding only when every one is found. The first absent id is reported
 * in a NullPointerException.
 */
package co.renmetor.calling.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import co.renmetor.calling.R;

import com.garbeno.coreui.customViews.BannerWithAction;
import com.garbeno.coreui.customViews.CircularImageButton;
import com.garbeno.coreui.customViews.DotsProgressBar;

/**
 * A view binding for {@code layout/fragment_add_caller_confirmation.xml}. Instances are created with
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or, for an inflated view, {@link #bind(View)}.
 */
public final class FragmentAddCallerConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerWithAction banner;

  /**
   * A ComposeView hosts Compose content inside this view-based layout. The binding only holds the
   * reference.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout firstRow;

  /**
   * firstButton and firstLabel, and likewise secondButton and secondLabel, are bound by their own
   * ids. The binding does not check that each pair sits inside the matching row.
   */
  @NonNull
  public final CircularImageButton firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final CircularImageButton secondButton;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Bound from id top_fragment, not first_fragment.
   */
  @NonNull
  public final FragmentContainerView firstFragment;

  /**
   * Bound from id bottom_fragment, not second_fragment.
   */
  @NonNull
  public final FragmentContainerView secondFragment;

  /**
   * A DotsProgressBar at id progress_bar, which other layouts also use. Lookups are limited to
   * this root's subtree, so the ids do not clash.
   */
  @NonNull
  public final DotsProgressBar progressBar;

  private FragmentAddCallerConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerWithAction banner, @NonNull ComposeView composeView,
      @NonNull LinearLayout firstRow, @NonNull CircularImageButton firstButton,
      @NonNull TextView firstLabel, @NonNull LinearLayout secondRow,
      @NonNull CircularImageButton secondButton, @NonNull TextView secondLabel,
      @NonNull LinearLayout thirdRow, @NonNull FragmentContainerView firstFragment,
      @NonNull FragmentContainerView secondFragment, @NonNull DotsProgressBar progressBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.composeView = composeView;
    this.firstRow = firstRow;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondRow = secondRow;
    this.secondButton = secondButton;
    this.secondLabel = secondLabel;
    this.thirdRow = thirdRow;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCallerConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. The parent is joined by hand below.
    View root = inflater.inflate(R.layout.fragment_add_caller_confirmation, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCallerConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order matters for error reports: banner is checked first. If both banner and compose_view
    // are missing, only banner is named.
    missingId: {
      id = R.id.banner;
      BannerWithAction banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.first_button;
      CircularImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.second_button;
      CircularImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_row;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // The id used here differs from the field name. The same holds for bottom_fragment below.
      id = R.id.top_fragment;
      FragmentContainerView firstFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstFragment == null) {
        break missingId;
      }

      id = R.id.bottom_fragment;
      FragmentContainerView secondFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondFragment == null) {
        break missingId;
      }

      // If the found view is not a DotsProgressBar, the generic lookup's cast throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      id = R.id.progress_bar;
      DotsProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown after all
      // twelve lookups succeed.
      return new FragmentAddCallerConfirmationBinding((ConstraintLayout) rootView, banner,
          composeView, firstRow, firstButton, firstLabel, secondRow, secondButton, secondLabel,
          thirdRow, firstFragment, secondFragment, progressBar);
    }
    // The message names the first missing id, for example one ending in ":id/top_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
