/*
 * Strips leading and trailing space characters and reports the remainder with its offset and
 * length at grade 2. Empty or all-space input gives an empty MatchResult.
 */
package com.huawei.hms.mlplugin.card.gcr;

public class TrimmedTextResolver implements FieldMatcher {
    @Override
    public MatchResult resolve(String sourceString) {

        int start = 0;
        int end = sourceString.length() - 1;

        // isSpaceChar tests for Unicode space separators, so tabs and line breaks are not trimmed.
        while (start < sourceString.length() && Character.isSpaceChar(sourceString.charAt(start))) {
            start++;
        }

        while (end >= 0 && Character.isSpaceChar(sourceString.charAt(end))) {
            end--;
        }

        if (end < start) {
            return new MatchResult(sourceString);
        }

        String result = sourceString.substring(start, end + 1);
        // Example: "  ab " gives start 2 and end 3, so the text "ab" is reported with length 2.
        return new MatchResult(sourceString, result, start, end - start + 1, 2);
    }
}
