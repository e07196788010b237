package s6

/**
 * The service item a native service form was opened for; DPServicesViewModel keeps one in
 * serviceItem. No member of it is read yet.
 */
class ServiceItem
