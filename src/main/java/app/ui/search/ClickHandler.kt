/*
 * Maps a numeric id to a search-screen action: 0 reloads the web view, 1 goes back and 2 clears
 * the address field.
 */
package app.ui.search

import android.view.View

class ClickHandler(private val id: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> (target as SearchFragment).mWebView.reload()
            1 -> (target as SearchFragment).activity?.onBackPressed()
            2 -> (target as SearchFragment).binding.edtAddressSearch.setText("")
            else -> throw NullPointerException()
        }
    }
}
