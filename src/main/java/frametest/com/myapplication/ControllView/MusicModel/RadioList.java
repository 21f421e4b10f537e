package frametest.com.myapplication.ControllView.MusicModel;

/** One station of the radio feed; name_h is its Hindi name. */
public class RadioList {
    private String name, cat, url, image, name_h;

    public String getName() {
        return name;
    }

    public String getCat() {
        return cat;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getName_h() {
        return name_h;
    }
}
