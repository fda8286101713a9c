/*
 * Concrete binding for cv_adress, which has no bound variables. The constructor maps the inflated
 * views into slots through the static id table, hands the text views to the base class and
 * schedules one binding pass. That pass only clears the dirty flag, because there are no
 * expressions to evaluate.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;

public class CvAdressBindingImpl extends CvAdressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array that mapBindings fills; slot 0 is the root card,
        // which is why the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCityName, 1);
        sViewsWithIds.put(R.id.textViewAdress, 2);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 3);
    }
    @NonNull
    private final CardView mboundView0;

    public CvAdressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CvAdressBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base constructor takes address, city, phone in that order, so slots 2, 1 and 3 are
        // passed in that sequence to match the table above.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // initialize components
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag field starts as all ones but is declared with an initializer that runs before
        // this constructor body, so the call from the constructor leaves it at 0x1; any non-zero
        // value makes hasPendingBindings report true until executeBindings resets it to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
