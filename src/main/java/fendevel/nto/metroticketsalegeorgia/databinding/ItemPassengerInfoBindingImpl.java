/*
 * Fills in the passenger item binding: it finds the layout's views, stores the seat and position
 * values, and writes them into two text views. Each setter ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears the bits under a lock and recomputes only the
 * texts whose inputs changed. Bit 0x1 stands for seat, 0x2 for position and 0x4 for a full
 * refresh. invalidateAll sets 0x4, and the constructor calls invalidateAll so the first pass fills
 * both texts.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;

public class ItemPassengerInfoBindingImpl extends ItemPassengerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2 have
        // no entry here, and the constructor clears the tags of the views it reads from those
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButtonDrop, 3);
        sViewsWithIds.put(R.id.constraintLayoutPassengerConfig, 4);
        sViewsWithIds.put(R.id.edittextName, 5);
        sViewsWithIds.put(R.id.edittextSurname, 6);
        sViewsWithIds.put(R.id.checkBoxNationality, 7);
        sViewsWithIds.put(R.id.textViewCountryInfo, 8);
        sViewsWithIds.put(R.id.imageButtonCountryDrop, 9);
        sViewsWithIds.put(R.id.edittextIdentity, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPassengerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10 as used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPassengerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewPassengerInfo.setTag(null);
        this.textViewSeatNum.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Sets bit 0x4, which lies inside both the 0x5 and 0x6 masks, so the first pass sets both
        // the seat number and the heading text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 already causes every text to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set by another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than seat and position, so the caller can tell the variable was
     * not taken. A null or non-Integer position fails here, by cast or by unboxing into
     * setPosition's int.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.seat == variableId) {
            setSeat((fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeat(@Nullable fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult Seat) {
        this.mSeat = Seat;
        synchronized(this) {
            // OR keeps bits that are already pending, so setting the seat and then the position
            // before one pass updates both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seat);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is queued, so listeners see the new value even
        // before the views change.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a setter that runs after this point
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult seat = mSeat;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPositionInt = null;
        java.lang.String seatSeatNumJavaLangObjectNull = null;
        java.lang.String seatSeatNumInt0 = null;
        int seatSeatNum = 0;
        int position = mPosition;

        // Mask 0x5 matches a seat change or a full refresh. A null seat leaves seatSeatNum at 0,
        // so the text view shows "0".
        if ((dirtyFlags & 0x5L) != 0) {



                if (seat != null) {
                    // read seat.seatNum
                    seatSeatNum = seat.getSeatNum();
                }


                // read Integer.toString(seat.seatNum)
                seatSeatNumInt0 = java.lang.Integer.toString(seatSeatNum);
        }
        // Mask 0x6 matches a position change or a full refresh. For example, position 3 yields "3.
        // " followed by the passenger_info string resource.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ((position) + (". "))
                androidxDatabindingViewDataBindingSafeUnboxPositionInt = (position) + (". ");
                // read textViewPassengerInfo.getResources().getString(R.string.passenger_info)
                seatSeatNumJavaLangObjectNull = textViewPassengerInfo.getResources().getString(R.string.passenger_info);


                // read ((position) + (". ")) + (textViewPassengerInfo.getResources().getString(R.string.passenger_info))
                androidxDatabindingViewDataBindingSafeUnboxPositionInt = androidxDatabindingViewDataBindingSafeUnboxPositionInt + seatSeatNumJavaLangObjectNull;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Written only when the position or full-refresh bit was set, so changing only the
            // seat leaves the heading alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPassengerInfo, androidxDatabindingViewDataBindingSafeUnboxPositionInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written only under 0x5, so changing only the position does not reset the seat number
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSeatNum, seatSeatNumInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seat
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
