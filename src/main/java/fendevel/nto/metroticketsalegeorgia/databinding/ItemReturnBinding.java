/*
 * Gives typed access to the widgets of the item_return layout, which shows a return journey, and
 * holds two bindable values: a return time string and a JourneyResult. The setters are abstract,
 * so a subclass decides how each value reaches the views. Instances come from inflate, which
 * builds R.layout.item_return, or from bind, which wraps an existing view tree. Every factory
 * passes through ViewDataBinding with the default binding component unless one is given. The
 * getters return whatever the setters last stored.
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

public abstract class ItemReturnBinding extends ViewDataBinding {
  /**
   * Return time last passed to setReturnTime; getReturnTime returns it unchanged.
   */
  @Bindable
  protected String mReturnTime;

  /**
   * Journey shown in the row; the subclass reads its bus type, remaining count and start and end
   * hours, and treats null as an empty journey.
   */
  @Bindable
  protected JourneyResult mReturney;

  public final ConstraintLayout constraintLayoutReturnJourneyBottom;

  public final ImageView imageViewReturnArrowPay;

  public final ImageView imageViewReturnBusType;

  public final ImageView imageViewReturnJourneyTime;

  public final TextView midnightReturnTextview;

  public final MaterialCardView midnightReturnView;

  public final TextView textViewReturnEndTerminal;

  public final TextView textViewReturnEndTerminalTime;

  public final TextView textViewReturnJourneyTime;

  public final TextView textViewReturnRemaining;

  public final TextView textViewReturnStartTerminal;

  public final TextView textViewReturnStartTerminalTime;

  public final TextView textViewReturneyPrice;

  /**
   * Subclasses call this with the widgets they found in the inflated tree. The base keeps them as
   * public fields so callers can change those views directly; _localFieldCount is passed to
   * ViewDataBinding.
   */
  protected ItemReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutReturnJourneyBottom, ImageView imageViewReturnArrowPay,
      ImageView imageViewReturnBusType, ImageView imageViewReturnJourneyTime,
      TextView midnightReturnTextview, MaterialCardView midnightReturnView,
      TextView textViewReturnEndTerminal, TextView textViewReturnEndTerminalTime,
      TextView textViewReturnJourneyTime, TextView textViewReturnRemaining,
      TextView textViewReturnStartTerminal, TextView textViewReturnStartTerminalTime,
      TextView textViewReturneyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutReturnJourneyBottom = constraintLayoutReturnJourneyBottom;
    this.imageViewReturnArrowPay = imageViewReturnArrowPay;
    this.imageViewReturnBusType = imageViewReturnBusType;
    this.imageViewReturnJourneyTime = imageViewReturnJourneyTime;
    this.midnightReturnTextview = midnightReturnTextview;
    this.midnightReturnView = midnightReturnView;
    this.textViewReturnEndTerminal = textViewReturnEndTerminal;
    this.textViewReturnEndTerminalTime = textViewReturnEndTerminalTime;
    this.textViewReturnJourneyTime = textViewReturnJourneyTime;
    this.textViewReturnRemaining = textViewReturnRemaining;
    this.textViewReturnStartTerminal = textViewReturnStartTerminal;
    this.textViewReturnStartTerminalTime = textViewReturnStartTerminalTime;
    this.textViewReturneyPrice = textViewReturneyPrice;
  }

  /**
   * The subclass decides whether storing a return time also refreshes any view.
   */
  public abstract void setReturnTime(String returnTime);

  public String getReturnTime() {
    return mReturnTime;
  }

  /**
   * The subclass must store the journey and schedule a rebind for the row's texts and bus type
   * image to follow.
   */
  public abstract void setReturney(JourneyResult returney);

  public JourneyResult getReturney() {
    return mReturney;
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only globally registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; root also
    // provides the layout parameters.
    return ViewDataBinding.<ItemReturnBinding>inflateInternal(inflater, R.layout.item_return, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so no parent layout parameters are applied at inflation time.
    return ViewDataBinding.<ItemReturnBinding>inflateInternal(inflater, R.layout.item_return, null, false, component);
  }

  public static ItemReturnBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_return tree; the result is cast to this type.
    return (ItemReturnBinding)bind(component, view, R.layout.item_return);
  }
}
