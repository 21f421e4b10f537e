package frametest.com.myapplication.Utility;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import frametest.com.myapplication.ControllView.AlertInterface;
import frametest.com.myapplication.R;

public class UtilityClass {
    private final Context context;

    public UtilityClass(Context context) {
        this.context = context;
    }

    public boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows an alert that can't be dismissed but by its retry button, which calls back into the
     * activity, an AlertInterface. An empty message stands for a lost connection.
     */
    public void sweetAlert(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(message.isEmpty() ? "Could not load. Please check your internet connection." : message)
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> ((AlertInterface) activity).alertinterface())
                .show();
    }
}
