/*
 * Shows one deletion condition as a row with a name, a sub-name and a success or error icon. The
 * model is not observed, so only setDeleteCondition (also reached through setVariable with id 20)
 * marks bit 0x1 and schedules a rebind. Changes inside the model reach the views only when the
 * setter is called again. executeBindings reads all three values together and writes all three
 * views whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.DeleteConditionModelX;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class DeleteConditionBinding2 extends DeleteConditionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is located by id; the four slots hold the root, the status icon and two
   * text views, all found by their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ShapeConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView tvSubName;

  public DeleteConditionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DeleteConditionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields, which is why onFieldChange never asks for a rebind.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.ivStatus.setTag(null);
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSubName = (AppCompatTextView) bindings[3];
    this.tvSubName.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 belongs to the only mask executeBindings tests, so it forces all three views
          // to be written on the first pass.
          mDirtyFlags = 0x2L;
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
    if (20 == variableId) {
      setDeleteCondition((DeleteConditionModelX) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeleteCondition(@Nullable DeleteConditionModelX DeleteCondition) {
    this.deleteCondition = DeleteCondition;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeleteConditionModelX deleteCondition = this.deleteCondition;
    java.lang.String deleteConditionSubName = null;
    java.lang.String deleteConditionName;
    boolean deleteConditionStatusSuccess;
    int statusIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        int deleteConditionStatus;
        // With a null model the name and sub-name become null and the status becomes 0. Because 0
        // is not 1, this selects the error icon.
        if (deleteCondition != null) {
          // read DeleteCondition.subName
          deleteConditionSubName = deleteCondition.getSubName();
          // read DeleteCondition.status
          deleteConditionStatus = deleteCondition.getStatus();
          // read DeleteCondition.name
          deleteConditionName = deleteCondition.getName();
        } else {
          deleteConditionName = null;
          deleteConditionStatus = 0;
        }

        // read DeleteCondition.status == 1
        deleteConditionStatusSuccess = deleteConditionStatus == 1;
        // Bit 0x8 marks status 1 and bit 0x4 marks any other status, so status 1 leads to the
        // success icon and status 0 or 2 to the error icon.
        if ((dirtyFlags & 0x3L) != 0) {
          if (deleteConditionStatusSuccess) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }
    } else {
        deleteConditionName = null;
        deleteConditionStatusSuccess = false;
    }

    int successIcon = (dirtyFlags & 0x8L) != 0 ? R.mipmap.ic_condition_state_success : 0;
    int errorIcon = (dirtyFlags & 0x4L) != 0 ? R.mipmap.ic_condition_state_error : 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // Exactly one of the two bits was set above whenever this runs, so the chosen resource id is
      // never the 0 default.
      statusIcon = deleteConditionStatusSuccess ? successIcon : errorIcon;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DataConfigBindAdapter.setSrc(this.ivStatus, statusIcon);
      TextViewBindingAdapter.setText(this.tvSubName, deleteConditionSubName);
      TextViewBindingAdapter.setText(this.tvName, deleteConditionName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deleteCondition
      flag 1 (0x2L): null
      flag 2 (0x4L): deleteCondition.status != 1
      flag 3 (0x8L): deleteCondition.status == 1
    flag mapping end*/
}
