package unnamed

/**
 * What the update flow drives on the updater screen: its button callbacks, the download
 * progress (0..1) and its states.
 */
interface UpdaterContract {
    var onDownloadPressed: () -> Unit

    var onVisitWebsitePressed: () -> Unit

    var progress: Double

    fun show()

    fun showDownloading()

    fun showFailure()

    fun hide()

    fun reset()
}
