/*
 * Fixed set of three gender values: MALE, FEMALE and NONE.
 */
package ie.velvinor.delphinus.domain;

public enum DelphinusUserGender {
    MALE, FEMALE, NONE
}
