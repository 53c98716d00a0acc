package app.settings;

public enum PasswordStep {
    STEP_SET_NEW_PASSWORD,
    STEP_ENTER_PASSWORD
}
