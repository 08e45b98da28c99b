/*
 * Binds layout R.layout.z, whose root is a ScrollView, to nine public fields plus the root.
 * inflate builds the tree and hands its root to bind, which looks up nine ids in a fixed order.
 * The views at R.id.F and R.id.H are wrapped with ChannelMembersBinding.bind and
 * ChannelNotificationsBinding.bind, so those two fields are nested bindings. The private
 * constructor runs only when every lookup succeeds; otherwise bind throws, naming the first
 * missing id.
 */
package co.renmetor.conversation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import co.renmetor.conversation.R;

import com.garbeno.coreui.customViews.LabelDescriptionSwitch;

public final class FragmentChannelProfileBinding implements ViewBinding {
    /**
     * Typed as ScrollView, so getRoot returns a ScrollView. bind casts the root to that type only
     * after all nine lookups pass, and a root of any other type throws ClassCastException there.
     */
    private final ScrollView rootView;
    public final TextView titleText;
    /**
     * Holds the nested binding built from the view at R.id.F rather than the view itself;
     * notificationsSection does the same for R.id.H.
     */
    public final ChannelMembersBinding membersSection;
    public final ChannelNotificationsBinding notificationsSection;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView statusText;
    public final TextView footerText;
    public final LabelDescriptionSwitch labelSwitch;
    public final ImageView avatarImage;

    private FragmentChannelProfileBinding(ScrollView rootView, TextView titleText,
            ChannelMembersBinding membersSection,
            ChannelNotificationsBinding notificationsSection,
            TextView subtitleText, TextView detailText, TextView statusText,
            TextView footerText, LabelDescriptionSwitch labelSwitch,
            ImageView avatarImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.membersSection = membersSection;
        this.notificationsSection = notificationsSection;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.labelSwitch = labelSwitch;
        this.avatarImage = avatarImage;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentChannelProfileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params; parent must be non-null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelProfileBinding bind(View rootView) {
        int id;
        id = R.id.D;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.F;
            View membersView = ViewBindings.findChildViewById(rootView, id);
            if (membersView != null) {
                // This nested bind runs as soon as R.id.F is found, before R.id.H and the later
                // ids are checked, so it has already run even if bind later throws for a missing
                // view.
                ChannelMembersBinding membersSection = ChannelMembersBinding
                        .bind(membersView);
                id = R.id.H;
                View notificationsView = ViewBindings.findChildViewById(rootView, id);
                if (notificationsView != null) {
                    ChannelNotificationsBinding notificationsSection = ChannelNotificationsBinding
                            .bind(notificationsView);
                    id = R.id.K;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.f0;
                        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (detailText != null) {
                            id = R.id.q0;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (statusText != null) {
                                id = R.id.N0;
                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    // R.id.h1 is cast to LabelDescriptionSwitch; a view of another
                                    // class under that id throws ClassCastException instead of the
                                    // missing-view error.
                                    id = R.id.h1;
                                    LabelDescriptionSwitch labelSwitch = (LabelDescriptionSwitch) ViewBindings
                                            .findChildViewById(rootView, id);
                                    if (labelSwitch != null) {
                                        id = R.id.N1;
                                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (avatarImage != null) {
                                            return new FragmentChannelProfileBinding((ScrollView) rootView,
                                                    titleText, membersSection, notificationsSection,
                                                    subtitleText, detailText,
                                                    statusText, footerText, labelSwitch, avatarImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only R.id.q0 is absent, the first five lookups pass, both nested binds
        // have run, and id holds R.id.q0. The message ends with that id's resource name, and
        // R.id.N0 onward is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
