/*
 * Binds the bus screen layout, activity_bus, to typed fields under a ConstraintLayout root: a
 * buy-ticket MaterialButton, a back ImageButton, two ImageViews, two RecyclerViews and three
 * TextViews. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates the layout, optionally attaches it and calls bind. bind looks up the nine children
 * one by one and returns an instance only when all nine exist, so every public field is non-null.
 * Fields are final and set once in the private constructor, so callers get instances only through
 * inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBuyTicket;

  @NonNull
  public final ImageButton imageButtonBackJourneyAcivity;

  @NonNull
  public final ImageView imageViewDropRight;

  @NonNull
  public final ImageView imageViewWheel;

  @NonNull
  public final RecyclerView recyclerViewBus;

  @NonNull
  public final RecyclerView recylerViewSelectedSeat;

  @NonNull
  public final TextView textViewEndTerminalBusActivity;

  @NonNull
  public final TextView textViewJourneyDate;

  @NonNull
  public final TextView textViewStartTerminalBusActivity;

  private ActivityBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBuyTicket,
      @NonNull ImageButton imageButtonBackJourneyAcivity, @NonNull ImageView imageViewDropRight,
      @NonNull ImageView imageViewWheel, @NonNull RecyclerView recyclerViewBus,
      @NonNull RecyclerView recylerViewSelectedSeat,
      @NonNull TextView textViewEndTerminalBusActivity, @NonNull TextView textViewJourneyDate,
      @NonNull TextView textViewStartTerminalBusActivity) {
    this.rootView = rootView;
    this.buttonBuyTicket = buttonBuyTicket;
    this.imageButtonBackJourneyAcivity = imageButtonBackJourneyAcivity;
    this.imageViewDropRight = imageViewDropRight;
    this.imageViewWheel = imageViewWheel;
    this.recyclerViewBus = recyclerViewBus;
    this.recylerViewSelectedSeat = recylerViewSelectedSeat;
    this.textViewEndTerminalBusActivity = textViewEndTerminalBusActivity;
    this.textViewJourneyDate = textViewJourneyDate;
    this.textViewStartTerminalBusActivity = textViewStartTerminalBusActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent; the caller
    // must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that attaching happens only through the explicit addView below.
    // bind then still receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest in this
    // sequence is reported. For example, if both the wheel image and the date text are missing,
    // the message names imageViewWheel.
    missingId: {
      id = R.id.buttonBuyTicket;
      // findChildViewById returns null rather than throwing when no child has the ID. That null is
      // what lets each check below break out.
      MaterialButton buttonBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyTicket == null) {
        break missingId;
      }

      id = R.id.imageButtonBackJourneyAcivity;
      ImageButton imageButtonBackJourneyAcivity = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackJourneyAcivity == null) {
        break missingId;
      }

      id = R.id.imageViewDropRight;
      ImageView imageViewDropRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDropRight == null) {
        break missingId;
      }

      id = R.id.imageViewWheel;
      ImageView imageViewWheel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWheel == null) {
        break missingId;
      }

      id = R.id.recyclerViewBus;
      RecyclerView recyclerViewBus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBus == null) {
        break missingId;
      }

      id = R.id.recylerViewSelectedSeat;
      RecyclerView recylerViewSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewSelectedSeat == null) {
        break missingId;
      }

      id = R.id.textViewEndTerminalBusActivity;
      TextView textViewEndTerminalBusActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTerminalBusActivity == null) {
        break missingId;
      }

      id = R.id.textViewJourneyDate;
      TextView textViewJourneyDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewJourneyDate == null) {
        break missingId;
      }

      id = R.id.textViewStartTerminalBusActivity;
      TextView textViewStartTerminalBusActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTerminalBusActivity == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded. The unchecked cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBusBinding((ConstraintLayout) rootView, buttonBuyTicket,
          imageButtonBackJourneyAcivity, imageViewDropRight, imageViewWheel, recyclerViewBus,
          recylerViewSelectedSeat, textViewEndTerminalBusActivity, textViewJourneyDate,
          textViewStartTerminalBusActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name of the
    // failing ID, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
