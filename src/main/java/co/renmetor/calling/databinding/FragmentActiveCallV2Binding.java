/*
 * Gives typed access to the thirteen required child views of the fragment_active_call_v2 layout,
 * plus its ConstraintLayout root. The inflate overloads load the layout and always finish in bind.
 * bind looks up each child by id in the order the fields are declared, from call to viPill, and
 * constructs the binding only when every lookup succeeds. A missing child aborts at the first
 * failure with a NullPointerException naming that id, and later views are not checked. So a layout
 * missing several of them reports only the earliest in this order.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;
import co.renmetor.calling.presentation.SwitchToThisDeviceView;
import co.renmetor.calling.presentation.view.CallUserInfo;
import co.renmetor.core.ui.customViews.BannerWithAction;
import co.renmetor.core.ui.customViews.CircularImageButton;
import co.renmetor.core.ui.customViews.DotsProgressBar;
import co.renmetor.core.ui.customViews.Pill;

public final class FragmentActiveCallV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view bind received, so it is the top of the inflated
   * hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageButton call;

  @NonNull
  public final CallUserInfo callUserInfo;

  /**
   * A FragmentContainerView, so this slot hosts a fragment rather than plain views; the binding
   * only holds the container.
   */
  @NonNull
  public final FragmentContainerView controlsView;

  @NonNull
  public final LinearLayout featureStatus;

  @NonNull
  public final TextView localCallState;

  @NonNull
  public final TextView location;

  @NonNull
  public final Button monitor;

  @NonNull
  public final BannerWithAction poorConnectionBanner;

  /**
   * recordingPill and viPill are both Pill views, told apart only by their ids.
   */
  @NonNull
  public final Pill recordingPill;

  @NonNull
  public final TextView remoteCallState;

  @NonNull
  public final DotsProgressBar ringingProgress;

  @NonNull
  public final SwitchToThisDeviceView switchToThisDevice;

  @NonNull
  public final Pill viPill;

  /**
   * Private: instances come only from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private FragmentActiveCallV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageButton call, @NonNull CallUserInfo callUserInfo,
      @NonNull FragmentContainerView controlsView, @NonNull LinearLayout featureStatus,
      @NonNull TextView localCallState, @NonNull TextView location, @NonNull Button monitor,
      @NonNull BannerWithAction poorConnectionBanner, @NonNull Pill recordingPill,
      @NonNull TextView remoteCallState, @NonNull DotsProgressBar ringingProgress,
      @NonNull SwitchToThisDeviceView switchToThisDevice, @NonNull Pill viPill) {
    this.rootView = rootView;
    this.call = call;
    this.callUserInfo = callUserInfo;
    this.controlsView = controlsView;
    this.featureStatus = featureStatus;
    this.localCallState = localCallState;
    this.location = location;
    this.monitor = monitor;
    this.poorConnectionBanner = poorConnectionBanner;
    this.recordingPill = recordingPill;
    this.remoteCallState = remoteCallState;
    this.ringingProgress = ringingProgress;
    this.switchToThisDevice = switchToThisDevice;
    this.viPill = viPill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no parent layout params and
   * stays detached.
   */
  @NonNull
  public static FragmentActiveCallV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveCallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params even though attach is false here. The explicit
    // addView below performs the attachment and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_active_call_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a ConstraintLayout. A different root type
   * fails the cast at construction with a ClassCastException, after all lookups pass.
   */
  @NonNull
  public static FragmentActiveCallV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.call;
      // findChildViewById takes its target type from the assignment. A view with the right id but
      // another class therefore fails with a ClassCastException rather than taking this null path.
      CircularImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callUserInfo;
      CallUserInfo callUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (callUserInfo == null) {
        break missingId;
      }

      id = R.id.controlsView;
      FragmentContainerView controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }

      id = R.id.featureStatus;
      LinearLayout featureStatus = ViewBindings.findChildViewById(rootView, id);
      if (featureStatus == null) {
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

      id = R.id.monitor;
      Button monitor = ViewBindings.findChildViewById(rootView, id);
      if (monitor == null) {
        break missingId;
      }

      id = R.id.poorConnectionBanner;
      BannerWithAction poorConnectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (poorConnectionBanner == null) {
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

      id = R.id.ringingProgress;
      DotsProgressBar ringingProgress = ViewBindings.findChildViewById(rootView, id);
      if (ringingProgress == null) {
        break missingId;
      }

      id = R.id.switchToThisDevice;
      SwitchToThisDeviceView switchToThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (switchToThisDevice == null) {
        break missingId;
      }

      id = R.id.viPill;
      Pill viPill = ViewBindings.findChildViewById(rootView, id);
      if (viPill == null) {
        break missingId;
      }

      return new FragmentActiveCallV2Binding((ConstraintLayout) rootView, call, callUserInfo,
          controlsView, featureStatus, localCallState, location, monitor, poorConnectionBanner,
          recordingPill, remoteCallState, ringingProgress, switchToThisDevice, viPill);
    }
    // Reached only through a break, so id is the last one assigned, the lookup that failed. For
    // example, if only viPill is absent, all twelve earlier checks pass and the message names
    // viPill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
