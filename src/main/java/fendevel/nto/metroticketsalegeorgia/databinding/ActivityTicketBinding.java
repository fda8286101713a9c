/*
 * Exposes the views of the activity_ticket layout together with a bindable JourneyResult, built on
 * ViewDataBinding rather than the plain ViewBinding used by the other layouts. setJourney is
 * abstract, so its behaviour lies in a concrete subclass; this class holds only the view
 * references and the mJourney field. All inflate and bind overloads pass the activity_ticket
 * layout id to ViewDataBinding's inflateInternal or bind, and the non-deprecated ones supply
 * DataBindingUtil's default component. No lookup or missing-view check happens here; the views
 * arrive already resolved through the protected constructor.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonHomePage;

  @NonNull
  public final RadioButton goingTicketRadio;

  @NonNull
  public final RadioGroup radioTicketGroup;

  @NonNull
  public final RecyclerView recyclerViewTickets;

  @NonNull
  public final RadioButton returnTicketRadio;

  @NonNull
  public final TextView textViewDeparture;

  @NonNull
  public final TextView textViewDepartureDate;

  @NonNull
  public final TextView textViewDepartureDateTitle;

  @NonNull
  public final TextView textViewDepartureTitle;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewDestinationTerminal;

  @NonNull
  public final TextView textViewDestinationTime;

  @NonNull
  public final TextView textViewDestinationTitle;

  @NonNull
  public final TextView textViewJourneyContent;

  @NonNull
  public final TextView textViewJourneyDetails;

  @NonNull
  public final TextView textViewJourneyTitle;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPassengerDetail;

  @NonNull
  public final TextView textViewPnr;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSeatNo;

  @NonNull
  public final TextView textViewTicketCreated;

  @NonNull
  public final TextView textViewTicketCreatedSubtitle;

  @NonNull
  public final TextView txtTicketAddress;

  @NonNull
  public final View viewLineDetails;

  @NonNull
  public final View viewLinePassengerDetails;

  @Bindable
  protected JourneyResult mJourney;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observed local fields. The view arguments are stored as given, and this constructor performs
   * no lookup.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonHomePage, RadioButton goingTicketRadio, RadioGroup radioTicketGroup,
      RecyclerView recyclerViewTickets, RadioButton returnTicketRadio, TextView textViewDeparture,
      TextView textViewDepartureDate, TextView textViewDepartureDateTitle,
      TextView textViewDepartureTitle, TextView textViewDestination,
      TextView textViewDestinationTerminal, TextView textViewDestinationTime,
      TextView textViewDestinationTitle, TextView textViewJourneyContent,
      TextView textViewJourneyDetails, TextView textViewJourneyTitle, TextView textViewName,
      TextView textViewPassengerDetail, TextView textViewPnr, TextView textViewPrice,
      TextView textViewSeatNo, TextView textViewTicketCreated,
      TextView textViewTicketCreatedSubtitle, TextView txtTicketAddress, View viewLineDetails,
      View viewLinePassengerDetails) {
    // The superclass keeps _root, which is what getRoot returns, since this class has no root
    // field of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHomePage = buttonHomePage;
    this.goingTicketRadio = goingTicketRadio;
    this.radioTicketGroup = radioTicketGroup;
    this.recyclerViewTickets = recyclerViewTickets;
    this.returnTicketRadio = returnTicketRadio;
    this.textViewDeparture = textViewDeparture;
    this.textViewDepartureDate = textViewDepartureDate;
    this.textViewDepartureDateTitle = textViewDepartureDateTitle;
    this.textViewDepartureTitle = textViewDepartureTitle;
    this.textViewDestination = textViewDestination;
    this.textViewDestinationTerminal = textViewDestinationTerminal;
    this.textViewDestinationTime = textViewDestinationTime;
    this.textViewDestinationTitle = textViewDestinationTitle;
    this.textViewJourneyContent = textViewJourneyContent;
    this.textViewJourneyDetails = textViewJourneyDetails;
    this.textViewJourneyTitle = textViewJourneyTitle;
    this.textViewName = textViewName;
    this.textViewPassengerDetail = textViewPassengerDetail;
    this.textViewPnr = textViewPnr;
    this.textViewPrice = textViewPrice;
    this.textViewSeatNo = textViewSeatNo;
    this.textViewTicketCreated = textViewTicketCreated;
    this.textViewTicketCreatedSubtitle = textViewTicketCreatedSubtitle;
    this.txtTicketAddress = txtTicketAddress;
    this.viewLineDetails = viewLineDetails;
    this.viewLinePassengerDetails = viewLinePassengerDetails;
  }

  /**
   * Abstract, so what setting a journey does is decided by a concrete subclass; this class only
   * declares it.
   */
  public abstract void setJourney(@Nullable JourneyResult journey);

  @Nullable
  public JourneyResult getJourney() {
    return mJourney;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it fills in DataBindingUtil's default component and delegates to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ticket and returns the binding for it. attachToRoot is
    // passed on as is, not handled with addView as in the other bindings.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form with the default component, which inflates with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's bind which binding to produce for view, and the result
    // is cast down to this type.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
