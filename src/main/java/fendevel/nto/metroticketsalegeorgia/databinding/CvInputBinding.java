/*
 * Base binding for the cv_input layout, holding its passenger input EditText, its icon ImageView
 * and one bound variable, a CVInputParameters object. Callers set that object through
 * setParameters, whose implementation stores it and schedules a rebind that applies the hint and
 * icon to the views; getParameters returns the last value set, or null. The inflate and bind
 * overloads substitute DataBindingUtil's default component when none is given and delegate to
 * ViewDataBinding with R.layout.cv_input.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;
import fendevel.nto.metroticketsalegeorgia.model.CVInputParameters;

public abstract class CvInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPassengerInfo;

  @NonNull
  public final ImageView imageViewInputIcon;

  @Bindable
  protected CVInputParameters mParameters;

  protected CvInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextPassengerInfo, ImageView imageViewInputIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPassengerInfo = editTextPassengerInfo;
    this.imageViewInputIcon = imageViewInputIcon;
  }

  /**
   * In the implementation this also sets a dirty bit, so the next binding pass reads the new hint
   * and icon.
   */
  public abstract void setParameters(@Nullable CVInputParameters parameters);

  @Nullable
  public CVInputParameters getParameters() {
    return mParameters;
  }

  @NonNull
  public static CvInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CvInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvInputBinding>inflateInternal(inflater, R.layout.cv_input, root, attachToRoot, component);
  }

  @NonNull
  public static CvInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CvInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CvInputBinding>inflateInternal(inflater, R.layout.cv_input, null, false, component);
  }

  public static CvInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CvInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (CvInputBinding)bind(component, view, R.layout.cv_input);
  }
}
