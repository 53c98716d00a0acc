package app.util

import android.widget.EditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

// the current text goes out first, then every change
@ExperimentalCoroutinesApi
fun EditText. textChanges(): Flow<CharSequence> = textChangesProducer().onStart {
	emit(text)
}
