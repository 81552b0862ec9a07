/*
 * Shows the icon of one voice-channel bottom-menu entry, choosing the enabled or disabled drawable
 * from the bound ChannelVoiceBottomMenu. setChannelMenu stores the model, registers it as observed
 * local field 0 and requests a rebind; later changes on the model arrive through onFieldChange and
 * onChangeMenu, which set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, then reads the model and pushes the chosen icon id to iconView through
 * DataConfigBindAdapter.setSrc.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;

public class ChannelVoiceMenuBinding extends VoiceChannelMenuItemBinding {
  @annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @annotation.Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The root layout from slot 0; its tag is cleared in the constructor.
   */
  @annotation.NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ChannelVoiceMenuBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ChannelVoiceMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the single observable slot that setChannelMenu uses through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        );
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true only for id 35, the same id setChannelMenu reports through notifyPropertyChanged;
   * any other id returns false and is not stored.
   */
  @Override
  public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
    switch(variableId) {
      case 35:
        setChannelMenu((com.game.play.mate.model.ChannelVoiceBottomMenu) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setChannelMenu(@annotation.Nullable com.game.play.mate.model.ChannelVoiceBottomMenu ChannelMenu) {
    // Moves the change listener from any previous model to the new one, so later changes on it
    // reach onFieldChange with localFieldId 0.
    updateRegistration(0, ChannelMenu);
    this.channelMenu = ChannelMenu;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMenu((com.game.play.mate.model.ChannelVoiceBottomMenu) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 marks the whole model changed (0x1); ids 27 and 25 set 0x2 and 0x4; any other id
   * returns false and schedules no rebind. All three bits fall inside the 0xf mask in
   * executeBindings, so each of them refreshes the icon.
   */
  public final boolean onChangeMenu(com.game.play.mate.model.ChannelVoiceBottomMenu ChannelMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 27) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags in one locked step, so a change that arrives while binding runs
    // sets fresh bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int channelMenuDisableIcon = 0;
    int channelMenuEnableIcon = 0;
    int channelMenuIconI = 0;
    boolean channelMenuEnable = false;
    com.game.play.mate.model.ChannelVoiceBottomMenu ChannelMenu = this.channelMenu;

    // Example: after invalidateAll the flags are 0x8; with getEnable() true the 0x20 bit is added,
    // only getEnableIcon() is read and iconView gets that id. A null model leaves enable false,
    // sets 0x10 and, because of the null check, passes 0 to setSrc.
    if ((dirtyFlags & 0xfL) != 0) {
        if (ChannelMenu != null) {
          channelMenuEnable = ChannelMenu.getEnable();
        }
        // the enable state decides which icon is read below
        dirtyFlags |= channelMenuEnable ? 0x20L : 0x10L;
    }
    if ((dirtyFlags & 0x10L) != 0 && ChannelMenu != null) {
      channelMenuDisableIcon = ChannelMenu.getDisableIcon();
    }
    if ((dirtyFlags & 0x20L) != 0 && ChannelMenu != null) {
      channelMenuEnableIcon = ChannelMenu.getEnableIcon();
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // read channelMenu.enable ? channelMenu.enableIcon : channelMenu.disableIcon
      channelMenuIconI = channelMenuEnable ? channelMenuEnableIcon : channelMenuDisableIcon;
    }
    if ((dirtyFlags & 0xfL) != 0) {
      DataConfigBindAdapter.setSrc(this.iconView, channelMenuIconI);
    }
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

  /**
   * 0x8 is none of the bits that field changes set but lies inside the 0xf mask, so a full
   * invalidation still reaches the icon.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
