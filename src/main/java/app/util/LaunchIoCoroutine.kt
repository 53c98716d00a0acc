/*
 * Launches a block on the IO dispatcher and keeps the shared ioJobCount counter raised while the
 * block runs. Every change to the counter happens under one lock.
 */
package app.util

import app.media.util.ioJobCount as counter
import app.media.util.caller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private val counterLock = Any()

fun CoroutineScope.launchIO(block:suspend CoroutineScope.() -> Unit) =
        launch(Dispatchers.IO) {
         synchronized(counterLock) { counter++ }
        // reads the calling frame; the result is not used
        caller()
            // The finally block lowers the counter even when the block throws or is cancelled.
            try { block() } finally {

        synchronized(counterLock) {
        counter--
		if (counter<0) counter=0
        }
        caller()
            }
       }
