/*
 * Binds the switch-to-this-device prompt: a ConstraintLayout root with an action button and a
 * description text. The root is exposed twice, through getRoot and through the public prompt
 * field. When the prompt is nested in SwitchToThisDeviceBinding, the view passed to bind is the
 * one found under R.id.prompt.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;

public final class SwitchToThisDevicePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView description;

  /**
   * The same object as rootView, taken from the root and not looked up, because the lookups below
   * search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout prompt;

  private SwitchToThisDevicePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button action, @NonNull TextView description,
      @NonNull ConstraintLayout prompt) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchToThisDevicePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchToThisDevicePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.switch_to_this_device_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchToThisDevicePromptBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null by contract; a root of any other type
      // throws ClassCastException here.
      ConstraintLayout prompt = (ConstraintLayout) rootView;

      return new SwitchToThisDevicePromptBinding((ConstraintLayout) rootView, action, description,
          prompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
