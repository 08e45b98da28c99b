/*
 * Binds the domain-entry login layout, rooted in a ScrollView, to five typed views: two buttons,
 * the domain field, its help text and a title. inflate always goes through bind, which checks the
 * views in order and throws a NullPointerException naming the first one missing.
 */
package com.garbeno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeno.login.R;

public final class ActivityLoginSamlBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button cancel;

  public final EditText domain;

  public final TextView domainHelpText;

  public final Button next;

  public final TextView title;

  private ActivityLoginSamlBinding(ScrollView rootView, Button cancel,
      EditText domain, TextView domainHelpText, Button next,
      TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.domain = domain;
    this.domainHelpText = domainHelpText;
    this.next = next;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityLoginSamlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginSamlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_saml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginSamlBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break here carries the id of the missing view to the error path after the block.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.domain;
      EditText domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      // The resource id is domain_help_text while the field is domainHelpText; an error message
      // shows the resource form.
      id = R.id.domain_help_text;
      TextView domainHelpText = ViewBindings.findChildViewById(rootView, id);
      if (domainHelpText == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all five views are found, so a different root type
      // throws ClassCastException here.
      return new ActivityLoginSamlBinding((ScrollView) rootView, cancel, domain, domainHelpText,
          next, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
