/*
 * Skips leading digits and returns the following run of non-digits, up to the next digit, with its
 * offset and length at grade 2. Input with no non-digit gives an empty MatchResult.
 */
package com.huawei.hms.mlplugin.card.gcr;

public class PrefixSkipMatcher implements FieldMatcher {
    @Override
    public MatchResult resolve(String sourceString) {
        boolean skipModeEnable = true;
        boolean isCopyMode = false;
        int skipIndex = 0;
        int copyIndex = 0;

        for (int i = 0; i < sourceString.length(); i++) {
            if (skipModeEnable) {
                if (FinancialCaseDao.isDigit(sourceString.charAt(i))) {
                    skipIndex++;
                } else {
                    isCopyMode = true;
                    skipModeEnable = false;
                    copyIndex++;
                }
            } else if (!FinancialCaseDao.isDigit(sourceString.charAt(i))) {
                    copyIndex++;
            } else {
                break;
            }
        }

        // Example: "12ab3" gives skipIndex 2 and copyIndex 2, so the result text is "ab" at offset
        // 2.
        if (isCopyMode) {
            return new MatchResult(sourceString, sourceString.substring(skipIndex, skipIndex + copyIndex),
                skipIndex, copyIndex, 2);
        }

        return new MatchResult(sourceString);
    }
}
