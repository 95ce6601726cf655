package allen.town.focus.reddit.services;

import allen.town.core.service.PayService;
import allen.town.focus_purchase.iap.InAppSupporterManager;

import android.content.Context;

/** Purchase check (route /app/pay/pay_service): asks billing through the supporter manager. */
public class PayServiceImpl implements PayService {
    private InAppSupporterManager manager;

    @Override
    public void init(Context context) {
    }

    @Override
    public synchronized boolean isPurchased(Context context, boolean refresh) {
        // Made on first use: billing reads PurchaseConfig, which needs the providers resolved first.
        if (manager == null) {
            manager = new InAppSupporterManager(context.getApplicationContext());
        } else if (refresh) {
            manager.refreshStatus();
        }
        return manager.isSupporter();
    }
}
