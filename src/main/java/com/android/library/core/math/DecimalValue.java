/*
 * Wraps a BigDecimal so sums and comparisons are exact. Only format rounds, half up to two places:
 * 12.505 gives "12.51" and 3 gives "3.00".
 */
package com.android.library.core.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An exact decimal amount (money), shown with two decimals, e.g. "12.50".
 */
public class DecimalValue {
    private final BigDecimal value;

    public DecimalValue(String value) {
        this.value = new BigDecimal(value);
    }

    public DecimalValue(Double value) {
        // valueOf goes through the double's shortest string, so 0.1 stays 0.1; a null Double
        // throws on unboxing.
        this.value = BigDecimal.valueOf(value);
    }

    private DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public DecimalValue add(DecimalValue other) {
        return new DecimalValue(value.add(other.value));
    }

    public boolean isGreaterThan(DecimalValue other) {
        return value.compareTo(other.value) > 0;
    }

    public String format() {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public String toDisplayString() {
        return format();
    }
}
