package frametest.com.myapplication.ControllView.MusicModel;

import java.util.List;

/** The radio feed, as Gson reads it: its stations. */
public class MusicRadioList {
    private List<RadioList> radioList;

    public List<RadioList> getRadioList() {
        return radioList;
    }
}
