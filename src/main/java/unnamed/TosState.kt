package unnamed

/**
 * State of the terms screen (NewTosFragment): the request helper, the session whose user answers
 * the terms, the terms version being answered, and the handler reset once the terms are known to
 * be accepted.
 */
class TosState(
   @JvmField val scope: CouponService,
   @JvmField val sessionProvider: SessionProvider,
   @JvmField val tosHandler: Resettable,
   @JvmField val tosVersion: String
)
