/*
 * Holds an organization's name and address, the two lines of its listing row.
 */
package com.jalvivio.schoolapp.organizationlisting;

public class OrganizationObject {
    private String name, address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
