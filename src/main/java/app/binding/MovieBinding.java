/*
 * Concrete data-binding class for a layout whose ConstraintLayout root holds a MovieView.
 * mapBindings fills a two-slot array, and both slots go straight to the superclass. The root is
 * then reached through the superclass field rootLayout, so this class holds no view fields of its
 * own. No variables are bound, so its dirty flag only marks the rebind requested at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;
import com.game.play.mate.widget.MovieView;

public class MovieBinding extends ActivityPipMovieBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie, 1);
    }

    public long mDirtyFlags = -1L;

    public MovieBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // Two slots are used: the root at 0 and the MovieView mapped to 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MovieView) bindings[1]
            );
        // rootLayout must already be set by the superclass constructor, since it is dereferenced
        // right away.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id without storing it, as this class keeps no variables.
        return variableSet;
    }
}
