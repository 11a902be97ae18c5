/*
 * Constant labels that screens read directly when the saved language is Nepali. The language tests
 * compare screen texts against languageswitch, chosePreferredLanguage and chooseLanguage.
 */
package com.jalvivio.schoolapp.utils.language;

/**
 * Nepali labels shown when the saved language is "nepali".
 */
public class NepaliLanguage {
    /**
     * The Nepali counterpart of the picker's "Switch Language" heading, as the language tests
     * check.
     */
    public static final String languageswitch = "भाषा परिवर्तन";
    public static final String chosePreferredLanguage = "कृपया आफ्नो रुचाइएको भाषा छान्नुहोस्";
    /**
     * The Nepali counterpart of the "Choose Language" title on the switch-language screen.
     */
    public static final String chooseLanguage = "भाषा छान्नुहोस्";
    public static final String createAssignments = "गृहकार्य दिनुहोस्";
    public static final String checkAssignments = "गृहकार्य जाँच्नुहोस्";
    public static final String showingHomeworkFor = "यो मितिको गृहकार्य";
    public static final String tapToSelectAnotherDate = "अर्को मिति छान्न थिच्नुहोस्";
    public static final String createHomework = "गृहकार्य बनाउनुहोस्";
    public static final String updateHomework = "गृहकार्य अद्यावधिक गर्नुहोस्";
    public static final String wouldYouLikeToGiveANewHomework = "के तपाईं नयाँ गृहकार्य दिन चाहनुहुन्छ?";
    public static final String deadlineForHomework = "गृहकार्य बुझाउने अन्तिम मिति";
    public static final String homeworkDetails = "गृहकार्यको विवरण";
    public static final String previous = "अघिल्लो";
}
