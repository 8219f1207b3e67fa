package unnamed

/**
 * Presenter of the legacy terms screen (TosFragment); same work as [TosState].
 */
class TosViewModel(
   view: TosScreen,
   scope: CouponService,
   sessionProvider: SessionProvider,
   tosHandler: Resettable,
   tosVersion: String
) : TosState(view, scope, sessionProvider, tosHandler, tosVersion)
