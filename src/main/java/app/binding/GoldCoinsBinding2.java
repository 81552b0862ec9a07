/*
 * Connects a recharge item layout to its views without any bound variable. The constructor
 * resolves an image and two text views by id and keeps the root layout. The remaining methods only
 * manage one dirty flag: invalidateAll sets 0x1 and requests a rebind, executeBindings clears it
 * without touching any view, and setVariable accepts every id but stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class GoldCoinsBinding2 extends RechargeItemBinding {

  public final @j.o0_2 ConstraintLayout rootLayout;

  /**
   * -1 until the constructor's invalidateAll sets 0x1; hasPendingBindings is true while any bit is
   * set.
   */
  public long dirtyFlags = -1;
  public GoldCoinsBinding2(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
     // Four slots: 0 is the root and 1 to 3 are placed by sViewsWithIds.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public GoldCoinsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    synchronized(this) {
        // No view is updated; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        // Returns true for every id even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gold_coins, 1);
        sViewsWithIds.put(R.id.tv_gold_coins, 2);
        sViewsWithIds.put(R.id.tv_gold_coins_price, 3);
    }
}
