/*
 * Implements AppService; its init takes a context and does nothing.
 */
package allen.town.focus.reddit.services;

import allen.town.core.service.AppService;

import android.content.Context;

public class AppServiceImpl implements AppService {
    @Override
    public void init(Context context) {
    }
}
