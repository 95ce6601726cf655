/*
 * Implements AliPayService with an init that does no work with the context.
 */
package allen.town.focus.reddit.services;

import allen.town.core.service.AliPayService;

import android.content.Context;

public class AliPayServiceImpl implements AliPayService {
    @Override
    public void init(Context context) {
    }
}
