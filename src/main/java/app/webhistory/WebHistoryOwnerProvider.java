package app.webhistory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class WebHistoryOwnerProvider implements Function0 {
	public final Fragment fragment;
	public WebHistoryOwnerProvider(Fragment fragment) {
		super();
		
		this.fragment = fragment;
	}
	@Override
	public final Object invoke() {
		n.c.b.a.a.a_2 owners = n.c.b.a.a.c;
		Fragment fragment = this.fragment;
		return owners.a(fragment, fragment);
	}
}
