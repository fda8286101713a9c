/*
 * Implements the journey item binding. It locates every view of item_journey once, then on each
 * rebind copies a JourneyResult's end hour, stop hour and remaining-seat count into text views and
 * picks the background of the bus-type image. A long of dirty flags, guarded by synchronizing on
 * the binding, records what changed. setJourney and invalidateAll set bits and request a rebind;
 * executeBindings takes and clears those bits, then evaluates only the branches they select. The
 * bus type is tested as a chain, CLASS then SUIT then BUSINESS, and each test's outcome is
 * recorded in a bit that gates the next test.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;

public class ItemJourneyBindingImpl extends ItemJourneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Views with IDs take slots 5 to 14,
        // while slots 0 to 4 hold the root and the four views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.midnightView, 5);
        sViewsWithIds.put(R.id.midnightTextview, 6);
        sViewsWithIds.put(R.id.textViewStartTerminal, 7);
        sViewsWithIds.put(R.id.textViewJourneyTime, 8);
        sViewsWithIds.put(R.id.imageViewJourneyTime, 9);
        sViewsWithIds.put(R.id.textViewEndTerminal, 10);
        sViewsWithIds.put(R.id.constraintLayoutJourneyBottom, 11);
        sViewsWithIds.put(R.id.textViewRemaining, 12);
        sViewsWithIds.put(R.id.textViewJourneyPrice, 13);
        sViewsWithIds.put(R.id.imageViewArrowPay, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to fill a 15-slot array, slots 0 to 14, before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the ID map above and the superclass parameter order; a
        // swapped index would hand the wrong view to a field or fail the cast. The 0 passed as the
        // local field count matches onFieldChange, which returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each bound view once it is stored. setRootTag then links the root view
        // back to this binding.
        this.imageViewBusType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewEndTerminalTime.setTag(null);
        this.textViewStartTerminalTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the views even before any journey is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x5 mask that executeBindings tests, so a full
                // invalidate refreshes every bound view, just as a new journey does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; executeBindings zeroes the field when
            // it runs.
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
        if (BR.journey == variableId) {
            // The cast throws a ClassCastException if the value for BR.journey is not a
            // JourneyResult; null passes.
            setJourney((fendevel.nto.metroticketsalegeorgia.model.JourneyResult) variable);
        }
        else if (BR.journeyTime == variableId) {
            setJourneyTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJourney(@Nullable fendevel.nto.metroticketsalegeorgia.model.JourneyResult Journey) {
        // Stored before the flag is set so the rebind that follows sees the new journey.
        this.mJourney = Journey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of BR.journey, then schedules executeBindings.
        notifyPropertyChanged(BR.journey);
        super.requestRebind();
    }
    public void setJourneyTime(@Nullable java.lang.String JourneyTime) {
        // Only assigns the field returned by getJourneyTime. No dirty bit is set, no rebind is
        // requested, and executeBindings reads nothing from this field.
        this.mJourneyTime = JourneyTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter called during binding sets
        // fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same journey even if
        // setJourney runs meanwhile.
        fendevel.nto.metroticketsalegeorgia.model.JourneyResult journey = mJourney;
        android.graphics.drawable.Drawable journeyBusTypeSuitOrBusinessDrawable = null;
        java.lang.String journeyEndhour = null;
        java.lang.String journeyStopHour = null;
        java.lang.String journeyBusType = null;
        int journeyKalanKoltuk = 0;
        java.lang.String stringValueOfJourneyKalanKoltuk = null;
        android.graphics.drawable.Drawable journeyBusTypeBusinessDrawable = null;
        android.graphics.drawable.Drawable imageViewBusTypeBackground = null;
        boolean journeyBusTypeEqualsCLASS = false;
        boolean journeyBusTypeEqualsSUIT = false;
        boolean journeyBusTypeEqualsBUSINESS = false;

        // Runs when the journey changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null journey the three strings stay null and the seat count stays 0. The
                // seats view then shows "0" and both hour views get null text.
                if (journey != null) {
                    // read journey.getENDHOUR()
                    journeyEndhour = journey.getENDHOUR();
                    // read journey.getSTOPHOUR()
                    journeyStopHour = journey.getSTOPHOUR();
                    // read journey.getBUSTYPE()
                    journeyBusType = journey.getBUSTYPE();
                    // read journey.getKALANKOLTUK()
                    journeyKalanKoltuk = journey.getKALANKOLTUK();
                }


                // equals is case-sensitive, so "class" or a null bus type counts as not CLASS.
                if (journeyBusType != null) {
                    // read journey.getBUSTYPE().equals("CLASS")
                    journeyBusTypeEqualsCLASS = journeyBusType.equals("CLASS");
                }
            // These ORs change only the local copy and steer the rest of this pass: 0x10 means
            // CLASS matched, and 0x8 means the SUIT test must run.
            if((dirtyFlags & 0x5L) != 0) {
                if(journeyBusTypeEqualsCLASS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Integer.toString(journey.getKALANKOLTUK())
                stringValueOfJourneyKalanKoltuk = java.lang.Integer.toString(journeyKalanKoltuk);
        }
        // Entered only when CLASS did not match.
        if ((dirtyFlags & 0x8L) != 0) {

                if (journey != null) {
                    // read journey.getBUSTYPE()
                    journeyBusType = journey.getBUSTYPE();
                }


                if (journeyBusType != null) {
                    // read journey.getBUSTYPE().equals("SUIT")
                    journeyBusTypeEqualsSUIT = journeyBusType.equals("SUIT");
                }
            // 0x20 means neither CLASS nor SUIT matched, so the BUSINESS test follows; 0x40 ends
            // the chain at SUIT.
            if((dirtyFlags & 0x8L) != 0) {
                if(journeyBusTypeEqualsSUIT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reached for any bus type other than CLASS or SUIT, including null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (journeyBusType != null) {
                    // read journey.getBUSTYPE().equals("BUSINESS")
                    journeyBusTypeEqualsBUSINESS = journeyBusType.equals("BUSINESS");
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(journeyBusTypeEqualsBUSINESS) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // any other bus type gets no background
                journeyBusTypeBusinessDrawable = ((journeyBusTypeEqualsBUSINESS) ? (AppCompatResources.getDrawable(imageViewBusType.getContext(), R.drawable.metro_business)) : (null));
        }
        // Combines the SUIT and BUSINESS outcomes. When SUIT matched, the BUSINESS block did not
        // run, so its null drawable is not used.
        if ((dirtyFlags & 0x8L) != 0) {

                journeyBusTypeSuitOrBusinessDrawable = ((journeyBusTypeEqualsSUIT) ? (AppCompatResources.getDrawable(imageViewBusType.getContext(), R.drawable.metro_suit)) : (journeyBusTypeBusinessDrawable));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The final choice, traced for "BUSINESS": CLASS fails (0x8), SUIT fails (0x20),
                // BUSINESS matches so metro_business is loaded, the SUIT step passes it on, and
                // this step picks it. For "CLASS", only the first block runs and metro_class is
                // used.
                imageViewBusTypeBackground = ((journeyBusTypeEqualsCLASS) ? (AppCompatResources.getDrawable(imageViewBusType.getContext(), R.drawable.metro_class)) : (journeyBusTypeSuitOrBusinessDrawable));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four views are written in one block, so after any journey change or full
            // invalidate none of them keeps a value from a previous journey.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewBusType, imageViewBusTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfJourneyKalanKoltuk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEndTerminalTime, journeyEndhour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStartTerminalTime, journeyStopHour);
        }
    }
    // dirty flag
    // 0x1: journey changed, 0x4: rebind everything; 0x8-0x100 record which bus type checks were evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
