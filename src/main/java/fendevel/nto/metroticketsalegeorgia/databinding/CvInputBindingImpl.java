/*
 * Concrete binding for cv_input that copies the hint and icon from a CVInputParameters object onto
 * the EditText and ImageView. setParameters, or setVariable with the parameters id, stores the
 * object and sets one dirty bit, and invalidateAll sets a second bit. executeBindings, run later
 * by the library, reads and clears the bits under the instance lock and then updates the views.
 * mapBindings fills three slots, root included, without an id table.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.model.CVInputParameters;

public class CvInputBindingImpl extends CvInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;

    public CvInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CvInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            );
        this.editTextPassengerInfo.setTag(null);
        this.imageViewInputIcon.setTag(null);
        // initialize components
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound; the 0x3 mask in executeBindings
                // catches it even when no parameters were ever set.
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
        // Only the parameters id is accepted; any other variable id returns false and leaves the
        // binding unchanged.
        if (BR.parameters == variableId) {
            setParameters((CVInputParameters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameters(@Nullable CVInputParameters Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            // OR keeps any pending invalidate bit; listeners are then notified before the rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parameters);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset inside the lock, so a setParameters call made during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String parametersInputHint = null;
        CVInputParameters parameters = mParameters;
        Drawable parametersIconResources = null;

        // Example: right after construction the flags are 0x2, and setParameters makes them 0x3;
        // here 0x3 & 0x3 is non-zero, so both values are read. With parameters null, both stay
        // null, and the views get a null hint and a null background.
        if ((dirtyFlags & 0x3L) != 0) {
                if (parameters != null) {
                    // read parameters.inputHint
                    parametersInputHint = parameters.getInputHint();
                    // read parameters.iconResources
                    parametersIconResources = parameters.getIconResources();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editTextPassengerInfo.setHint(parametersInputHint);
            // The drawable is set as the icon view's background, not as its image source.
            ViewBindingAdapter.setBackground(this.imageViewInputIcon, parametersIconResources);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parameters
        flag 1 (0x2L): null
    flag mapping end*/
}
