/*
 * Turns an EditText's text changes into a cold Flow. Each collector installs its own watcher. Only
 * the text after each change is emitted, and the watcher is removed when collection ends.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.textChangesProducer(): Flow<CharSequence> = callbackFlow {
	class ProducerTextWatcher(
			private val producerScope: ProducerScope<CharSequence>
	) : TextWatcher {
		override fun afterTextChanged(editable: Editable?) {
			// NoOp
		}

		override fun beforeTextChanged(
				charSequence: CharSequence?,
				start: Int,
				count: Int,
				after: Int
		) {
			// NoOp
		}

		override fun onTextChanged(
				charSequence: CharSequence,
				start: Int,
				before: Int,
				count: Int
		) {
			// offer does not suspend; if the flow's buffer is full, this change is dropped instead
			// of blocking the UI thread.
			producerScope.offer(charSequence)
		}

	}

	val textWatcher = ProducerTextWatcher(this)
	this@textChangesProducer.addTextChangedListener(textWatcher)
	// awaitClose keeps the producer open until the collector cancels, then removes the watcher so
	// the view holds no reference to it.
	awaitClose {
		this@textChangesProducer.removeTextChangedListener(textWatcher)
	}
}
