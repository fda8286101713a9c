/*
 * Declares the typed view fields and the passengerCount variable for the activity_passenger_info
 * layout, on top of ViewDataBinding. The class is abstract: setPassengerCount is left to a
 * subclass. The static inflate() and bind() methods pass this layout to ViewDataBinding and cast
 * what comes back. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fendevel.nto.metroticketsalegeorgia.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBackFromPassengerInfo;

  @NonNull
  public final MaterialButton buttonPasangerContinue;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final RadioButton goingRadio;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerViewSelectedSeat;

  @NonNull
  public final RecyclerView recylerViewPassenger;

  @NonNull
  public final RadioButton returnRadio;

  @NonNull
  public final TextView textViewContactInfo;

  @NonNull
  public final TextView textViewPassengerCount;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSelectedSeat;

  @NonNull
  public final TextView textViewTotalAmount;

  @Bindable
  protected String mPassengerCount;

  /**
   * _localFieldCount is the number of observable objects the binding tracks. The views are stored
   * as given, so a subclass must pass them in this parameter order.
   */
  protected ActivityPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBackFromPassengerInfo, MaterialButton buttonPasangerContinue,
      EditText editTextEmail, EditText editTextPhone, RadioButton goingRadio, View line,
      RadioGroup radioGroup, RecyclerView recyclerViewSelectedSeat,
      RecyclerView recylerViewPassenger, RadioButton returnRadio, TextView textViewContactInfo,
      TextView textViewPassengerCount, TextView textViewPrice, TextView textViewSelectedSeat,
      TextView textViewTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackFromPassengerInfo = buttonBackFromPassengerInfo;
    this.buttonPasangerContinue = buttonPasangerContinue;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.goingRadio = goingRadio;
    this.line = line;
    this.radioGroup = radioGroup;
    this.recyclerViewSelectedSeat = recyclerViewSelectedSeat;
    this.recylerViewPassenger = recylerViewPassenger;
    this.returnRadio = returnRadio;
    this.textViewContactInfo = textViewContactInfo;
    this.textViewPassengerCount = textViewPassengerCount;
    this.textViewPrice = textViewPrice;
    this.textViewSelectedSeat = textViewSelectedSeat;
    this.textViewTotalAmount = textViewTotalAmount;
  }

  /**
   * The subclass in this document stores the value, marks it dirty, notifies listeners and
   * requests a rebind.
   */
  public abstract void setPassengerCount(@Nullable String passengerCount);

  @Nullable
  public String getPassengerCount() {
    // Returns the stored value, possibly null. It does not read the text view.
    return mPassengerCount;
  }

  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityPassengerInfoBinding>inflateInternal(inflater, R.layout.activity_passenger_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengerInfoBinding>inflateInternal(inflater, R.layout.activity_passenger_info, null, false, component);
  }

  @NonNull
  public static ActivityPassengerInfoBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_passenger_info layout, because the cast assumes the
    // returned binding is of this type.
    return (ActivityPassengerInfoBinding)bind(component, view, R.layout.activity_passenger_info);
  }
}
