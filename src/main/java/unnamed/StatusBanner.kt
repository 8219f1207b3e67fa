package unnamed

/** A banner that shows the service status with a tappable info icon (MinionStatusBannerView). */
interface StatusBanner {
    fun set(text: String, onInteract: () -> Unit)

    fun set(resId: Int, onInteract: () -> Unit)

    fun setVisible(visible: Boolean)
}
