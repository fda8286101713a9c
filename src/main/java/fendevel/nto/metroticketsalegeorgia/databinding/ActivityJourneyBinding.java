/*
 * Declares the data-binding contract for the journey screen layout, activity_journey: eight view
 * fields plus two bindable String variables for the start and end terminal. The setters for those
 * variables are left abstract for a concrete subclass. The inflate overloads either take an
 * explicit binding component or fall back to DataBindingUtil.getDefaultComponent, and all of them
 * end in ViewDataBinding.inflateInternal with this layout ID. bind works the same way through
 * ViewDataBinding's own bind. Callers set the two terminals through the setters and read back the
 * last stored values through the getters.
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

public abstract class ActivityJourneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutJourney;

  @NonNull
  public final ImageButton imageButtonBackTicket;

  @NonNull
  public final ImageView imageViewDropRight;

  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final RecyclerView recyclerViewJourney;

  @NonNull
  public final TextView textViewEndTerminal;

  @NonNull
  public final TextView textViewStartTerminal;

  @NonNull
  public final TextView textViewWarningEmpty;

  /**
   * Backing fields for the two variables. They are protected so the subclass setter can store a
   * value before requesting a rebind, and they are null until first set.
   */
  @Bindable
  protected String mStartTerminal;

  @Bindable
  protected String mEndTerminal;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass shown passes zero and
   * reacts to no field changes.
   */
  protected ActivityJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutJourney, ImageButton imageButtonBackTicket,
      ImageView imageViewDropRight, RecyclerView recyclerViewDay, RecyclerView recyclerViewJourney,
      TextView textViewEndTerminal, TextView textViewStartTerminal,
      TextView textViewWarningEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutJourney = constraintLayoutJourney;
    this.imageButtonBackTicket = imageButtonBackTicket;
    this.imageViewDropRight = imageViewDropRight;
    this.recyclerViewDay = recyclerViewDay;
    this.recyclerViewJourney = recyclerViewJourney;
    this.textViewEndTerminal = textViewEndTerminal;
    this.textViewStartTerminal = textViewStartTerminal;
    this.textViewWarningEmpty = textViewWarningEmpty;
  }

  /**
   * The subclass implementation stores the value in mStartTerminal and requests a rebind, so the
   * text view is updated later, not inside the setter.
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
  public static ActivityJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyBinding>inflateInternal(inflater, R.layout.activity_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyBinding>inflateInternal(inflater, R.layout.activity_journey, null, false, component);
  }

  public static ActivityJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives this layout ID along with the view, and its result is cast to
    // this type.
    return (ActivityJourneyBinding)bind(component, view, R.layout.activity_journey);
  }
}
