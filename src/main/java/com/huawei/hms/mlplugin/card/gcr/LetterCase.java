/*
 * Case modes that CaseLetterMatcher.resolveWithCase selects from its mode string.
 */
package com.huawei.hms.mlplugin.card.gcr;

public enum LetterCase {
    UPPER_CASE, LOWER_CASE, CASE_INSENSITIVE
}
