/*
 * Sets out the data-binding surface of the item_selected_seat layout: one TextView reference and a
 * bindable BusSchemaResult variable. Every static inflate and bind method goes through
 * ViewDataBinding with R.layout.item_selected_seat, and the overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). setBusSchema is abstract, so storing the variable
 * and refreshing the view is left to a subclass.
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

public abstract class ItemSelectedSeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageButtonSeatCol1;

  @Bindable
  protected BusSchemaResult mBusSchema;

  protected ItemSelectedSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageButtonSeatCol1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonSeatCol1 = imageButtonSeatCol1;
  }

  public abstract void setBusSchema(@Nullable BusSchemaResult busSchema);

  @Nullable
  public BusSchemaResult getBusSchema() {
    return mBusSchema;
  }

  @NonNull
  public static ItemSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload and supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the root and attachToRoot straight to inflateInternal, so attaching happens during
    // inflation rather than afterwards.
    return ViewDataBinding.<ItemSelectedSeatBinding>inflateInternal(inflater, R.layout.item_selected_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return ViewDataBinding.<ItemSelectedSeatBinding>inflateInternal(inflater, R.layout.item_selected_seat, null, false, component);
  }

  public static ItemSelectedSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class for the given layout id, and the cast relies
    // on that layout resolving to this type.
    return (ItemSelectedSeatBinding)bind(component, view, R.layout.item_selected_seat);
  }
}
