/*
 * Hooks a binding fragment must supply: inflateBinding creates the view binding, and
 * BaseBindingFragment calls initListeners, initData, then onViewReady once the view exists.
 */
package app.ui.base.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface BindingHost<Binding extends ViewBinding> {
   void initData();

   void initListeners();

   Binding inflateBinding(LayoutInflater inflater, ViewGroup container);

   void onViewReady();
}
