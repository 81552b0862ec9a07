/*
 * Binds two strings, reason and otherReason, in both directions to an edit field and an option
 * text view, and shows a reason counter. The report button is enabled only when both strings are
 * non-empty. The setters mark bits 0x1 and 0x2 and request a rebind, and invalidateAll marks 0x4.
 * executeBindings snapshots those bits and derives higher bits that carry empty or non-empty
 * results between its steps. It then updates only the views whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public class ReasonInputBinding extends ReportUserBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_reason, 6);
    // Only tv_reason and tv_other_reason are mapped by id, into slots 6 and 7 of the eight-slot
    // array that mapBindings fills.
    viewIds.put(R.id.tv_other_reason, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView counterText;

  @Nullable
  public final IncludedLayoutBinding includedBinding;

  // Writes the edited text back into the reason variable (two-way binding)
  public InverseBindingListener inputReasonAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputOtherReason);
      ReasonInputBinding binding = ReasonInputBinding.this;
      java.lang.String reportUserReason = binding.reason;
      if (binding != null) {
        binding.setReason(callbackArg_0);
      }
    }
  };
  // Writes the selected text back into the otherReason variable (two-way binding)
  public InverseBindingListener selectionReasonAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOptionReason);
      ReasonInputBinding binding = ReasonInputBinding.this;
      java.lang.String reportUserOtherReason = binding.otherReason;
      if (binding != null) {
        binding.setOtherReason(callbackArg_0);
      }
    }
  };
  /**
   * Bits 0x1, 0x2 and 0x4 mark reason, otherReason and everything as dirty; the higher bits are
   * set only on the local copy inside executeBindings.
   */
  public long dirtyFlags = -1;

  public ReasonInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
  }

  public ReasonInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes btnReport, slot 2 etInputOtherReason and slot 1 tvOptionReason; the order
    // must match the superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (ShapeButton) bindings[4]
        , (ShapeEditText) bindings[2]
        , (ShapeTextView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        );
    this.btnReport.setTag(null);
    this.etInputOtherReason.setTag(null);
    // Slot 5 may be empty, which leaves includedBinding null.
    this.includedBinding = bindings[5] != null ? IncludedLayoutBinding.bind((View) bindings[5]) : null;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.counterText = (AppCompatTextView) bindings[3];
    this.counterText.setTag(null);
    this.tvOptionReason.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because the invalidate-all bit alone forces every binding
        // step to run.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int fieldId) {
    switch (variableId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void setOtherReason(@Nullable java.lang.String SelectionReason) {
      this.otherReason = SelectionReason;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      // Id 64 here must match the id that setVariable routes to setOtherReason, just as 38 matches
      // setReason below.
      notifyPropertyChanged(64);
      super.requestRebind();
  }

  @Override
  public void setReason(@Nullable java.lang.String InputReason) {
      this.reason = InputReason;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(38);
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (64 == variableId) {
      setOtherReason((java.lang.String) variable);
    }
    else if (38 == variableId) {
      setReason((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock means a setter call during binding schedules another
      // pass instead of being dropped.
      this.dirtyFlags = 0;
    }
    java.lang.String reasonValue = this.reason;
    java.lang.String otherReasonValue = this.otherReason;
    // The 0x7 mask covers both strings and invalidate-all, because the button state depends on
    // both lengths.
    long reasonDirty = dirtyFlags & 0x7L;
    boolean buttonDisabled = true;
    java.lang.String reasonCountText;
    boolean reasonNotEmpty;
    boolean reasonEmpty;

    if (reasonDirty != 0) {
        int reasonLength = reasonValue != null ? reasonValue.length() : 0;
        // character counter, e.g. "12/200"
        reasonCountText = (dirtyFlags & 0x5L) != 0 ? reasonLength + "/200" : null;
        reasonNotEmpty = reasonLength != 0;
        reasonEmpty = reasonLength == 0;
        // 0x100 or 0x80 records whether reason is non-empty, and 0x20 or 0x40 records the same
        // fact the other way round; for a non-empty reason both 0x100 and 0x20 end up set.
        if (reasonDirty != 0) {
            if (reasonNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (reasonEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        reasonCountText = null;
        reasonEmpty = false;
        reasonNotEmpty = false;
    }

    boolean otherReasonEmpty;
    boolean otherReasonNotEmpty;
    // 0x120 is set only when reason is non-empty, so otherReason's length is examined only then;
    // otherwise both flags stay false.
    if ((dirtyFlags & 0x120L) != 0) {
        int otherReasonLength = otherReasonValue != null ? otherReasonValue.length() : 0;
        // With reason "abc" and otherReason "", both 0x20 and 0x100 are set, so otherReasonEmpty
        // becomes true and otherReasonNotEmpty false.
        otherReasonEmpty = (dirtyFlags & 0x20L) != 0 && otherReasonLength == 0;
        otherReasonNotEmpty = (dirtyFlags & 0x100L) != 0 && otherReasonLength != 0;
    }
    else {
        otherReasonNotEmpty = false;
        otherReasonEmpty = false;
    }

    long buttonDirty = dirtyFlags & 0x7L;
    boolean buttonEnabled;
    java.lang.String buttonColor;
    if (buttonDirty != 0) {
        // the report button is enabled only when both reasons are filled in
        if (!reasonEmpty) {
            // buttonDisabled keeps its initial true when reason is empty and otherwise mirrors
            // otherReasonEmpty, so it is always the negation of buttonEnabled.
            buttonDisabled = otherReasonEmpty;
        }
        buttonEnabled = reasonNotEmpty ? otherReasonNotEmpty : false;
        if (buttonDirty != 0) {
            dirtyFlags |= buttonDisabled ? 0x10L : 0x8L;
        }
        buttonColor = buttonDisabled ? "#999999" : "#0BD58A";
    }
    else {
        buttonColor = null;
        buttonEnabled = false;
    }

    // With reason "abc" and otherReason "x", this applies the enabled color and setEnabled(true).
    if ((dirtyFlags & 0x7L) != 0) {
        DataConfigBindAdapter.setButtonSolidColor(this.btnReport, buttonColor);
        this.btnReport.setEnabled(buttonEnabled);
    }
    // Only a reason change (0x1) or invalidate-all (0x4) rewrites the edit field and the counter;
    // a change to otherReason alone leaves them untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.etInputOtherReason, reasonValue);
        TextViewBindingAdapter.setText(this.counterText, reasonCountText);
    }
    // Both watchers are attached only on the invalidate-all pass, which the constructor triggers
    // once.
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.etInputOtherReason, null, null, null, this.inputReasonAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.tvOptionReason, null, null, null, this.selectionReasonAttrChanged);
    }
    // An otherReason change (0x2) or invalidate-all refreshes the option text.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvOptionReason, otherReasonValue);
    }
  }
}
