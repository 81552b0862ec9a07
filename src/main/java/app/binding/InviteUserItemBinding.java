/*
 * Fills an invite list row from an InviteUserModel with the avatar image, the nickname and the
 * creation time formatted as a date. setUser or setVariable(81) stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings later reads the model's three getters once and pushes the
 * values to the views. sViewsWithIds is null, and each of the four slots is a view whose tag the
 * constructor clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

public class InviteUserItemBinding extends InviteNewUserItemBinding {

  @j.q0_2
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @j.q0_2
  public static final SparseIntArray sViewsWithIds = null;

  public final @j.o0_2 AppCompatTextView tvCreatedAt;
  public final @j.o0_2 ConstraintLayout rootLayout;
  public final @j.o0_2 AppCompatTextView tvNickname;

  /**
   * -1 until invalidateAll sets 0x2; bit 0x1 marks a changed user.
   */
  public long dirtyFlags = -1;
  public InviteUserItemBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order: 0 is the root, 1 is the avatar (handed to the parent), 2 is the nickname and 3 is
   * the creation time.
   */
  public InviteUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        );
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvNickname = (AppCompatTextView) bindings[2];
    this.tvNickname.setTag(null);
    this.tvCreatedAt = (AppCompatTextView) bindings[3];
    this.tvCreatedAt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Taken and cleared under the lock, so a setUser that arrives during binding is kept for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String avatarValImageUrl = null;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        java.lang.String userCreatedAt = null;
        com.game.play.mate.model.InviteUserModel user = this.mUser;

        java.lang.String tvCreatedAtGetTimeString = null;

        // Both bits lead to the same path: a full rebind (0x2) or a new user (0x1) refreshes all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves all three strings null, so the text views get null text and
                // setImagePath gets a null path.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.createdAt
                    userCreatedAt = user.getCreatedAt();
                }

                // createdAt is parsed into milliseconds by TimeUtils.string2Millis and then
                // formatted back with the yyyy-MM-dd pattern.
                avatarValImageUrl = userAvatar;
                // creation time shown as a date
                tvCreatedAtGetTimeString = com.blankj.utilcode.util.TimeUtils.millis2String(com.blankj.utilcode.util.TimeUtils.string2Millis(userCreatedAt), "yyyy-MM-dd");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the raw avatar string on; how it is loaded is decided inside
            // DataConfigBindAdapter.setImagePath.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatar, avatarValImageUrl, null, null);
            TextViewBindingAdapter.setText(this.tvNickname, userNickname);
            TextViewBindingAdapter.setText(this.tvCreatedAt, tvCreatedAtGetTimeString);
        }
  }

    @Override
    public void setUser(@j.q0_2 com.game.play.mate.model.InviteUserModel User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setUser((com.game.play.mate.model.InviteUserModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }
}
