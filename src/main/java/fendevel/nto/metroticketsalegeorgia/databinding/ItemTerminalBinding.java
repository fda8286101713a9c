/*
 * Sets out the data-binding surface of the item_terminal layout: one TextView for the terminal
 * name and a bindable String variable holding the terminal. The static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.item_terminal, and the versions without a component
 * supply DataBindingUtil.getDefaultComponent(). setTerminal is abstract, so moving the string into
 * the view is left to a subclass.
 */
package fendevel.nto.metroticketsalegeorgia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.R;

public abstract class ItemTerminalBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTerminalName;

  @Bindable
  protected String mTerminal;

  protected ItemTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTerminalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTerminalName = textViewTerminalName;
  }

  public abstract void setTerminal(@Nullable String terminal);

  @Nullable
  public String getTerminal() {
    return mTerminal;
  }

  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets inflateInternal attach to root during inflation when attachToRoot is true.
    return ViewDataBinding.<ItemTerminalBinding>inflateInternal(inflater, R.layout.item_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<ItemTerminalBinding>inflateInternal(inflater, R.layout.item_terminal, null, false, component);
  }

  public static ItemTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for R.layout.item_terminal is of this type.
    return (ItemTerminalBinding)bind(component, view, R.layout.item_terminal);
  }
}
