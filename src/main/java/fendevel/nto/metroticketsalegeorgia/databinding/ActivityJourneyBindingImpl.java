/*
 * Implements the journey binding. It maps the layout's views into an eight-slot array and copies
 * the start and end terminal strings into their TextViews. Each setter stores its value, sets a
 * dirty bit, notifies listeners and requests a rebind. executeBindings later snapshots and clears
 * the bits, then writes only the text views whose bits are set. After its initial value, the
 * dirty-bit field is read and changed only inside blocks synchronized on this.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fendevel.nto.metroticketsalegeorgia.BR;

public class ActivityJourneyBindingImpl extends ActivityJourneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by ID get fixed slots 3 through 7. Slots 0 to 2 are the root and the two
        // terminal text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fendevel.nto.metroticketsalegeorgia.R.id.imageButtonBackTicket, 3);
        sViewsWithIds.put(fendevel.nto.metroticketsalegeorgia.R.id.imageViewDropRight, 4);
        sViewsWithIds.put(fendevel.nto.metroticketsalegeorgia.R.id.recyclerViewDay, 5);
        sViewsWithIds.put(fendevel.nto.metroticketsalegeorgia.R.id.recyclerViewJourney, 6);
        sViewsWithIds.put(fendevel.nto.metroticketsalegeorgia.R.id.textViewWarningEmpty, 7);
    }

    public ActivityJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the end-terminal view and slot 1 the start-terminal view, following the
        // parent's parameter order rather than the slot order.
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
        this.constraintLayoutJourney.setTag(null);
        this.textViewEndTerminal.setTag(null);
        this.textViewStartTerminal.setTag(null);
        // After the tags are cleared, the root is tagged with this binding. invalidateAll then
        // makes the first executeBindings write both texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 2 forces a full refresh, because each text update in
                // executeBindings also tests that bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false without throwing, and a non-String value throws
        // ClassCastException.
        if (BR.startTerminal == variableId) {
            setStartTerminal((String) variable);
        }
        else if (BR.endTerminal == variableId) {
            setEndTerminal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartTerminal(@Nullable String StartTerminal) {
        this.mStartTerminal = StartTerminal;
        synchronized(this) {
            // The bit is set under the lock. If a binding pass has already taken its snapshot,
            // this change waits for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.startTerminal);
        super.requestRebind();
    }
    public void setEndTerminal(@Nullable String EndTerminal) {
        this.mEndTerminal = EndTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.endTerminal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTerminal = mStartTerminal;
        java.lang.String endTerminal = mEndTerminal;

        // 0x6 tests endTerminal or a full refresh, and 0x5 tests startTerminal or a full refresh.
        // For example, after only setStartTerminal the flags are 0x1: 0x1 & 0x6 is 0, so the end
        // text is left alone, while the start text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEndTerminal, endTerminal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStartTerminal, startTerminal);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x4, which
     * still forces both texts.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startTerminal
        flag 1 (0x2L): endTerminal
        flag 2 (0x4L): null
    flag mapping end*/
}
