/*
 * Implements AdService with an init that does nothing with its context.
 */
package allen.town.focus.reddit.ads.service;

import allen.town.core.service.AdService;

import android.content.Context;

public class AdServiceImpl implements AdService {
    @Override
    public void init(Context context) {
    }
}
