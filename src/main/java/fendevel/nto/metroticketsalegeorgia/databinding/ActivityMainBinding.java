/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, and exposes that root plus the
 * bindings of two nested layouts. inflate() builds the view tree and hands its root to bind().
 * bind() looks up each nested child by id, binds it with its own binding class, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fendevel.nto.metroticketsalegeorgia.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * rootView and drawerLayout hold the same object, because bind() passes the one root view for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ContentMainBinding includeContentMain;

  @NonNull
  public final DrawerMenuBinding leftDrawerMenu;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ContentMainBinding includeContentMain, @NonNull DrawerMenuBinding leftDrawerMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeContentMain = includeContentMain;
    this.leftDrawerMenu = leftDrawerMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate() returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a DrawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // id is reassigned before each lookup, so a break out of this block reports the first view
    // that was missing. Lookups run in this fixed order.
    missingId: {
      id = R.id.includeContentMain;
      View includeContentMain = ViewBindings.findChildViewById(rootView, id);
      if (includeContentMain == null) {
        break missingId;
      }
      ContentMainBinding binding_includeContentMain = ContentMainBinding.bind(includeContentMain);

      id = R.id.leftDrawerMenu;
      View leftDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerMenu == null) {
        break missingId;
      }
      DrawerMenuBinding binding_leftDrawerMenu = DrawerMenuBinding.bind(leftDrawerMenu);

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout,
          binding_includeContentMain, binding_leftDrawerMenu);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
