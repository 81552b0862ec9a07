// Stands for androidx.databinding.adapters.TextViewBindingAdapter under the cut-short name
// adapters.BindingAdapters (getText = getTextString).
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
  private BindingAdapters() {}

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static String getText(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static String getTextString(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
      TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
      InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
  }
}
