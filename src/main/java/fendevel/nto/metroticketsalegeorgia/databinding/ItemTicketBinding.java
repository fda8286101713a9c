/*
 * Sets out the data-binding surface of the item_ticket layout: four TextViews (name, PNR, price
 * and seat number) and a bindable Ticket variable. Each static inflate and bind method reaches
 * ViewDataBinding with R.layout.item_ticket, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). setTicket is abstract, so turning the ticket into text in
 * the four views is left to a subclass.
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
import fendevel.nto.metroticketsalegeorgia.model.Ticket;

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPnr;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSeatNo;

  @Bindable
  protected Ticket mTicket;

  /**
   * The text views are taken in the order name, pnr, price, seatNo, and whoever calls this
   * constructor must pass them in that order.
   */
  protected ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewName, TextView textViewPnr, TextView textViewPrice, TextView textViewSeatNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewName = textViewName;
    this.textViewPnr = textViewPnr;
    this.textViewPrice = textViewPrice;
    this.textViewSeatNo = textViewSeatNo;
  }

  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets inflateInternal attach the view to root when attachToRoot is true.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attach.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.item_ticket being of this type.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
