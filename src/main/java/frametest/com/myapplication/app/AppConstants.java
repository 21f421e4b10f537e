package frametest.com.myapplication.app;

public class AppConstants {
    /** Intent extra of the HomeModel list that the splash hands to MainActivity. */
    public static final String FATCH_DATA = "FATCH_DATA";
    /** FragmentAddEventbus value that opens the music screen. */
    public static final int MUSIC_FRAGMENT = 1;
}
