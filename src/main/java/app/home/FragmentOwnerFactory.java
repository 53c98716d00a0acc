/*
 * A no-argument function that builds a Koin ViewModelOwner from the held fragment, passing that
 * same fragment for both owner arguments of ViewModelOwner.from.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FragmentOwnerFactory extends Lambda implements Function0 {
   public final Fragment fragment;

   public final Object invoke() {
      Fragment fragment = this.fragment;
      return ViewModelOwner.Companion.from(fragment, fragment);
   }

   public FragmentOwnerFactory(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
