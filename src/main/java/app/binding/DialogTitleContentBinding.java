/*
 * Concrete binding for a dialog layout with tv_title, iv_dismiss and content views; it extends
 * ChannelDescDialogBinding and declares no bound variables. mapBindings fills four slots, with the
 * root at 0 and the three children at 1 to 3 per viewIds. The constructor passes the children up
 * in reverse slot order. dirtyFlags alone tracks pending work: invalidateAll sets it to 1, and
 * executeBindings resets it to 0.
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

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class DialogTitleContentBinding extends ChannelDescDialogBinding {
  @Nullable 
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable 
  public static final SparseIntArray viewIds = new SparseIntArray();

  @NonNull 
  public final ShapeConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.iv_dismiss, 2);
    viewIds.put(R.id.content, 3);
  }

  public DialogTitleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, because index 0 holds the root and viewIds uses 1 to 3; includes is null, so no
    // included layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  public DialogTitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the scheduling call does not run while holding this
    // binding's monitor.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
