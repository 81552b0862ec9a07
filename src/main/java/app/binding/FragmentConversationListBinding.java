/*
 * Binds the fragment_conversation_list layout and keeps one child view from it, the RecyclerView
 * rvConversationList. The bind and inflate factories all pass this layout id to the data binding
 * base class. The plain overloads use DataBindingUtil's default component, and the deprecated
 * overloads accept an explicit one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class FragmentConversationListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RecyclerView rvConversationList;

  /**
   * The recycler view reference is final, so an adapter set on it stays tied to this binding's
   * layout for the binding's lifetime.
   */
  public FragmentConversationListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final RecyclerView rvConversationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversationList = rvConversationList;
  }

  public static FragmentConversationListBinding bind(@NonNull final View view) {
    // Use this for a view that is already inflated; it returns the binding for that view instead
    // of inflating a new layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationListBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The base bind call looks up the binding for fragment_conversation_list, and the cast narrows
    // the result to this type.
    return (FragmentConversationListBinding)bind(bindingComponent, view, R.layout.fragment_conversation_list);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationListBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplying a root lets it provide layout parameters; the view is only added to the root when
    // attachToRoot is true.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null root with attachToRoot false leaves the new view detached, so the caller is
    // responsible for placing getRoot() in the hierarchy.
    return inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, bindingComponent);
  }
}
