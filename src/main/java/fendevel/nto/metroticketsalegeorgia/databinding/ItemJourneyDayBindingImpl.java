/*
 * Implements the day item binding. It holds the five views of item_journey_day (a card root, a
 * linear layout and three text views), and on each rebind shows a JourneyDay's month, day name and
 * day number, colored by whether the day is selected. setDay and invalidateAll set bits in a
 * lock-guarded dirty-flag long and request a rebind. executeBindings takes and clears the bits
 * and, when either bit is set, rewrites every view. Later changes inside a JourneyDay are not
 * picked up until setDay or invalidateAll marks the binding dirty again.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.BR;
import fendevel.nto.metroticketsalegeorgia.R;

public class ItemJourneyDayBindingImpl extends ItemJourneyDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views come from the bindings array without an ID map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemJourneyDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots, one for each view field below; slot 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJourneyDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears each view's tag once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind gives the views the unselected colors even
        // if no day is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask tested by executeBindings, so a full invalidate
                // refreshes all views, just as setDay does.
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
        // Any other id returns false and changes nothing.
        if (BR.day == variableId) {
            // Throws a ClassCastException for a value that is not a JourneyDay; null is accepted.
            setDay((fendevel.nto.metroticketsalegeorgia.model.JourneyDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDay(@Nullable fendevel.nto.metroticketsalegeorgia.model.JourneyDay Day) {
        // Stored before the flag is set so the scheduled rebind reads the new day.
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setDay made during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fendevel.nto.metroticketsalegeorgia.model.JourneyDay day = mDay;
        java.lang.String dayDayDecimal = null;
        int dayInt0ColorWhite = 0;
        boolean daySelected = false;
        int dayInt0ColorGrayMboundView3AndroidColorWhite = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableDayInt0ColorSelectedDayColorUnSelectedDayMboundView1AndroidColorGrayMboundView1 = null;
        int androidxDatabindingAdaptersConvertersConvertColorToDrawableDayInt0ColorSelectedDayColorUnSelectedDay = 0;
        java.lang.String dayDayString = null;
        java.lang.String dayMonth = null;
        int dayInt0ColorGrayMboundView4AndroidColorWhite = 0;

        // Runs when the day changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null day leaves selected false and all three texts null, which gives the
                // unselected colors with empty text.
                if (day != null) {
                    // read day.isSelected()
                    daySelected = day.isSelected();
                    // read day.getDayDecimal()
                    dayDayDecimal = day.getDayDecimal();
                    // read day.getMonth()
                    dayMonth = day.getMonth();
                    // read day.getDayString()
                    dayDayString = day.getDayString();
                }
            // A selected day gets white text on selectedDay, and an unselected one gets gray text
            // on unSelectedDay. Each color is resolved through the view it will be applied to.
            if((dirtyFlags & 0x3L) != 0) {
                if(daySelected) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }


                // read (day.isSelected()) ? (@color/white) : (@color/gray)
                dayInt0ColorWhite = ((daySelected) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.gray)));
                // read (day.isSelected()) ? (@color/selectedDay) : (@color/unSelectedDay)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableDayInt0ColorSelectedDayColorUnSelectedDay = ((daySelected) ? (getColorFromResource(mboundView1, R.color.selectedDay)) : (getColorFromResource(mboundView1, R.color.unSelectedDay)));
                // read (day.isSelected()) ? (@color/white) : (@color/gray)
                dayInt0ColorGrayMboundView3AndroidColorWhite = ((daySelected) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.gray)));
                // read (day.isSelected()) ? (@color/white) : (@color/gray)
                dayInt0ColorGrayMboundView4AndroidColorWhite = ((daySelected) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.gray)));


                // read androidx.databinding.adapters.Converters.convertColorToDrawable((day.isSelected()) ? (@color/selectedDay) : (@color/unSelectedDay))
                androidxDatabindingAdaptersConvertersConvertColorToDrawableDayInt0ColorSelectedDayColorUnSelectedDayMboundView1AndroidColorGrayMboundView1 = androidx.databinding.adapters.Converters.convertColorToDrawable((androidxDatabindingAdaptersConvertersConvertColorToDrawableDayInt0ColorSelectedDayColorUnSelectedDay));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackground takes a Drawable, so the chosen color is wrapped by
            // Converters.convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxDatabindingAdaptersConvertersConvertColorToDrawableDayInt0ColorSelectedDayColorUnSelectedDayMboundView1AndroidColorGrayMboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dayMonth);
            // Each text color is set right after its text. mboundView2 holds the month,
            // mboundView3 the day name, and mboundView4 the day number.
            this.mboundView2.setTextColor(dayInt0ColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dayDayString);
            this.mboundView3.setTextColor(dayInt0ColorGrayMboundView3AndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dayDayDecimal);
            this.mboundView4.setTextColor(dayInt0ColorGrayMboundView4AndroidColorWhite);
        }
    }
    // dirty flag
    // 0x1: day changed, 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
