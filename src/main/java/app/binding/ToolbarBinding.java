/*
 * View binding for the toolbar layout, whose root view is itself the toolbar, so rootView and
 * toolbar hold the same object. inflate builds the layout and hands its root to bind, which checks
 * it and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.game.play.mate.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
    @j.o0_2
    public final MaterialToolbar rootView;

    @j.o0_2
    public final MaterialToolbar toolbar;

    public ToolbarBinding(@j.o0_2 MaterialToolbar rootView, @j.o0_2 MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @j.o0_2
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @j.o0_2
    public static ToolbarBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @j.o0_2
    public static ToolbarBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false and adding the view by hand means bind always gets the
      // toolbar, not the parent that inflate returns when attaching.
      View root = inflater.inflate(R.layout.toolbar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @j.o0_2
    public static ToolbarBinding bind(@j.o0_2 View rootView) {
      // A null view fails here with a NullPointerException whose message is rootView.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialToolbar.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new ToolbarBinding((MaterialToolbar) rootView, toolbar);
    }
}
