/*
 * Resolves the fragment's SearchViewModel through Koin when invoked, forwarding the qualifier, the
 * saved-state supplier, the owner supplier and the parameters captured at construction.
 */
package app.ui.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ak41.videodownloader.ui.search.SearchViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> SearchViewModel {
    override fun invoke(): SearchViewModel {
        // The owner supplier, such as FragmentScopeProvider, decides whose ViewModelStore holds
        // the instance, so repeated calls with the same owner get the same view model.
        return fragment.getViewModel(qualifier, state, owner, SearchViewModel::class, parameters)
    }
}
