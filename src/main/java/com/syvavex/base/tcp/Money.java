/*
 * Holds an amount as separate whole dollars and cents, parsed from server text or built from
 * numbers, and offers in-place arithmetic, ordering and display with a localized unit word. Add
 * and subtract keep cents within 0 to 99 whenever both inputs do. A negative result of subtract
 * has negative dollars but cents in 0 to 99, which toString turns back into a signed decimal.
 */
package com.syvavex.base.tcp;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.syvavex.base.BaseApplication;
import com.syvavex.base.ResourceIds;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Money
    implements Serializable, Comparable
{
    private static final long serialVersionUID = 1L;
    private int dollars;
    private int cents;
    /**
     * Only the leading match counts, and the fraction needs exactly two digits: "$12.50" gives 12
     * and 50, while "12.5" leaves cents at 0 because the optional group does not match.
     */
    private static Pattern amountPattern = Pattern.compile("^\\$?(\\d+)(\\.(\\d\\d))?");

    public final int compareTo(Object other)
    {
        return compareMoney((Money)other);
    }

    public Money(String text)
    {
        // Fraction strings are checked before the pattern, which would read "1/4" as 1 dollar.
        if (text.equals("1/4"))
        {
            this.dollars = 0;
            this.cents = 25;
        }
        else if (text.equals("1/2"))
        {
            this.dollars = 0;
            this.cents = 50;
        }
        else
        {
            Matcher matcher = amountPattern.matcher(text);
            if (!matcher.find())
                throw new NumberFormatException("Cannot parse money from: " + text);
            this.dollars = Integer.parseInt(matcher.group(1));
            String centsText = matcher.group(3);
            if (centsText != null)
                this.cents = Integer.parseInt(centsText);
        }
    }

    public Money(int dollars, int cents)
    {
        this.dollars = dollars;
        this.cents = cents;
    }

    public final void add(Money other)
    {
        this.dollars += other.dollars;
        this.cents += other.cents;
        // Carry whole dollars out of the cents
        if (this.cents >= 100)
        {
            this.dollars += this.cents / 100;
            this.cents %= 100;
        }
    }

    public final void subtract(Money other)
    {
        this.dollars -= other.dollars;
        this.cents -= other.cents;
        // Borrow whole dollars to keep the cents non-negative
        if (this.cents < 0)
        {
            // Rounds the deficit up to whole dollars: 1.20 minus 0.50 leaves 1 and -30, so borrow
            // 1 gives 0.70; 2.00 minus 3.50 leaves -1 and -50, giving -2 and 50.
            int borrow = (-this.cents + 99) / 100;
            this.dollars -= borrow;
            this.cents += borrow * 100;
        }
    }

    public final String toString()
    {
        // Undoes the borrow form, so dollars -2 and cents 50 print as "-1.50".
        if ((this.dollars < 0) && (this.cents > 0))
            return String.format("-%d.%02d", -this.dollars - 1, 100 - this.cents);
        return String.format("%d.%02d", this.dollars, this.cents);
    }

    public final String getPriceLabel(boolean alternateUnit)
    {
        // The singular word is chosen only for exactly 1.00; zero and fractions take the plural.
        if (alternateUnit)
            return (this.dollars == 1) && (this.cents == 0)
                    ? BaseApplication.getInstance().getString(ResourceIds.altUnitSingular)
                    : BaseApplication.getInstance().getString(ResourceIds.altUnitPlural);
        return (this.dollars == 1) && (this.cents == 0)
                ? BaseApplication.getInstance().getString(ResourceIds.unitSingular)
                : BaseApplication.getInstance().getString(ResourceIds.unitPlural);
    }

    public final Spannable toStyledText(boolean alternateUnit)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(toString());
        builder.append(' ');
        int labelStart = builder.length();
        builder.append(getPriceLabel(alternateUnit));
        int labelEnd = builder.length();
        // Blue and underline cover just the unit word, not the number or the space, and the
        // exclusive bounds keep text appended later unstyled.
        builder.setSpan(new ForegroundColorSpan(Color.BLUE), labelStart, labelEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan(), labelStart, labelEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public final int compareMoney(Money other)
    {
        // Dollars decide first and cents only break ties; the sign of the result, not its size,
        // carries the order.
        return this.dollars != other.dollars ? this.dollars - other.dollars : this.cents - other.cents;
    }
}
