/*
 * Holds typed references to the views of the content_main layout: a journey search screen with
 * start, end and flight terminal rows, journey and return date cards, and a search button. A
 * caller either inflates the layout through one of the inflate overloads, which pass the new root
 * to bind, or calls bind directly on a root already inflated elsewhere. bind looks up every child
 * view by id and calls the private constructor only when all of them are found, so a built
 * instance never has a null view field. getRoot then gives the caller the top ConstraintLayout to
 * place on screen.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed root to ConstraintLayout, so the top element of
   * content_main must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every button field except buttonSearch is typed ConstraintLayout, matching the container
   * element declared under that id in the layout rather than a Button widget.
   */
  @NonNull
  public final ConstraintLayout buttonCalender;

  @NonNull
  public final ConstraintLayout buttonEndTerminal;

  @NonNull
  public final ConstraintLayout buttonFlightTerminal;

  @NonNull
  public final ConstraintLayout buttonReturn;

  /**
   * The one field typed as a button widget, a MaterialButton from the Material Components library.
   */
  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final ConstraintLayout buttonStartTerminal;

  @NonNull
  public final ConstraintLayout constraintLayoutJourneySearch;

  @NonNull
  public final ImageView imageButtonDrawer;

  @NonNull
  public final ImageView imageViewCalender;

  @NonNull
  public final ImageView imageViewGeorgiaIcon;

  @NonNull
  public final ImageView imageViewReturn;

  @NonNull
  public final ImageView imageViewReturnX;

  @NonNull
  public final ImageView imageViewRoundTrip;

  /**
   * Each card field must be a MaterialCardView or a subclass in the layout; a mismatched element
   * fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final MaterialCardView materialCardViewEndTerminal;

  @NonNull
  public final MaterialCardView materialCardViewFlightTerminal;

  @NonNull
  public final MaterialCardView materialCardViewJourneyDate;

  @NonNull
  public final MaterialCardView materialCardViewReturnDate;

  @NonNull
  public final MaterialCardView materialCardViewStartTerminal;

  @NonNull
  public final TextView textViewDepartureDate;

  @NonNull
  public final TextView textViewDepature;

  @NonNull
  public final TextView textViewEndTerminal;

  @NonNull
  public final TextView textViewFlight;

  @NonNull
  public final TextView textViewFlightTerminal;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewReturn;

  @NonNull
  public final TextView textViewReturnDate;

  @NonNull
  public final TextView textViewStartTerminal;

  @NonNull
  public final TextView textViewTicketTitle;

  @NonNull
  public final TextView textViewTo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonCalender, @NonNull ConstraintLayout buttonEndTerminal,
      @NonNull ConstraintLayout buttonFlightTerminal, @NonNull ConstraintLayout buttonReturn,
      @NonNull MaterialButton buttonSearch, @NonNull ConstraintLayout buttonStartTerminal,
      @NonNull ConstraintLayout constraintLayoutJourneySearch,
      @NonNull ImageView imageButtonDrawer, @NonNull ImageView imageViewCalender,
      @NonNull ImageView imageViewGeorgiaIcon, @NonNull ImageView imageViewReturn,
      @NonNull ImageView imageViewReturnX, @NonNull ImageView imageViewRoundTrip,
      @NonNull MaterialCardView materialCardViewEndTerminal,
      @NonNull MaterialCardView materialCardViewFlightTerminal,
      @NonNull MaterialCardView materialCardViewJourneyDate,
      @NonNull MaterialCardView materialCardViewReturnDate,
      @NonNull MaterialCardView materialCardViewStartTerminal,
      @NonNull TextView textViewDepartureDate, @NonNull TextView textViewDepature,
      @NonNull TextView textViewEndTerminal, @NonNull TextView textViewFlight,
      @NonNull TextView textViewFlightTerminal, @NonNull TextView textViewFrom,
      @NonNull TextView textViewReturn, @NonNull TextView textViewReturnDate,
      @NonNull TextView textViewStartTerminal, @NonNull TextView textViewTicketTitle,
      @NonNull TextView textViewTo) {
    this.rootView = rootView;
    this.buttonCalender = buttonCalender;
    this.buttonEndTerminal = buttonEndTerminal;
    this.buttonFlightTerminal = buttonFlightTerminal;
    this.buttonReturn = buttonReturn;
    this.buttonSearch = buttonSearch;
    this.buttonStartTerminal = buttonStartTerminal;
    this.constraintLayoutJourneySearch = constraintLayoutJourneySearch;
    this.imageButtonDrawer = imageButtonDrawer;
    this.imageViewCalender = imageViewCalender;
    this.imageViewGeorgiaIcon = imageViewGeorgiaIcon;
    this.imageViewReturn = imageViewReturn;
    this.imageViewReturnX = imageViewReturnX;
    this.imageViewRoundTrip = imageViewRoundTrip;
    this.materialCardViewEndTerminal = materialCardViewEndTerminal;
    this.materialCardViewFlightTerminal = materialCardViewFlightTerminal;
    this.materialCardViewJourneyDate = materialCardViewJourneyDate;
    this.materialCardViewReturnDate = materialCardViewReturnDate;
    this.materialCardViewStartTerminal = materialCardViewStartTerminal;
    this.textViewDepartureDate = textViewDepartureDate;
    this.textViewDepature = textViewDepature;
    this.textViewEndTerminal = textViewEndTerminal;
    this.textViewFlight = textViewFlight;
    this.textViewFlightTerminal = textViewFlightTerminal;
    this.textViewFrom = textViewFrom;
    this.textViewReturn = textViewReturn;
    this.textViewReturnDate = textViewReturnDate;
    this.textViewStartTerminal = textViewStartTerminal;
    this.textViewTicketTitle = textViewTicketTitle;
    this.textViewTo = textViewTo;
  }

  /**
   * Returns the same root on every call: the view created by inflate, or the view the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container until the caller adds the view somewhere.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent to build matching layout parameters; with
    // true, LayoutInflater would return the parent rather than the inflated layout, and bind would
    // then search the wrong root.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it; with
    // false a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so attaching first does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere, and throws rather than returning null
   * when the layout does not match.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the missing view, which the error
    // path after the block uses.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, and the success path returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.buttonCalender;
      // findChildViewById returns null when no view below rootView carries the id, and casts a
      // match to the declared type.
      ConstraintLayout buttonCalender = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalender == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first missing view. For example, if both
      // textViewFrom and textViewTo are absent, the message names only textViewFrom.
      id = R.id.buttonEndTerminal;
      ConstraintLayout buttonEndTerminal = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndTerminal == null) {
        break missingId;
      }

      id = R.id.buttonFlightTerminal;
      ConstraintLayout buttonFlightTerminal = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlightTerminal == null) {
        break missingId;
      }

      id = R.id.buttonReturn;
      ConstraintLayout buttonReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturn == null) {
        break missingId;
      }

      // This id must map to a MaterialButton in the layout, unlike the ConstraintLayout rows
      // around it.
      id = R.id.buttonSearch;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonStartTerminal;
      ConstraintLayout buttonStartTerminal = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTerminal == null) {
        break missingId;
      }

      id = R.id.constraintLayoutJourneySearch;
      ConstraintLayout constraintLayoutJourneySearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutJourneySearch == null) {
        break missingId;
      }

      id = R.id.imageButtonDrawer;
      ImageView imageButtonDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDrawer == null) {
        break missingId;
      }

      id = R.id.imageViewCalender;
      ImageView imageViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalender == null) {
        break missingId;
      }

      id = R.id.imageViewGeorgiaIcon;
      ImageView imageViewGeorgiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGeorgiaIcon == null) {
        break missingId;
      }

      id = R.id.imageViewReturn;
      ImageView imageViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturn == null) {
        break missingId;
      }

      id = R.id.imageViewReturnX;
      ImageView imageViewReturnX = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReturnX == null) {
        break missingId;
      }

      id = R.id.imageViewRoundTrip;
      ImageView imageViewRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRoundTrip == null) {
        break missingId;
      }

      id = R.id.materialCardViewEndTerminal;
      MaterialCardView materialCardViewEndTerminal = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewEndTerminal == null) {
        break missingId;
      }

      id = R.id.materialCardViewFlightTerminal;
      MaterialCardView materialCardViewFlightTerminal = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewFlightTerminal == null) {
        break missingId;
      }

      id = R.id.materialCardViewJourneyDate;
      MaterialCardView materialCardViewJourneyDate = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewJourneyDate == null) {
        break missingId;
      }

      id = R.id.materialCardViewReturnDate;
      MaterialCardView materialCardViewReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewReturnDate == null) {
        break missingId;
      }

      id = R.id.materialCardViewStartTerminal;
      MaterialCardView materialCardViewStartTerminal = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewStartTerminal == null) {
        break missingId;
      }

      id = R.id.textViewDepartureDate;
      TextView textViewDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartureDate == null) {
        break missingId;
      }

      id = R.id.textViewDepature;
      TextView textViewDepature = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepature == null) {
        break missingId;
      }

      id = R.id.textViewEndTerminal;
      TextView textViewEndTerminal = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTerminal == null) {
        break missingId;
      }

      id = R.id.textViewFlight;
      TextView textViewFlight = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlight == null) {
        break missingId;
      }

      id = R.id.textViewFlightTerminal;
      TextView textViewFlightTerminal = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlightTerminal == null) {
        break missingId;
      }

      id = R.id.textViewFrom;
      TextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textViewReturn;
      TextView textViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturn == null) {
        break missingId;
      }

      id = R.id.textViewReturnDate;
      TextView textViewReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnDate == null) {
        break missingId;
      }

      id = R.id.textViewStartTerminal;
      TextView textViewStartTerminal = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTerminal == null) {
        break missingId;
      }

      id = R.id.textViewTicketTitle;
      TextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      id = R.id.textViewTo;
      TextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      // Casting the root succeeds only if the layout's top element is a ConstraintLayout; the
      // found views are passed in the same order the fields are declared.
      return new ContentMainBinding((ConstraintLayout) rootView, buttonCalender, buttonEndTerminal,
          buttonFlightTerminal, buttonReturn, buttonSearch, buttonStartTerminal,
          constraintLayoutJourneySearch, imageButtonDrawer, imageViewCalender, imageViewGeorgiaIcon,
          imageViewReturn, imageViewReturnX, imageViewRoundTrip, materialCardViewEndTerminal,
          materialCardViewFlightTerminal, materialCardViewJourneyDate, materialCardViewReturnDate,
          materialCardViewStartTerminal, textViewDepartureDate, textViewDepature,
          textViewEndTerminal, textViewFlight, textViewFlightTerminal, textViewFrom, textViewReturn,
          textViewReturnDate, textViewStartTerminal, textViewTicketTitle, textViewTo);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example a name
    // ending in id/textViewTo, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null the lookup returned; the failure surfaces
    // at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
