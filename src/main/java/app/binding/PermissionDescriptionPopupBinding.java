/*
 * Plain view binding, without data binding, for the permission_description_popup layout. inflate
 * creates the view tree, and bind looks up the one required message TextView inside it. The root
 * must be a FrameLayout. A missing message view fails at once instead of yielding a binding with a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
   @j.o0_2
   public final FrameLayout rootView;
   @j.o0_2
   public final TextView tvPermissionDescriptionMessage;

   public PermissionDescriptionPopupBinding(@j.o0_2 FrameLayout rootView, @j.o0_2 TextView tvPermissionDescriptionMessage) {
      this.rootView = rootView;
      this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
   }

   @j.o0_2
   public static PermissionDescriptionPopupBinding bind(@j.o0_2 View rootView) {
      int id = R.id.tv_permission_description_message;
      TextView tvPermissionDescriptionMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescriptionMessage == null) {
         // Turns the numeric ID into its resource name, so the exception names the missing view.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new PermissionDescriptionPopupBinding((FrameLayout)rootView, tvPermissionDescriptionMessage);
      }
   }

   @j.o0_2
   public static PermissionDescriptionPopupBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @j.o0_2
   public static PermissionDescriptionPopupBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so that view is the layout's own root; attaching here would
      // make inflate return parent instead. When attachToParent is true, parent must not be null.
      View view = inflater.inflate(R.layout.permission_description_popup, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @j.o0_2
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
