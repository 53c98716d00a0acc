/*
 * Applies the sort configuration chosen in the sort dialog: it sets it as the private library view
 * model's filter, then asks the view model to refresh.
 */
package app.library.privatedata;

import app.settings.SortConfig;
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortConfigSetter extends Lambda<Unit> implements Function1<SortConfig, Unit> {
    public final PrivateLibraryMenuListener menuListener;

    public SortConfigSetter(PrivateLibraryMenuListener menuListener) { super(1); this.menuListener = menuListener; }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SortConfig input) {
        SortConfig sortConfig = input;
        PrivateLibraryViewModel viewModel = PrivateLibraryFragment.getViewModel(this.menuListener.optionsListener.fragment);
        viewModel.setFilter(sortConfig);
        // The refresh comes after setFilter, so it runs with the new configuration.
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
