package fendevel.nto.metroticketsalegeorgia.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout in R.layout.activity_ticket_loading.
 */
public final class ActivityTicketLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for ids: imageViewLogo
   */
  @NonNull
  public final LottieAnimationView imageViewLogo;

  /**
   * The view for ids: textViewSearchLoadText
   */
  @NonNull
  public final TextView textViewSearchLoadText;

  /**
   * The view for ids: textViewSearchLoadTitle
   */
  @NonNull
  public final TextView textViewSearchLoadTitle;

  private ActivityTicketLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageViewLogo, @NonNull TextView textViewSearchLoadText,
      @NonNull TextView textViewSearchLoadTitle) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewSearchLoadText = textViewSearchLoadText;
    this.textViewSearchLoadTitle = textViewSearchLoadTitle;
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
  public static ActivityTicketLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified {@link LayoutInflater} and {@code parent}.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityTicketLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached so bind() gets the layout root, not the parent. With a null parent
    // the root gets no layout params from a container.
    View root = inflater.inflate(R.layout.activity_ticket_loading, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ActivityTicketLoadingBinding}.
   */
  @NonNull
  public static ActivityTicketLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Views are looked up in field order. The first one absent stops the lookup, and its id is the
    // one reported.
    missingId: {
      id = R.id.imageViewLogo;
      LottieAnimationView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which keeps the error message pointing at the
      // right view.
      id = R.id.textViewSearchLoadText;
      TextView textViewSearchLoadText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchLoadText == null) {
        break missingId;
      }

      id = R.id.textViewSearchLoadTitle;
      TextView textViewSearchLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchLoadTitle == null) {
        break missingId;
      }

      // Reaching here means all three views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityTicketLoadingBinding((ConstraintLayout) rootView, imageViewLogo,
          textViewSearchLoadText, textViewSearchLoadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
