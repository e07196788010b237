package s6

/**
 * Listener that DPServicesViewModel holds in serviceListener for the screen hosting a native
 * service. No callback of it is called yet.
 */
interface ServiceListener
