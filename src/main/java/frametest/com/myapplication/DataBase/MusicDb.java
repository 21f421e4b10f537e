/*
 * A row of the music table, where Room stores each public field in a column of the same name. The
 * setters fill a row before MusicDao.insert. title is the only field with a getter; it is the text
 * that MusicHorizantalAdapter shows.
 */
package frametest.com.myapplication.DataBase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A station of the music table, filled from the radio feed. */
@Entity(tableName = "music")
public class MusicDb {
    /**
     * An id left at 0 counts as unset, so Room assigns the next one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int bitRate;
    public String title, cat, feedUrl, thumbnail, titleHindi;

    public String getTitle() {
        return title;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitleHindi(String titleHindi) {
        this.titleHindi = titleHindi;
    }
}
