/*
 * Supplies the WebHistoryViewModel on demand: invoke forwards the stored fragment, qualifier,
 * parameters, owner provider and extras provider to Koin's FragmentExtKt.getViewModel for the
 * WebHistoryViewModel class.
 */
package app.webhistory;

import androidx.fragment.app.Fragment;

import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class WebHistoryModelProvider implements Function0 {
	public final Fragment fragment;
	public final Qualifier qualifier;
	public final Function0 parameters;
	public final Function0 ownerProvider;
	public final Function0 extrasProvider;
	public WebHistoryModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters, Function0 ownerProvider, Function0 extrasProvider) {
		super();
		
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.parameters = parameters;
		this.ownerProvider = ownerProvider;
		this.extrasProvider = extrasProvider;
	}
	@Override
	public final Object invoke() {
		// A null qualifier, parameters or extras provider, as WebHistoryFragment passes, is handed
		// to Koin unchanged.
		return FragmentExtKt.getViewModel(this.fragment, this.qualifier, this.parameters, this.ownerProvider, Reflection.getOrCreateKotlinClass(WebHistoryViewModel.class), this.extrasProvider);
	}
}
