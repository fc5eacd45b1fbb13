/*
 * Reports whether the device has a connected active network, read from ConnectivityManager's
 * active NetworkInfo.
 */
package in.co.obtato.structuralsteelmembers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetworkConnection {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so the null check must come
        // first.
        return networkInfo != null && networkInfo.isConnected();
    }
}
