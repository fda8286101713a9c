/*
 * Declares the view references and two bindable variables, a JourneyResult and a journey-time
 * string, for the item_journey layout, along with the static entry points that create or attach
 * such a binding. Both setters are abstract; ItemJourneyBindingImpl supplies them together with
 * the logic that copies journey data into the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_journey, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. When the caller gives no component, DataBindingUtil's
 * default component is used.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemJourneyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayoutJourneyBottom;

    @NonNull
    public final ImageView imageViewArrowPay;

    @NonNull
    public final ImageView imageViewBusType;

    @NonNull
    public final ImageView imageViewJourneyTime;

    @NonNull
    public final TextView midnightTextview;

    @NonNull
    public final MaterialCardView midnightView;

    @NonNull
    public final TextView textViewEndTerminal;

    @NonNull
    public final TextView textViewEndTerminalTime;

    @NonNull
    public final TextView textViewJourneyPrice;

    @NonNull
    public final TextView textViewJourneyTime;

    @NonNull
    public final TextView textViewRemaining;

    @NonNull
    public final TextView textViewStartTerminal;

    @NonNull
    public final TextView textViewStartTerminalTime;

    /**
     * Backing field for getJourneyTime; it is protected so the subclass setter can assign it
     * directly.
     */
    @Bindable
    protected String mJourneyTime;

    /**
     * Backing field for getJourney; the subclass reads it on each rebind, and it may be null.
     */
    @Bindable
    protected JourneyResult mJourney;

    /**
     * Receives views the subclass has already located and stores them. _localFieldCount is passed
     * straight on to ViewDataBinding.
     */
    protected ItemJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayoutJourneyBottom, ImageView imageViewArrowPay,
        ImageView imageViewBusType, ImageView imageViewJourneyTime, TextView midnightTextview,
        MaterialCardView midnightView, TextView textViewEndTerminal,
        TextView textViewEndTerminalTime, TextView textViewJourneyPrice,
        TextView textViewJourneyTime, TextView textViewRemaining, TextView textViewStartTerminal,
        TextView textViewStartTerminalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutJourneyBottom = constraintLayoutJourneyBottom;
        this.imageViewArrowPay = imageViewArrowPay;
        this.imageViewBusType = imageViewBusType;
        this.imageViewJourneyTime = imageViewJourneyTime;
        this.midnightTextview = midnightTextview;
        this.midnightView = midnightView;
        this.textViewEndTerminal = textViewEndTerminal;
        this.textViewEndTerminalTime = textViewEndTerminalTime;
        this.textViewJourneyPrice = textViewJourneyPrice;
        this.textViewJourneyTime = textViewJourneyTime;
        this.textViewRemaining = textViewRemaining;
        this.textViewStartTerminal = textViewStartTerminal;
        this.textViewStartTerminalTime = textViewStartTerminalTime;
    }

    /**
     * Implemented by the subclass, which decides whether a change marks the binding dirty.
     */
    public abstract void setJourneyTime(@Nullable String journeyTime);
    @Nullable
    public String getJourneyTime() {
        return mJourneyTime;
    }

    public abstract void setJourney(@Nullable JourneyResult journey);
    @Nullable
    public JourneyResult getJourney() {
        return mJourney;
    }

    @NonNull
    public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The form to call with a parent; the overload that takes a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the library's result to this type. The layout is always item_journey, whatever the
        // caller passes.
        return ViewDataBinding.<ItemJourneyBinding>inflateInternal(inflater, R.layout.item_journey, root, attachToRoot, component);
    }
    @NonNull
    public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root carries no container layout parameters and is not
        // attached.
        return ViewDataBinding.<ItemJourneyBinding>inflateInternal(inflater, R.layout.item_journey, null, false, component);
    }
    @NonNull
    public static ItemJourneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_journey; the cast assumes the library returns a
        // binding for this layout.
        return (ItemJourneyBinding)bind(component, view, R.layout.item_journey);
    }
}
