/*
 * Finds the first two adjacent digits in a string and reports just those two characters, at grade
 * 2, starting at their index. If no such pair exists, the cursor is reset.
 */
package com.huawei.hms.mlplugin.card.gcr;

public class PairMatcher implements FieldMatcher {
    @Override
    public MatchResult resolve(String sourceString) {

        StringBuilder formatText = new StringBuilder();
        MatchResult matchResult = new MatchResult(sourceString);
        MatchResult.MatchCursor matchCursor = matchResult.getCursor();
        int count = 0;
        boolean initialized = false;

        int len = sourceString.length();
        int i = 0;

        // Once the pair is found, nothing more is appended or counted. The loop only runs on until
        // a non-digit triggers the break. Example: "a1234b" gives "12" starting at 1.
        for (i = 0; i < len; i++) {

            if (!initialized) {
                if (i + 2 <= len &&
                    FinancialCaseDao.isDigit(sourceString.charAt(i)) &&
                    FinancialCaseDao.isDigit(sourceString.charAt(i + 1))) {

                    initialized = true;
                    matchCursor.setStart(i);
                    matchCursor.addMatch(2, 2);
                    formatText.append(sourceString.charAt(i));
                    formatText.append(sourceString.charAt(i + 1));
                    count = 2;
                    // The second digit of the pair was already consumed, so the index skips past
                    // it.
                    i++;
                }
            } else if (!FinancialCaseDao.isDigit(sourceString.charAt(i))) {
                if (2 <= count) {
                    break;
                }
            }
        }

        if (count < 2) {
            matchCursor.reset();
        } else {
            matchResult.resultText = formatText.toString();
        }

        return matchResult;
    }
}
