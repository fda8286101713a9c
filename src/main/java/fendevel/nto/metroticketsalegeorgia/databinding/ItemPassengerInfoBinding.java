/*
 * Gives typed access to the widgets of the item_passenger_info layout and holds two bindable
 * values, a seat and a position, whose setters are left abstract for a concrete subclass. Callers
 * get an instance from inflate, which builds the view tree from R.layout.item_passenger_info, or
 * from bind, which wraps a tree that already exists. Every factory routes through ViewDataBinding
 * with the default binding component unless one is passed in. The getters only return the last
 * stored values, so whether the views change depends on how the subclass setters are written.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult;

public abstract class ItemPassengerInfoBinding extends ViewDataBinding {
  /**
   * Last position given to setPosition; ItemPassengerInfoBindingImpl joins it with ". " and a
   * string resource to build the passenger heading.
   */
  @Bindable
  protected int mPosition;

  /**
   * Seat whose number the subclass shows; it may be null, and the subclass then shows 0.
   */
  @Bindable
  protected BusSchemaResult mSeat;

  public final CheckBox checkBoxNationality;

  public final ConstraintLayout constraintLayoutPassengerConfig;

  public final EditText edittextIdentity;

  public final EditText edittextName;

  public final EditText edittextSurname;

  public final ImageButton imageButtonCountryDrop;

  public final ImageButton imageButtonDrop;

  public final TextView textViewCountryInfo;

  public final TextView textViewPassengerInfo;

  public final TextView textViewSeatNum;

  /**
   * Subclasses call this after finding each widget in the inflated tree, and these fields keep
   * those references so callers can reach the widgets directly; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxNationality, ConstraintLayout constraintLayoutPassengerConfig,
      EditText edittextIdentity, EditText edittextName, EditText edittextSurname,
      ImageButton imageButtonCountryDrop, ImageButton imageButtonDrop,
      TextView textViewCountryInfo, TextView textViewPassengerInfo, TextView textViewSeatNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxNationality = checkBoxNationality;
    this.constraintLayoutPassengerConfig = constraintLayoutPassengerConfig;
    this.edittextIdentity = edittextIdentity;
    this.edittextName = edittextName;
    this.edittextSurname = edittextSurname;
    this.imageButtonCountryDrop = imageButtonCountryDrop;
    this.imageButtonDrop = imageButtonDrop;
    this.textViewCountryInfo = textViewCountryInfo;
    this.textViewPassengerInfo = textViewPassengerInfo;
    this.textViewSeatNum = textViewSeatNum;
  }

  /**
   * Implementations must both store the value and schedule a rebind; writing mPosition directly
   * would leave the view showing the old text.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Same contract as setPosition: store the seat, then request a rebind so the seat number text
   * follows.
   */
  public abstract void setSeat(BusSchemaResult seat);

  public BusSchemaResult getSeat() {
    return mSeat;
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters come only from what is
    // registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the new view is added to root; root also
    // supplies the layout parameters for the inflated view.
    return ViewDataBinding.<ItemPassengerInfoBinding>inflateInternal(inflater, R.layout.item_passenger_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout parameters are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ItemPassengerInfoBinding>inflateInternal(inflater, R.layout.item_passenger_info, null, false, component);
  }

  public static ItemPassengerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPassengerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_passenger_info tree; the result is cast to
    // this type.
    return (ItemPassengerInfoBinding)bind(component, view, R.layout.item_passenger_info);
  }
}
