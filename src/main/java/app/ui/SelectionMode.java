package app.ui;

public enum SelectionMode {
    SINGLE,
    MULTI
}
