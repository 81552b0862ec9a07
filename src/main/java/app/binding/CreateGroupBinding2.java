/*
 * Binds the create-topic-channel dialog, keeping its name input two-way linked to channelName and
 * a counter showing the name's length out of 15. A call to setChannelName sets dirty bit 0x1 and
 * asks for a rebind; executeBindings then writes the name into communityNameInput and the count
 * into tvCount. Typing in the input goes back through textListener into setChannelName. That
 * listener is installed only on a pass where bit 0x2, set by invalidateAll, is present. The dirty
 * flags are shared between callers and the binding pass and are read and written only under the
 * object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import j.o0_2;
import j.q0_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CreateGroupBinding2 extends DialogCreateTopicChannelBinding  {

    @q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (root, communityNameInput and tvCount) are not listed here; mapBindings
        // finds them by their own tags, which the constructor then clears. The nine ids below take
        // slots 3 to 11, which is why the constructor asks for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_dismiss, 4);
        sViewsWithIds.put(R.id.tv_channel_type, 5);
        sViewsWithIds.put(R.id.rv_channel_type, 6);
        sViewsWithIds.put(R.id.tv_channel_group, 7);
        sViewsWithIds.put(R.id.tv_group_channel_name, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.tv_channel_name, 10);
        sViewsWithIds.put(R.id.tv_create_group, 11);
    }
    // views
    @o0_2
    public final AppCompatTextView tvCount;
    // listeners
    // Writes the edited input text back into channelName.
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the field and sends it through setChannelName, so the
            // field, dirty bit 0x1 and property 36 all update together. The rebind that follows
            // writes the same text back, and TextViewBindingAdapter.setText leaves a view alone
            // when its text is unchanged, so no loop occurs.
            String s = TextViewBindingAdapter.getTextString(communityNameInput);
            CreateGroupBinding2 binding = CreateGroupBinding2.this;
            java.lang.String dataChannelName = binding.channelName;
            if (binding != null) {
                binding.setChannelName(((java.lang.String)s));
            }
        }
    };
    // state
    public long mDirtyFlags = -1L;


    public CreateGroupBinding2(@q0_2 DataBindingComponent bindingComponent, @o0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CreateGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters. Slot 2 is the edit text and slot 0 the
        // root layout; a mismatch throws ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (ShapeEditText) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (ShapeConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (ShapeButton) bindings[11]
            , (ShapeTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            );
        this.communityNameInput.setTag(null);
        // tvCount lives in this class rather than the superclass, so it is taken from slot 1 here.
        this.tvCount = (AppCompatTextView) bindings[1];
        this.tvCount.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than or-ing it, which drops any pending 0x1. executeBindings
            // still rewrites the text, because its 0x3 mask includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @q0_2 Object variable)  {
        boolean variableSet = true;
        // 36 is the same id that setChannelName passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (36 == variableId) {
            setChannelName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelName(@q0_2 java.lang.String ChannelName) {
        this.channelName = ChannelName;
        synchronized(this) {
            // Or-ed in rather than assigned, so a pending 0x2 from invalidateAll survives until
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is requested, so an observer can react
        // before the views refresh.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            case 0:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock. A setChannelName arriving mid-pass then
            // sets a fresh bit and gets a rebind of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelNameJavaLangObjectNull = null;
        java.lang.String channelName = this.channelName;
        int channelNameLength = 0;
        java.lang.String channelNameJavaLangStringTvCount = null;
        boolean channelNameJavaLangObjectNull1 = false;
        channelNameJavaLangObjectNull1 = (channelName) != (null);
        channelNameJavaLangObjectNull = channelName;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (channelNameJavaLangObjectNull1) {
                    if (channelNameJavaLangObjectNull!=null) {
                        // read channelName.length()
                        channelNameLength = channelNameJavaLangObjectNull.length();
                    }
                }
                // Builds the counter from the length and a fixed 15. For example, "abc" gives
                // "3/15", and a null name leaves the length at 0, so tvCount shows "0/15".
                channelNameJavaLangStringTvCount = channelNameLength + "/" + "15";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set; a null channelName is passed to the input as null text.
            TextViewBindingAdapter.setText(this.communityNameInput, channelNameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvCount, channelNameJavaLangStringTvCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a pass where bit 0x2 is set. The watcher is attached after
            // invalidateAll, not on each name change, so repeated typing does not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.communityNameInput, null, null, null, textListener);
        }
    }
}
