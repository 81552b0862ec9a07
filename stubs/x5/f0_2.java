// Stands for androidx.databinding.adapters.TextViewBindingAdapter under the mangled name x5.f0_2:
// A = setText, a = getTextString, C = setTextWatcher.
package x5;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class f0_2 {
  private f0_2() {}

  public static void A(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static String a(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static void C(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
      TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
      InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
  }
}
