/*
 * Abstract binding for the system-message screen layout, exposing a list view and a refresh
 * layout. Callers get an instance through inflate, which builds the view from
 * activity_system_message, or through bind, which wraps a view already built from it. Each shorter
 * overload delegates to a longer one with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SystemMessageActivityBinding extends ViewDataBinding {
    @j.o0_2
    public final RecyclerView rvList;
    @j.o0_2
    public final SmartRefreshLayout smartLayout;

    /**
     * Both views come from the subclass once the layout is mapped; the count is the number of
     * fields it observes.
     */
    public SystemMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.smartLayout = smartLayout;
    }

    @j.o0_2
    public static SystemMessageActivityBinding inflate(@j.o0_2 LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default component.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static SystemMessageActivityBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot) {
      // The parent supplies layout parameters, and attachToRoot decides whether the view is added
      // to it.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static SystemMessageActivityBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
      // inflateInternal inflates activity_system_message and returns the binding for it, typed as
      // this class.
      return ViewDataBinding.<SystemMessageActivityBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
    }

    @Deprecated
    @j.o0_2
    public static SystemMessageActivityBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 Object component) {
      // Same as above, but with no parent, so no parent layout parameters are applied.
      return ViewDataBinding.<SystemMessageActivityBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
    }

    public static SystemMessageActivityBinding bind(@j.o0_2 View view) {
      // Wraps an already inflated screen view using the default component.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemMessageActivityBinding bind(@j.o0_2 View view,
        @j.q0_2 Object component) {
      // The view should be the root of activity_system_message, because that layout id selects the
      // binding created.
      return (SystemMessageActivityBinding)bind(component, view, R.layout.activity_system_message);
    }
}
