package fendevel.nto.metroticketsalegeorgia.databinding;

import android.annotation.SuppressLint;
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

/**
 * A view binding class for the layout in R.layout.activity_ticket_terms.
 */
public final class ActivityTicketTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for ids: buttonClose
   */
  @NonNull
  public final ImageButton buttonClose;

  /**
   * The view for ids: textViewTicketTitle
   */
  @NonNull
  public final TextView textViewTicketTitle;

  private ActivityTicketTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull TextView textViewTicketTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.textViewTicketTitle = textViewTicketTitle;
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
  public static ActivityTicketTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and {@code parent}.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityTicketTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind() works on the layout root. The view is added to
    // parent afterwards, only if requested.
    View root = inflater.inflate(R.layout.activity_ticket_terms, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivityTicketTermsBinding}.
   */
  @NonNull
  public static ActivityTicketTermsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // buttonClose is checked before textViewTicketTitle. When both are missing, only buttonClose
    // is reported.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // id is updated before each lookup so that a failure names this view.
      id = R.id.textViewTicketTitle;
      TextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      // Both views were found. The root is cast to ConstraintLayout, which throws if the layout
      // root differs.
      return new ActivityTicketTermsBinding((ConstraintLayout) rootView, buttonClose,
          textViewTicketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
