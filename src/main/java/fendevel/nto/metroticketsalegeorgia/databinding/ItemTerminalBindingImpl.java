/*
 * Fills the single TextView of item_terminal with the bound terminal string. Dirty bits, guarded
 * by synchronizing on the instance, record what has changed: setTerminal sets 0x1, invalidateAll
 * sets 0x2, and both then ask for a rebind. executeBindings takes and clears the bits under the
 * lock and, if either bit was set, writes mTerminal into the text view outside the lock. The
 * constructor calls invalidateAll, so the first pass writes the text even when no terminal was
 * ever set.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fendevel.nto.metroticketsalegeorgia.BR;

public class ItemTerminalBindingImpl extends ItemTerminalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ItemTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root MaterialCardView and index 1 is the
        // terminal name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags are cleared after the views have been found, because mapBindings used them only
        // to find the views.
        this.rootCard.setTag(null);
        this.textViewTerminalName.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because bit 0x2 alone already makes
                // executeBindings rewrite the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setTerminal, invalidateAll or the all-ones start value,
            // means the view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the terminal variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.terminal == variableId) {
            setTerminal((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminal(@Nullable java.lang.String Terminal) {
        // The field is written before the bit is set, so the pass that sees 0x1 also reads the new
        // string.
        this.mTerminal = Terminal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.terminal about the change before the rebind is requested.
        notifyPropertyChanged(BR.terminal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setTerminal that arrives while the
        // view is being updated sets a fresh bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String terminal = mTerminal;
        // The mask 0x3 covers both bits. For example, after setTerminal alone the flags are 0x1,
        // 0x1 & 0x3 is 1, and the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTerminalName, terminal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminal
        flag 1 (0x2L): null
    flag mapping end*/
}
