/*
 * Locates a floating-video layout's card root, inner container, texture view and dismiss image,
 * and passes the last three to the superclass. There are no variables, so a binding pass only
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class TextureLayoutBinding extends FloatVideoBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.texture, 2);
        sViewsWithIds.put(R.id.iv_dismiss, 3);
    }

    // views
    @NonNull
    public final CardView cardRoot;

    public long mDirtyFlags = -1L;

    public TextureLayoutBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Four slots: the card root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludedViews, sViewsWithIds));
    }

    public TextureLayoutBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: iv_dismiss from
        // slot 3, root_view from slot 1, then texture from slot 2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextureView) bindings[2]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);

        setRootTag(root);
        // invalidate after all change listener registered

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough; executeBindings only clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true and nothing is stored.
        return true;
    }
}
