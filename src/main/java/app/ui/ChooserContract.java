package app.ui;

// A screen that handles the back key first: true lets its host go back.
public interface ChooserContract {
    default boolean onBackPressed() {
        return true;
    }
}
