/*
 * Registers five provider services of group "app" in ARouter's route table, keyed by route path,
 * so each path resolves to its implementation class. loadInto only writes into the map it is
 * given, and the caller owns that map and decides when the group is loaded.
 */
package com.alibaba.android.arouter.routes;

import allen.town.focus.reddit.ads.service.AdServiceImpl;
import allen.town.focus.reddit.services.AliPayServiceImpl;
import allen.town.focus.reddit.services.AppServiceImpl;
import allen.town.focus.reddit.services.GooglePlayServiceImpl;
import allen.town.focus.reddit.services.PayServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path passed to RouteMeta.build, so a path lookup returns metadata whose
    // path and group match it. A later put with the same key would replace this entry.
    atlas.put("/app/ad/ad_service", RouteMeta.build(RouteType.PROVIDER, AdServiceImpl.class, "/app/ad/ad_service", "app", null, -1, -2147483648));
    atlas.put("/app/common/app_service", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/app/common/app_service", "app", null, -1, -2147483648));
    atlas.put("/app/pay/alipay_service", RouteMeta.build(RouteType.PROVIDER, AliPayServiceImpl.class, "/app/pay/alipay_service", "app", null, -1, -2147483648));
    atlas.put("/app/pay/googleplay_service", RouteMeta.build(RouteType.PROVIDER, GooglePlayServiceImpl.class, "/app/pay/googleplay_service", "app", null, -1, -2147483648));
    atlas.put("/app/pay/pay_service", RouteMeta.build(RouteType.PROVIDER, PayServiceImpl.class, "/app/pay/pay_service", "app", null, -1, -2147483648));
  }
}
