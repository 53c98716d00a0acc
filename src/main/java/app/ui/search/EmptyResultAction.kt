package app.ui.search

object EmptyResultAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
