/*
 * Binds an item_community_group row, made of an arrow image and a name text, to one
 * CommunityTopicModel. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal for R.layout.item_community_group and casts the result to this type. They use
 * the default DataBindingComponent unless one is passed. The topic is read through
 * getCommunityTopic and set through the abstract setCommunityTopic, which an implementing subclass
 * supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityTopicModel;

public abstract class ItemCommunityGroupBinding extends ViewDataBinding {

    /**
     * Public, but writing it directly skips setCommunityTopic and so schedules no rebind.
     */
    @Bindable
    public CommunityTopicModel communityTopic;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The image and the text are stored by parameter position, and localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    public ItemCommunityGroupBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);

        this.arrowImage = appCompatImageView;
        this.nameText = appCompatTextView;
    }

    /**
     * Wraps an already inflated item_community_group view using the default component.
     */
    public static ItemCommunityGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityGroupBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemCommunityGroupBinding) ViewDataBinding.bind(obj, view, R.layout.item_community_group);
    }

    @NonNull
    public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, viewGroup only supplies layout parameters and the row is not added
     * to it.
     */
    @NonNull
    public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (ItemCommunityGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_community_group, viewGroup, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemCommunityGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_community_group, null, false, obj);
    }

    @Nullable
    public CommunityTopicModel getCommunityTopic() {
        return this.communityTopic;
    }

    /**
     * The signature accepts null. How null is shown depends on the implementing subclass.
     */
    public abstract void setCommunityTopic(@Nullable CommunityTopicModel communityTopicModel);
}
