package com.jalvivio.schoolapp.network;

import java.util.List;

/**
 * A list answer; next_page is empty on the last page.
 */
public class ListResponse<T> {
    public List<T> data;
    public String next_page;
}
