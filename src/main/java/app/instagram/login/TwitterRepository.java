package app.instagram.login;

import app.ui.BaseRepository;

public final class TwitterRepository extends BaseRepository {
}
