package app.progress

import app.media.util.launchBackground

fun launchBackground(coroutine: RefreshDataCoroutine) {
    launchBackground { coroutine.run() }
}

fun launchBackground(coroutine: PlayMediaCoroutine) {
    launchBackground { coroutine.run() }
}
