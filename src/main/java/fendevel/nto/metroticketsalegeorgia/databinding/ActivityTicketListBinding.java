package fendevel.nto.metroticketsalegeorgia.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

/**
 * A view binding class for the layout in R.layout.activity_ticket_list.
 */
public final class ActivityTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for ids: recylerViewTicket
   */
  @NonNull
  public final RecyclerView recylerViewTicket;

  private ActivityTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recylerViewTicket) {
    this.rootView = rootView;
    this.recylerViewTicket = recylerViewTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and {@code parent}.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so bind() always receives the layout root itself. Attaching
    // is done by hand below, only on request.
    View root = inflater.inflate(R.layout.activity_ticket_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivityTicketListBinding}.
   */
  @NonNull
  public static ActivityTicketListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id holds the last id tried, so the error names the missing view.
    missingId: {
      id = R.id.recylerViewTicket;
      RecyclerView recylerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewTicket == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityTicketListBinding((ConstraintLayout) rootView, recylerViewTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
