/*
 * Holds typed references to the contract screen's views from activity_contract: an agree
 * MaterialButton, a back ImageButton, and body and title TextViews under a ConstraintLayout root.
 * inflate inflates the layout and hands it to bind. bind resolves the four children by ID in a
 * fixed order. It either returns a complete binding or throws, naming the first absent view, so no
 * field is ever null.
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

import com.google.android.material.button.MaterialButton;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAgree;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private ActivityContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAgree, @NonNull ImageButton buttonBack,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.buttonBack = buttonBack;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. attachToParent takes effect only through the addView
    // below, which dereferences parent.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAgree;
      MaterialButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, so the constructor receives non-null views. The cast assumes
      // the layout root is a ConstraintLayout.
      return new ActivityContractBinding((ConstraintLayout) rootView, buttonAgree, buttonBack,
          textViewBody, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has textViewTitle but lacks textViewBody fails with
    // textViewBody's resource name, because the body is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
