/*
 * Binds the channel editor screen to a TopicChannelModel: name, description, notice and mic-time
 * texts, a password switch, and sections shown or hidden by channel type. The model is registered
 * under local id 0, and onChannelChanged turns its notifications into separate dirty bits. Bit 0x1
 * is the whole object, 0x2 the name (field 48), 0x4 the description (24) and 0x8 the notice (52),
 * with 0x10 as the full-refresh bit from invalidateAll. executeBindings reads only the model
 * properties behind the set bits and writes only the matching views, so a name change touches only
 * the channel-name input. The view in slot 16, when present, is wrapped in a ComposeviewBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;

public class TopicChannelBinding extends ActivityCommunityEditorChannelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 17 to 42 are looked up by id; slots 0 to 16 come from the layout's binding tags, out
     * of the 43 slots mapBindings is asked for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_channel_group, 17);
        sViewsWithIds.put(R.id.cl_channel_group, 18);
        sViewsWithIds.put(R.id.tv_group_name, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.tv_channel_name, 21);
        sViewsWithIds.put(R.id.tv_channel_name_length, 22);
        sViewsWithIds.put(R.id.tv_channel_desc, 23);
        sViewsWithIds.put(R.id.tv_channel_desc_length, 24);
        sViewsWithIds.put(R.id.tv_channel_notice, 25);
        sViewsWithIds.put(R.id.tv_channel_notice_length, 26);
        sViewsWithIds.put(R.id.msg_progress, 27);
        sViewsWithIds.put(R.id.guide_line, 28);
        sViewsWithIds.put(R.id.tv_channel_role_mute, 29);
        sViewsWithIds.put(R.id.tv_channel_role_desc, 30);
        sViewsWithIds.put(R.id.cl_role_mute, 31);
        sViewsWithIds.put(R.id.tv_admin, 32);
        sViewsWithIds.put(R.id.switch_admin, 33);
        sViewsWithIds.put(R.id.tv_guest, 34);
        sViewsWithIds.put(R.id.switch_guest, 35);
        sViewsWithIds.put(R.id.tv_member, 36);
        sViewsWithIds.put(R.id.switch_member, 37);
        sViewsWithIds.put(R.id.tv_mode_time, 38);
        sViewsWithIds.put(R.id.tv_time_mode_info, 39);
        sViewsWithIds.put(R.id.progress, 40);
        sViewsWithIds.put(R.id.tv_channel_privacy, 41);
        sViewsWithIds.put(R.id.compose, 42);
    }
    // pending change bits
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final ComposeviewBinding mComposeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Shown only for channel type 2, together with the other voice-limit views.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mChannelLayout;

    public TopicChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: 0 is the root, 1 to 16 are the bound views and the compose wrapper, and 17 to
        // 42 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTopicChannel(@Nullable com.game.play.mate.model.TopicChannelModel TopicChannel) {
        // Registers the model under local id 0, so its property notifications reach
        // onChannelChanged through onFieldChange.
        updateRegistration(0, TopicChannel);
        this.topicChannel = TopicChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 11, the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Maps a notification's field id to the bit of the view group that depends on it; for example,
     * field 24 sets 0x4, and the next pass updates only the description input. Any other field id
     * marks nothing and returns false, so the type, mic-time and password views change only after
     * a whole-object notification, a new setTopicChannel call or invalidateAll.
     */
    public final boolean onChannelChanged(com.game.play.mate.model.TopicChannelModel topicChannel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // desc
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // notice
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the single-field bits 0x2, 0x4 and 0x8.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so the next pass rewrites all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered model, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChannelChanged((com.game.play.mate.model.TopicChannelModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications that arrive mid-pass mark bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicChannelDesc = null;
        java.lang.String topicChannelMicTime = null;
        boolean topicChannelChannelTypeIs3 = false;
        java.lang.String topicChannelName = null;
        boolean topicChannelChannelTypeIs1 = false;
        com.game.play.mate.model.TopicChannelModel topicChannel = this.topicChannel;
        int topicChannelChannelType = 0;
        boolean topicChannelChannelTypeIs2 = false;
        int topicChannelIsOpenPass = 0;
        java.lang.String topicChannelNotice = null;
        int flag3Int8 = 0;
        int flag1Int8 = 0;
        java.lang.Integer topicChannelIsOpenPass1 = null;
        int flag2Int8 = 0;
        boolean topicChannelIsOpenPassIs1 = false;
        int topicChannelIsOpenPassInt8 = 0;
        boolean topicChannelChannelTypeIs3Or1 = false;
        int flag3Or1Int8 = 0;

        // 0x1f covers every change bit; when none is set, no model property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The name is read for a new model (0x1), a name change (0x2) or a full refresh
            // (0x10).
            if ((dirtyFlags & 0x13L) != 0) {
                if (topicChannel != null) {
                    // read topicChannel.name
                    topicChannelName = topicChannel.getName();
                }
            }
            // Description: 0x15 is 0x1, 0x4 and 0x10 together.
            if ((dirtyFlags & 0x15L) != 0) {
                if (topicChannel != null) {
                    // read topicChannel.desc
                    topicChannelDesc = topicChannel.getDesc();
                }
            }
            // Type, mic time and password flag are refreshed only for a new model or a full
            // refresh. A null model leaves the type at 0, so every type check below is false.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (topicChannel != null) {
                        // read topicChannel.channelType
                        topicChannelChannelType = topicChannel.getChannel_type();
                        // read topicChannel.micTime
                        topicChannelMicTime = topicChannel.getMic_time();
                        // read topicChannel.isOpenPass
                        topicChannelIsOpenPass1 = topicChannel.is_open_pass();
                    }


                    // read topicChannel.channelType == 3
                    topicChannelChannelTypeIs3 = (topicChannelChannelType) == (3);
                    // read topicChannel.channelType == 1
                    topicChannelChannelTypeIs1 = (topicChannelChannelType) == (1);
                    // read topicChannel.channelType == 2
                    topicChannelChannelTypeIs2 = (topicChannelChannelType) == (2);
                // safeUnbox turns a null password flag into 0, so a missing flag counts as off.
                topicChannelIsOpenPass = androidx.databinding.ViewDataBinding.safeUnbox(topicChannelIsOpenPass1);
                if((dirtyFlags & 0x11L) != 0) {
                    if(topicChannelChannelTypeIs3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // Only type 1 shows tvMsgLimit.
                    if(topicChannelChannelTypeIs1) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // Only type 2 shows the voice-limit group: clChannelVoiceLimit,
                    // mChannelLayout, tvChannelPrivacySetting and tvVoiceChannelLimit.
                    if(topicChannelChannelTypeIs2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read topicChannel.channelType == 3 ? View.VISIBLE : View.GONE
                    flag3Int8 = ((topicChannelChannelTypeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read topicChannel.channelType == 1 ? View.VISIBLE : View.GONE
                    flag1Int8 = ((topicChannelChannelTypeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read topicChannel.channelType == 2 ? View.VISIBLE : View.GONE
                    flag2Int8 = ((topicChannelChannelTypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read topicChannel.isOpenPass == 1
                    topicChannelIsOpenPassIs1 = (topicChannelIsOpenPass) == (1);
                if((dirtyFlags & 0x11L) != 0) {
                    // Only a flag of exactly 1 checks the switch and shows the password title and
                    // field; 0, 2 or null leaves the switch unchecked and both views hidden.
                    if(topicChannelIsOpenPassIs1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read topicChannel.isOpenPass == 1 ? View.VISIBLE : View.GONE
                    topicChannelIsOpenPassInt8 = ((topicChannelIsOpenPassIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Notice: 0x19 is 0x1, 0x8 and 0x10 together.
            if((dirtyFlags & 0x19L) != 0) {
                if (topicChannel != null) {
                    // read topicChannel.notice
                    topicChannelNotice = topicChannel.getNotice();
                }
            }
        }
        // Types 3 and 1 share the send-message limit views. Example: type 3 makes clTime,
        // clSendMsgLimit and tvVoiceChannelSendMsgLimit VISIBLE and the type-1 and type-2 views
        // GONE, while type 0 or 4 hides all of them.
        if ((dirtyFlags & 0x11L) != 0) {

                // read topicChannel.channelType == 3 || topicChannel.channelType == 1
                topicChannelChannelTypeIs3Or1 = topicChannelChannelTypeIs3 || topicChannelChannelTypeIs1;
            if((dirtyFlags & 0x11L) != 0) {
                if(topicChannelChannelTypeIs3Or1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (topicChannel.channelType == 3 || topicChannel.channelType == 1) ? View.VISIBLE : View.GONE
                flag3Or1Int8 = ((topicChannelChannelTypeIs3Or1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The writes run only under the same condition that computed these values above.
        if ((dirtyFlags & 0x11L) != 0) {

            // On each pass with 0x1 or 0x10, the switch is set to match the model's flag,
            // replacing any state toggled in the view.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSwitch, topicChannelIsOpenPassIs1);
            this.clChannelVoiceLimit.setVisibility(flag2Int8);
            this.clSendMsgLimit.setVisibility(flag3Or1Int8);
            this.clTime.setVisibility(flag3Int8);
            TextViewBindingAdapter.setText(this.etInputModeTime, topicChannelMicTime);
            this.mChannelLayout.setVisibility(flag2Int8);
            this.tvChannelPrivacySetting.setVisibility(flag2Int8);
            this.tvChannelPwd.setVisibility(topicChannelIsOpenPassInt8);
            this.tvChannelPwdTitle.setVisibility(topicChannelIsOpenPassInt8);
            this.tvMsgLimit.setVisibility(flag1Int8);
            this.tvVoiceChannelLimit.setVisibility(flag2Int8);
            this.tvVoiceChannelSendMsgLimit.setVisibility(flag3Or1Int8);
        }
        // Each text input is written only when its own bit, a new model or a full refresh is set,
        // so a notice change, for example, leaves typed name and description text in place.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.etInputChannel, topicChannelName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.etInputChannelDesc, topicChannelDesc);
        }
        // The notice input follows bit 0x8 as well as 0x1 and 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etInputCommunityNotice, topicChannelNotice);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (11 == variableId) {
            setTopicChannel((com.game.play.mate.model.TopicChannelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public TopicChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, which matches local id 0; the views are passed in
        // the base class's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[15]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[31]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[42]
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            , (com.hjq.shape.view.ShapeEditText) bindings[2]
            , (com.hjq.shape.view.ShapeEditText) bindings[3]
            , (com.hjq.shape.view.ShapeEditText) bindings[8]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.jaygoo.widget.RangeSeekBar) bindings[27]
            , (com.jaygoo.widget.RangeSeekBar) bindings[40]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the lookup tags only on the views this class writes to; the id-only views are
        // left alone.
        this.btnSwitch.setTag(null);
        this.clChannelVoiceLimit.setTag(null);
        this.clSendMsgLimit.setTag(null);
        this.clTime.setTag(null);
        this.etInputChannel.setTag(null);
        this.etInputChannelDesc.setTag(null);
        this.etInputCommunityNotice.setTag(null);
        this.etInputModeTime.setTag(null);
        // If slot 16 is null, mComposeView is null; otherwise the view is wrapped by
        // ComposeviewBinding.bind.
        Object _composeView = bindings[16];
        this.mComposeView = (_composeView!=null) ? ComposeviewBinding.bind((android.view.View)_composeView) : null;
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mChannelLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12];
        this.mChannelLayout.setTag(null);
        this.tvChannelPrivacySetting.setTag(null);
        this.tvChannelPwd.setTag(null);
        this.tvChannelPwdTitle.setTag(null);
        this.tvMsgLimit.setTag(null);
        this.tvVoiceChannelLimit.setTag(null);
        this.tvVoiceChannelSendMsgLimit.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view with a null model's
        // defaults until setTopicChannel is called.
        invalidateAll();
    }
}
