/*
 * Binds the forgot-password screen layout, whose root is a ConstraintLayout, to six typed view
 * fields. Both inflate overloads inflate without attaching, attach by hand when asked, and pass
 * the root to bind. bind looks up each view under the root in a fixed order and, on the first
 * miss, throws a NullPointerException carrying that view's resource name, so a returned binding
 * has no null fields.
 */
package com.garbeno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.renmetor.core.ui.customViews.NoInternetBanner;
import co.renmetor.core.ui.customViews.ProgressButton;

import com.garbeno.login.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dialpadLogo;

  public final EditText emailEditText;

  public final TextView forgotPassword;

  public final NoInternetBanner noInternetBanner;

  public final ProgressButton resetPassword;

  public final TextView resetPromptText;

  private ActivityForgotPasswordBinding(ConstraintLayout rootView,
      ImageView dialpadLogo, EditText emailEditText,
      TextView forgotPassword, NoInternetBanner noInternetBanner,
      ProgressButton resetPassword, TextView resetPromptText) {
    this.rootView = rootView;
    this.dialpadLogo = dialpadLogo;
    this.emailEditText = emailEditText;
    this.forgotPassword = forgotPassword;
    this.noInternetBanner = noInternetBanner;
    this.resetPassword = resetPassword;
    this.resetPromptText = resetPromptText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the inflated root, not the parent, is
    // what bind receives; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotPasswordBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every break skips the return and reaches the error code with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.dialpadLogo;
      ImageView dialpadLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialpadLogo == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      ProgressButton resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.resetPromptText;
      TextView resetPromptText = ViewBindings.findChildViewById(rootView, id);
      if (resetPromptText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type passes the
      // lookups and then fails here with ClassCastException.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, dialpadLogo,
          emailEditText, forgotPassword, noInternetBanner, resetPassword, resetPromptText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example the reset button when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
