/*
 * Base binding for the cv_adress layout, exposing its city name, address and phone number text
 * views. The overloads that take no component fill in DataBindingUtil's default one and delegate
 * to the versions that accept a component. Those hand R.layout.cv_adress to ViewDataBinding, and
 * the library's result for that layout is cast to this type, for example a CvAdressBindingImpl.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;

public abstract class CvAdressBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAdress;

  @NonNull
  public final TextView textViewCityName;

  @NonNull
  public final TextView textViewPhoneNumber;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the three text
   * views are stored as given, so a subclass must pass them in this parameter order.
   */
  protected CvAdressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewAdress, TextView textViewCityName, TextView textViewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAdress = textViewAdress;
    this.textViewCityName = textViewCityName;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  @NonNull
  public static CvAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CvAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned binding
    // already holds the three text views; with attachToRoot true, root must be a real parent.
    return ViewDataBinding.<CvAdressBinding>inflateInternal(inflater, R.layout.cv_adress, root, attachToRoot, component);
  }

  @NonNull
  public static CvAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CvAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvAdressBinding>inflateInternal(inflater, R.layout.cv_adress, null, false, component);
  }

  public static CvAdressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CvAdressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works in terms of the general ViewDataBinding type; the cast narrows its
    // result to this layout's binding type.
    return (CvAdressBinding)bind(component, view, R.layout.cv_adress);
  }
}
