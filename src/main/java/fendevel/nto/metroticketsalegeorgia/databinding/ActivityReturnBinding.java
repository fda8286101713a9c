/*
 * Declares typed fields for the views of the activity_return layout and two bindable String
 * variables, startTerminal and endTerminal, on top of ViewDataBinding. The setters are abstract
 * and are supplied by a subclass, while the getters return the stored fields. The static inflate()
 * and bind() methods pass this layout to ViewDataBinding and cast the result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fendevel.nto.metroticketsalegeorgia.R;

public abstract class ActivityReturnBinding extends ViewDataBinding {
  /**
   * The layout's root ConstraintLayout; the subclass in this document passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutReturnJourney;

  @NonNull
  public final ImageButton imageButtonReturnBackTicket;

  @NonNull
  public final ImageView imageViewReturnDropRight;

  @NonNull
  public final RecyclerView recyclerViewReturnDay;

  @NonNull
  public final RecyclerView recyclerViewReturnJourney;

  @NonNull
  public final TextView textViewReturnEndTerminal;

  @NonNull
  public final TextView textViewReturnStartTerminal;

  @NonNull
  public final TextView textViewReturnWarningEmpty;

  /**
   * Values for the start and end terminal text views. They stay null until the setters are called.
   */
  @Bindable
  protected String mStartTerminal;

  @Bindable
  protected String mEndTerminal;

  /**
   * Stores the views exactly as passed, so the argument order must match this parameter list.
   */
  protected ActivityReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutReturnJourney, ImageButton imageButtonReturnBackTicket,
      ImageView imageViewReturnDropRight, RecyclerView recyclerViewReturnDay,
      RecyclerView recyclerViewReturnJourney, TextView textViewReturnEndTerminal,
      TextView textViewReturnStartTerminal, TextView textViewReturnWarningEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutReturnJourney = constraintLayoutReturnJourney;
    this.imageButtonReturnBackTicket = imageButtonReturnBackTicket;
    this.imageViewReturnDropRight = imageViewReturnDropRight;
    this.recyclerViewReturnDay = recyclerViewReturnDay;
    this.recyclerViewReturnJourney = recyclerViewReturnJourney;
    this.textViewReturnEndTerminal = textViewReturnEndTerminal;
    this.textViewReturnStartTerminal = textViewReturnStartTerminal;
    this.textViewReturnWarningEmpty = textViewReturnWarningEmpty;
  }

  /**
   * The subclass stores the value, sets its own dirty bit and requests a rebind. setEndTerminal
   * works the same way with a separate bit.
   */
  public abstract void setStartTerminal(@Nullable String startTerminal);

  @Nullable
  public String getStartTerminal() {
    return mStartTerminal;
  }

  public abstract void setEndTerminal(@Nullable String endTerminal);

  @Nullable
  public String getEndTerminal() {
    return mEndTerminal;
  }

  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnBinding>inflateInternal(inflater, R.layout.activity_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnBinding>inflateInternal(inflater, R.layout.activity_return, null, false, component);
  }

  @NonNull
  public static ActivityReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_return. The cast assumes ViewDataBinding returns
    // this type.
    return (ActivityReturnBinding)bind(component, view, R.layout.activity_return);
  }
}
