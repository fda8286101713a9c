/*
 * Shows one Ticket by copying its name, PNR, seat number and price into four TextViews. Dirty
 * bits, guarded by synchronizing on the instance, record changes: setTicket sets 0x1 and
 * invalidateAll sets 0x2, and both then ask for a rebind. executeBindings takes and clears the
 * bits and, if either bit was set, reads the four getters from the current ticket and writes all
 * four views together. When the ticket is null, every getter is skipped and all four views receive
 * null. The constructor calls invalidateAll, so the first pass writes all four views.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.model.Ticket;

public class ItemTicketBindingImpl extends ItemTicketBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 is name, 2 is pnr, 3 is
        // seat number and 4 is price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: price comes from bindings[4] and seat
        // number from bindings[3]. Swapping them would show each value in the other's view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has found the views through them.
        this.rootLayout.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPnr.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewSeatNo.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is fine, because bit 0x2 alone causes all four views to be written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ticket variable is accepted. Any other id returns false and changes nothing.
        if (BR.ticket == variableId) {
            setTicket((Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable Ticket ticket) {
        // The field is written before the bit is set, so the pass triggered by 0x1 reads this
        // ticket.
        this.mTicket = ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.ticket about the change, then requests the rebind.
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setTicket during this pass sets a
        // new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, and that null is what the views receive when there is no ticket.
        java.lang.String ticketName = null;
        java.lang.String ticketPnr = null;
        java.lang.String ticketSeatNo = null;
        java.lang.String ticketPrice = null;
        Ticket ticket = mTicket;

        // The mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, 0x2 &
        // 0x3 is 2, and the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check lets a cleared ticket empty all four views instead of failing in
                // a getter.
                if (ticket != null) {
                    // read ticket.name
                    ticketName = ticket.getName();
                    // read ticket.pnr
                    ticketPnr = ticket.getPnr();
                    // read ticket.seatNo
                    ticketSeatNo = ticket.getSeatNo();
                    // read ticket.price
                    ticketPrice = ticket.getPrice();
                }
        }
        // Uses the same mask as the read above, so the four views are always written together from
        // one snapshot of the ticket.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPnr, ticketPnr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, ticketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSeatNo, ticketSeatNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
