/*
 * Fills a community list row from a CommunityListModel: an icon, a cover image, a name and a
 * description. setCommunity stores the model, registers it as observed local field 0, sets dirty
 * bit 0x1 and requests a rebind; onChangeCommunity adds 0x1 or 0x2 when the model reports a
 * change. executeBindings snapshots and clears the flags, calls only the getters the set bits
 * need, and hands images to DataConfigBindAdapter.setImagePath and text to
 * TextViewBindingAdapter.setText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommunityListItemBinding extends CommunityListItemBaseBinding {
  @annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 9 hold views that are mapped but receive no data; the constructor also reads slots
   * 0 to 5, which is why mapBindings gets 10 entries.
   */
  @annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_community_info, 6);
    sViewsWithIds.put(R.id.tv_id, 7);
    sViewsWithIds.put(R.id.rv_menu, 8);
    sViewsWithIds.put(R.id.tv_delete_community, 9);
  }

  @annotation.NonNull
  public final ConstraintLayout rootLayout;

  @annotation.NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Built from slot 5 with ToolbarBinding.bind, or null when that slot is empty.
   */
  @annotation.Nullable
  public final ToolbarBinding includedBinding;

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public CommunityListItemBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public CommunityListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives its seven views in its own parameter order rather than slot order;
    // local field count 1 matches the single registration used by setCommunity.
    super(bindingComponent, root, 1
        , (ShapeConstraintLayout) bindings[6]
        , (ShapeableImageView) bindings[2]
        , (ShapeableImageView) bindings[1]
        , (ShapeRecyclerView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (ShapeTextView) bindings[9]
        , (AppCompatTextView) bindings[7]
        );
    this.icon.setTag(null);
    this.cover.setTag(null);
    Object includedBindings2 = bindings[5];
    this.includedBinding = includedBindings2 != null ? ToolbarBinding.bind((View) includedBindings2) : null;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDescription = (AppCompatTextView) bindings[4];
    this.tvDescription.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Id 18 is the only variable accepted; it routes to setCommunity, and any other id returns
   * false.
   */
  @Override
  public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
    switch(variableId) {
      case 18:
        setCommunity((com.game.play.mate.model.CommunityListModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setCommunity(@annotation.Nullable com.game.play.mate.model.CommunityListModel Community) {
    // Moves observation to the new model so its later property changes reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Community);
    this.Community = Community;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommunity((com.game.play.mate.model.CommunityListModel) object, fieldId);
    }
    return false;
  }
  /**
   * Id 0 means the whole model changed and sets 0x1; id 33 sets 0x2, which only the icon path
   * checks; other ids return false and schedule nothing.
   */
  private boolean onChangeCommunity(com.game.play.mate.model.CommunityListModel Community, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 33) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    java.lang.String communityDesc = null;
    java.lang.String communityName = null;
    java.lang.String communityBackground = null;
    java.lang.String communityIcon = null;
    com.game.play.mate.model.CommunityListModel Community = this.Community;

    // Bits: 0x1 is a model change, 0x2 a field-33 change, 0x4 invalidateAll. Example: a field-33
    // change leaves 0x2, and 0x2 & 0x5 is 0, so only getIcon() is read and only the icon image is
    // set; after invalidateAll (0x4) both masks match and all four views refresh.
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x5L) != 0) {

            // A null model leaves the strings null, and those nulls are still passed on to the
            // image and text setters below.
            if (Community != null) {
              // read community.desc
              communityDesc = Community.getDesc();
              // read community.name
              communityName = Community.getName();
              // read community.background
              communityBackground = Community.getBackground();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (Community != null) {
              // read community.icon
              communityIcon = Community.getIcon();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      DataConfigBindAdapter.setImagePath(this.icon, communityIcon, null, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      DataConfigBindAdapter.setImagePath(this.cover, communityBackground, null, null);
      TextViewBindingAdapter.setText(this.tvDescription, communityDesc);
      TextViewBindingAdapter.setText(this.tvName, communityName);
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
   * 0x4 lies in both the 0x5 and 0x7 masks, so a full invalidation rebinds every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
