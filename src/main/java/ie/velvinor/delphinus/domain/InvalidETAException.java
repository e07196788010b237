package ie.velvinor.delphinus.domain;

/**
 * An estimated time of arrival that is not after now.
 */
public class InvalidETAException extends Exception {
}
