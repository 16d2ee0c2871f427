// Stand-in for the maker's unit helper (com.sebbia.utils.DIPConvertor): dp to pixels for the
// display the system reports.
package com.sebbia.utils;

import android.content.res.Resources;

public final class DIPConvertor {
    private DIPConvertor() {}

    public static int dptopx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
