/*
 * Binds the activity_three_dpay layout, whose one required child is the WebView webViewPay, to a
 * final field. inflate creates the tree and passes it to bind. bind casts the root to
 * ConstraintLayout and throws with the resource name of webViewPay if that view is absent under
 * the root.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class ActivityThreeDpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewPay;

  private ActivityThreeDpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewPay) {
    this.rootView = rootView;
    this.webViewPay = webViewPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the new root is returned.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_three_dpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDpayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.webViewPay;
      WebView webViewPay = ViewBindings.findChildViewById(rootView, id);
      if (webViewPay == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ActivityThreeDpayBinding((ConstraintLayout) rootView, webViewPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one lookup exists, so this message always names webViewPay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
