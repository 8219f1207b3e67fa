package unnamed

/** What the owner of the sign-in sheet runs when the sheet asks to be closed. */
fun interface DismissListener : Function0<Unit>
