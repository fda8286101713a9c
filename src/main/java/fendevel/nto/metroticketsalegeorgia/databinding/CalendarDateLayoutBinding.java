package fendevel.nto.metroticketsalegeorgia.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

/**
 * A view binding class for the layout in R.layout.calendar_date_layout.
 */
public final class CalendarDateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calenderDateLayout;

  /**
   * The view for ids: num
   */
  @NonNull
  public final TextView num;

  /**
   * The view for ids: today
   */
  @NonNull
  public final View today;

  private CalendarDateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calenderDateLayout, @NonNull TextView num, @NonNull View today) {
    this.rootView = rootView;
    this.calenderDateLayout = calenderDateLayout;
    this.num = num;
    this.today = today;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater}.
   */
  @NonNull
  public static CalendarDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and {@code parent}.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static CalendarDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind() sees the RelativeLayout root. It is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_date_layout, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with no parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link CalendarDateLayoutBinding}.
   */
  @NonNull
  public static CalendarDateLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // calenderDateLayout is the root view itself, so no lookup is done and it cannot be missing.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout calenderDateLayout = (RelativeLayout) rootView;

      // Only num and today can be missing. Whichever fails first is the id reported below.
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.today;
      View today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // rootView and calenderDateLayout are the same object, so getRoot() and the field return one
      // view.
      return new CalendarDateLayoutBinding((RelativeLayout) rootView, calenderDateLayout, num,
          today);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
