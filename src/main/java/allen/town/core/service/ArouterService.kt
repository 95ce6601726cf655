package allen.town.core.service

import android.content.Context
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$app`

/**
 * By-type provider lookup over the app's generated route table (ARouter's own runtime is not run:
 * the table has no root entry). Providers are made once, like ARouter's, and init(context) is called.
 */
object ArouterService {
    private val providers = HashMap<String, IProvider>()

    @JvmStatic
    var googlePayService: GooglePayService? = null

    @JvmStatic
    var payService: PayService? = null

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (providers.isNotEmpty()) return
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Providers$$app`().loadInto(routes)
        for ((name, meta) in routes) {
            val provider = meta.destination.getDeclaredConstructor().newInstance() as IProvider
            provider.init(context.applicationContext)
            providers[name] = provider
        }
        googlePayService = providers[GooglePayService::class.java.name] as GooglePayService?
        payService = providers[PayService::class.java.name] as PayService?
    }
}
