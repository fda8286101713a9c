/*
 * Wraps the popup_main layout: a FrameLayout root that holds one ImageView. Both inflate methods
 * end in bind, which finds the ImageView by id and builds the instance. If the ImageView is
 * missing, bind throws a NullPointerException naming its id.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class PopupMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPopup;

  private PopupMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewPopup) {
    this.rootView = rootView;
    this.imageViewPopup = imageViewPopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is given to the inflater and the view is added afterwards, so root is the FrameLayout
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.imageViewPopup;
      // findChildViewById returns null when no view with this id is found, which leads to the
      // exception below.
      ImageView imageViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopup == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws a ClassCastException.
      return new PopupMainBinding((FrameLayout) rootView, imageViewPopup);
    }
    // Gives the readable name of R.id.imageViewPopup for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
