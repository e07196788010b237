package services

/**
 * Details of the native service shown, as DPServicesViewModel keeps them in serviceDetails. No
 * member of it is read yet.
 */
class ServiceDetails
