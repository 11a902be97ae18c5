/*
 * Title and amount of one bill line, shown as the two lines of a detail row.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

/**
 * One item of a bill.
 */
public class BillDetail {
    private String title;
    private float amount;

    public String getTitle() {
        return title;
    }

    public float getAmount() {
        return amount;
    }
}
