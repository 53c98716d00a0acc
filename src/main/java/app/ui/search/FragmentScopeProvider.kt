/*
 * Supplies a Koin ViewModelOwner that uses the given fragment as both its store owner and its
 * state-registry owner.
 */
package app.ui.search

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentScopeProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
