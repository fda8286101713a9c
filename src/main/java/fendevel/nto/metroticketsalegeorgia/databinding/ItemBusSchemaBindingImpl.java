/*
 * Turns one BusSchemaResult and a seat margin into the look of a seat cell: its number text,
 * visibility, clickability, background drawable and left or right margin. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * later takes and clears all flags at once and recomputes only outputs whose inputs changed. Bits
 * 0x1, 0x2 and 0x4 mean seat margin, bus schema and full refresh. Higher bits are set inside
 * executeBindings to record which side of each condition was taken, so later steps compute only
 * what that side needs.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult;
import fendevel.nto.metroticketsalegeorgia.util.BindingAdapter;

public class ItemBusSchemaBindingImpl extends ItemBusSchemaBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views registered by ID.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings collects three views into an array: index 0 is the root ConstraintLayout, 1 is
     * the FrameLayout that receives the seat background, and 2 is the seat number TextView.
     */
    public ItemBusSchemaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBusSchemaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are captured, and setRootTag marks the root with this
        // binding. invalidateAll then forces the first full bind.
        this.imageButtonSeatCol1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones initial value of
                // mDirtyFlags, and 0x4 falls inside both the 0x7 and 0x6 masks, so it alone drives
                // a complete rebind, including the one-time white text colour.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable IDs return false with no side effects. A null seatMargin value fails
        // the unboxing cast with a NullPointerException.
        if (BR.seatMargin == variableId) {
            setSeatMargin((int) variable);
        }
        else if (BR.busSchema == variableId) {
            setBusSchema((fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatMargin(int SeatMargin) {
        this.mSeatMargin = SeatMargin;
        synchronized(this) {
            // Only bit 0x1 is set, so a margin change reruns the margin step but skips the text,
            // visibility and background updates guarded by 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seatMargin);
        super.requestRebind();
    }
    @Override
    public void setBusSchema(@Nullable fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult BusSchema) {
        this.mBusSchema = BusSchema;
        synchronized(this) {
            // Bit 0x2 lies inside both 0x6 and 0x7, so a new schema refreshes every output,
            // margins included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.busSchema);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to the super
        // constructor is 0, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during the bind sets its
        // bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int seatMargin = mSeatMargin;
        BusSchemaResult busSchema = mBusSchema;
        int busSchemaColNum = 0;
        boolean busSchemaColNumEqual1 = false;
        boolean busSchemaColNumEqual3 = false;
        boolean busSchemaColNumEqual0 = false;
        boolean busSchemaColNumEqual4 = false;
        int colFourMargin = 0;
        int colZeroMargin = 0;
        int rightMargin = 0;
        int leftMargin = 0;
        int seatNum = 0;
        boolean isSold = false;
        boolean busSchemaSoldBooleanTrueBusSchemaSelectedBooleanTrue = false;
        java.lang.String androidTextSeatNum = null;
        boolean seatNumEqual0 = false;
        int textViewSeatNumEqual0ViewGoneViewVisible = 0;
        boolean selected = false;
        Drawable busSchemaSelectedBooleanSelectedDrawableSeatDrawable = null;
        int busSchemaGender = 0;
        boolean busSchemaGenderEqual1 = false;
        boolean busSchemaGenderEqual2 = false;
        boolean busSchemaGenderEqual1OrEqual2 = false;
        Drawable genderDrawable = null;
        Drawable soldDrawable = null;
        Drawable backGroundColor = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null schema leaves colNum, seatNum and gender at 0 and isSold and selected
                // false, so an unset row ends up GONE because seatNum is 0.
                if (busSchema != null) {
                    // read busSchema.colNum
                    busSchemaColNum = busSchema.getColNum();
                }

                // read busSchema.colNum == 1
                busSchemaColNumEqual1 = (busSchemaColNum) == (1);
                // read busSchema.colNum == 3
                busSchemaColNumEqual3 = (busSchemaColNum) == (3);
            // Branch bits: 0x400000 marks colNum 1 and 0x200000 any other column, which enables
            // the colNum == 4 test below. 0x400 and 0x200 play the same role for colNum 3 and the
            // colNum == 0 test.
            if((dirtyFlags & 0x7L) != 0) {
                if(busSchemaColNumEqual1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(busSchemaColNumEqual3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Seat state is read only when the schema changed or a full refresh was requested.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (busSchema != null) {
                        // read busSchema.isSold()
                        isSold = busSchema.isSold();
                        // read busSchema.seatNum
                        seatNum = busSchema.getSeatNum();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isSold) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read !isSold
                    busSchemaSoldBooleanTrueBusSchemaSelectedBooleanTrue = !isSold;
                    // read Integer.toString(seatNum)
                    androidTextSeatNum = java.lang.Integer.toString(seatNum);
                    // read seatNum == 0
                    seatNumEqual0 = (seatNum) == (0);
                // 0x1000000 marks an unsold seat, whose drawable depends on selection. 0x800000
                // marks a sold seat, whose drawable depends on gender.
                if((dirtyFlags & 0x6L) != 0) {
                    if(busSchemaSoldBooleanTrueBusSchemaSelectedBooleanTrue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(seatNumEqual0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read (seatNum == 0) ? (View.GONE) : (View.VISIBLE)
                    textViewSeatNumEqual0ViewGoneViewVisible = seatNumEqual0 ? (View.GONE) : (View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read busSchema.colNum == 0
                busSchemaColNumEqual0 = (busSchemaColNum) == (0);
            if((dirtyFlags & 0x200L) != 0) {
                if(busSchemaColNumEqual0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read busSchema.colNum == 4
                busSchemaColNumEqual4 = (busSchemaColNum) == (4);
            if((dirtyFlags & 0x200000L) != 0) {
                if(busSchemaColNumEqual4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Only one of the two inner blocks runs per pass, since exactly one of 0x1000000 and
        // 0x800000 is set above whenever 0x6 is dirty.
        if ((dirtyFlags & 0x1800000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                    if (busSchema != null) {
                        // read busSchema.isSelected()
                        selected = busSchema.isSelected();
                    }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read (selected) ? (@drawable/seat_selected) : (@drawable/seat)
                    busSchemaSelectedBooleanSelectedDrawableSeatDrawable = selected ? AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.seat_selected) : AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.seat);
            }
            // For a sold seat, gender 1 records 0x100 and any other value records 0x80, which lets
            // the gender == 2 test below run.
            if ((dirtyFlags & 0x800000L) != 0) {
                    if (busSchema != null) {
                        // read busSchema.getGender()
                        busSchemaGender = busSchema.getGender();
                    }

                    // read busSchema.getGender() == 1
                    busSchemaGenderEqual1 = (busSchemaGender) == (1);
                if((dirtyFlags & 0x40000L) != 0) {
                    if(busSchemaGenderEqual1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(busSchemaGenderEqual1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read busSchema.getGender() == 2
                busSchemaGenderEqual2 = (busSchemaGender) == (2);
        }
        // 0x40000 is set only for gender 1 or 2, so the gender drawable is loaded only when it is
        // used. Any other gender, such as 0, gets seat_quota instead.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read (busSchema.getGender() == 1) ? (true) : (busSchema.getGender() == 2)
                busSchemaGenderEqual1OrEqual2 = busSchemaGenderEqual1 ? true : busSchemaGenderEqual2;
            if((dirtyFlags & 0x800000L) != 0) {
                if(busSchemaGenderEqual1OrEqual2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // colFourMargin and colZeroMargin stay 0 unless their branch bit is set, which happens
        // only when colNum is not 1 or not 3, respectively.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read (busSchema.colNum == 4) ? (seatMargin) : (0)
                colFourMargin = busSchemaColNumEqual4 ? (seatMargin) : (0);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read (busSchema.colNum == 0) ? (seatMargin) : (0)
                colZeroMargin = busSchemaColNumEqual0 ? (seatMargin) : (0);
        }
        // Example with seatMargin 16: colNum 1 gives right 16 and left 0. colNum 4 gives right 16
        // through colFourMargin. colNum 3 or 0 gives left 16 and right 0. colNum 2 gives 0 on both
        // sides.
        if ((dirtyFlags & 0x7L) != 0) {
                // read (busSchema.colNum == 1) ? (seatMargin) : (colFourMargin)
                rightMargin = busSchemaColNumEqual1 ? (seatMargin) : (colFourMargin);
                // read (busSchema.colNum == 3) ? (seatMargin) : (colZeroMargin)
                leftMargin = busSchemaColNumEqual3 ? (seatMargin) : (colZeroMargin);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // read (busSchema.getGender() == 1) ? (@drawable/seat_man) : (@drawable/seat_woman)
                genderDrawable = busSchemaGenderEqual1 ? AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.seat_man) : AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.seat_woman);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                // read (gender == 1 || gender == 2) ? (genderDrawable) : (@drawable/seat_quota)
                soldDrawable = busSchemaGenderEqual1OrEqual2 ? genderDrawable : AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.seat_quota);
        }
        // An unsold seat shows seat_selected or seat, depending on isSelected. A sold one shows
        // seat_man for gender 1, seat_woman for gender 2 and seat_quota otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (!isSold) ? (selectedDrawable) : (soldDrawable)
                backGroundColor = busSchemaSoldBooleanTrueBusSchemaSelectedBooleanTrue ? busSchemaSelectedBooleanSelectedDrawableSeatDrawable : soldDrawable;
        }
        // Clickability follows !isSold, so a sold seat's root stops taking clicks, and seatNum 0
        // removes the cell from layout with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.imageButtonSeatCol1, androidTextSeatNum);
            this.mboundView0.setClickable(busSchemaSoldBooleanTrueBusSchemaSelectedBooleanTrue);
            this.mboundView0.setVisibility(textViewSeatNumEqual0ViewGoneViewVisible);
            ViewBindingAdapter.setBackground(this.mboundView1, backGroundColor);
        }
        // Runs only on a full refresh, so the white text colour is set after construction or
        // invalidateAll rather than on every change.
        if ((dirtyFlags & 0x4L) != 0) {

                    imageButtonSeatCol1.setTextColor(getColorFromResource(imageButtonSeatCol1, R.color.white));
        }
        // This BindingAdapter is the app's util class. Margins are reapplied whenever any flag is
        // dirty, including a change to the seat margin alone.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapter.setRightMargin(this.mboundView0, rightMargin);
            BindingAdapter.setLeftMargin(this.mboundView0, leftMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
