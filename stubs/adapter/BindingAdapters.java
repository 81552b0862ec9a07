// Stands for androidx.databinding.adapters.TextViewBindingAdapter under the cut-short name
// adapter.BindingAdapters (bindText = setText).
package adapter;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
  private BindingAdapters() {}

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void bindText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }
}
