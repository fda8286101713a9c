/*
 * Binds a BusSchemaResult to a seat row by writing its seat number as text into
 * imageButtonSeatCol1. The setter and invalidateAll only record dirty bits under the object's lock
 * and ask for a rebind. executeBindings later takes and clears those bits in one locked step, then
 * rewrites the text when either bit is set. No observable field is registered, so a change inside
 * the bound object shows only once busSchema is set again or everything is invalidated.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult;

/**
 * Writes the chosen seat's number into imageButtonSeatCol1. bindings[0] is the root
 * ConstraintLayout, [1] the seat TextView. Dirty bit 0x1 is busSchema, 0x2 a full invalidate.
 */
public class ItemSelectedSeatBindingImpl extends ItemSelectedSeatBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectedSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views, matching the two slots the private constructor reads
        // from bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSelectedSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.imageButtonSeatCol1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text even before
        // busSchema is set, which then shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is enough because bit 0x2
                // alone makes executeBindings rewrite the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.busSchema == variableId) {
            setBusSchema((BusSchemaResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusSchema(@Nullable BusSchemaResult BusSchema) {
        this.mBusSchema = BusSchema;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.busSchema);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the super call registers 0 local observable fields, so no field
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusSchemaResult busSchema = mBusSchema;
        // A null busSchema leaves seatNum at 0, so the cell reads "0" rather than staying blank.
        int seatNum = 0;

        // 0x3 covers both the busSchema bit and the invalidate bit; for example, flags of 0x2
        // after invalidateAll still pass and rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (busSchema != null) {
                    // read busSchema.seatNum
                    seatNum = busSchema.getSeatNum();
                }
            TextViewBindingAdapter.setText(this.imageButtonSeatCol1, java.lang.Integer.toString(seatNum));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
