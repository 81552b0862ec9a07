/*
 * Declares the view fields and the bindable channelName for the create-topic-channel dialog
 * layout, and leaves setChannelName to a subclass. Every inflate overload ends in inflateInternal
 * with R.layout.dialog_create_topic_channel. Every bind overload ends in ViewDataBinding.bind with
 * the same layout. Both use the default binding component when the caller passes none. The
 * constructor forwards the root and local field count to ViewDataBinding and stores each view
 * reference once, since all of them are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import j.o0_2;
import j.q0_2;

public abstract class DialogCreateTopicChannelBinding extends ViewDataBinding {

    @o0_2
    public final ShapeEditText communityNameInput;

    @o0_2
    public final AppCompatImageView arrowIcon;

    @o0_2
    public final AppCompatImageView dismissIcon;

    @o0_2
    public final ShapeConstraintLayout rootLayout;

    @o0_2
    public final RecyclerView channelTypeList;

    @o0_2
    public final AppCompatTextView channelGroupText;

    @o0_2
    public final AppCompatTextView channelNameText;

    @o0_2
    public final AppCompatTextView channelTypeText;

    @o0_2
    public final ShapeButton createGroupButton;

    @o0_2
    public final ShapeTextView groupChannelNameText;

    @o0_2
    public final AppCompatTextView titleText;

    /**
     * Marked Bindable so it has a property id for change notifications; it holds null until
     * something assigns it.
     */
    @Bindable
    public String channelName;

    public DialogCreateTopicChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeEditText communityNameInput
        , AppCompatImageView arrowIcon
        , AppCompatImageView dismissIcon
        , ShapeConstraintLayout rootLayout
        , RecyclerView channelTypeList
        , AppCompatTextView channelGroupText
        , AppCompatTextView channelNameText
        , AppCompatTextView channelTypeText
        , ShapeButton createGroupButton
        , ShapeTextView groupChannelNameText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityNameInput = communityNameInput;
        this.arrowIcon = arrowIcon;
        this.dismissIcon = dismissIcon;
        this.rootLayout = rootLayout;
        this.channelTypeList = channelTypeList;
        this.channelGroupText = channelGroupText;
        this.channelNameText = channelNameText;
        this.channelTypeText = channelTypeText;
        this.createGroupButton = createGroupButton;
        this.groupChannelNameText = groupChannelNameText;
        this.titleText = titleText;
    }

    /**
     * getChannelName reads the channelName field directly, so it reflects a new name only if the
     * implementation stores it there.
     */
    public abstract void setChannelName(@q0_2 String channelName);

    @q0_2
    public String getChannelName() {
        return channelName;
    }

    @o0_2
    public static DialogCreateTopicChannelBinding inflate(@o0_2 LayoutInflater inflater) {
        // Takes the shared default component, and the call resolves to inflate(inflater, null,
        // false, component).
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static DialogCreateTopicChannelBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
        // With a null parent and attach false, the inflated root comes back detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false, component);
    }

    @o0_2
    public static DialogCreateTopicChannelBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
                                                          boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static DialogCreateTopicChannelBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
                                                          boolean attachToRoot, @q0_2 Object component) {
        // The result is cast to this type, so the binding registered for
        // dialog_create_topic_channel must extend it.
        return (DialogCreateTopicChannelBinding)inflateInternal(inflater, R.layout.dialog_create_topic_channel, root,
                attachToRoot, component);
    }

    public static DialogCreateTopicChannelBinding bind(@o0_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreateTopicChannelBinding bind(@o0_2 View view, @q0_2 Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the
        // layout id lets ViewDataBinding pick the binding class.
        return (DialogCreateTopicChannelBinding)bind(component, view, R.layout.dialog_create_topic_channel);
    }
}
