/*
 * Locates a fixed pattern in OCR text while tolerating misread characters. An exact substring hit
 * is reported at grade 2. Otherwise a greedy in-order scan counts pattern characters that appear
 * in the source, either equal or FinancialCaseDao-similar. If enough match, the span is widened to
 * cover the pattern's unmatched ends and reported at grade 1. resultText is the pattern itself,
 * not the source text.
 */
package com.huawei.hms.mlplugin.card.gcr;

public class FuzzyStringMatcher implements FieldMatcher {

    // Minimum number of matched characters for patterns of up to ten characters
    private static int[] lengthThresholds = {
        0,
        1,
        2,
        3, 3,
        4, 4,
        5, 6, 7, 7
    };

    private String pattern;
    public FuzzyStringMatcher(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public  MatchResult resolve(String sourceString) {
        MatchResult matchResult = new MatchResult(sourceString);
        MatchResult.MatchCursor matchCursor = matchResult.getCursor();

        final String pat = pattern;
        // Without a pattern, the result is empty and the cursor is untouched.
        if (pat == null) {
            return matchResult;
        }

        int index = sourceString.indexOf(pat);
        if (-1 != index) {
            matchCursor.setStart(index);
            matchCursor.addMatch(pat.length(), 2);
            matchResult.resultText = pat;
            return matchResult;
        }

        int matchedCount = 0;
        int startIndex = 0;

        int matchLeftStart = -1;
        int matchLeftEnd = -1;
        int matchRightStart = -1;
        int matchRightEnd = -1;

        int requiredMaxLength =  pat.length();
        int matchCountThreshold;

        // For short patterns the threshold comes from the table. Longer patterns need 80 percent,
        // truncated, so a 12-character pattern needs (int)9.6 = 9 matches.
        if (requiredMaxLength <= 10) {
            matchCountThreshold = lengthThresholds[requiredMaxLength];
        } else {
            matchCountThreshold = (int)(requiredMaxLength * 0.8f);
        }

        // Each pattern character takes the first eligible source character after the previous
        // match. A pattern character with no match is skipped and does not advance startIndex.
        for (int i = 0; i < pat.length(); i++) {
            char charValue = pat.charAt(i);

            for (int j = startIndex; j < sourceString.length(); j++) {

                if (charValue != sourceString.charAt(j)) {
                    if (!FinancialCaseDao.isSimilar(charValue, sourceString.charAt(j))) {
                        continue;
                    }
                }

                matchedCount++;
                startIndex = j + 1;
                if (-1 == matchLeftStart) {
                    matchLeftStart = i;
                    matchRightStart = matchLeftStart;
                    matchLeftEnd = j;
                    matchRightEnd = matchLeftEnd;
                } else {
                    matchRightStart = i;
                    matchRightEnd = j;
                }
                break;
            }

            // The scan ends once the source is used up, and the remaining pattern characters count
            // as unmatched.
            if (sourceString.length() <= startIndex) {
                break;
            }
        }

        // Below the threshold, the cursor is reset and resultText keeps its default from the
        // constructor.
        if (matchCountThreshold > matchedCount) {
            matchCursor.reset();
            return matchResult;
        }

        int extendedStart = matchLeftEnd;
        if (0 == matchLeftStart) {
            extendedStart = matchLeftEnd;
        } else {
            // The start moves left by the number of unmatched leading pattern characters, floored
            // at 0. Example: the first match is pattern index 2 at source index 5, so start is 5 -
            // 2 = 3.
            extendedStart = matchLeftEnd - Math.min(matchLeftStart, matchLeftEnd);
        }

        int extendedEnd;
        if (pat.length() - 1 == matchRightStart) {
            extendedEnd = matchRightEnd;
        } else {
            // The end moves right by the unmatched tail, capped at the last source index. Example:
            // pattern length 5, last match is pattern index 3 at source index 8, source length 10,
            // so end is 8 + min(1, 1) = 9.
            extendedEnd = matchRightEnd + Math.min(pat.length() - 1 - matchRightStart,
                sourceString.length() - 1 - matchRightEnd);
        }

        matchCursor.setStart(extendedStart);
        matchCursor.addMatch(extendedEnd - extendedStart + 1, 1);
        matchResult.resultText = pat;

        return matchResult;
    }
}
