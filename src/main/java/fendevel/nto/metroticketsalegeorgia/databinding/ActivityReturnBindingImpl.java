/*
 * Concrete binding for activity_return that copies the two terminal Strings into their text views.
 * Each setter stores its value, sets its own bit in mDirtyFlags under a lock, notifies listeners
 * and requests a rebind. invalidateAll() instead sets the third bit, which makes every binding
 * run. executeBindings() takes and clears the flags, then updates only the text views whose own
 * bit or the full-refresh bit is set.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;

public class ActivityReturnBindingImpl extends ActivityReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. Slots 0 to 2, which hold the root and the two terminal text
     * views, are not listed, and their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButtonReturnBackTicket, 3);
        sViewsWithIds.put(R.id.imageViewReturnDropRight, 4);
        sViewsWithIds.put(R.id.recyclerViewReturnDay, 5);
        sViewsWithIds.put(R.id.recyclerViewReturnJourney, 6);
        sViewsWithIds.put(R.id.textViewReturnWarningEmpty, 7);
    }

    public ActivityReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7, which matches the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the end terminal view and slot 1 to the start terminal view, following
        // the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintLayoutReturnJourney.setTag(null);
        this.textViewReturnEndTerminal.setTag(null);
        this.textViewReturnStartTerminal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Setting it here also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.startTerminal == variableId) {
            // A value that is not a String throws ClassCastException.
            setStartTerminal((java.lang.String) variable);
        }
        else if (BR.endTerminal == variableId) {
            setEndTerminal((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartTerminal(@Nullable java.lang.String StartTerminal) {
        // The field is written before its flag is set, so the next pass sees the new value.
        this.mStartTerminal = StartTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.startTerminal);
        // requestRebind schedules executeBindings() instead of running it inline.
        super.requestRebind();
    }
    public void setEndTerminal(@Nullable java.lang.String EndTerminal) {
        this.mEndTerminal = EndTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.endTerminal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable fields, so it never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTerminal = mStartTerminal;
        java.lang.String endTerminal = mEndTerminal;

        // 0x6 is the endTerminal bit plus the full-refresh bit. For example, after only
        // setEndTerminal the flags are 0x2, so this branch runs and the next one (0x5) does not.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReturnEndTerminal, endTerminal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 pairs the startTerminal bit with full refresh, so after invalidateAll() both
            // branches run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReturnStartTerminal, startTerminal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startTerminal
        flag 1 (0x2L): endTerminal
        flag 2 (0x4L): null
    flag mapping end*/
}
