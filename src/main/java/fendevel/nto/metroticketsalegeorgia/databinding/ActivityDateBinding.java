/*
 * Gives the date-picker screen typed access to the views of activity_date: close and done
 * ImageButtons, a platform CalendarView and a title TextView, all under a ConstraintLayout root.
 * Callers get an instance from an inflate overload or from bind on an existing view; inflate
 * inflates the layout and delegates to bind. bind resolves the four children by ID and builds the
 * binding only when each is found.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class ActivityDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonDone;

  /**
   * A platform CalendarView; the binding holds only the reference, so the chosen date is read or
   * observed through that widget's own API.
   */
  @NonNull
  public final CalendarView calenderViewDate;

  @NonNull
  public final TextView textViewTicketTitle;

  private ActivityDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonDone,
      @NonNull CalendarView calenderViewDate, @NonNull TextView textViewTicketTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDone = buttonDone;
    this.calenderViewDate = calenderViewDate;
    this.textViewTicketTitle = textViewTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that bind always receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      ImageButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.calenderViewDate;
      // The lookup is typed by the declared variable. A view with this ID that is not a
      // CalendarView therefore fails with ClassCastException rather than the missing-view error.
      CalendarView calenderViewDate = ViewBindings.findChildViewById(rootView, id);
      if (calenderViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTicketTitle;
      TextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      return new ActivityDateBinding((ConstraintLayout) rootView, buttonClose, buttonDone,
          calenderViewDate, textViewTicketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if buttonClose is found but buttonDone is not, the NullPointerException message
    // carries the done button's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
