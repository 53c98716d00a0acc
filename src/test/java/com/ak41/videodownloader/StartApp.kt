package com.ak41.videodownloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ak41.videodownloader.ui.home.HomeActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

// Starts the app on its launcher screen: `mvn -B -ntp test -Dtest=StartApp`.
// Prints the screen's visible text and writes target/home-screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
class StartApp {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        val root = activity.window.decorView
        println("Visible text on ${activity.javaClass.simpleName}:")
        printText(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/home-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${root.width}x${root.height})")
    }

    private fun printText(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = if (view.text.isNullOrBlank() && view is EditText) view.hint else view.text
            if (!text.isNullOrBlank()) println("  " + text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printText(view.getChildAt(i))
    }
}
