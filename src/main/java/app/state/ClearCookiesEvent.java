package app.state;

public final class ClearCookiesEvent {}
