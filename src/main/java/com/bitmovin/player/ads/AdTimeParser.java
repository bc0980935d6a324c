package com.bitmovin.player.ads;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AdTimeParser {

    // ------------ Fields --------------//

    private static final Logger logger = LoggerFactory.getLogger(AdTimeParser.class);
    /**
     * Seconds per unit, applied from the rightmost token: seconds, minutes, hours.
     */
    private static final int[] SECONDS_MULTIPLIERS = new int[]{1, 60, 3600, 86400};

    // ------------ Constructor ---------//
    private AdTimeParser() {
    }

    //----------- Public Methods -------//

    /**
     * Parses a time string of the form "HH:MM:SS.mmm", allows abbreviated forms such as "SS.mmm".
     *
     * @param str         input string to parse
     * @param percentBase base for percentages (common use: duration), only used if str is a percentage
     * @return the parsed time, or 0 if no proper time
     */
    public static double parseTime(String str, double percentBase) {
        if (str == null) {
            logger.debug("the text was null and was converted to 0");
            return 0.0;
        }

        // Check if string is valid.
        final String regex = "pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?";
        // Case-insensitive, so "PRE" and "Post" match. Anything else that fails the pattern, such
        // as "1.5%" or "-5", returns 0.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);

        if (!matcher.matches()) {
            logger.debug("the format of the text is not supported for convertion to a time. return 0");
            return 0.0;
        }

        // Parse string and calculate time in seconds
        if (str.equalsIgnoreCase("post")) {
            // A post-roll resolves to percentBase itself.
            return percentBase;
        } else if (str.equalsIgnoreCase("pre")) {
            return 0.0;
        } else if (str.endsWith("%")) {
            String percentString = str.substring(0, str.length() - 1);
            double percent = Double.parseDouble(percentString);
            // For example, "25%" with a base of 120 gives 30.
            return percentBase * (percent / 100.0);
        }

        // For example, "1:02:03.5" gives 3.5 + 2*60 + 1*3600 = 3723.5.
        String[] tokens = str.split(":");
        double time = 0.0;
        for (int i = 0; i < tokens.length; i++) {
            time += SECONDS_MULTIPLIERS[i] * Double.parseDouble(tokens[tokens.length - 1 - i]);
        }

        return time;
    }
}
