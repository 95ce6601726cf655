/*
 * Registers the same five implementations as the app route group, but keyed by service interface
 * name instead of route path, so a provider can be found by its type. Each entry keeps the
 * matching "/app/..." path and the "app" group, which ties a type lookup back to the path-keyed
 * route.
 */
package com.alibaba.android.arouter.routes;

import allen.town.focus.reddit.ads.service.AdServiceImpl;
import allen.town.focus.reddit.services.AliPayServiceImpl;
import allen.town.focus.reddit.services.AppServiceImpl;
import allen.town.focus.reddit.services.GooglePlayServiceImpl;
import allen.town.focus.reddit.services.PayServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keys are fully qualified names in allen.town.core.service, not in the implementation's
    // package. A type lookup matches only this exact string.
    providers.put("allen.town.core.service.AdService", RouteMeta.build(RouteType.PROVIDER, AdServiceImpl.class, "/app/ad/ad_service", "app", null, -1, -2147483648));
    providers.put("allen.town.core.service.AppService", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/app/common/app_service", "app", null, -1, -2147483648));
    providers.put("allen.town.core.service.AliPayService", RouteMeta.build(RouteType.PROVIDER, AliPayServiceImpl.class, "/app/pay/alipay_service", "app", null, -1, -2147483648));
    providers.put("allen.town.core.service.GooglePayService", RouteMeta.build(RouteType.PROVIDER, GooglePlayServiceImpl.class, "/app/pay/googleplay_service", "app", null, -1, -2147483648));
    providers.put("allen.town.core.service.PayService", RouteMeta.build(RouteType.PROVIDER, PayServiceImpl.class, "/app/pay/pay_service", "app", null, -1, -2147483648));
  }
}
