/*
 * Concrete binding for a share dialog layout that extends ShareChannelDialogBinding and declares
 * no bound variables. The constructor collects seven child views into slots 1 to 7, with the root
 * at 0, and passes them to the superclass in its own parameter order. dirtyFlags alone tracks
 * pending work: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is nonzero.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public class ShareDialogBinding extends ShareChannelDialogBinding {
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
    viewIds.put(R.id.tv_linked, 3);
    viewIds.put(R.id.tv_friend, 4);
    viewIds.put(R.id.rv_friend, 5);
    viewIds.put(R.id.tv_share, 6);
    viewIds.put(R.id.rv_platform, 7);
  }

  public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 for the root plus the seven ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
  }
  public ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass, not the slots; for example bindings[2], the
    // iv_dismiss view, comes first, and bindings[1], tv_title, comes last.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (ShapeTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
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
      // No observable fields are tracked, so this never asks for a rebind.
      return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id and stores nothing.
      return true;
  }
}
