/*
 * Tells Koin which owner holds the view model: invoke returns a ViewModelOwner built from the
 * fragment as both store owner and state registry owner.
 */
package app.webhistory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class WebHistoryOwnerProvider implements Function0 {
	public final Fragment fragment;
	public WebHistoryOwnerProvider(Fragment fragment) {
		super();
		
		this.fragment = fragment;
	}
	@Override
	public final Object invoke() {
		ViewModelOwner.Companion owners = ViewModelOwner.Companion;
		Fragment fragment = this.fragment;
		return owners.from(fragment, fragment);
	}
}
