/*
 * Gives typed access to the two language ImageButtons and the five CardViews of the drawer_menu
 * layout, plus the root ConstraintLayout returned by getRoot. Both inflate overloads inflate the
 * layout and hand the root to bind. bind locates the seven children by ID and returns a binding
 * only if every one is present; otherwise it throws with the name of the first missing ID.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonLanguageEngilish;

  @NonNull
  public final ImageButton buttonLanguageGeorgian;

  @NonNull
  public final CardView cardViewBranch;

  @NonNull
  public final CardView cardViewCallNow;

  @NonNull
  public final CardView cardViewCustomerRelationship;

  @NonNull
  public final CardView cardViewOurFleet;

  @NonNull
  public final CardView cardViewPassengerCard;

  private DrawerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonLanguageEngilish, @NonNull ImageButton buttonLanguageGeorgian,
      @NonNull CardView cardViewBranch, @NonNull CardView cardViewCallNow,
      @NonNull CardView cardViewCustomerRelationship, @NonNull CardView cardViewOurFleet,
      @NonNull CardView cardViewPassengerCard) {
    this.rootView = rootView;
    this.buttonLanguageEngilish = buttonLanguageEngilish;
    this.buttonLanguageGeorgian = buttonLanguageGeorgian;
    this.cardViewBranch = cardViewBranch;
    this.cardViewCallNow = cardViewCallNow;
    this.cardViewCustomerRelationship = cardViewCustomerRelationship;
    this.cardViewOurFleet = cardViewOurFleet;
    this.cardViewPassengerCard = cardViewPassengerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not matched to any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break leaves this block, id names
    // exactly the first child that was missing, and later children are not searched.
    missingId: {
      id = R.id.buttonLanguageEngilish;
      ImageButton buttonLanguageEngilish = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageEngilish == null) {
        break missingId;
      }

      id = R.id.buttonLanguageGeorgian;
      ImageButton buttonLanguageGeorgian = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageGeorgian == null) {
        break missingId;
      }

      id = R.id.cardViewBranch;
      CardView cardViewBranch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBranch == null) {
        break missingId;
      }

      id = R.id.cardViewCallNow;
      CardView cardViewCallNow = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCallNow == null) {
        break missingId;
      }

      id = R.id.cardViewCustomerRelationship;
      CardView cardViewCustomerRelationship = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCustomerRelationship == null) {
        break missingId;
      }

      id = R.id.cardViewOurFleet;
      CardView cardViewOurFleet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOurFleet == null) {
        break missingId;
      }

      id = R.id.cardViewPassengerCard;
      CardView cardViewPassengerCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPassengerCard == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast. The argument order must
      // match the constructor's parameter order, because the five card fields share one type and a
      // swap would still compile.
      return new DrawerMenuBinding((ConstraintLayout) rootView, buttonLanguageEngilish,
          buttonLanguageGeorgian, cardViewBranch, cardViewCallNow, cardViewCustomerRelationship,
          cardViewOurFleet, cardViewPassengerCard);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
