package allen.town.focus_purchase.iap.util

/** Outcome of a billing step, e.g. IapResult(0, "Success", 0) or IapResult(6, "ERROR", 0). */
data class IapResult(val code: Int, val message: String, val x: Int)
