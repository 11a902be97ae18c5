package com.jalvivio.schoolapp.parent.billing;

import java.io.Serializable;

/**
 * A bill as the list shows it; the amount is the sum of its items.
 */
public class ParentBIllingSummaryObject implements Serializable {
    private String billnumber, month;
    private float amount;

    public String getBillnumber() {
        return billnumber;
    }

    public String getMonth() {
        return month;
    }

    public float getAmount() {
        return amount;
    }
}
