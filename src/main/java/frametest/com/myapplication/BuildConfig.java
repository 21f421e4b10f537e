package frametest.com.myapplication;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.app.krishna";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "JaiShriKrishna";
    public static final int VERSION_CODE = 10;
    public static final String VERSION_NAME = "1.0";
    public static final boolean isMahabharat = false;
}
