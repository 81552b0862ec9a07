/*
 * Binds one conversation list row. The avatar image, unread icon and name text are filled from a
 * ConversationInfo; the at-mention text, time text and unread badge are only mapped.
 * setConversationInfo, or setVariable with id 22, stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, reads the type, show name and face URL, and writes them to the views when either
 * bit is set. Both bits lead to the same full refresh, so no path updates only part of the row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationItemBinding2 extends ConversationItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have fixed ids and fill slots 4 to 6 of the seven-slot array. Slots 0
        // to 3 hold the root and the data-bound views, which is why the constructor clears tags
        // only on those.
        sViewsWithIds.put(R.id.tv_conversation_at_inf_text, 4);
        sViewsWithIds.put(R.id.tv_conversation_time, 5);
        sViewsWithIds.put(R.id.iv_conversation_un_read, 6);
    }

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivIconUnread;
    // bit 0: conversation changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ConversationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConversationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ShapeableImageView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.avatar.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The unread icon is held here rather than in the superclass. Its visibility follows the
        // conversation type.
        this.ivIconUnread = (ShapeableImageView) bindings[2];
        this.ivIconUnread.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and the value is ignored. A value under id 22 that is not a
        // ConversationInfo throws ClassCastException at the cast.
        if (22 == variableId) {
            setConversationInfo((ConversationInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConversationInfo(@Nullable ConversationInfo ConversationInfo) {
        // Steps run in this order: store the item, set bit 0x1 under the lock, notify observers of
        // property 22, then schedule a rebind. The views change only later, when executeBindings
        // runs, not within this call.
        this.mConversationInfo = ConversationInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the shared flags in one locked step. A setter that runs during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConversationInfo conversationInfo = this.mConversationInfo;

        int ivIconUnreadAndroidVisibility = 0;
        int conversationInfoDelegateBeanType = 0;
        String conversationFaceUrl = null;
        String conversationInfoShowName = null;
        V2TIMConversation conversation = null;
        boolean conversationInfoDelegateBeanTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no ConversationInfo, the type stays 0 and the name and face URL stay null.
                // The name text is cleared, the avatar gets a null path and the unread icon is
                // made invisible.
                if (conversationInfo != null) {
                    // read conversationInfo.type
                    conversationInfoDelegateBeanType = conversationInfo.getType();
                    // read conversationInfo.showName
                    conversationInfoShowName = conversationInfo.getShowName();
                    // read conversationInfo.conversation
                    conversation = conversationInfo.getConversation();
                }


                // read conversationInfo.type == 1
                conversationInfoDelegateBeanTypeInt1 = (conversationInfoDelegateBeanType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(conversationInfoDelegateBeanTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The face URL comes from the nested conversation object, which can be null even
                // when conversationInfo is not. In that case the avatar receives a null path.
                if (conversation != null) {
                    // read conversationInfo.conversation.faceUrl
                    conversationFaceUrl = conversation.getFaceUrl();
                }


                // conversationInfo.type == 1 ? View.VISIBLE : View.INVISIBLE
                ivIconUnreadAndroidVisibility = ((conversationInfoDelegateBeanTypeInt1) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading goes through the app's adapter, with null for its two extra arguments.
            DataConfigBindAdapter.setImagePath(this.avatar, conversationFaceUrl, null, null);
            this.ivIconUnread.setVisibility(ivIconUnreadAndroidVisibility);
            TextViewBindingAdapter.setText(this.nameText, conversationInfoShowName);
        }
    }
}
