package allen.town.core.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

// ARouter providers of the app; ArouterService finds their implementations in the route table.
interface AdService : IProvider

interface AppService : IProvider

interface AliPayService : IProvider

interface GooglePayService : IProvider {
    fun initialize()
}

interface PayService : IProvider {
    /** True when billing reports an owned purchase; refresh re-reads it from billing first. */
    fun isPurchased(context: Context, refresh: Boolean): Boolean
}
