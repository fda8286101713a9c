/*
 * Declares the binding for the item_journey_day layout, which exposes no view fields and one
 * bindable JourneyDay. setDay is abstract; ItemJourneyDayBindingImpl provides it together with the
 * view updates. All the static inflate and bind overloads route into ViewDataBinding with
 * R.layout.item_journey_day, using DataBindingUtil's default component unless one is passed.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;
import fendevel.nto.metroticketsalegeorgia.model.JourneyDay;

public abstract class ItemJourneyDayBinding extends ViewDataBinding {

    /**
     * Backing field for getDay; the subclass reads it on each rebind, and it may be null.
     */
    @Bindable
    protected JourneyDay mDay;

    /**
     * Takes no view arguments; the subclass keeps its views in private fields.
     */
    protected ItemJourneyDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDay(@Nullable JourneyDay day);
    @Nullable
    public JourneyDay getDay() {
        return mDay;
    }

    @NonNull
    public static ItemJourneyDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJourneyDayBinding>inflateInternal(inflater, R.layout.item_journey_day, root, attachToRoot, component);
    }
    @NonNull
    public static ItemJourneyDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no container layout
        // parameters.
        return ViewDataBinding.<ItemJourneyDayBinding>inflateInternal(inflater, R.layout.item_journey_day, null, false, component);
    }
    @NonNull
    public static ItemJourneyDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJourneyDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_journey_day; the cast assumes the library returns this
        // binding type.
        return (ItemJourneyDayBinding)bind(component, view, R.layout.item_journey_day);
    }
}
