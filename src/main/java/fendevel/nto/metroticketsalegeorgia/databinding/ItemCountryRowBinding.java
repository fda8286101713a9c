/*
 * Wraps the item_country_row layout, whose root is itself the TextView showing a country name. A
 * row can be created with inflate, or an existing row view can be adopted with bind.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fendevel.nto.metroticketsalegeorgia.R;

public final class ItemCountryRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewCountryName;

  private ItemCountryRowBinding(@NonNull TextView rootView,
      @NonNull TextView textViewCountryName) {
    this.rootView = rootView;
    this.textViewCountryName = textViewCountryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the name view, so both fields refer to the
    // same object. A root of another type fails this cast.
    TextView textViewCountryName = (TextView) rootView;

    return new ItemCountryRowBinding((TextView) rootView, textViewCountryName);
  }
}
