package app.state;

public final class ReservedOne {}
