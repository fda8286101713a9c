/*
 * Declares the data-bound row for one seat of a bus layout, exposing the seat number TextView and
 * two bindable variables: the seat's BusSchemaResult and a seat margin. The setters are abstract,
 * so a concrete subclass decides how a change marks the binding for refresh, while the getters
 * only return the stored values. The static inflate and bind methods all route to the data binding
 * library with the item_bus_schema layout, using either the default component or an explicit one.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult;

public abstract class ItemBusSchemaBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageButtonSeatCol1;

  /**
   * Null until setBusSchema is called; getBusSchema returns whatever was last stored.
   */
  @Bindable
  protected BusSchemaResult mBusSchema;

  /**
   * Starts at 0, so any margin derived from it is 0 until setSeatMargin is called.
   */
  @Bindable
  protected int mSeatMargin;

  protected ItemBusSchemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageButtonSeatCol1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonSeatCol1 = imageButtonSeatCol1;
  }

  public abstract void setBusSchema(@Nullable BusSchemaResult busSchema);

  @Nullable
  public BusSchemaResult getBusSchema() {
    return mBusSchema;
  }

  public abstract void setSeatMargin(int seatMargin);

  public int getSeatMargin() {
    return mSeatMargin;
  }

  @NonNull
  public static ItemBusSchemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusSchemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusSchemaBinding>inflateInternal(inflater, R.layout.item_bus_schema, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusSchemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusSchemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusSchemaBinding>inflateInternal(inflater, R.layout.item_bus_schema, null, false, component);
  }

  @NonNull
  public static ItemBusSchemaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusSchemaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for item_bus_schema and builds it for
    // view, and the result is cast to this abstract type.
    return (ItemBusSchemaBinding)bind(component, view, R.layout.item_bus_schema);
  }
}
