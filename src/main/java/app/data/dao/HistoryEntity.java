package app.data.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "history")
public final class HistoryEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "link")
    public String link;
    @ColumnInfo(name = "time")
    public long time;
    @ColumnInfo(name = "title")
    public String title;

    public HistoryEntity(int id, String link, String title, long time) {
        this.id = id;
        this.link = link;
        this.title = title;
        this.time = time;
    }

    public HistoryEntity(String link, String title, long time) {
        this(0, link, title, time);
    }
}
