/*
 * Initializes the payment service on first access, then sets PUBLIC_KEY; a null service throws.
 */
package allen.town.focus.reader.iap

import allen.town.core.service.ArouterService

object PurchaseConfig {
    @JvmField
    val PUBLIC_KEY: String

    init {
        ArouterService.googlePayService!!.initialize()
        PUBLIC_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY"
    }
}
