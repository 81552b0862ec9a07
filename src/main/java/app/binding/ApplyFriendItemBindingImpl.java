/*
 * Binds one friend-request row: an ApplyFriendModel supplies the avatar path, nickname and sender
 * id, and executeBindings writes them into the avatar image and two text views. setApplyFriend, or
 * setVariable with the matching id, stores the model, sets bit 1 of dirtyFlags and requests a
 * rebind. invalidateAll sets bit 2 to force a full refresh. The constructor takes its views from
 * the array built by mapBindings, then calls invalidateAll, so the first pass runs even before a
 * model is set. dirtyFlags is only read or written under the instance lock, so a bit set while a
 * pass is running is kept for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.ApplyFriendModel;
import com.google.android.material.imageview.ShapeableImageView;

public class ApplyFriendItemBindingImpl extends ItemRequestFriendBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final AppCompatTextView idText;
    /**
     * Bit 1 means the model changed and bit 2 means everything must be rebound; zero means the
     * views already match the current model.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void setApplyFriend(@Nullable ApplyFriendModel friendModel) {
        this.applyFriend = friendModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The id sent here is the one setVariable accepts, so property observers hear of the
        // change before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String nicknameText;
        String avatarPath;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs after this
            // keeps its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ApplyFriendModel applyFriendModel = this.applyFriend;
        int fromUserId = 0;
        String idLabel = null;
        // Mask 3 covers both the model bit and the full-rebind bit. With a null model fromUserId
        // stays 0, so the label reads "ID:0"; a model whose sender id is 1024 gives "ID:1024".
        if ((flags & 3) != 0) {
            if (applyFriendModel != null) {
                String avatar = applyFriendModel.getAvatar();
                String nickname = applyFriendModel.getNickname();
                fromUserId = applyFriendModel.getFromUserId();
                avatarPath = avatar;
                nicknameText = nickname;
            } else {
                avatarPath = null;
                nicknameText = null;
            }
            idLabel = "ID:" + fromUserId;
        } else {
            avatarPath = null;
            nicknameText = null;
        }
        if ((flags & 3) != 0) {
            // The avatar receives a null path when no model is set.
            DataConfigBindAdapter.setImagePath(this.avatarView, avatarPath, null, null);
            TextViewBindingAdapter.setText(this.idText, idLabel);
            TextViewBindingAdapter.setText(this.remarkText, nicknameText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than OR-ed, because bit 2 alone already makes
            // executeBindings refresh every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout; a non-model value for this id fails the cast.
        if (30 != variableId) {
            return false;
        }
        setApplyFriend((ApplyFriendModel) variable);
        return true;
    }

    public ApplyFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array mapBindings fills. Slot 0 is the root layout, slots 1 to
        // 3 are the tagged avatar, remark and id views, and slots 4 and 5 are the two image views
        // listed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public ApplyFriendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2]);
        // The initial -1 marks every bit dirty until invalidateAll at the end narrows it to bit 2.
        this.dirtyFlags = -1;
        // Clearing these tags removes the markers the layout used to locate the bound views.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.idText = (AppCompatTextView) bindings[3];
        this.idText.setTag(null);
        this.remarkText.setTag(null);
        // This links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only these two image views are found by id; nothing in executeBindings writes to them.
        sparseIntArray.put(R.id.iv_apply, 4);
        viewIdMap.put(R.id.iv_reject, 5);
    }
}
