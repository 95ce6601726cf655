package allen.town.focus.reddit.services;

import allen.town.core.service.GooglePayService;

import android.content.Context;
import android.util.Log;

/** Google Play purchase service (route /app/pay/googleplay_service); PurchaseConfig initializes it once. */
public class GooglePlayServiceImpl implements GooglePayService {
    public boolean initialized;

    @Override
    public void init(Context context) {
    }

    @Override
    public void initialize() {
        initialized = true;
        Log.d("GooglePlayService", "initialized");
    }
}
