/*
 * Concrete binding for activity_passenger_info that keeps one String variable and writes it into
 * the passenger count text view. The constructor collects the views into a sixteen-slot array by
 * slot number, clears the tags on the root and the passenger count view, and calls invalidateAll()
 * so that the first executeBindings() pass fills the text. Setters and invalidateAll() set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings() takes and clears those bits,
 * then recomputes only what they cover. No observable fields are watched, so only these calls
 * trigger a rebind.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;

public class ActivityPassengerInfoBindingImpl extends ActivityPassengerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: they hold
     * the root layout and the passenger count text view, whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBackFromPassengerInfo, 2);
        sViewsWithIds.put(R.id.textViewSelectedSeat, 3);
        sViewsWithIds.put(R.id.recyclerViewSelectedSeat, 4);
        sViewsWithIds.put(R.id.textViewTotalAmount, 5);
        sViewsWithIds.put(R.id.textViewPrice, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.textViewContactInfo, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.goingRadio, 10);
        sViewsWithIds.put(R.id.returnRadio, 11);
        sViewsWithIds.put(R.id.editTextPhone, 12);
        sViewsWithIds.put(R.id.editTextEmail, 13);
        sViewsWithIds.put(R.id.recylerViewPassenger, 14);
        sViewsWithIds.put(R.id.buttonPasangerContinue, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPassengerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which matches the largest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPassengerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and each cast follows its slot number; for example,
        // bindings[1] becomes textViewPassengerCount and bindings[15] the continue button.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewPassengerCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that forces every binding to run. Setting it here also replaces
                // the all-ones value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll() sets a bit until executeBindings()
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.passengerCount == variableId) {
            // A value that is not a String throws ClassCastException here.
            setPassengerCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassengerCount(@Nullable java.lang.String PassengerCount) {
        // The field is written before the flag is set, so the next executeBindings() reads the new
        // value.
        this.mPassengerCount = PassengerCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind then schedules executeBindings() instead of
        // updating the view inline.
        notifyPropertyChanged(BR.passengerCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerCount = mPassengerCount;
        java.lang.String textViewPassengerCountandroidStringPassengerCountPassengerCount = null;

        // 0x3 covers both the passengerCount bit and the full-refresh bit. For example, with
        // passengerCount "2" the view shows the passenger_count string followed by 2; a null value
        // is appended as the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                    textViewPassengerCountandroidStringPassengerCountPassengerCount = textViewPassengerCount.getResources().getString(R.string.passenger_count) + passengerCount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same condition as above, so the text is always built and set together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPassengerCount, textViewPassengerCountandroidStringPassengerCountPassengerCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passengerCount
        flag 1 (0x2L): null
    flag mapping end*/
}
