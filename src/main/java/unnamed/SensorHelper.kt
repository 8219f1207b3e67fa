package unnamed

/**
 * The codeless-events shake trigger (a sensor listener) and the view indexer it starts, under the
 * names SessionInfo uses.
 */
typealias SensorHelper = com.facebook.appevents.codeless.ViewIndexingTrigger

typealias SensorListener = com.facebook.appevents.codeless.ViewIndexer
