/*
 * Wraps the lottie_loading layout, whose root is itself a LottieAnimationView, so the binding
 * holds that view and nothing else. Both inflate methods end in bind, which rejects a null view
 * and casts it.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fendevel.nto.metroticketsalegeorgia.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoadingBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private LottieLoadingBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the animation view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is given to the inflater and attaching is done afterwards, so root is the animation
    // view itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is reported here by name instead of
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LottieAnimationView, otherwise a
    // ClassCastException is thrown.
    return new LottieLoadingBinding((LottieAnimationView) rootView);
  }
}
