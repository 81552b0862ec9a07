/*
 * Exposes the views of a community topic group item. These cover the cover, background and icon
 * images, an official type badge, name, subtitle, description and id texts, join, home and leave
 * controls, a pop-up container and a nested topic list. It also carries one bindable
 * CommunityTopicInfo. Every bind and inflate overload reaches ViewDataBinding with
 * R.layout.item_community_topic_group, and the short forms only add the default component. Setting
 * topicInfo is abstract, so pushing its data into these views belongs to the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityTopicInfo;

public abstract class ItemCommunityTopicGroupBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clJoinCommunity;

    @NonNull
    public final ConstraintLayout clTvCommunityId;

    /**
     * Three ShapeableImageView fields share one type, so swapping two of them in a constructor
     * call compiles without complaint. Keep the argument order matching the parameter list.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCommunityBg;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCommunityCover;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivOfficialType;

    /**
     * The nested topic list. Nothing in this class sets its adapter or layout manager, so the
     * owner of the binding has to supply them.
     */
    @NonNull
    public final RecyclerView rvTopic;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvToHome;

    /**
     * tvCommunityId and tvId are distinct views of the same type; text set on one never appears on
     * the other.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvCommunityId;

    @NonNull
    public final AppCompatTextView tvCommunityName;

    @NonNull
    public final AppCompatTextView tvCommunityNameSub;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvId;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvLeaveCommunity;

    @NonNull
    public final com.hjq.shape.layout.ShapeRelativeLayout viewCommunityPop;

    /**
     * Null until the subclass setter stores a value; getTopicInfo returns it as is.
     */
    @androidx.databinding.Bindable
    public CommunityTopicInfo mTopicInfo;

    /**
     * Fifteen view arguments arrive in a fixed order. Several share a type, so the compiler cannot
     * catch a swapped pair and only the on-screen result would reveal it.
     */
    public ItemCommunityTopicGroupBinding(Object bindingComponent, View root, int localFieldCount
        , com.hjq.shape.layout.ShapeConstraintLayout clJoinCommunity, ConstraintLayout clTvCommunityId
        , com.google.android.material.imageview.ShapeableImageView ivCommunityBg
        , com.google.android.material.imageview.ShapeableImageView ivCommunityCover
        , com.google.android.material.imageview.ShapeableImageView ivIcon
        , AppCompatImageView ivOfficialType, RecyclerView rvTopic
        , com.hjq.shape.view.ShapeTextView tvToHome, com.hjq.shape.view.ShapeTextView tvCommunityId
        , AppCompatTextView tvCommunityName, AppCompatTextView tvCommunityNameSub
        , AppCompatTextView tvDesc, com.hjq.shape.view.ShapeTextView tvId
        , com.hjq.shape.view.ShapeTextView tvLeaveCommunity
        , com.hjq.shape.layout.ShapeRelativeLayout viewCommunityPop
    ) {
        // The base constructor runs first, so the root and the local observer slots exist before
        // the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.clJoinCommunity = clJoinCommunity;
        this.clTvCommunityId = clTvCommunityId;
        this.ivCommunityBg = ivCommunityBg;
        this.ivCommunityCover = ivCommunityCover;
        this.ivIcon = ivIcon;
        this.ivOfficialType = ivOfficialType;
        this.rvTopic = rvTopic;
        this.tvToHome = tvToHome;
        this.tvCommunityId = tvCommunityId;
        this.tvCommunityName = tvCommunityName;
        this.tvCommunityNameSub = tvCommunityNameSub;
        this.tvDesc = tvDesc;
        this.tvId = tvId;
        this.tvLeaveCommunity = tvLeaveCommunity;
        this.viewCommunityPop = viewCommunityPop;
    }

    public static ItemCommunityTopicGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityTopicGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from the topic group layout, since the result is cast to
        // this type.
        return (ItemCommunityTopicGroupBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_community_topic_group);
    }

    @NonNull
    public static ItemCommunityTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityTopicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a RecyclerView parent with attachToRoot false lets the item take the parent's
        // layout params while the adapter attaches it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommunityTopicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemCommunityTopicGroupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_community_topic_group, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityTopicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's XML layout params are dropped until the caller
        // adds it somewhere.
        return (ItemCommunityTopicGroupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_community_topic_group, null, false,
                component);
    }

    /**
     * @return Current value of topicInfo.
     */
    @Nullable
    public CommunityTopicInfo getTopicInfo() {
        return mTopicInfo;
    }

    /**
     * Abstract; the concrete subclass owns storing the value and any view refresh that follows.
     */
    public abstract void setTopicInfo(@Nullable CommunityTopicInfo topicInfo);

}
