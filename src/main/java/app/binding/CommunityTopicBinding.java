/*
 * Binds a community header: a CommunityTopicInfo set as variable 16, together with the group
 * inside its community info, drives three images, three texts, the leave-button label and the
 * visibility of the join area. The topic is registered as an observed object in local slot 0 and
 * the group in slot 1. As a result, their property changes set dirty bits through onFieldChange
 * without another setTopicInfo call. executeBindings takes and clears the bits under the lock,
 * then tests a separate mask per group of views, so only the views whose inputs changed are
 * rewritten.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class CommunityTopicBinding extends ItemCommunityTopicGroupBinding  {

    @annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 16 are located by these ids; slots 0 to 8 come from the layout's tagged
        // views.
        sViewsWithIds.put(R.id.iv_official_type, 9);
        sViewsWithIds.put(R.id.view_community_pop, 10);
        sViewsWithIds.put(R.id.cl_tv_community_id, 11);
        sViewsWithIds.put(R.id.tv_id, 12);
        sViewsWithIds.put(R.id.tv_community_id, 13);
        sViewsWithIds.put(R.id.cl_join_community, 14);
        sViewsWithIds.put(R.id.rv_topic, 15);
        sViewsWithIds.put(R.id.to_home, 16);
    }
    // views
    @annotation.NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mTopicRoot;
    @annotation.NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mJoinLayout;

    public CommunityTopicBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
        // mapBindings fills 17 slots; slot 0 is the root and slot 5 the join layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CommunityTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots: 0 for the topic and 1 for the
        // group.
        super(bindingComponent, root, 2
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[10]
            );
        // Tags are cleared on exactly the views that executeBindings writes, plus the root held in
        // mTopicRoot.
        this.ivCommunityBg.setTag(null);
        this.ivCommunityCover.setTag(null);
        this.ivIcon.setTag(null);
        this.mTopicRoot = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mTopicRoot.setTag(null);
        this.mJoinLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5];
        this.mJoinLayout.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvCommunityNameSub.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLeaveCommunity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // one pass rewrites all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id leaves the fields untouched and reports false.
        if (16 == variableId) {
            setTopicInfo((com.game.play.mate.model.CommunityTopicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicInfo(@annotation.Nullable com.game.play.mate.model.CommunityTopicInfo TopicInfo) {
        // Registers the topic in slot 0 so its property changes reach onChangeTopic; registering a
        // different object moves the listener off the previous one.
        updateRegistration(0, TopicInfo);
        this.mTopicInfo = TopicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 always holding the topic and slot 1 the group, as set
                // by the two updateRegistration calls.
                return onChangeTopic((com.game.play.mate.model.CommunityTopicInfo) object, fieldId);
            case 1 :
                return onChangeGroup((com.game.play.mate.model.CommunityListModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopic(com.game.play.mate.model.CommunityTopicInfo Topic, int fieldId) {
        // Field id 0 is a whole-object change and sets 0x1, which refreshes every topic-driven
        // view; field 15 sets only 0x4, which the 0x15 mask ties to the join-area visibility.
        // Returning true lets the runtime schedule a rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroup(com.game.play.mate.model.CommunityListModel Group, int fieldId) {
        // Field 0 sets 0x2, which refreshes the background, name, description and both images;
        // field 33 sets only 0x8, which is in mask 0x1b but not in 0x13, so only the cover and
        // icon images are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameBackgroundGroupInfo = null;
        java.lang.String communityRoleIconCommuInfo = null;
        com.game.play.mate.model.CommunityInfo communityInfoTopicInfo = null;
        java.lang.String communityNameGroupInfo = null;
        com.game.play.mate.model.CommunityTopicInfo topicInfo = this.mTopicInfo;
        java.lang.String gameIconGroupInfo = null;
        java.lang.String joinBtText = null;
        com.game.play.mate.model.CommunityListModel groupInfo = null;
        java.lang.String communityDescGroupInfo = null;
        boolean joinComponentVisible = false;
        boolean isOwner = false;
        int androidxDatabindingViewDataBindingSafeUnboxRoleIdCommuInfo = 0;
        // 0x1f covers the five input bits 0x1, 0x2, 0x4, 0x8 and 0x10, so nothing is read unless
        // one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b holds 0x1, 0x2, 0x8 and 0x10 but not 0x4, so a change to topic field 15
            // alone does not reread the community info.
            if ((dirtyFlags & 0x1bL) != 0) {
                    // read topic.communityInfo
                    communityInfoTopicInfo = (topicInfo != null) ? topicInfo.getCommunityInfo() : null;
            }
            // 0x11 is a subset of 0x1b, so communityInfoTopicInfo has already been read whenever
            // this block runs.
            if ((dirtyFlags & 0x11L) != 0) {
                    // Null community info leaves roleId at 0, so isOwner is false and the
                    // non-owner label is chosen; a roleId of 1 selects the owner label, while 2 or
                    // any other value selects the other label.
                    if (communityInfoTopicInfo != null) {
                        // read communityInfo.roleId
                        androidxDatabindingViewDataBindingSafeUnboxRoleIdCommuInfo = communityInfoTopicInfo.getRoleId();
                    }


                // read communityInfo.roleId == 1
                isOwner = (androidxDatabindingViewDataBindingSafeUnboxRoleIdCommuInfo) == (1);
                if((dirtyFlags & 0x11L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // owner dissolves the community, other members leave it
                joinBtText = ((isOwner) ? ("\u89e3\u6563\u793e\u533a") : ("\u9000\u51fa\u793e\u533a"));
            }
            if ((dirtyFlags & 0x1bL) != 0) {


                    // read topic.communityInfo.group
                    groupInfo = (communityInfoTopicInfo != null) ? communityInfoTopicInfo.getGroup() : null;
                    // Registering slot 1 on every pass moves the listener to the current group, so
                    // a group that has been replaced no longer reaches onChangeGroup; a null group
                    // clears the slot.
                    updateRegistration(1, groupInfo);

                // Mask 0x13 leaves out 0x8, so a change to group field 33 alone skips these text
                // and background reads.
                if((dirtyFlags & 0x13L) != 0) {


                    if (groupInfo != null) {
                        // read topic.communityInfo.group.desc
                        communityDescGroupInfo = groupInfo.getDesc();
                        // read topic.communityInfo.group.name
                        communityNameGroupInfo = groupInfo.getName();
                        // read topic.communityInfo.group.background
                        gameBackgroundGroupInfo = groupInfo.getBackground();
                    }
                }


                    // The icon is read for any bit in 0x1b, including 0x8; a null group leaves the
                    // path null.
                    if (groupInfo != null) {
                        // read topic.communityInfo.group.icon
                        gameIconGroupInfo = groupInfo.getIcon();
                    }


                // read topic.communityInfo.group.icon
                communityRoleIconCommuInfo = gameIconGroupInfo;
            }
            // A null topic counts as code 0, so the join area becomes INVISIBLE; only code 10089
            // makes it VISIBLE.
            if ((dirtyFlags & 0x15L) != 0) {
                // read topic.code == 10089
                joinComponentVisible = ((topicInfo != null) ? topicInfo.getCode() : 0) == (10089);
                if((dirtyFlags & 0x15L) != 0) {
                    if(joinComponentVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The cover and the small icon always receive the same group icon path.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.ivCommunityCover, communityRoleIconCommuInfo, null, null);
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.ivIcon, communityRoleIconCommuInfo, null, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.ivCommunityBg, gameBackgroundGroupInfo, null, null);
            TextViewBindingAdapter.setText(this.tvCommunityName, communityNameGroupInfo);
            TextViewBindingAdapter.setText(this.tvCommunityNameSub, communityNameGroupInfo);
            TextViewBindingAdapter.setText(this.tvDesc, communityDescGroupInfo);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // INVISIBLE hides the join area but keeps its layout space, unlike GONE.
            this.mJoinLayout.setVisibility(joinComponentVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // The label depends only on the role, so it is rewritten just for bits 0x1 and 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeaveCommunity, joinBtText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicInfo
        flag 1 (0x2L): topic.communityInfo.group
        flag 2 (0x4L): topicInfo, field 15
        flag 3 (0x8L): topic.communityInfo.group, field 33
        flag 4 (0x10L): null
        flag 5 (0x20L): communityInfo.roleId != 1
        flag 6 (0x40L): communityInfo.roleId == 1
        flag 7 (0x80L): topic.code != 10089
        flag 8 (0x100L): topic.code == 10089
    flag mapping end*/
}
