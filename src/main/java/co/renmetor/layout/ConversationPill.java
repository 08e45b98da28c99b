/*
 * A RelativeLayout pill holding a label, an arrow and a tinted spinner. It moves between three
 * states: GONE, showing text and arrow, or collapsed into a circle with the spinner.
 * setNewMessagesReceived and showText replay one prebuilt sequence that scales the pill in and
 * then fades the text and arrow in. startLoadingAnimation fades them out and shrinks the width
 * down to the height; once a layout pass measures a square, it rounds the background and shows the
 * spinner. stopLoadingAnimation slides the pill out and sets it GONE, and isTextShown reads the
 * state from the visibility of the pill and spinner.
 */
package co.renmetor.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import co.renmetor.R;

/**
 * Conversation pill containing a TextView and either a next arrow or loading indicator.
 */
public class ConversationPill extends RelativeLayout {

    private TextView textView;
    private ImageView showMoreArrow;
    private ProgressBar progressBar;
    /**
     * Built once in initPill and reused; callers check isRunning before start so a second trigger
     * never restarts it mid-play.
     */
    private AnimatorSet showPillSet;

    public ConversationPill(Context context) {
        this(context, null);
    }

    public ConversationPill(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationPill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.action_pill_color_surface_ripple);
        // 4 dp converted to pixels for this screen, e.g. 8 px at density 2.0.
        ViewCompat.setElevation(this, TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        initPill(context);
    }

    private void initPill(Context context) {
        inflate(context, R.layout.conversation_pill_text, this);
        textView = (TextView) findViewById(R.id.view_more_text);
        showMoreArrow = (ImageView) findViewById(R.id.view_more_arrow);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // SRC_IN keeps the spinner's shape but paints it in action_blue.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor
                (R.color.action_blue), PorterDuff.Mode.SRC_IN);

        Animator showBackground = ObjectAnimator.ofFloat(ConversationPill.this, "scaleX", new float[]{0.f, 1.f});
        showBackground.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Instantly show view and reset initial states.
                setVisibility(VISIBLE);
                // WRAP_CONTENT undoes the fixed width and height left by the collapse in
                // startLoadingAnimation, so the pill regrows to fit its text; the alphas are
                // zeroed so the later fade starts from invisible.
                getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setAlpha(0.f);
                showMoreArrow.setAlpha(0.f);
                progressBar.setVisibility(GONE);
            }
        });
        AnimatorSet showTextAndArrow = new AnimatorSet();
        showTextAndArrow.playTogether(ObjectAnimator.ofFloat(showMoreArrow, "alpha",
                new float[]{0.f, 1.f}), ObjectAnimator.ofFloat(textView, "alpha",
                new float[]{0.f, 1.f}));
        showPillSet = new AnimatorSet();
        // The text and arrow fade begins only after the horizontal scale-in has finished.
        showPillSet.playSequentially(showBackground, showTextAndArrow);
    }

    /**
     * Sets the text of the textView and starts animation to show the pill.
     */
    public void setNewMessagesReceived(final int newMessages) {
        // Posting runs the update on the view's UI thread, so this method can be called from any
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                // newMessages both picks the plural form and fills the placeholder, e.g. 1 picks
                // the one form and 3 picks the other form.
                textView.setText(getResources().getQuantityString(R.plurals.newMessage,
                        newMessages, newMessages));
                // Replays the show sequence only when the pill is hidden or in its loading circle;
                // if text is already showing, only the label changes.
                if (getVisibility() == GONE || progressBar.getVisibility() == VISIBLE) {
                    if (!showPillSet.isRunning()) {
                        showPillSet.start();
                    }
                }

            }
        });
    }

    public void startLoadingAnimation(Animator.AnimatorListener onHideListener) {
        // Hide text and arrow
        if (textView.getAlpha() > 0.f) {
            AnimatorSet hideTextAndArrow = new AnimatorSet();
            hideTextAndArrow.setDuration(200);
            hideTextAndArrow.playTogether(ObjectAnimator.ofFloat(showMoreArrow, "alpha",
                    new float[]{1.f, 0.f}), ObjectAnimator.ofFloat(textView, "alpha",
                    new float[]{1.f, 0.f}));
            // Height is captured before the animation so each frame pins it. The width runs from
            // the current width to that height: a 240x48 pill shrinks to 48x48 over 200 ms.
            final int finalHeight = getMeasuredHeight();

            // Collapse the pill into a circle
            ValueAnimator collapse = ValueAnimator.ofInt(getMeasuredWidth(), getMeasuredHeight());
            collapse.setDuration(200);
            collapse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
                    getLayoutParams().height = finalHeight;
                    // Changing layout params has no visible effect until a new layout pass is
                    // requested.
                    requestLayout();
                }
            });

            AnimatorSet collapseSequence = new AnimatorSet();
            collapseSequence.playSequentially(hideTextAndArrow, collapse);
            if (onHideListener != null) {
                // Attached to the whole sequence, so its end callback fires only after both the
                // fade and the collapse have finished.
                collapseSequence.addListener(onHideListener);
            }

            // Once collapsed into a circle display the progress bar.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = getMeasuredWidth();
                    int height = getMeasuredHeight();
                    if (width != 0 && width == height) {
                        if (getBackground() instanceof RippleDrawable) {
                            RippleDrawable bg = (RippleDrawable) getBackground();
                            ((GradientDrawable) bg.getDrawable(0)).setCornerRadius(width);
                        } else {
                            ((GradientDrawable) getBackground().getCurrent()).setCornerRadius(width);
                        }
                        // Removed at once so later layouts never resize the spinner again.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // The spinner takes two thirds of the side, truncated: 48 gives 32, and 50
                        // gives 33.
                        int progressBarDiameter = (int) (getMeasuredHeight() * 2.f / 3.f);
                        progressBar.getLayoutParams().width = progressBarDiameter;
                        progressBar.getLayoutParams().height = progressBarDiameter;
                        progressBar.setVisibility(VISIBLE);
                        requestLayout();
                    }
                }
            });
            collapseSequence.start();
        }
    }

    public void stopLoadingAnimation() {
        // When the pill is already hidden there is nothing to animate, so the listener below never
        // runs.
        if (getVisibility() == GONE) {
            return;
        }

        Animation scaleOut = AnimationUtils.loadAnimation(getContext(), R.anim.fab_translate_down);
        // Overrides whatever duration the animation resource sets.
        scaleOut.setDuration(200);
        scaleOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBar.setVisibility(View.GONE);
                // Ending in GONE lets the next setNewMessagesReceived or showText replay the full
                // show sequence.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(scaleOut);
    }

    public boolean isTextShown() {
        // False while the pill is collapsed with the spinner visible, even though the pill itself
        // is visible.
        return getVisibility() != GONE && progressBar.getVisibility() != VISIBLE;
    }

    public void showText() {
        if (isTextShown()) {
            return;
        }
        // Unlike setNewMessagesReceived this is not posted, so it runs on the caller's thread and
        // always sets the fixed latest_conversations label.
        textView.setText(R.string.latest_conversations);
        if (!showPillSet.isRunning()) {
            showPillSet.start();
        }
    }
}
