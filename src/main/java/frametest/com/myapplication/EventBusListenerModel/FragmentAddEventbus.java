package frametest.com.myapplication.EventBusListenerModel;

/** Posted on EventBus to ask MainActivity to open a screen (an AppConstants value). */
public class FragmentAddEventbus {
    private final int fragment;

    public FragmentAddEventbus(int fragment) {
        this.fragment = fragment;
    }

    public int getFragment() {
        return fragment;
    }
}
