/*
 * Matches one line of a fixed layout by building a list of eight format options and handing it to
 * CustomMatcher. The layout is the literal "CSC", nine digits, "<", seven digits, "<", seven
 * digits, "<" and one final digit. The list is rebuilt on every call and nothing is kept between
 * calls.
 */
package com.huawei.hms.mlplugin.card.gcr;

import java.util.ArrayList;
import java.util.List;

public class MrzPatternMatcher implements FieldMatcher {
    @Override
    public MatchResult resolve(String sourceString) {
        // Options are appended in the order their fields are expected, so reordering these blocks
        // changes the layout being matched. The variable names do not describe the options they
        // configure, so go by the type, keyword and length values.
        List<CardConfig.FieldConfig.ConfigOption> formatOptions = new ArrayList<>();
        CardConfig.FieldConfig.ConfigOption objNationality = new CardConfig.FieldConfig.ConfigOption();
        objNationality.setType("keywords");
        objNationality.setKeyword("CSC");
        formatOptions.add(objNationality);

        CardConfig.FieldConfig.ConfigOption objBirthOfyear = new CardConfig.FieldConfig.ConfigOption();
        objBirthOfyear.setType("digit");
        objBirthOfyear.setLength(9);
        formatOptions.add(objBirthOfyear);

        CardConfig.FieldConfig.ConfigOption objKeyword = new CardConfig.FieldConfig.ConfigOption();
        objKeyword.setType("keywords");
        objKeyword.setKeyword("<");
        formatOptions.add(objKeyword);

        CardConfig.FieldConfig.ConfigOption objGender = new CardConfig.FieldConfig.ConfigOption();
        objGender.setType("digit");
        objGender.setLength(7);
        formatOptions.add(objGender);

        CardConfig.FieldConfig.ConfigOption objBirthDate = new CardConfig.FieldConfig.ConfigOption();
        objBirthDate.setType("keywords");
        objBirthDate.setKeyword("<");
        formatOptions.add(objBirthDate);

        CardConfig.FieldConfig.ConfigOption objKeyword2 = new CardConfig.FieldConfig.ConfigOption();
        objKeyword2.setType("digit");
        objKeyword2.setLength(7);
        formatOptions.add(objKeyword2);

        CardConfig.FieldConfig.ConfigOption objExpDay = new CardConfig.FieldConfig.ConfigOption();
        objExpDay.setType("keywords");
        objExpDay.setKeyword("<");
        formatOptions.add(objExpDay);
        CardConfig.FieldConfig.ConfigOption objDigit = new CardConfig.FieldConfig.ConfigOption();
        objDigit.setType("digit");
        objDigit.setLength(1);
        formatOptions.add(objDigit);

        // The CustomMatcher result is returned as-is, with its cursor and resultText unchanged.
        FieldMatcher matcher = new CustomMatcher(formatOptions);
        MatchResult mrzLine3 = matcher.resolve(sourceString);

        return mrzLine3;
    }
}
