/*
 * Keeps a community list item's cover image, total-unread view and @-mention count in step with a
 * CommunityListModel. setCommunity, also reached through setVariable with id 16, stores the model,
 * registers it as observable slot 0 and marks a bit in mDirtyFlags. Property changes on the model
 * arrive through onFieldChange and set one bit per field. executeBindings takes and clears those
 * bits under the object's lock, reads only the fields the bits call for, and writes only the views
 * whose inputs changed. A muted ("disturb") community hides both counters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.CommunityListModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public class CommunityItemBinding2 extends CommunityInfoBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.community_select_border, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public CommunityItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CommunityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields, matching the single model that setCommunity registers
    // in slot 0. The view arguments follow the superclass constructor's order, so slot 4 comes
    // first.
    super(bindingComponent, root, 1
        , (ShapeView) bindings[4]
        , (ShapeableImageView) bindings[1]
        , (ShapeView) bindings[2]
        , (ShapeTextView) bindings[3]
        );
    this.ivCommunityCover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.totalUnread.setTag(null);
    this.tvAtUnReadCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces the pending bits rather than OR-ing them in. Bit 0x20 is part of every mask
          // tested in executeBindings, so on its own it forces every view to be refreshed.
          mDirtyFlags = 0x20L;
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
    if (16 == variableId) {
      setCommunity((CommunityListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommunity(@Nullable CommunityListModel Community) {
    // Moves the change listener to the new model, so its later property changes call onFieldChange
    // with local field id 0.
    updateRegistration(0, Community);
    this.community = Community;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onCommunityFieldChanged((CommunityListModel) object, fieldId);
  }
  /**
   * Turns a property id from the observed model into its dirty bit. Id 0 marks a change of the
   * whole object and sets the same bit as replacing the model, which every mask includes. An
   * unknown id returns false, so no rebind is requested.
   */
  public final boolean onCommunityFieldChanged(CommunityListModel CommunityObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // icon
    if (fieldId == 33) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // disturb
    if (fieldId == 26) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // totalChannelUnread
    if (fieldId == 75) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // totalChannelAtUnread
    if (fieldId == 74) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits in one locked step, so a change that arrives while the views
      // are being set marks new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommunityListModel community = this.community;
    int totalChannelAtUnreadCommunity;
    boolean communityDisturb;
    java.lang.String communityIcon;
    java.lang.String totalChannelAtUnreadText;

    if ((dirtyFlags & 0x3fL) != 0) {
        // Mask 0x31 covers the model, the @-count field and the full-refresh bit. With a null
        // model the text becomes "0".
        if ((dirtyFlags & 0x31L) != 0) {
            if (community != null) {
                totalChannelAtUnreadCommunity = community.getTotalChannelAtUnread();
            } else {
                totalChannelAtUnreadCommunity = 0;
            }
            totalChannelAtUnreadText = java.lang.String.valueOf(totalChannelAtUnreadCommunity);
        } else {
            totalChannelAtUnreadText = null;
            totalChannelAtUnreadCommunity = 0;
        }
        // Mask 0x3d is the union of the two visibility masks below, so the mute state is read
        // whenever either counter may change. Bits 0x40 and 0x80 record unmuted or muted for the
        // @-count branch, and bits 0x1000 and 0x2000 do the same for the total-unread branch.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (community != null) {
                communityDisturb = community.getDisturb();
            } else {
                communityDisturb = false;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if (communityDisturb) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                if (communityDisturb) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            communityDisturb = false;
        }
        if ((dirtyFlags & 0x23L) != 0 && community != null) {
            communityIcon = community.getIcon();
        } else {
            communityIcon = null;
        }
    } else {
        totalChannelAtUnreadText = null;
        totalChannelAtUnreadCommunity = 0;
        communityDisturb = false;
        communityIcon = null;
    }

    // the @-unread count is hidden while muted or when it is zero
    boolean hideAtUnreadCount = (dirtyFlags & 0x40L) != 0
        && (community != null ? community.getTotalChannelAtUnread() : totalChannelAtUnreadCommunity) == 0;
    // True only when the total-unread branch saw an unmuted community (bit 0x1000) whose
    // channel-unread total is zero. A null model counts as having no unread.
    boolean noChannelUnread = (dirtyFlags & 0x1000L) != 0
        && (community != null ? community.getTotalChannelUnread() : 0L) == 0L;

    int atUnreadVisibility;
    // Unmuted with 3 mentions gives bit 0x40 and a non-zero count, so the view is VISIBLE; unmuted
    // with 0 gives INVISIBLE. Muted forces INVISIBLE whatever the count. A null model shows "0"
    // and is hidden.
    if ((dirtyFlags & 0x35L) != 0) {
        if (communityDisturb) {
            hideAtUnreadCount = true;
        }
        if ((dirtyFlags & 0x35L) != 0) {
            dirtyFlags |= hideAtUnreadCount ? 0x200L : 0x100L;
        }
        atUnreadVisibility = hideAtUnreadCount ? View.INVISIBLE : View.VISIBLE;
    } else {
        atUnreadVisibility = View.VISIBLE;
    }

    int totalUnreadVisibility;
    // Muted always hides the total-unread view. Unmuted hides it only when noChannelUnread holds,
    // so 5 unread stays VISIBLE and 0 becomes INVISIBLE.
    if ((dirtyFlags & 0x2dL) != 0) {
        boolean hideTotalUnread = true;
        if (!communityDisturb) {
            hideTotalUnread = noChannelUnread;
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            dirtyFlags |= hideTotalUnread ? 0x800L : 0x400L;
        }
        totalUnreadVisibility = hideTotalUnread ? View.INVISIBLE : View.VISIBLE;
    } else {
        totalUnreadVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x23L) != 0) {
        ShapeableImageView cover = this.ivCommunityCover;
        // Passes the icon path, which is null for a null model, together with a ColorDrawable
        // built from a color resource.
        DataConfigBindAdapter.setImagePath(cover, communityIcon, Converters.convertColorToDrawable(getColorFromResource(cover, R.color.color_0BD58A)), null);
    }
    // Each view is written only when its own mask is dirty; an icon change alone leaves both
    // counters untouched.
    if ((dirtyFlags & 0x2dL) != 0) {
        this.totalUnread.setVisibility(totalUnreadVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.tvAtUnReadCount, totalChannelAtUnreadText);
    }
    if ((dirtyFlags & 0x35L) != 0) {
        this.tvAtUnReadCount.setVisibility(atUnreadVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): community
      flag 1 (0x2L): community.icon
      flag 2 (0x4L): community.disturb
      flag 3 (0x8L): community.totalChannelUnread
      flag 4 (0x10L): community.totalChannelAtUnread
      flag 5 (0x20L): null
    flag mapping end*/
}
