/*
 * Wraps the item_return_flight_card layout with typed, final references to its root
 * ConstraintLayout, a RecyclerView, a CardView and twelve TextViews. Both inflate methods end in
 * bind, and callers can also pass bind a view they inflated themselves. bind looks up every child
 * by id in a fixed order and builds the instance through the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first absent id, so a partly filled
 * binding is never returned. An instance holds nothing but these view references, and they never
 * change after construction.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

/**
 * The views are found once in bind and kept as final fields, so callers reach them directly
 * instead of searching by id again.
 */
public final class ItemReturnFlightCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewReturnFlight;

  @NonNull
  public final TextView returnAirlineCityId;

  @NonNull
  public final TextView returnAirlineId;

  @NonNull
  public final TextView returnCityCode;

  @NonNull
  public final TextView returnCityCodeId;

  @NonNull
  public final TextView returnDateCityId;

  @NonNull
  public final TextView returnDateId;

  @NonNull
  public final TextView returnFlightNo;

  @NonNull
  public final TextView returnFlightNoId;

  @NonNull
  public final TextView returnFromCityId;

  @NonNull
  public final TextView returnFromId;

  @NonNull
  public final TextView returnToCityId;

  @NonNull
  public final TextView returnToId;

  @NonNull
  public final CardView transferReturnCard;

  /**
   * Private, so bind is the only way to build an instance, and only after every view has been
   * found and is non-null.
   */
  private ItemReturnFlightCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewReturnFlight, @NonNull TextView returnAirlineCityId,
      @NonNull TextView returnAirlineId, @NonNull TextView returnCityCode,
      @NonNull TextView returnCityCodeId, @NonNull TextView returnDateCityId,
      @NonNull TextView returnDateId, @NonNull TextView returnFlightNo,
      @NonNull TextView returnFlightNoId, @NonNull TextView returnFromCityId,
      @NonNull TextView returnFromId, @NonNull TextView returnToCityId, @NonNull TextView returnToId,
      @NonNull CardView transferReturnCard) {
    this.rootView = rootView;
    this.recyclerViewReturnFlight = recyclerViewReturnFlight;
    this.returnAirlineCityId = returnAirlineCityId;
    this.returnAirlineId = returnAirlineId;
    this.returnCityCode = returnCityCode;
    this.returnCityCodeId = returnCityCodeId;
    this.returnDateCityId = returnDateCityId;
    this.returnDateId = returnDateId;
    this.returnFlightNo = returnFlightNo;
    this.returnFlightNoId = returnFlightNoId;
    this.returnFromCityId = returnFromCityId;
    this.returnFromId = returnFromId;
    this.returnToCityId = returnToCityId;
    this.returnToId = returnToId;
    this.transferReturnCard = transferReturnCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is left detached and is not sized against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by hand afterwards, so root is
    // the inflated layout itself rather than the parent. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_return_flight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout that lacks a required view fails in the same way
    // however it was created.
    return bind(root);
  }

  @NonNull
  public static ItemReturnFlightCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.recyclerViewReturnFlight;
      // findChildViewById returns null when rootView has no matching view, and that null is what
      // sends control to the exception below.
      RecyclerView recyclerViewReturnFlight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReturnFlight == null) {
        break missingId;
      }

      id = R.id.returnAirlineCityId;
      TextView returnAirlineCityId = ViewBindings.findChildViewById(rootView, id);
      if (returnAirlineCityId == null) {
        break missingId;
      }

      id = R.id.returnAirlineId;
      TextView returnAirlineId = ViewBindings.findChildViewById(rootView, id);
      if (returnAirlineId == null) {
        break missingId;
      }

      id = R.id.returnCityCode;
      TextView returnCityCode = ViewBindings.findChildViewById(rootView, id);
      if (returnCityCode == null) {
        break missingId;
      }

      id = R.id.returnCityCodeId;
      TextView returnCityCodeId = ViewBindings.findChildViewById(rootView, id);
      if (returnCityCodeId == null) {
        break missingId;
      }

      id = R.id.returnDateCityId;
      TextView returnDateCityId = ViewBindings.findChildViewById(rootView, id);
      if (returnDateCityId == null) {
        break missingId;
      }

      id = R.id.returnDateId;
      TextView returnDateId = ViewBindings.findChildViewById(rootView, id);
      if (returnDateId == null) {
        break missingId;
      }

      id = R.id.returnFlightNo;
      TextView returnFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightNo == null) {
        break missingId;
      }

      id = R.id.returnFlightNoId;
      TextView returnFlightNoId = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightNoId == null) {
        break missingId;
      }

      id = R.id.returnFromCityId;
      TextView returnFromCityId = ViewBindings.findChildViewById(rootView, id);
      if (returnFromCityId == null) {
        break missingId;
      }

      id = R.id.returnFromId;
      TextView returnFromId = ViewBindings.findChildViewById(rootView, id);
      if (returnFromId == null) {
        break missingId;
      }

      id = R.id.returnToCityId;
      TextView returnToCityId = ViewBindings.findChildViewById(rootView, id);
      if (returnToCityId == null) {
        break missingId;
      }

      id = R.id.returnToId;
      TextView returnToId = ViewBindings.findChildViewById(rootView, id);
      if (returnToId == null) {
        break missingId;
      }

      id = R.id.transferReturnCard;
      CardView transferReturnCard = ViewBindings.findChildViewById(rootView, id);
      if (transferReturnCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ItemReturnFlightCardBinding((ConstraintLayout) rootView, recyclerViewReturnFlight,
          returnAirlineCityId, returnAirlineId, returnCityCode, returnCityCodeId, returnDateCityId,
          returnDateId, returnFlightNo, returnFlightNoId, returnFromCityId, returnFromId,
          returnToCityId, returnToId, transferReturnCard);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
