/*
 * Binds the fragment_call_center_controls layout to ten typed child views and its ConstraintLayout
 * root. inflate loads the layout and passes the root to bind. bind resolves agent,
 * callCenterBanner, customer, featureStatus, hangupButton, localCallState, location,
 * recordingPill, remoteCallState and viPill in that order. It returns the binding once all ten are
 * found and otherwise throws a NullPointerException naming the first id that was not. Fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;
import co.renmetor.calling.presentation.view.CallContactView;
import co.renmetor.core.ui.customViews.BannerWithAction;
import co.renmetor.core.ui.customViews.CircularImageButton;
import co.renmetor.core.ui.customViews.Pill;

public final class FragmentCallCenterControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * agent and customer are both CallContactView instances, told apart only by id. Swapping the ids
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final CallContactView agent;

  @NonNull
  public final BannerWithAction callCenterBanner;

  @NonNull
  public final CallContactView customer;

  @NonNull
  public final LinearLayout featureStatus;

  /**
   * A CircularImageButton; the binding sets no listeners, so click handling is left to whoever
   * holds the binding.
   */
  @NonNull
  public final CircularImageButton hangupButton;

  @NonNull
  public final TextView localCallState;

  @NonNull
  public final TextView location;

  @NonNull
  public final Pill recordingPill;

  @NonNull
  public final TextView remoteCallState;

  @NonNull
  public final Pill viPill;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private FragmentCallCenterControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallContactView agent, @NonNull BannerWithAction callCenterBanner,
      @NonNull CallContactView customer, @NonNull LinearLayout featureStatus,
      @NonNull CircularImageButton hangupButton, @NonNull TextView localCallState,
      @NonNull TextView location, @NonNull Pill recordingPill, @NonNull TextView remoteCallState,
      @NonNull Pill viPill) {
    this.rootView = rootView;
    this.agent = agent;
    this.callCenterBanner = callCenterBanner;
    this.customer = customer;
    this.featureStatus = featureStatus;
    this.hangupButton = hangupButton;
    this.localCallState = localCallState;
    this.location = location;
    this.recordingPill = recordingPill;
    this.remoteCallState = remoteCallState;
    this.viPill = viPill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallCenterControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallCenterControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent given but attach false: the root receives the parent's layout params. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_center_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view tree, not only one from inflate, as long as the root is a
   * ConstraintLayout and every id is present among its descendants.
   */
  @NonNull
  public static FragmentCallCenterControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so at a break id names the view that was not
      // found.
      id = R.id.agent;
      CallContactView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.callCenterBanner;
      BannerWithAction callCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (callCenterBanner == null) {
        break missingId;
      }

      id = R.id.customer;
      CallContactView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.featureStatus;
      LinearLayout featureStatus = ViewBindings.findChildViewById(rootView, id);
      if (featureStatus == null) {
        break missingId;
      }

      id = R.id.hangupButton;
      CircularImageButton hangupButton = ViewBindings.findChildViewById(rootView, id);
      if (hangupButton == null) {
        break missingId;
      }

      id = R.id.localCallState;
      TextView localCallState = ViewBindings.findChildViewById(rootView, id);
      if (localCallState == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.recordingPill;
      Pill recordingPill = ViewBindings.findChildViewById(rootView, id);
      if (recordingPill == null) {
        break missingId;
      }

      id = R.id.remoteCallState;
      TextView remoteCallState = ViewBindings.findChildViewById(rootView, id);
      if (remoteCallState == null) {
        break missingId;
      }

      // Last check; for example, a layout lacking only viPill passes nine lookups and still
      // throws, naming viPill.
      id = R.id.viPill;
      Pill viPill = ViewBindings.findChildViewById(rootView, id);
      if (viPill == null) {
        break missingId;
      }

      return new FragmentCallCenterControlsBinding((ConstraintLayout) rootView, agent,
          callCenterBanner, customer, featureStatus, hangupButton, localCallState, location,
          recordingPill, remoteCallState, viPill);
    }
    // The message uses the full resource name, package:type/entry, taken from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
