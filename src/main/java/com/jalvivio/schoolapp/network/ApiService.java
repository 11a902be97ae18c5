/*
 * The Retrofit endpoints of the school's server, relative to the server_url setting that ApiClient
 * builds on; ApiClient's interceptor adds the token header to each request. Form posts send their
 * fields url-encoded and GET parameters go in the query. Gson reads JSON answers into the named
 * types, with ListResponse for lists and JsonObject where callers read fields by name.
 */
package com.jalvivio.schoolapp.network;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.login.LoginObject;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.organizationlisting.OrganizationObject;
import com.jalvivio.schoolapp.parent.billing.ParentBIllingSummaryObject;
import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBilldetailPresenter;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The answer fills LoginObject, whose token is then sent with every later request.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginObject> login(@Field("username") String username, @Field("password") String password);

    @GET("organizations")
    Call<ListResponse<OrganizationObject>> organizations(@Query("search") String search, @Query("page") String page);

    /**
     * DayDetailView passes the Nepali date string it displays as date.
     */
    @GET("parent/events")
    Call<ListResponse<JsonObject>> events(@Query("date") String date);

    @GET("parent/attendance")
    Call<JsonObject> attendance();

    @GET("parent/homework")
    Call<ListResponse<JsonObject>> parentHomework(@Query("date") String date);

    @GET("parent/bills")
    Call<ListResponse<ParentBIllingSummaryObject>> bills();

    /**
     * The answer type is nested in ParentBilldetailPresenter.
     */
    @GET("parent/bills/detail")
    Call<ParentBilldetailPresenter.BillDetailResponse> billDetail(@Query("billnumber") String billnumber);

    @GET("parent/classteacher")
    Call<TeacherListingObject> classTeacher();

    @GET("teacher/homework")
    Call<ListResponse<TeacherHomeworkObject>> teacherHomework(@Query("date") String date);

    @GET("teacher/classes")
    Call<ListResponse<ClassSubjectObject>> teacherClasses(@Query("date") String date);

    /** An empty id gives new homework. */
    @FormUrlEncoded
    @POST("teacher/homework/save")
    Call<JsonObject> saveHomework(@Field("id") String id, @Field("classid") String classid, @Field("subject") String subject,
                                  @Field("deadline") String deadline, @Field("detail") String detail, @Field("files") String files, @Field("date") String date);

    @GET("teacher/routine")
    Call<ListResponse<JsonObject>> routine();

    @GET("teacher/attendance")
    Call<JsonObject> classAttendance(@Query("date") String date);

    @GET("notices")
    Call<ListResponse<NoticeObject>> notices();

    /**
     * The doubles are sent as their decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("school/location")
    Call<JsonObject> saveSchoolLocation(@Field("lat") double lat, @Field("lng") double lng);

    /** Today's check-in: status none, in or out, with the times. */
    @GET("staff/checkin")
    Call<JsonObject> checkinStatus();

    /** Checks in, or out once checked in, from where the device is. */
    @FormUrlEncoded
    @POST("staff/checkin")
    Call<JsonObject> checkin(@Field("lat") double lat, @Field("lng") double lng);
}
