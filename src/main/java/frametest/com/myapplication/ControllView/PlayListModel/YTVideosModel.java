/*
 * Gson fills the private fields by name, so each field name must match its JSON key. A key absent
 * from the page, such as nextPageToken on the last page, leaves its field null.
 * RowHorizantalAdapter reads each item's snippet title.
 */
package frametest.com.myapplication.ControllView.PlayListModel;

import java.util.List;

/** A page of the YouTube Data API's playlistItems, as Gson reads it. */
public class YTVideosModel {
    private String nextPageToken;
    private List<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private Snippet snippet;

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Snippet {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
