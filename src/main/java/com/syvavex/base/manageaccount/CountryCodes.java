package com.syvavex.base.manageaccount;

import java.util.Arrays;
import java.util.List;

/**
 * The countries and US states the address forms offer, and the code the server takes for each
 * country.
 */
public final class CountryCodes {
    private static final String[] COUNTRIES = { "USA", "Canada", "United Kingdom", "Ireland", "Australia",
            "New Zealand", "Germany", "France", "Italy", "Spain", "Netherlands", "Sweden", "Mexico" };
    private static final String[] CODES = { "US", "CA", "GB", "IE", "AU",
            "NZ", "DE", "FR", "IT", "ES", "NL", "SE", "MX" };
    private static final String[] STATES = { "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA",
            "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE",
            "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT",
            "VT", "VA", "WA", "WV", "WI", "WY" };

    private CountryCodes() {
    }

    public static List<String> getCountries() {
        return Arrays.asList(COUNTRIES);
    }

    public static List<String> getStates() {
        return Arrays.asList(STATES);
    }

    /** The code of a country shown by getCountries, or null for a name not in the list. */
    public static String getCountryCode(String name) {
        int index = Arrays.asList(COUNTRIES).indexOf(name);
        return index >= 0 ? CODES[index] : null;
    }
}
