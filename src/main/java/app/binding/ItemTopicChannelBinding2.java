/*
 * Drives one topic-channel list item from an observable TopicChannelModel. setTopicChannel
 * registers the model as observable field 0, and onChangeTopicChannel turns each property change
 * into a dirty bit. executeBindings snapshots those bits, reads only the model values they
 * require, and updates only the views those values feed. The item shows the channel name and tints
 * the type icon and name grey when muted. It shows tvNumber only for channel type 2, and hides the
 * unread count and topic cover according to mute state and unread counters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.TopicChannelModel;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemTopicChannelBinding2 extends ItemTopicChannelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rv_user is mapped by id, into slot 6. Slots 0 to 5 hold the root and the views the
        // constructor casts.
        sViewsWithIds.put(R.id.rv_user, 6);
    }
    // one bit per observed property, 0x100 requests a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeableImageView ivTopicCover;

    public ItemTopicChannelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 to 5 are the bound views, and 6 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemTopicChannelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setTopicChannel
        // registers the model in.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivChannelType.setTag(null);
        this.ivTopicCover = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.ivTopicCover.setTag(null);
        this.tvNumber.setTag(null);
        this.rootLayout.setTag(null);
        this.topicUnread.setTag(null);
        this.tvChannelName.setTag(null);
        setRootTag(root);
        // Sets 0x100 so the first executeBindings recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 is the id this binding uses for the topicChannel variable. Any other id returns
        // false, so the caller knows it was not handled.
        if (72 == variableId) {
            setTopicChannel((TopicChannelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicChannel(@Nullable TopicChannelModel TopicChannel) {
        // Moves the change listener from the previous model to this one, or drops it for null.
        // Later property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, TopicChannel);
        this.topicChannel = TopicChannel;
        synchronized(this) {
            // Bit 0x1 marks the whole model as replaced, and every mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        // Schedules executeBindings rather than running it now, so several setter calls coalesce
        // into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicChannel((TopicChannelModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopicChannel(TopicChannelModel TopicChannel, int fieldId) {
        // Field id 0 is the all-properties notification and is handled like a model swap. Each
        // other known property id gets its own bit from 0x2 to 0x80, which executeBindings uses to
        // decide what to re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicChannelModel model = topicChannel;
        Integer unRead = null;
        boolean groupDisturb;
        String name;
        boolean disturb;
        int channelTypeTint;
        int channelNameColor;
        String unReadText;
        int channelType;
        boolean isGroupChannel;
        int numberVisibility;
        boolean communityDisturb;

        // 0x1ff covers the model bit, all eight property bits and the full-rebind bit. With none
        // set, every value falls back to its default and no view setter below runs.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Listeners never set bits from 0x200 upward. This method sets them to record which
            // way each condition went, so later steps know which fallback values to read.
            if ((dirtyFlags & 0x1c3L) != 0L) {
                groupDisturb = model != null ? model.getGroupDisturb() : false;
                if (groupDisturb) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            else {
                groupDisturb = false;
            }

            // The name is read only when the model, bit 0x20 or a full rebind is dirty.
            name = (dirtyFlags & 0x121L) != 0L && model != null ? model.getName() : null;

            if ((dirtyFlags & 0x103L) != 0L) {
                disturb = model != null ? model.getDisturb() : false;
                if (disturb) {
                    dirtyFlags |= 0x4000400L;
                }
                else {
                    dirtyFlags |= 0x2000200L;
                }
                // Both colours come from the view's resources: color_999999 when muted, black
                // otherwise.
                channelTypeTint = getColorFromResource(ivChannelType, disturb ? R.color.color_999999 : R.color.black);
                channelNameColor = getColorFromResource(tvChannelName, disturb ? R.color.color_999999 : R.color.black);
            }
            else {
                channelTypeTint = 0;
                channelNameColor = 0;
                disturb = false;
            }

            if ((dirtyFlags & 0x141L) != 0L) {
                if (model != null) {
                    unRead = model.getUnRead();
                }
                // A null model or a null unread count unboxes to 0, so the text reads "0" rather
                // than "null".
                unReadText = String.valueOf(safeUnbox(unRead));
            }
            else {
                unReadText = null;
            }

            if ((dirtyFlags & 0x101L) != 0L) {
                channelType = model != null ? model.getChannel_type() : 0;
                // Only channel type 2 shows tvNumber. INVISIBLE keeps its space in the layout, and
                // a null model gives type 0 and so INVISIBLE.
                isGroupChannel = channelType == 2;
                if (isGroupChannel) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                numberVisibility = isGroupChannel ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                numberVisibility = 0;
                channelType = 0;
                isGroupChannel = false;
            }

            if ((dirtyFlags & 0x11dL) != 0L) {
                communityDisturb = model != null ? model.getCommunityDisturb() : false;
                if (communityDisturb) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            else {
                communityDisturb = false;
            }
        }
        else {
            name = null;
            unReadText = null;
            channelTypeTint = 0;
            channelNameColor = 0;
            numberVisibility = 0;
            channelType = 0;
            isGroupChannel = false;
            groupDisturb = false;
            disturb = false;
            communityDisturb = false;
        }

        // no topic red point, or the community is muted
        boolean noTopicBadge;
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Reached only when community disturb was false (bit 0x2000). The badge is then
            // missing exactly when the topic red point is off.
            noTopicBadge = !(model != null ? model.getTopicRedPoint() : false);
        }
        else {
            noTopicBadge = false;
        }

        if ((dirtyFlags & 0x20000L) != 0L) {
            // Bit 0x20000 means group disturb was false, so the channel's own disturb flag is
            // needed. It is re-read because the block above computes it only under mask 0x103; for
            // example, a change on bit 0x40 alone leaves it false.
            if (model != null) {
                disturb = model.getDisturb();
            }
            if ((dirtyFlags & 0x103L) != 0L) {
                if (disturb) {
                    dirtyFlags |= 0x4000400L;
                }
                else {
                    dirtyFlags |= 0x2000200L;
                }
            }
        }

        if ((dirtyFlags & 0x11dL) != 0L) {
            if (communityDisturb) {
                noTopicBadge = true;
            }
            if (noTopicBadge) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        else {
            noTopicBadge = false;
        }

        // muted either as a channel or as a group
        if ((dirtyFlags & 0x1c3L) != 0L) {
            if (groupDisturb) {
                disturb = true;
            }
            if (disturb) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        else {
            disturb = false;
        }

        // Bit 0x8000 means not muted, and only then does the unread count decide. With a null
        // model the count unboxes to 0 and the badge hides.
        boolean hideUnRead = (dirtyFlags & 0x8000L) != 0L
                && safeUnbox(model != null ? model.getUnRead() : unRead) == 0;

        // Bit 0x800000 means the topic badge is present, so the total unread count is checked; a
        // null model counts as 0.
        boolean noCommunityBadge = (dirtyFlags & 0x800000L) != 0L
                && (model != null ? model.getTotalUnReadCount() : 0L) == 0L;

        int unReadVisibility;
        if ((dirtyFlags & 0x1c3L) != 0L) {
            if (disturb) {
                hideUnRead = true;
            }
            dirtyFlags |= hideUnRead ? 0x400000L : 0x200000L;
            // For example, not muted with 3 unread gives VISIBLE, while muted or 0 unread gives
            // INVISIBLE.
            unReadVisibility = hideUnRead ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            unReadVisibility = 0;
        }

        if ((dirtyFlags & 0x11dL) != 0L) {
            if (noTopicBadge) {
                noCommunityBadge = true;
            }
            // noCommunityBadge ends up true when the topic badge is missing or the total unread
            // count is 0.
            if (noCommunityBadge) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        else {
            noCommunityBadge = false;
        }

        if ((dirtyFlags & 0x80000L) != 0L) {
            // Bit 0x80000 means the community badge is present, so the channel type is re-read.
            // The earlier value exists only when mask 0x101 was dirty.
            isGroupChannel = (model != null ? model.getChannel_type() : channelType) == 2;
            if ((dirtyFlags & 0x101L) != 0L) {
                if (isGroupChannel) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        int coverVisibility;
        if ((dirtyFlags & 0x11dL) != 0L) {
            // For example, red point on, community not muted, total unread 5 and channel type 1
            // give hideCover false and a VISIBLE cover. Type 2 or a total of 0 hides the cover.
            boolean hideCover = noCommunityBadge || isGroupChannel;
            dirtyFlags |= hideCover ? 0x10000000L : 0x8000000L;
            coverVisibility = hideCover ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            coverVisibility = 0;
        }

        if ((dirtyFlags & 0x103L) != 0L) {
            // setImageTintList exists only from API 21, so older builds leave the icon untinted
            // but still recolour the name.
            if (getBuildSdkInt() >= 21) {
                this.ivChannelType.setImageTintList(Converters.convertColorToColorStateList(channelTypeTint));
            }
            this.tvChannelName.setTextColor(channelNameColor);
        }
        // Each setter runs only under the same mask that computed its value, so a view whose
        // inputs did not change keeps its current state.
        if ((dirtyFlags & 0x11dL) != 0L) {
            this.ivTopicCover.setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            this.tvNumber.setVisibility(numberVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setText(this.topicUnread, unReadText);
        }
        if ((dirtyFlags & 0x1c3L) != 0L) {
            this.topicUnread.setVisibility(unReadVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(this.tvChannelName, name);
        }
    }
}
