/*
 * Gives typed access to the views of the activity_our_office layout: a ConstraintLayout root
 * holding eleven CVAdress views, a close button and a title text. inflate() builds the tree and
 * hands its root to bind(). bind() looks up every view by id in a fixed order and builds the
 * binding only if all thirteen are found; otherwise it throws a NullPointerException naming the
 * first absent id. Every field is final and set once in the private constructor, so a binding
 * refers to a single view tree.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;
import fendevel.nto.metroticketsalegeorgia.custom.CVAdress;

public final class ActivityOurOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The adress fields are declared in name order (1, 10, 11, 2 through 9), and bind() looks them
   * up in that same order. The first one missing in that order is the one reported.
   */
  @NonNull
  public final CVAdress adress1;

  @NonNull
  public final CVAdress adress10;

  @NonNull
  public final CVAdress adress11;

  @NonNull
  public final CVAdress adress2;

  @NonNull
  public final CVAdress adress3;

  @NonNull
  public final CVAdress adress4;

  @NonNull
  public final CVAdress adress5;

  @NonNull
  public final CVAdress adress6;

  @NonNull
  public final CVAdress adress7;

  @NonNull
  public final CVAdress adress8;

  @NonNull
  public final CVAdress adress9;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView textViewTicketTitle;

  /**
   * Private, so instances come only from inflate() or bind(), which find every argument before
   * calling it.
   */
  private ActivityOurOfficeBinding(@NonNull ConstraintLayout rootView, @NonNull CVAdress adress1,
      @NonNull CVAdress adress10, @NonNull CVAdress adress11, @NonNull CVAdress adress2,
      @NonNull CVAdress adress3, @NonNull CVAdress adress4, @NonNull CVAdress adress5,
      @NonNull CVAdress adress6, @NonNull CVAdress adress7, @NonNull CVAdress adress8,
      @NonNull CVAdress adress9, @NonNull ImageButton buttonClose,
      @NonNull TextView textViewTicketTitle) {
    this.rootView = rootView;
    this.adress1 = adress1;
    this.adress10 = adress10;
    this.adress11 = adress11;
    this.adress2 = adress2;
    this.adress3 = adress3;
    this.adress4 = adress4;
    this.adress5 = adress5;
    this.adress6 = adress6;
    this.adress7 = adress7;
    this.adress8 = adress8;
    this.adress9 = adress9;
    this.buttonClose = buttonClose;
    this.textViewTicketTitle = textViewTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast from the view that was given to bind().
    return rootView;
  }

  @NonNull
  public static ActivityOurOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate() returns the layout root itself, which bind()
    // needs. The parent only shapes layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_our_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurOfficeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.adress1;
      // findChildViewById returns null when no view below rootView has the id. Any null aborts the
      // whole bind.
      CVAdress adress1 = ViewBindings.findChildViewById(rootView, id);
      if (adress1 == null) {
        break missingId;
      }

      id = R.id.adress10;
      CVAdress adress10 = ViewBindings.findChildViewById(rootView, id);
      if (adress10 == null) {
        break missingId;
      }

      id = R.id.adress11;
      CVAdress adress11 = ViewBindings.findChildViewById(rootView, id);
      if (adress11 == null) {
        break missingId;
      }

      id = R.id.adress2;
      CVAdress adress2 = ViewBindings.findChildViewById(rootView, id);
      if (adress2 == null) {
        break missingId;
      }

      id = R.id.adress3;
      CVAdress adress3 = ViewBindings.findChildViewById(rootView, id);
      if (adress3 == null) {
        break missingId;
      }

      id = R.id.adress4;
      CVAdress adress4 = ViewBindings.findChildViewById(rootView, id);
      if (adress4 == null) {
        break missingId;
      }

      id = R.id.adress5;
      CVAdress adress5 = ViewBindings.findChildViewById(rootView, id);
      if (adress5 == null) {
        break missingId;
      }

      id = R.id.adress6;
      CVAdress adress6 = ViewBindings.findChildViewById(rootView, id);
      if (adress6 == null) {
        break missingId;
      }

      id = R.id.adress7;
      CVAdress adress7 = ViewBindings.findChildViewById(rootView, id);
      if (adress7 == null) {
        break missingId;
      }

      id = R.id.adress8;
      CVAdress adress8 = ViewBindings.findChildViewById(rootView, id);
      if (adress8 == null) {
        break missingId;
      }

      id = R.id.adress9;
      CVAdress adress9 = ViewBindings.findChildViewById(rootView, id);
      if (adress9 == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      // The generic result is cast to ImageButton at this assignment, so a view of another type
      // with this id would throw ClassCastException here.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.textViewTicketTitle;
      TextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityOurOfficeBinding((ConstraintLayout) rootView, adress1, adress10, adress11,
          adress2, adress3, adress4, adress5, adress6, adress7, adress8, adress9, buttonClose,
          textViewTicketTitle);
    }
    // The full resource name is used in the message, e.g.
    // fendevel.nto.metroticketsalegeorgia:id/adress5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
