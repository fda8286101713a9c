/*
 * Holds direct references to the fourteen child views of the item_flight_card layout, whose root
 * is a ConstraintLayout, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up every child by ID in a fixed order and
 * stops at the first one that is absent; the private constructor only stores what bind found. All
 * fields are final, so a binding keeps pointing at the view tree it was built from.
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

public final class ItemFlightCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlineCityId;

  @NonNull
  public final TextView airlineId;

  @NonNull
  public final TextView cityCode;

  @NonNull
  public final TextView cityCodeId;

  @NonNull
  public final TextView dateCityId;

  @NonNull
  public final TextView dateId;

  @NonNull
  public final TextView flightNo;

  @NonNull
  public final TextView flightNoId;

  @NonNull
  public final TextView fromCityId;

  @NonNull
  public final TextView fromId;

  @NonNull
  public final RecyclerView recyclerViewJourneyFlight;

  @NonNull
  public final TextView toCityId;

  @NonNull
  public final TextView toId;

  @NonNull
  public final CardView transferCard;

  private ItemFlightCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airlineCityId,
      @NonNull TextView airlineId, @NonNull TextView cityCode, @NonNull TextView cityCodeId,
      @NonNull TextView dateCityId, @NonNull TextView dateId, @NonNull TextView flightNo,
      @NonNull TextView flightNoId, @NonNull TextView fromCityId, @NonNull TextView fromId,
      @NonNull RecyclerView recyclerViewJourneyFlight, @NonNull TextView toCityId,
      @NonNull TextView toId, @NonNull CardView transferCard) {
    this.rootView = rootView;
    this.airlineCityId = airlineCityId;
    this.airlineId = airlineId;
    this.cityCode = cityCode;
    this.cityCodeId = cityCodeId;
    this.dateCityId = dateCityId;
    this.dateId = dateId;
    this.flightNo = flightNo;
    this.flightNoId = flightNoId;
    this.fromCityId = fromCityId;
    this.fromId = fromId;
    this.recyclerViewJourneyFlight = recyclerViewJourneyFlight;
    this.toCityId = toCityId;
    this.toId = toId;
    this.transferCard = transferCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters and root,
    // not the parent, is what bind receives. With attachToParent true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_flight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the constructor
    // call and falls through to the error below. For example, if dateId is absent, the five
    // lookups before it succeed, id is left as R.id.dateId, and the exception names that resource.
    missingId: {
      id = R.id.airlineCityId;
      TextView airlineCityId = ViewBindings.findChildViewById(rootView, id);
      if (airlineCityId == null) {
        break missingId;
      }

      id = R.id.airlineId;
      TextView airlineId = ViewBindings.findChildViewById(rootView, id);
      if (airlineId == null) {
        break missingId;
      }

      id = R.id.cityCode;
      TextView cityCode = ViewBindings.findChildViewById(rootView, id);
      if (cityCode == null) {
        break missingId;
      }

      id = R.id.cityCodeId;
      TextView cityCodeId = ViewBindings.findChildViewById(rootView, id);
      if (cityCodeId == null) {
        break missingId;
      }

      id = R.id.dateCityId;
      TextView dateCityId = ViewBindings.findChildViewById(rootView, id);
      if (dateCityId == null) {
        break missingId;
      }

      id = R.id.dateId;
      TextView dateId = ViewBindings.findChildViewById(rootView, id);
      if (dateId == null) {
        break missingId;
      }

      id = R.id.flightNo;
      TextView flightNo = ViewBindings.findChildViewById(rootView, id);
      if (flightNo == null) {
        break missingId;
      }

      id = R.id.flightNoId;
      TextView flightNoId = ViewBindings.findChildViewById(rootView, id);
      if (flightNoId == null) {
        break missingId;
      }

      id = R.id.fromCityId;
      TextView fromCityId = ViewBindings.findChildViewById(rootView, id);
      if (fromCityId == null) {
        break missingId;
      }

      id = R.id.fromId;
      TextView fromId = ViewBindings.findChildViewById(rootView, id);
      if (fromId == null) {
        break missingId;
      }

      id = R.id.recyclerViewJourneyFlight;
      RecyclerView recyclerViewJourneyFlight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJourneyFlight == null) {
        break missingId;
      }

      id = R.id.toCityId;
      TextView toCityId = ViewBindings.findChildViewById(rootView, id);
      if (toCityId == null) {
        break missingId;
      }

      id = R.id.toId;
      TextView toId = ViewBindings.findChildViewById(rootView, id);
      if (toId == null) {
        break missingId;
      }

      id = R.id.transferCard;
      CardView transferCard = ViewBindings.findChildViewById(rootView, id);
      if (transferCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ItemFlightCardBinding((ConstraintLayout) rootView, airlineCityId, airlineId,
          cityCode, cityCodeId, dateCityId, dateId, flightNo, flightNoId, fromCityId, fromId,
          recyclerViewJourneyFlight, toCityId, toId, transferCard);
    }
    // Turns the numeric ID into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
