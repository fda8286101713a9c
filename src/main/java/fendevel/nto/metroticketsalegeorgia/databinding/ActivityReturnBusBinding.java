/*
 * Wraps the activity_return_bus layout so callers get typed references to its nine child views
 * instead of looking each one up by id. Either inflate overload builds the view tree and hands it
 * to bind, which finds each child under the root and fails at once with the id of the first absent
 * one. bind can also be called directly on a tree inflated elsewhere. Every reference is final and
 * set once in the private constructor, so an instance comes only from bind and holds non-null
 * views.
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

public final class ActivityReturnBusBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, so it is reached only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBuyReturnTicket;

  @NonNull
  public final ImageButton imageButtonBackReturnAcivity;

  @NonNull
  public final ImageView imageViewReturnDropRight;

  @NonNull
  public final ImageView imageViewReturnWheel;

  @NonNull
  public final RecyclerView recyclerViewReturnBus;

  @NonNull
  public final RecyclerView recylerViewReturnSelectedSeat;

  @NonNull
  public final TextView textViewReturnEndTerminalBusActivity;

  @NonNull
  public final TextView textViewReturnJourneyDate;

  @NonNull
  public final TextView textViewReturnStartTerminalBusActivity;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ActivityReturnBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBuyReturnTicket,
      @NonNull ImageButton imageButtonBackReturnAcivity,
      @NonNull ImageView imageViewReturnDropRight, @NonNull ImageView imageViewReturnWheel,
      @NonNull RecyclerView recyclerViewReturnBus,
      @NonNull RecyclerView recylerViewReturnSelectedSeat,
      @NonNull TextView textViewReturnEndTerminalBusActivity,
      @NonNull TextView textViewReturnJourneyDate,
      @NonNull TextView textViewReturnStartTerminalBusActivity) {
    this.rootView = rootView;
    this.buttonBuyReturnTicket = buttonBuyReturnTicket;
    this.imageButtonBackReturnAcivity = imageButtonBackReturnAcivity;
    this.imageViewReturnDropRight = imageViewReturnDropRight;
    this.imageViewReturnWheel = imageViewReturnWheel;
    this.recyclerViewReturnBus = recyclerViewReturnBus;
    this.recylerViewReturnSelectedSeat = recylerViewReturnSelectedSeat;
    this.textViewReturnEndTerminalBusActivity = textViewReturnEndTerminalBusActivity;
    this.textViewReturnJourneyDate = textViewReturnJourneyDate;
    this.textViewReturnStartTerminalBusActivity = textViewReturnStartTerminalBusActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, while false keeps
    // inflate returning the new root rather than parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_return_bus, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnBusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.buttonBuyReturnTicket;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches, which sends control out of the block.
      MaterialButton buttonBuyReturnTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyReturnTicket == null) {
        break missingId;
      }

      id = R.id.imageButtonBackReturnAcivity;
      ImageButton imageButtonBackReturnAcivity = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackReturnAcivity == null) {
        break missingId;
      }

      id = R.id.imageViewReturnDropRight;
      ImageView imageViewReturnDropRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturnDropRight == null) {
        break missingId;
      }

      id = R.id.imageViewReturnWheel;
      ImageView imageViewReturnWheel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturnWheel == null) {
        break missingId;
      }

      id = R.id.recyclerViewReturnBus;
      RecyclerView recyclerViewReturnBus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReturnBus == null) {
        break missingId;
      }

      id = R.id.recylerViewReturnSelectedSeat;
      RecyclerView recylerViewReturnSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewReturnSelectedSeat == null) {
        break missingId;
      }

      id = R.id.textViewReturnEndTerminalBusActivity;
      TextView textViewReturnEndTerminalBusActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnEndTerminalBusActivity == null) {
        break missingId;
      }

      id = R.id.textViewReturnJourneyDate;
      TextView textViewReturnJourneyDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnJourneyDate == null) {
        break missingId;
      }

      id = R.id.textViewReturnStartTerminalBusActivity;
      TextView textViewReturnStartTerminalBusActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnStartTerminalBusActivity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityReturnBusBinding((ConstraintLayout) rootView, buttonBuyReturnTicket,
          imageButtonBackReturnAcivity, imageViewReturnDropRight, imageViewReturnWheel,
          recyclerViewReturnBus, recylerViewReturnSelectedSeat, textViewReturnEndTerminalBusActivity,
          textViewReturnJourneyDate, textViewReturnStartTerminalBusActivity);
    }
    // getResourceName gives the full name, e.g.
    // "fendevel.nto.metroticketsalegeorgia:id/textViewReturnJourneyDate", so the message names
    // the exact id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so the method never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
