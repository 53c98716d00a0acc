package app.library.media;

import androidx.fragment.app.Fragment;

import l.u.b.a;
import l.u.c.k_2;

public final class FragmentViewModelResolver extends k_2 implements a {
    public final Fragment fragment;

    public FragmentViewModelResolver(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        n.c.b.a.a.a_2 companion = n.c.b.a.a.c;
        Fragment fragment = this.fragment;
        return companion.a(fragment, fragment);
    }
}
