package com.ak41.videodownloader.module.networkconnectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.network.NetworkStatus;
import app.state.NetworkStatusHolder;

import org.greenrobot.eventbus.EventBus;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        NetworkStatus status;
        if (networkInfo == null || !networkInfo.isConnected()) {
            status = NetworkStatus.NETWORK_STATUS_NOT_CONNECTED;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            status = NetworkStatus.NETWORK_STATUS_WIFI;
        } else {
            status = NetworkStatus.NETWORK_STATUS_MOBILE;
        }
        EventBus.getDefault().post(new NetworkStatusHolder(status));
    }
}
