/*
 * Wraps the calendar screen layout, activity_calendar. It exposes close and done ImageButtons, a
 * week-row LinearLayout, left and right month-navigation RelativeLayouts, a month-year TextView,
 * another RelativeLayout, a calendar RecyclerView and a title TextView. inflate builds the view
 * tree and passes it to bind, which resolves each child by ID in a fixed order and throws on the
 * first that is absent. The field main is not looked up at all: it is the root itself, so main and
 * getRoot return the same ConstraintLayout object.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonDone;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout monthNavigateLeft;

  @NonNull
  public final RelativeLayout monthNavigateRight;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView textViewTicketTitle;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonDone,
      @NonNull LinearLayout llWeek, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout monthNavigateLeft, @NonNull RelativeLayout monthNavigateRight,
      @NonNull TextView monthYear, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvCalendar, @NonNull TextView textViewTicketTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDone = buttonDone;
    this.llWeek = llWeek;
    this.main = main;
    this.monthNavigateLeft = monthNavigateLeft;
    this.monthNavigateRight = monthNavigateRight;
    this.monthYear = monthYear;
    this.relativeLayout = relativeLayout;
    this.rvCalendar = rvCalendar;
    this.textViewTicketTitle = textViewTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so bind always gets the inflated root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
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

      // Underscored resource names map to camel-case fields, so ll_week fills llWeek and
      // month_navigate_left fills monthNavigateLeft.
      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // No null check is needed because rootView is the view passed in, so main can never be named
      // in the missing-view exception. A non-ConstraintLayout root throws ClassCastException here,
      // after the ll_week lookup but before any later one runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.month_navigate_left;
      RelativeLayout monthNavigateLeft = ViewBindings.findChildViewById(rootView, id);
      if (monthNavigateLeft == null) {
        break missingId;
      }

      id = R.id.month_navigate_right;
      RelativeLayout monthNavigateRight = ViewBindings.findChildViewById(rootView, id);
      if (monthNavigateRight == null) {
        break missingId;
      }

      id = R.id.month_year;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.textViewTicketTitle;
      TextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It already passed the same cast when main was
      // assigned, so this cast cannot fail.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, buttonClose, buttonDone,
          llWeek, main, monthNavigateLeft, monthNavigateRight, monthYear, relativeLayout,
          rvCalendar, textViewTicketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID reaches the message. For example, if both rv_calendar and
    // month_year are absent, month_year is named because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
