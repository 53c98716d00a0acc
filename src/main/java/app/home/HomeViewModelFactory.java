/*
 * Defers the Koin lookup of a HomeViewModel until invoke is called. The constructor only captures
 * the fragment, qualifier and three producer functions. invoke then hands them unchanged to
 * FragmentExtKt.getViewModel, so how the view model is resolved depends entirely on what the
 * caller captured.
 */
package app.home;

import androidx.fragment.app.Fragment;

import com.ak41.videodownloader.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class HomeViewModelFactory extends Lambda implements Function0 {
   public final Function0 extrasProducer;
   public final Fragment fragment;
   public final Function0 ownerProducer;
   public final Qualifier qualifier;
   public final Function0 parameters;

   public final Object invoke() {
      Fragment fragment = this.fragment;
      Qualifier qualifier = this.qualifier;
      Function0 ownerProducer = this.ownerProducer;
      Function0 extrasProducer = this.extrasProducer;
      Function0 parameters = this.parameters;
      // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that getViewModel
      // needs to choose which definition to resolve.
      return FragmentExtKt.getViewModel(fragment, qualifier, ownerProducer, extrasProducer, Reflection.getOrCreateKotlinClass(HomeViewModel.class), parameters);
   }

   public HomeViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.ownerProducer = ownerProducer;
      this.extrasProducer = extrasProducer;
      this.parameters = parameters;
   }
}
