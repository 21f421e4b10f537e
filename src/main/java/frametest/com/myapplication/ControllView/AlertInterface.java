package frametest.com.myapplication.ControllView;

/**
 * Implemented by a screen whose alert offers a retry: the alert's button calls back into it.
 */
public interface AlertInterface {
    void alertinterface();
}
