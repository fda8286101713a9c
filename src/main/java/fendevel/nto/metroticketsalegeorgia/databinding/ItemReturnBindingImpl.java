/*
 * Fills in the return-journey binding. It writes a JourneyResult's remaining count and start and
 * end hours into text views, and picks a background for the bus type image from BUSTYPE.
 * setReturney ORs bit 0x2 into mDirtyFlags and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under a lock and tests BUSTYPE against "CLASS", then
 * "SUIT", then "BUSINESS". Each result is recorded as an extra bit in its local copy of the flags,
 * and later steps read those bits to choose the drawable.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;

public class ItemReturnBindingImpl extends ItemReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills. Slots 0 through 4 have no entry,
        // and the constructor clears the tags of the views it takes from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.midnightReturnView, 5);
        sViewsWithIds.put(R.id.midnightReturnTextview, 6);
        sViewsWithIds.put(R.id.textViewReturnStartTerminal, 7);
        sViewsWithIds.put(R.id.textViewReturnJourneyTime, 8);
        sViewsWithIds.put(R.id.imageViewReturnJourneyTime, 9);
        sViewsWithIds.put(R.id.textViewReturnEndTerminal, 10);
        sViewsWithIds.put(R.id.constraintLayoutReturnJourneyBottom, 11);
        sViewsWithIds.put(R.id.textViewReturnRemaining, 12);
        sViewsWithIds.put(R.id.textViewReturneyPrice, 13);
        sViewsWithIds.put(R.id.imageViewReturnArrowPay, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.imageViewReturnBusType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 is the text view that receives the remaining count; it is kept private and has no
        // public field in the base class.
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.textViewReturnEndTerminalTime.setTag(null);
        this.textViewReturnStartTerminalTime.setTag(null);
        // Stores this binding on the root view so a later bind of that view can find it.
        setRootTag(root);
        // Sets bit 0x4, which lies inside the 0x6 mask, so the first pass sets the background and
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone causes every bound view to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A returnTime value that is not a String, or a returney value that is not a
        // JourneyResult, throws ClassCastException.
        boolean variableSet = true;
        if (BR.returnTime == variableId) {
            setReturnTime((java.lang.String) variable);
        }
        else if (BR.returney == variableId) {
            setReturney((fendevel.nto.metroticketsalegeorgia.model.JourneyResult) variable);
        }
        else {
            // Ids other than returnTime and returney return false, telling the caller the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setReturnTime(@Nullable java.lang.String ReturnTime) {
        this.mReturnTime = ReturnTime;
    }
    public void setReturney(@Nullable fendevel.nto.metroticketsalegeorgia.model.JourneyResult Returney) {
        this.mReturney = Returney;
        synchronized(this) {
            // OR keeps bits that are already pending instead of replacing them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.returney);
        // Listeners are notified before the rebind is queued.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together; a setReturney that runs after this point sets its
        // bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fendevel.nto.metroticketsalegeorgia.model.JourneyResult returney = mReturney;
        boolean returneyBUSTYPEClassJavaLangObjectNull = false;
        java.lang.String returneyKALANKOLTUK = null;
        int returneyKALANKOLTUK1 = 0;
        java.lang.String returneyENDHOUR = null;
        java.lang.String returneySTOPHOUR = null;
        java.lang.String returneyBUSTYPE = null;
        boolean returneyBUSTYPEBusinessJavaLangObjectNull = false;
        boolean returneyBUSTYPESuit = false;

        // Mask 0x6 matches a journey change or a full refresh. A null journey leaves BUSTYPE and
        // both hours null and the count 0, so the count text shows "0" and every bus type test is
        // false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (returney != null) {
                    // read returney.BUSTYPE
                    returneyBUSTYPE = returney.getBUSTYPE();
                    // read returney.KALANKOLTUK
                    returneyKALANKOLTUK1 = returney.getKALANKOLTUK();
                    // read returney.ENDHOUR
                    returneyENDHOUR = returney.getENDHOUR();
                    // read returney.STOPHOUR
                    returneySTOPHOUR = returney.getSTOPHOUR();
                }


                // read returney.BUSTYPE == "CLASS"
                returneyBUSTYPEClassJavaLangObjectNull = (returneyBUSTYPE) != (null) && returneyBUSTYPE.equals("CLASS");
                // read Integer.toString(returney.KALANKOLTUK)
                returneyKALANKOLTUK = java.lang.Integer.toString(returneyKALANKOLTUK1);
            // Records the CLASS result in the local flags only: 0x100 for CLASS and 0x80
            // otherwise. These bits never reach mDirtyFlags, so they do not carry over to the next
            // pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(returneyBUSTYPEClassJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs only when the type was not CLASS; BUSTYPE is read again from the same journey.
        if ((dirtyFlags & 0x80L) != 0) {



                if (returney != null) {
                    // read returney.BUSTYPE
                    returneyBUSTYPE = returney.getBUSTYPE();
                }


                // read returney.BUSTYPE == "SUIT"
                returneyBUSTYPESuit = (returneyBUSTYPE) != (null) && returneyBUSTYPE.equals("SUIT");
            // 0x10 marks SUIT and 0x8 marks neither CLASS nor SUIT; only 0x8 lets the BUSINESS
            // test run.
            if((dirtyFlags & 0x80L) != 0) {
                if(returneyBUSTYPESuit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // read returney.BUSTYPE == "BUSINESS"
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only after the CLASS and SUIT tests have both failed.
            returneyBUSTYPEBusinessJavaLangObjectNull = (returneyBUSTYPE) != (null) && returneyBUSTYPE.equals("BUSINESS");
        if((dirtyFlags & 0x8L) != 0) {
            if(returneyBUSTYPEBusinessJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

        android.graphics.drawable.Drawable returneyBUSTYPEBusinessImageViewReturnBusTypeJavaLangObjectNullAndroidDrawableMetroBusiness = null;
        // Produces the business drawable, or null for any other type; this is the last fallback in
        // the chain.
        if ((dirtyFlags & 0x8L) != 0) {
            if(returneyBUSTYPEBusinessJavaLangObjectNull) {
                returneyBUSTYPEBusinessImageViewReturnBusTypeJavaLangObjectNullAndroidDrawableMetroBusiness = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewReturnBusType.getContext(), R.drawable.metro_business);
            }
            else {
                returneyBUSTYPEBusinessImageViewReturnBusTypeJavaLangObjectNullAndroidDrawableMetroBusiness = null;
            }
        }

        android.graphics.drawable.Drawable returneyBUSTYPESuitBackground = null;
        // SUIT gets its own drawable; otherwise the result of the BUSINESS step is used.
        if ((dirtyFlags & 0x80L) != 0) {
            if(returneyBUSTYPESuit) {
                returneyBUSTYPESuitBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewReturnBusType.getContext(), R.drawable.metro_suit);
            }
            else {
                returneyBUSTYPESuitBackground = returneyBUSTYPEBusinessImageViewReturnBusTypeJavaLangObjectNullAndroidDrawableMetroBusiness;
            }
        }

        android.graphics.drawable.Drawable returneyBUSTYPEClassBackground = null;
        // CLASS gets its own drawable; otherwise the SUIT step's result is used. Example: for
        // "SUIT", the CLASS test fails and sets 0x80, and the SUIT test sets 0x10, so metro_suit
        // is chosen. For "OTHER", every test fails and the background is null.
        if ((dirtyFlags & 0x6L) != 0) {
            if(returneyBUSTYPEClassJavaLangObjectNull) {
                returneyBUSTYPEClassBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewReturnBusType.getContext(), R.drawable.metro_class);
            }
            else {
                returneyBUSTYPEClassBackground = returneyBUSTYPESuitBackground;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable removes any background left over from a journey shown earlier in
            // this row.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewReturnBusType, returneyBUSTYPEClassBackground);
            // The remaining count goes to the private slot-4 text view as its decimal string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, returneyKALANKOLTUK);
            // ENDHOUR goes to the end-terminal time view and STOPHOUR to the start-terminal time
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReturnEndTerminalTime, returneyENDHOUR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReturnStartTerminalTime, returneySTOPHOUR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): returney
        flag 2 (0x4L): null
        flag 3 (0x8L): returney.BUSTYPE != "SUIT"
        flag 4 (0x10L): returney.BUSTYPE == "SUIT"
        flag 5 (0x20L): returney.BUSTYPE != "BUSINESS"
        flag 6 (0x40L): returney.BUSTYPE == "BUSINESS"
        flag 7 (0x80L): returney.BUSTYPE != "CLASS"
        flag 8 (0x100L): returney.BUSTYPE == "CLASS"
    flag mapping end*/
}
