/*
 * Gives typed access to the eight children of the activity_rules_of_travel layout: a close button
 * and seven text views. inflate builds the tree from the layout and passes it to bind. bind looks
 * up every child by id under the root and throws, naming the first one not found; it also serves a
 * tree inflated elsewhere. The private constructor only stores what bind found, so an instance
 * never holds a null view.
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

public final class ActivityRulesOfTravelBinding implements ViewBinding {
  /**
   * Held privately and typed as ConstraintLayout because bind casts the root to that class before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView textViewBaggageLostCase;

  @NonNull
  public final TextView textViewBaggageLostCaseTitle;

  @NonNull
  public final TextView textViewOurOffices;

  @NonNull
  public final TextView textViewOurOfficesTitle;

  @NonNull
  public final TextView textViewRaiseAClaim;

  @NonNull
  public final TextView textViewRaiseAClaimTitle;

  @NonNull
  public final TextView textViewTicketTitle;

  /**
   * Only bind calls this, after all eight lookups have passed.
   */
  private ActivityRulesOfTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull TextView textViewBaggageLostCase,
      @NonNull TextView textViewBaggageLostCaseTitle, @NonNull TextView textViewOurOffices,
      @NonNull TextView textViewOurOfficesTitle, @NonNull TextView textViewRaiseAClaim,
      @NonNull TextView textViewRaiseAClaimTitle, @NonNull TextView textViewTicketTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.textViewBaggageLostCase = textViewBaggageLostCase;
    this.textViewBaggageLostCaseTitle = textViewBaggageLostCaseTitle;
    this.textViewOurOffices = textViewOurOffices;
    this.textViewOurOfficesTitle = textViewOurOfficesTitle;
    this.textViewRaiseAClaim = textViewRaiseAClaim;
    this.textViewRaiseAClaimTitle = textViewRaiseAClaimTitle;
    this.textViewTicketTitle = textViewTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulesOfTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulesOfTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the call returns the new root instead of
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_rules_of_travel, parent, false);
    // In this branch parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulesOfTravelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.buttonClose;
      // A null result means no view under rootView has this id.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.textViewBaggageLostCase;
      TextView textViewBaggageLostCase = ViewBindings.findChildViewById(rootView, id);
      if (textViewBaggageLostCase == null) {
        break missingId;
      }

      id = R.id.textViewBaggageLostCaseTitle;
      TextView textViewBaggageLostCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBaggageLostCaseTitle == null) {
        break missingId;
      }

      id = R.id.textViewOurOffices;
      TextView textViewOurOffices = ViewBindings.findChildViewById(rootView, id);
      if (textViewOurOffices == null) {
        break missingId;
      }

      id = R.id.textViewOurOfficesTitle;
      TextView textViewOurOfficesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOurOfficesTitle == null) {
        break missingId;
      }

      id = R.id.textViewRaiseAClaim;
      TextView textViewRaiseAClaim = ViewBindings.findChildViewById(rootView, id);
      if (textViewRaiseAClaim == null) {
        break missingId;
      }

      id = R.id.textViewRaiseAClaimTitle;
      TextView textViewRaiseAClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRaiseAClaimTitle == null) {
        break missingId;
      }

      id = R.id.textViewTicketTitle;
      TextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ActivityRulesOfTravelBinding((ConstraintLayout) rootView, buttonClose,
          textViewBaggageLostCase, textViewBaggageLostCaseTitle, textViewOurOffices,
          textViewOurOfficesTitle, textViewRaiseAClaim, textViewRaiseAClaimTitle,
          textViewTicketTitle);
    }
    // Reached only through a break, so id is the one whose lookup failed. getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
