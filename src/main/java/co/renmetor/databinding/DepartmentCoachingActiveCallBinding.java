package co.renmetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.renmetor.R;

/** View binding for department_coaching_active_call, in the shape of the generated bindings: a live call of a department or coaching team (DepartmentCoachingActiveCallViewHolder). */
public final class DepartmentCoachingActiveCallBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final android.widget.ImageView icon;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView timeText;

  public final android.widget.TextView time;

  public final android.widget.ImageView participantStateIcon;

  public final com.garbeno.coreui.customViews.CallPurposeBadge purposeBadge;

  public final android.widget.ImageView sentimentIcon;

  public final android.widget.TextView positiveSentiment;

  public final android.widget.TextView negativeSentiment;

  public final android.widget.TextView neutralSentiment;

  public final android.widget.TextView attentionSentiment;

  public final android.widget.LinearLayout expandedLayout;

  public final android.widget.Button actionButton;

  public final android.widget.Button secondaryButton;

  private DepartmentCoachingActiveCallBinding(LinearLayout rootView,
      android.widget.ImageView icon,
      android.widget.TextView subtitleText,
      android.widget.TextView timeText,
      android.widget.TextView time,
      android.widget.ImageView participantStateIcon,
      com.garbeno.coreui.customViews.CallPurposeBadge purposeBadge,
      android.widget.ImageView sentimentIcon,
      android.widget.TextView positiveSentiment,
      android.widget.TextView negativeSentiment,
      android.widget.TextView neutralSentiment,
      android.widget.TextView attentionSentiment,
      android.widget.LinearLayout expandedLayout,
      android.widget.Button actionButton,
      android.widget.Button secondaryButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.time = time;
    this.participantStateIcon = participantStateIcon;
    this.purposeBadge = purposeBadge;
    this.sentimentIcon = sentimentIcon;
    this.positiveSentiment = positiveSentiment;
    this.negativeSentiment = negativeSentiment;
    this.neutralSentiment = neutralSentiment;
    this.attentionSentiment = attentionSentiment;
    this.expandedLayout = expandedLayout;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DepartmentCoachingActiveCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepartmentCoachingActiveCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.department_coaching_active_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepartmentCoachingActiveCallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time;
      android.widget.TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.participant_state_icon;
      android.widget.ImageView participantStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (participantStateIcon == null) {
        break missingId;
      }

      id = R.id.purpose_badge;
      com.garbeno.coreui.customViews.CallPurposeBadge purposeBadge = ViewBindings.findChildViewById(rootView, id);
      if (purposeBadge == null) {
        break missingId;
      }

      id = R.id.sentiment_icon;
      android.widget.ImageView sentimentIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentimentIcon == null) {
        break missingId;
      }

      id = R.id.positive_sentiment;
      android.widget.TextView positiveSentiment = ViewBindings.findChildViewById(rootView, id);
      if (positiveSentiment == null) {
        break missingId;
      }

      id = R.id.negative_sentiment;
      android.widget.TextView negativeSentiment = ViewBindings.findChildViewById(rootView, id);
      if (negativeSentiment == null) {
        break missingId;
      }

      id = R.id.neutral_sentiment;
      android.widget.TextView neutralSentiment = ViewBindings.findChildViewById(rootView, id);
      if (neutralSentiment == null) {
        break missingId;
      }

      id = R.id.attention_sentiment;
      android.widget.TextView attentionSentiment = ViewBindings.findChildViewById(rootView, id);
      if (attentionSentiment == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      android.widget.LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      android.widget.Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new DepartmentCoachingActiveCallBinding((LinearLayout) rootView, icon, subtitleText, timeText, time, participantStateIcon, purposeBadge, sentimentIcon, positiveSentiment, negativeSentiment, neutralSentiment, attentionSentiment, expandedLayout, actionButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
