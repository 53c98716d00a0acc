package app.video.core.data.event;

public final class GoForwardEvent {}
