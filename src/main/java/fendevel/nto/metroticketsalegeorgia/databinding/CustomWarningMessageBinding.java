/*
 * Gives typed access to the custom_warning_message layout, a CardView root holding one warning
 * TextView. inflate creates the layout and passes it to bind, which finds the text view by id and
 * either builds the binding or throws with the resource name of the missing id.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class CustomWarningMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewWarningText;

  private CustomWarningMessageBinding(@NonNull CardView rootView,
      @NonNull TextView textViewWarningText) {
    this.rootView = rootView;
    this.textViewWarningText = textViewWarningText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the card itself; when attachToParent is
    // true the card is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.custom_warning_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWarningMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewWarningText;
      TextView textViewWarningText = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningText == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be one.
      return new CustomWarningMessageBinding((CardView) rootView, textViewWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
