package state

/**
 * State of the native service flow, as DPServicesViewModel keeps it in serviceState. No member of
 * it is read yet.
 */
class ServiceState
