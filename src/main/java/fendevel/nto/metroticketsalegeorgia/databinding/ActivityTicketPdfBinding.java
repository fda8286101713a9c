package fendevel.nto.metroticketsalegeorgia.databinding;

import android.annotation.SuppressLint;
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

/**
 * A view binding class for the layout in R.layout.activity_ticket_pdf.
 */
public final class ActivityTicketPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for ids: webViewTicketPdf
   */
  @NonNull
  public final WebView webViewTicketPdf;

  private ActivityTicketPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewTicketPdf) {
    this.rootView = rootView;
    this.webViewTicketPdf = webViewTicketPdf;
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
  public static ActivityTicketPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and {@code parent}.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityTicketPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind() inspects the layout's own root. It is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ticket_pdf, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivityTicketPdfBinding}.
   */
  @NonNull
  public static ActivityTicketPdfBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // There is only one required view. If the WebView is absent, id still holds its id for the
    // message below.
    missingId: {
      id = R.id.webViewTicketPdf;
      WebView webViewTicketPdf = ViewBindings.findChildViewById(rootView, id);
      if (webViewTicketPdf == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityTicketPdfBinding((ConstraintLayout) rootView, webViewTicketPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
