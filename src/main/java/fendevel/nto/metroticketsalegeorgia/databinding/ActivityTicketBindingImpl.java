/*
 * Binds a JourneyResult to the ticket screen's inflated layout and keeps the root and every view
 * that has an id. The constructor gathers views into a 27-slot array, hands each one to the
 * superclass, tags the root and marks everything dirty. setJourney stores the journey, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and copies four journey strings into four text views. The dirty flags start as all ones and
 * are the state shared between setters and the binding pass, always read or written inside
 * synchronized(this).
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;

public class ActivityTicketBindingImpl extends ActivityTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 26 of the bindings array; slots 1 to 4 are absent here and
        // are the four text views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTicketCreated, 5);
        sViewsWithIds.put(R.id.textViewTicketCreatedSubtitle, 6);
        sViewsWithIds.put(R.id.textViewJourneyDetails, 7);
        sViewsWithIds.put(R.id.radioTicketGroup, 8);
        sViewsWithIds.put(R.id.goingTicketRadio, 9);
        sViewsWithIds.put(R.id.returnTicketRadio, 10);
        sViewsWithIds.put(R.id.viewLineDetails, 11);
        sViewsWithIds.put(R.id.textViewJourneyTitle, 12);
        sViewsWithIds.put(R.id.textViewDepartureTitle, 13);
        sViewsWithIds.put(R.id.textViewDepartureDateTitle, 14);
        sViewsWithIds.put(R.id.textViewDepartureDate, 15);
        sViewsWithIds.put(R.id.textViewDestination, 16);
        sViewsWithIds.put(R.id.textViewDestinationTerminal, 17);
        sViewsWithIds.put(R.id.textViewPassengerDetail, 18);
        sViewsWithIds.put(R.id.viewLinePassengerDetails, 19);
        sViewsWithIds.put(R.id.textViewName, 20);
        sViewsWithIds.put(R.id.textViewPnr, 21);
        sViewsWithIds.put(R.id.textViewSeatNo, 22);
        sViewsWithIds.put(R.id.textViewPrice, 23);
        sViewsWithIds.put(R.id.recyclerViewTickets, 24);
        sViewsWithIds.put(R.id.buttonHomePage, 25);
        sViewsWithIds.put(R.id.txt_ticket_address, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one more than the highest slot index, 26, used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange always returning false: no observable fields are tracked.
        // The casts must follow the superclass constructor's parameter order, so moving one slot
        // index hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views carry binding tags in the layout; clearing them after mapping leaves them
        // untagged, while setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.textViewDeparture.setTag(null);
        this.textViewDestinationTime.setTag(null);
        this.textViewDestinationTitle.setTag(null);
        this.textViewJourneyContent.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first binding pass writes the text views even if setJourney is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since executeBindings tests both bits
                // together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, including the all-ones starting value before the constructor runs
        // invalidateAll.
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
        // Any other id returns false and changes nothing.
        if (BR.journey == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setJourney((fendevel.nto.metroticketsalegeorgia.model.JourneyResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJourney(@Nullable fendevel.nto.metroticketsalegeorgia.model.JourneyResult Journey) {
        // Only the flag update below is locked; the field itself is written outside the lock.
        this.mJourney = Journey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.journey);
        // Schedules executeBindings, which applies the change later rather than at once.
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
            // Taking and clearing the flags in one locked step means a setJourney during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String journeyENDHOUR = null;
        java.lang.String journeySTARTLOCATION = null;
        java.lang.String journeyENDLOCATION = null;
        // The field is read once, so all four texts in this pass come from the same object.
        fendevel.nto.metroticketsalegeorgia.model.JourneyResult journey = mJourney;
        java.lang.String journeySEFERNO = null;

        // 0x3 is the journey bit 0x1 plus the rebind-all bit 0x2; after setJourney, dirtyFlags is
        // 0x1 and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null journey all four strings stay null and the text views below are set
                // from null.
                if (journey != null) {
                    // read journey.ENDHOUR
                    journeyENDHOUR = journey.getENDHOUR();
                    // read journey.STARTLOCATION
                    journeySTARTLOCATION = journey.getSTARTLOCATION();
                    // read journey.ENDLOCATION
                    journeyENDLOCATION = journey.getENDLOCATION();
                    // read journey.SEFERNO
                    journeySEFERNO = journey.getSEFERNO();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs start location with textViewDeparture, end hour with textViewDestinationTime,
            // end location with textViewDestinationTitle and SEFERNO with textViewJourneyContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDeparture, journeySTARTLOCATION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDestinationTime, journeyENDHOUR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDestinationTitle, journeyENDLOCATION);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewJourneyContent, journeySEFERNO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journey
        flag 1 (0x2L): null
    flag mapping end*/
}
