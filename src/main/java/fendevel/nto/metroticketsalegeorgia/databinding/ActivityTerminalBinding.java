/*
 * Binds the five named children of the activity_terminal layout to final fields: a close button, a
 * search card, a search text field, a recycler view and a title. inflate creates the tree and
 * forwards it to bind. bind finds each child by id under the root and, on the first one absent,
 * throws with that id's resource name. The private constructor stores the results, so every field
 * of an instance is non-null.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class ActivityTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final CardView cardViewSearchTerminal;

  @NonNull
  public final EditText editTextSearchTerminal;

  @NonNull
  public final RecyclerView recyclerViewTerminal;

  @NonNull
  public final TextView textViewTerminalTitle;

  /**
   * Called only from bind, once all five views are found.
   */
  private ActivityTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull CardView cardViewSearchTerminal,
      @NonNull EditText editTextSearchTerminal, @NonNull RecyclerView recyclerViewTerminal,
      @NonNull TextView textViewTerminalTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.cardViewSearchTerminal = cardViewSearchTerminal;
    this.editTextSearchTerminal = editTextSearchTerminal;
    this.recyclerViewTerminal = recyclerViewTerminal;
    this.textViewTerminalTitle = textViewTerminalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, and false keeps the return value the new root;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_terminal, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cardViewSearchTerminal;
      CardView cardViewSearchTerminal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearchTerminal == null) {
        break missingId;
      }

      id = R.id.editTextSearchTerminal;
      // If the view with this id is not an EditText, the assignment throws ClassCastException
      // rather than breaking out.
      EditText editTextSearchTerminal = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchTerminal == null) {
        break missingId;
      }

      id = R.id.recyclerViewTerminal;
      RecyclerView recyclerViewTerminal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerminal == null) {
        break missingId;
      }

      id = R.id.textViewTerminalTitle;
      TextView textViewTerminalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerminalTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityTerminalBinding((ConstraintLayout) rootView, buttonClose,
          cardViewSearchTerminal, editTextSearchTerminal, recyclerViewTerminal,
          textViewTerminalTitle);
    }
    // id still holds the failed lookup's value because every break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
