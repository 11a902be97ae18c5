/*
 * A notice as Gson reads it from the notices list. It is Serializable, so a whole notice can be
 * put into an Intent or Bundle.
 */
package com.jalvivio.schoolapp.notice;

import java.io.Serializable;

public class NoticeObject implements Serializable {
    private String noticeviewtype, image, noticetitle, description, posteddate;

    /** "image" (in any case) for a notice with a picture. */
    public String getNoticeviewtype() {
        return noticeviewtype;
    }

    public String getImage() {
        return image;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public String getDescription() {
        return description;
    }

    public String getPosteddate() {
        return posteddate;
    }
}
