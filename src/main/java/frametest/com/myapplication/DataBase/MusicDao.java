/*
 * Room generates these queries on the music table. deleted empties the table and insert adds one
 * station under a fresh id. The reads return every row, the rows of one cat, or each distinct cat
 * once.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MusicDao {
    @Query("DELETE FROM music")
    void deleted();

    @Query("SELECT DISTINCT cat FROM music")
    List<String> getCategories();

    @Insert
    void insert(MusicDb musicDb);

    @Query("SELECT * FROM music")
    List<MusicDb> getAllMusic();

    @Query("SELECT * FROM music WHERE cat = :catName")
    List<MusicDb> getMusicByCatName(String catName);
}
