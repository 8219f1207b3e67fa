package unnamed

/** One row of the devices list, made from the backend's Device.Item. */
data class DeviceItem(
    @JvmField val id: String,
    @JvmField val icon: Int,
    @JvmField val title: String,
    @JvmField val totalTraffic: Long,
    @JvmField val totalCredits: Double,
    @JvmField val streamingEnabled: Boolean,
)
