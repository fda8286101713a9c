/*
 * Wraps the popup_gender layout: a CardView root that holds two ImageButtons and a TextView. Both
 * inflate methods end in bind, which finds the three children by id and builds the instance
 * through the private constructor. If any child is missing, bind throws a NullPointerException
 * naming the first missing id, so every field of a returned binding is non-null.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class PopupGenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton imageButtonMan;

  @NonNull
  public final ImageButton imageButtonWoman;

  @NonNull
  public final TextView textViewChoseGender;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private PopupGenderBinding(@NonNull CardView rootView, @NonNull ImageButton imageButtonMan,
      @NonNull ImageButton imageButtonWoman, @NonNull TextView textViewChoseGender) {
    this.rootView = rootView;
    this.imageButtonMan = imageButtonMan;
    this.imageButtonWoman = imageButtonWoman;
    this.textViewChoseGender = textViewChoseGender;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the popup view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater and attaching is done by hand, so root is the CardView
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGenderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.imageButtonMan;
      ImageButton imageButtonMan = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMan == null) {
        break missingId;
      }

      id = R.id.imageButtonWoman;
      ImageButton imageButtonWoman = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWoman == null) {
        break missingId;
      }

      id = R.id.textViewChoseGender;
      TextView textViewChoseGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoseGender == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a CardView, otherwise the
      // cast throws.
      return new PopupGenderBinding((CardView) rootView, imageButtonMan, imageButtonWoman,
          textViewChoseGender);
    }
    // Turns the numeric id into its package:type/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
