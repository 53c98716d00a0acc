package app.ui;

public class BaseRepository {
}
