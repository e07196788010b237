/*
 * Pulls the first run of letters out of a string in a required case. Characters that
 * FinancialCaseDao can convert into that case are kept in converted form. resolveWithCase does the
 * work, and resolve applies the mode fixed at construction. Each kept character adds one unit to
 * the MatchResult cursor: grade 2 when it was already in case, grade 1 when converted. The scan
 * stops at the first unusable character after the run has begun.
 */
package com.huawei.hms.mlplugin.card.gcr;

public class CaseLetterMatcher implements FieldMatcher {
    /**
     * Expected values are "upperCase" or "lowerCase". Every other value, including the constructor
     * default, is treated as case-insensitive.
     */
    String caseMode;

    public CaseLetterMatcher(String mode) {
        if (null == mode) {
            this.caseMode = "caseInsensitive";
        } else {
            this.caseMode = mode;
        }
    }

    /**
     * caseMode must be non-null because equals is called on it. The constructor guarantees this
     * for resolve, but direct static callers must ensure it themselves.
     */
    public static MatchResult resolveWithCase(String test, String caseMode) {
        MatchResult result = new MatchResult(test);
        MatchResult.MatchCursor cursor = result.getCursor();

        char letter = ' ';
        LetterCase modeEnum = LetterCase.UPPER_CASE;
        // Matching is exact and case-sensitive, so "UpperCase" falls through to CASE_INSENSITIVE.
        if (caseMode.equals("upperCase")) {
            modeEnum = LetterCase.UPPER_CASE;
        } else if (caseMode.equals("lowerCase")) {
            modeEnum = LetterCase.LOWER_CASE;
        } else {
            modeEnum = LetterCase.CASE_INSENSITIVE;
        }

        boolean startPosDone = false;
        StringBuilder outtext = new StringBuilder();
        // Before the run starts, failing characters are skipped. After it starts, the first
        // failing character ends the scan. Example in upperCase mode: for "12AB3C", digits 0 and 1
        // are skipped, start becomes 2, "AB" is kept, and '3' stops the scan, so 'C' is never
        // reached.
        for (int i = 0; i < test.length(); i++) {
            char c = test.charAt(i);
            boolean isCaseLetter = false;
            boolean isConversion = false;

            switch (modeEnum) {
                case UPPER_CASE:
                    // A character already upper case is kept as-is. Otherwise conversion is tried,
                    // and a failed conversion leaves both flags false.
                    if (FinancialCaseDao.isUpperCase(c)) {
                        isCaseLetter = true;
                    } else {
                        letter = FinancialCaseDao.toUpperCase(c);
                        if (FinancialCaseDao.isUpperCase(letter)) {
                            isConversion = true;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("LetterResolver upper case failure: ").append(c).append(" in ").append(test);
                            break;
                        }
                    }
                    break;
                case LOWER_CASE:
                    if (FinancialCaseDao.isLowerCase(c)) {
                        isCaseLetter = true;
                    } else {
                        letter = FinancialCaseDao.toLowerCase(c);
                        if (FinancialCaseDao.isLowerCase(letter)) {
                            isConversion = true;
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("LetterResolver lower case failure: ").append(c).append(" in ").append(test);
                            break;
                        }
                    }
                    break;
                case CASE_INSENSITIVE:
                    if (FinancialCaseDao.isLetter(c)) {
                        isCaseLetter = true;
                    } else {
                        // In case-insensitive mode, a non-letter still gets a chance through
                        // conversion: upper case is tried first, then lower case.
                        letter = FinancialCaseDao.toUpperCase(c);
                        if (FinancialCaseDao.isUpperCase(letter)) {
                            isConversion = true;
                        } else {
                            letter = FinancialCaseDao.toLowerCase(c);
                            if (FinancialCaseDao.isLowerCase(letter)) {
                                isConversion = true;
                            } else {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append("LetterResolver failure: ").append(c).append(" in ").append(test);
                                break;
                            }
                        }
                    }
                    break;
                default:
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("LetterResolver invalid letter case ").append(caseMode);
                    break;
            }

            // Characters already in the required case are appended unchanged with grade 2. The
            // first one fixes the cursor start at this index.
            if (isCaseLetter) {
                outtext.append(c);

                if (!startPosDone) {
                    cursor.setStart(i);
                    startPosDone = true;
                }

                cursor.addMatch(1, 2);
            } else if (isConversion) {
                // The converted form, not the source character, is appended, and the character is
                // graded 1.
                outtext.append(letter);

                if (!startPosDone) {
                    cursor.setStart(i);
                    startPosDone = true;
                }

                cursor.addMatch(1, 1);
            } else if (startPosDone) {
                break;
            }
        }

        // resultText holds only the run. With no usable character it is empty and the cursor is
        // never started.
        result.resultText = outtext.toString();
        return  result;
    }

    @Override
    public MatchResult resolve(String test) {
        return resolveWithCase(test, caseMode);
    }
}
