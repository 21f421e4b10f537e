/*
 * Room's database for the music table alone, reached through MusicDao. DatabaseClient builds its
 * one instance.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = MusicDb.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MusicDao musicDao();
}
