/*
 * A base activity that hosts the fragment from createFragment in its frame layout, then sets that
 * frame's top margin according to fullScreen.
 */
package app.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ak41.videodownloader.R

abstract class WrapperActivity : BaseActivity() {

    abstract fun createFragment(): Fragment

    open fun getFrameLayout(): View {
        return findViewById<FrameLayout>(R.id.frameLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wrapper
    }

    @JvmField
    var fullScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = createFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(getFrameLayout().id, fragment)
            .commit()
        // The cast requires the frame's parent to be a FrameLayout; otherwise it throws
        // ClassCastException.
        val params = getFrameLayout().layoutParams as FrameLayout.LayoutParams

        // Read once in onCreate, so a subclass must set fullScreen before super.onCreate returns,
        // for example in its initializer.
        if (fullScreen) {
            params.topMargin = 0
        } else {
            // Push the content below the status bar
            val identifierStatus = resources.getIdentifier("status_bar_height", "dimen", "android")
            // Resolves to 0 if the platform has no status_bar_height dimension.
            params.topMargin =
                (if (identifierStatus > 0) resources.getDimensionPixelSize(identifierStatus) else 0)
        }
        params.bottomMargin = 0
        // Reassigning the params makes the new margins take effect.
        getFrameLayout().layoutParams = params
    }
}
