// Stands for androidx.viewbinding.ViewBindings under the mangled name kb.c_2 (a = findChildViewById).
package kb;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class c_2 {
  private c_2() {}

  public static <T extends View> T a(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
