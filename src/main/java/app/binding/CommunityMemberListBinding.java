/*
 * Holds typed references to the search field, user list and refresh container of the
 * activity_community_member_list layout, plus static factories that create the binding. Factories
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads make the actual bind or inflateInternal call and cast the result to this
 * abstract type, so any returned instance is a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityMemberListBinding extends ViewDataBinding {
   @j.o0_2
   public final ShapeEditText etInputSearch;
   @j.o0_2
   public final RecyclerView rvUser;
   @j.o0_2
   public final SmartRefreshLayout smartLayout;

   /**
    * The views arrive in a fixed order (search field, list, refresh layout) from whichever
    * subclass constructs the binding, and are stored unchanged.
    */
   public CommunityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeEditText etInputSearch, RecyclerView rvUser, SmartRefreshLayout smartLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.etInputSearch = etInputSearch;
      this.rvUser = rvUser;
      this.smartLayout = smartLayout;
   }

   public static CommunityMemberListBinding bind(@j.o0_2 View rootView) {
      return bind(rootView, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommunityMemberListBinding bind(@j.o0_2 View rootView, @j.q0_2 Object bindingComponent) {
      return (CommunityMemberListBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.activity_community_member_list);
   }

   @j.o0_2
   public static CommunityMemberListBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies layout parameters for the inflated view even when attachToRoot is false; when
    * attachToRoot is true, the view is also added to root.
    */
   @j.o0_2
   public static CommunityMemberListBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @j.o0_2
   public static CommunityMemberListBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
      return (CommunityMemberListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_member_list, root, attachToRoot, bindingComponent);
   }

   /**
    * Works like the four-argument form with a null root and attachToRoot false, so the result
    * carries no parent layout parameters.
    */
   @Deprecated
   @j.o0_2
   public static CommunityMemberListBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
      return (CommunityMemberListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_member_list, (ViewGroup)null, false, bindingComponent);
   }
}
