/*
 * Binds the switch-to-this-device layout: three CallControlView controls plus a nested prompt,
 * bound through SwitchToThisDevicePromptBinding. The content is inflated straight into a parent
 * the caller supplies. That parent becomes the binding's root, so getRoot returns the caller's own
 * view.
 */
package co.renmetor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.calling.R;
import co.renmetor.calling.callControls.view.CallControlView;

public final class SwitchToThisDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CallControlView one;

  /**
   * Holds a full nested binding rather than a plain view, so callers reach the prompt's action
   * button and description through it.
   */
  @NonNull
  public final SwitchToThisDevicePromptBinding prompt;

  @NonNull
  public final CallControlView three;

  @NonNull
  public final CallControlView two;

  private SwitchToThisDeviceBinding(@NonNull View rootView, @NonNull CallControlView one,
      @NonNull SwitchToThisDevicePromptBinding prompt, @NonNull CallControlView three,
      @NonNull CallControlView two) {
    this.rootView = rootView;
    this.one = one;
    this.prompt = prompt;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchToThisDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent before bind searches parent's
    // children.
    inflater.inflate(R.layout.switch_to_this_device, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchToThisDeviceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.one;
      CallControlView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.prompt;
      View prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the prompt's action or description
      // is missing, and needs the prompt view to be a ConstraintLayout; it never breaks out to the
      // label here.
      SwitchToThisDevicePromptBinding binding_prompt = SwitchToThisDevicePromptBinding.bind(prompt);

      id = R.id.three;
      CallControlView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      CallControlView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which is alphabetical by name (one, prompt,
      // three, two) rather than numeric.
      return new SwitchToThisDeviceBinding(rootView, one, binding_prompt, three, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
