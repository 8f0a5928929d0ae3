/*
 * Retrofit interface that declares the server's REST endpoints. Each method returns an RxJava
 * Observable that emits the Gson-parsed response bean, and no request is sent until a caller
 * subscribes. Retrofit substitutes the parameters into the relative path, then resolves that path
 * against the base URL set in ApiClient. The POST endpoints are form-encoded and send one form
 * field named value alongside their path segments.
 */
package com.ice.shebaoapp_android.http;

import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.model.ApkInfoBean;
import com.ice.shebaoapp_android.model.BannerImageBean;
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.model.Message;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.model.MessageInfoBean;
import com.ice.shebaoapp_android.model.MessageMQBean;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.model.UpdateCityBean;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiService {
    /**
     * The relative path has no leading slash, so it is appended to the base path: ".../server/"
     * plus this gives ".../server/others/getAreaNos/json".
     */
    @GET("others/getAreaNos/json")
    Observable<ChooseCityBean> getAreaNos();

    @GET("InformationGuide/queryinformationguidecontent/{id}")
    Observable<GuideDetailBean> getGuideContent(@Path("id") String id);

    @FormUrlEncoded
    @POST("users/getVerifyMessage/{phoneNumber}")
    Observable<Message1> sendPhoneVerifyCode(@Path("phoneNumber") String phoneNumber, @Field("value") String value);

    @FormUrlEncoded
    @POST("users/validateIdentity/{realname}/{identity}")
    Observable<Message1> validateIdentity(@Path("realname") String realname, @Path("identity") String identity, @Field("value") String value);

    /**
     * The path segments follow realname, cardNo, identity order, which matches the Java parameter
     * order.
     */
    @FormUrlEncoded
    @POST("users/bindcard/{realname}/{cardNo}/{identity}")
    Observable<Message> bindBankCard(@Path("realname") String realname, @Path("cardNo") String cardNo, @Path("identity") String identity, @Field("value") String value);

    /**
     * Unlike most queries, areaNum is the last segment here, after the start and end times.
     */
    @GET("madical/MedicalConsumeQuery/{serialNum}/{mark}/{startTime}/{endTime}/{areaNum}")
    Observable<MedicalPayAccountBean> queryMedicalConsume(@Path("serialNum") String serialNum, @Path("mark") String mark, @Path("startTime") String startTime, @Path("endTime") String endTime, @Path("areaNum") String areaNum);

    @FormUrlEncoded
    @POST("users/getRegisterValidate/{phoneNumber}/{verifCode}/{state}/{loginPasswrod}/{identity}")
    Observable<Message> registerUser(@Path("phoneNumber") String phoneNumber, @Path("verifCode") String verifCode, @Path("state") String state, @Path("loginPasswrod") String loginPassword, @Path("identity") String identity, @Field("value") String value);

    /**
     * Free-text title and content become path segments and are percent-encoded. For example, "a
     * b/c" is sent as "a%20b%2Fc", so a slash cannot split the segment.
     */
    @FormUrlEncoded
    @POST("Feedback/insertFeedback/{title}/{content}/{publisher}/{pubdate}/{pbName}/{areaNo}")
    Observable<Message1> insertFeedback(@Path("title") String title, @Path("content") String content, @Path("publisher") String publisher, @Path("pubdate") String pubdate, @Path("pbName") String pbName, @Path("areaNo") String areaNo, @Field("value") String value);

    /**
     * No parameters, and the response is parsed into MessageInfoBean.
     */
    @GET("MessageInfo/queryMessageInfolistTitle")
    Observable<MessageInfoBean> queryMessageInfoTitles();

    /**
     * The area number is the only input and selects which banner images come back.
     */
    @GET("BannerImage/selectBannerImageForAndroid/{areaNo}")
    Observable<BannerImageBean> getBannerImages(@Path("areaNo") String areaNo);

    /**
     * The reset-code flow pairs this call with validatePasswordResetCode and then updatePassword,
     * all keyed by the same phone segment.
     */
    @FormUrlEncoded
    @POST("users/setUpdatePasswdVerifyMessage/{phone}")
    Observable<Message1> sendPasswordResetCode(@Path("phone") String phone, @Field("value") String value);

    @FormUrlEncoded
    @POST("users/UpdatePasswdVerifyValidate/{phone}/{verifyCode}")
    Observable<Message1> validatePasswordResetCode(@Path("phone") String phone, @Path("verifyCode") String verifyCode, @Field("value") String value);

    /**
     * Unlike the other user calls, login returns a UserBean rather than a message bean.
     */
    @FormUrlEncoded
    @POST("users/login/{phone}/{identity}/{password}")
    Observable<UserBean> login(@Path("phone") String phone, @Path("identity") String identity, @Path("password") String password, @Field("value") String value);

    @GET("MessageInfo/queryMessageMQByphone/{phone}")
    Observable<MessageMQBean> queryMessageMQByPhone(@Path("phone") String phone);

    /**
     * Takes only the serial and area numbers, with no date range.
     */
    @GET("madical/HisQuery/{serialNum}/{areaNum}")
    Observable<MedicalResidentBean> queryHisRecords(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum);

    @FormUrlEncoded
    @POST("users/updatePasswd/{phone}/{password}")
    Observable<Message1> updatePassword(@Path("phone") String phone, @Path("password") String password, @Field("value") String value);

    /**
     * The order here is serialNum, areaNum, startTime, endTime. This differs from
     * queryMedicalConsume, so callers must follow each template individually.
     */
    @GET("birth/findBirthTreat/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<BearInsuredQueryBean> queryBirthTreatment(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Path("startTime") String startTime, @Path("endTime") String endTime);

    /**
     * This query is a form POST, whereas the similar date-range queries are GET requests.
     */
    @FormUrlEncoded
    @POST("users/queryStaff/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<PersonalConsumeBean> queryStaffConsume(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Path("startTime") String startTime, @Path("endTime") String endTime, @Field("value") String value);

    /**
     * The version code is passed as a String, so callers convert numeric codes themselves, for
     * example 12 becomes "12".
     */
    @GET("UpdateApkVersion/queryApkVersionByVersionCode/{versionCode}")
    Observable<ApkInfoBean> queryApkVersion(@Path("versionCode") String versionCode);

    @GET("Injury/queryOccInjury/{serialNum}/{areaNum}")
    Observable<InjuryConfigInfoBean> queryOccupationalInjury(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum);

    /**
     * Same serial and area pair as the other account queries, plus the form field value.
     */
    @FormUrlEncoded
    @POST("persion/queryaccount/{serialNum}/{areaNum}")
    Observable<QueryOldAccount> queryOldAccount(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Field("value") String value);

    @GET("Injury/queryReimbursement/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<InjuryStreatmentQueryBean> queryReimbursement(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Path("startTime") String startTime, @Path("endTime") String endTime);

    @GET("unemploy/statement/{serialNum}/{areaNum}")
    Observable<OutWorkTreatQueryBean> queryUnemploymentStatement(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum);

    @FormUrlEncoded
    @POST("madical/querymedical/{serialNum}/{areaNum}")
    Observable<MedicalAccountBean> queryMedicalAccount(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Field("value") String value);

    @GET("persion/persionTreat/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<AgePaymentBean> queryPensionTreatment(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Path("startTime") String startTime, @Path("endTime") String endTime);

    /**
     * The department number is the second segment, after the area number.
     */
    @GET("others/queryDept/{areaNum}/{deptNo}")
    Observable<AdmintionInstitutionBean> queryDepartments(@Path("areaNum") String areaNum, @Path("deptNo") String deptNo);

    @FormUrlEncoded
    @POST("users/queryuinfo/{serialNum}/{areaNum}")
    Observable<PersonInsuredBean> queryPersonInfo(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Field("value") String value);

    /**
     * areaNum again comes last, after the start and end times.
     */
    @GET("madical/MedicalStatement/{serialNum}/{startTime}/{endTime}/{areaNum}")
    Observable<MedicalFinalStatementBean> queryMedicalStatement(@Path("serialNum") String serialNum, @Path("startTime") String startTime, @Path("endTime") String endTime, @Path("areaNum") String areaNum);

    /**
     * The page number is a String segment, for example "1" for the first page.
     */
    @GET("InformationGuide/queryinformationguidelist/{category}/{pageNo}")
    Observable<WorkGuideBean> queryGuideList(@Path("category") String category, @Path("pageNo") String pageNo);

    @GET("others/getMedicalDept/{areaNum}/{area}/{hosptial}")
    Observable<FixedMedicalBean> queryMedicalDepartments(@Path("areaNum") String areaNum, @Path("area") String area, @Path("hosptial") String hosptial);

    /**
     * The area number precedes the phone in the path, which is the reverse of the order used by
     * the other phone-keyed calls.
     */
    @FormUrlEncoded
    @POST("users/updateAreaNO/{areaNo}/{phone}")
    Observable<UpdateCityBean> updateAreaNo(@Path("areaNo") String areaNo, @Path("phone") String phone, @Field("value") String value);
}
