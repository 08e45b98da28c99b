package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.R;
import co.renmetor.permissionsonboarding.PermissionItemLayout;

/**
 * The view binding of fragment_permissions_onboarding_e911 (PermissionsOnboardingE911Fragment):
 * the location permission row, the Allow / Next button and Skip.
 */
public final class FragmentPermissionsOnboardingE911Binding implements ViewBinding {
  private final ScrollView rootView;

  public final Button allowButton;

  public final PermissionItemLayout permissionItem;

  public final Button skip;

  private FragmentPermissionsOnboardingE911Binding(ScrollView rootView, Button allowButton,
      PermissionItemLayout permissionItem, Button skip) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.permissionItem = permissionItem;
    this.skip = skip;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentPermissionsOnboardingE911Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPermissionsOnboardingE911Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permissions_onboarding_e911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPermissionsOnboardingE911Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.allowButton;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.permissionItem;
      PermissionItemLayout permissionItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new FragmentPermissionsOnboardingE911Binding((ScrollView) rootView, allowButton,
          permissionItem, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
