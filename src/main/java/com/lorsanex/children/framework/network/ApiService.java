/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method is a POST, and Retrofit
 * generates the implementation that builds the request from the annotated parameters. Every call
 * returns an RxJava Observable, so nothing is sent until a caller subscribes. servlet/ paths
 * answer with their own response types, while u/ paths wrap their result in BaseResponse, typed in
 * all cases except worksSubmit. Requests come in three shapes: form fields from a map, a raw
 * RequestBody, or multipart parts.
 */
package com.lorsanex.children.framework.network;

import com.lorsanex.children.ui.activitys.bean.ActivityApplyInfoBean;
import com.lorsanex.children.ui.activitys.bean.ActivityClassificationBean;
import com.lorsanex.children.ui.activitys.bean.ActivityListResponse;
import com.lorsanex.children.ui.activitys.bean.ActivityStatusBean;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;
import com.lorsanex.children.ui.activitys.bean.CarouselBean;
import com.lorsanex.children.ui.harvest.bean.HarvestBean;
import com.lorsanex.children.ui.harvest.bean.HarvestListResponse;
import com.lorsanex.children.ui.login.bean.AutoLoginResponse;
import com.lorsanex.children.ui.login.bean.LoginResponse;
import com.lorsanex.children.ui.login.bean.RegisterResponse;
import com.lorsanex.children.ui.login.bean.ResetpwdFinduserResponse;
import com.lorsanex.children.ui.login.bean.ResetpwdResponse;
import com.lorsanex.children.ui.login.bean.UserInfoResponse;
import com.lorsanex.children.ui.mine.bean.MyWorkResponse;
import com.lorsanex.children.ui.mine.bean.UpdataInfoResponse;
import com.lorsanex.children.ui.mine.bean.UploadFileResponse;
import com.lorsanex.children.ui.mine.bean.VailtatePwdResponse;
import com.lorsanex.children.ui.news.bean.NewsBean;
import com.lorsanex.children.ui.news.bean.NewsListResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.LoginBaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * des:通过Retrofit封装的网络请求
 *
 */
public interface ApiService {
    /**
     * 校验手机号更新注册接口
     *
     * @return
     */
    @FormUrlEncoded
    @POST("servlet/user/regSendcode")
    Observable<LoginBaseResponse> regSendcode(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded like regSendcode: each map entry becomes one form field, and each value is sent
     * as its string form. The caller's keys must match what the server reads, and a null key or
     * value makes Retrofit throw when it builds the request.
     */
    @FormUrlEncoded
    @POST("servlet/user/regSavebymobile")
    Observable<RegisterResponse> regSavebymobile(@FieldMap Map<String, Object> map);

    /**
     * uath ID 校验
     *
     * @return
     */
    @FormUrlEncoded
    @POST("servlet/auth/idValidation")
    Observable<LoginResponse> idValidation(@FieldMap Map<String, Object> map);

    /**
     * 上传文件
     *
     * @param map
     * @param file
     * @return
     */
    @Multipart
    @POST("servlet/user/uploadfile")
    Observable<UploadFileResponse> uploadfile(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * 上传头像
     *
     * @return
     */
    @FormUrlEncoded
    @POST("servlet/user/updateUserHeadpicture")
    Observable<UpdataInfoResponse> updateUserHeadpicture(@FieldMap Map<String, Object> map);

    /**
     * 修改昵称
     *
     * @return
     */
    @FormUrlEncoded
    @POST("servlet/user/updateUserNickname")
    Observable<UpdataInfoResponse> updateUserNickname(@FieldMap Map<String, Object> map);


    /**
     * 获取用户信息
     *
     * @return
     */
    @POST("servlet/app/getUserInfo")
    @FormUrlEncoded
    Observable<UserInfoResponse> getUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 用户自动登陆
     */
    @POST("servlet/auth/idValidation")
    @FormUrlEncoded
    Observable<AutoLoginResponse> autoIdValidation(@FieldMap Map<String, Object> map);

    /**
     * 更换手机号-校验密码
     */
    @POST("servlet/user/rebindmobileValipwd")
    @FormUrlEncoded
    Observable<VailtatePwdResponse> rebindmobileValipwd(@FieldMap Map<String, Object> map);

    /**
     * 更换手机号-发送验证码
     */
    @POST("servlet/user/rebindmobileSendcode")
    @FormUrlEncoded
    Observable<VailtatePwdResponse> rebindmobileSendcode(@FieldMap Map<String, Object> map);

    /**
     * 更换手机号-绑定新手机号
     */
    @POST("servlet/user/rebindmobile")
    @FormUrlEncoded
    Observable<LoginResponse> rebindmobile(@FieldMap Map<String, Object> map);
    /**修改密码**/
    @FormUrlEncoded
    @POST("servlet/user/resetpwdSendcode")
    Observable<LoginBaseResponse> resetpwdSendcode(@FieldMap Map<String, Object> map);
    @POST("servlet/user/resetpwdValicode")
    @FormUrlEncoded
    Observable<LoginBaseResponse> resetpwdValicode(@FieldMap Map<String, Object> map);

    /**
     * Posts the map as form fields like resetpwdValicode and returns the same LoginBaseResponse
     * shape. Any required order between the three resetpwd calls is left to callers.
     */
    @POST("servlet/user/resetpwdSave")
    @FormUrlEncoded
    Observable<LoginBaseResponse> resetpwdSave(@FieldMap Map<String, Object> map);

    /**
     * 忘记密码验证信息
     *
     * @param map
     * @return
     */
    @POST("servlet/user/resetpwdFinduser")
    @FormUrlEncoded
    Observable<ResetpwdFinduserResponse> resetpwdFinduser(@FieldMap Map<String, Object> map);

    /**
     * 忘记密码验证信息
     *
     * @param map
     * @return
     */
    @POST("servlet/user/resetpwdLogin")
    @FormUrlEncoded
    Observable<ResetpwdResponse> resetpwdLogin(@FieldMap Map<String, Object> map);

    /**
     * 获取采集列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("u/harvestItem/list.do")
    Observable<BaseResponse<HarvestListResponse>> harvestList(@FieldMap Map<String, Object> map);

    /**
     * 搜索采集列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("u/harvestItem/search.do")
    Observable<BaseResponse<HarvestListResponse>> harvestSearch(@FieldMap Map<String, Object> map);

    /**
     * 获取新闻列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("u/newsItem/list.do")
    Observable<BaseResponse<NewsListResponse>> newsList(@FieldMap Map<String, Object> map);

    /**
     * 搜索新闻列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("u/newsItem/search.do")
    Observable<BaseResponse<NewsListResponse>> newsSearch(@FieldMap Map<String, Object> map);

    /**
     * 获取新闻详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("u/newsItem/detail.do")
    Observable<BaseResponse<NewsBean>> newsDetail(@FieldMap Map<String, Object> map);

    /**
     * 获取采集详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("u/harvestItem/detail.do")
    Observable<BaseResponse<HarvestBean>> harvestDetail(@FieldMap Map<String, Object> map);

    @POST("u/activity/list.do")
    Observable<BaseResponse<ActivityListResponse>> activityList(@Body RequestBody body);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty body.
     */
    @POST("u/activity/getCarousel.do")
    Observable<BaseResponse<CarouselBean>> getCarousel();

    /**
     * Same raw-body pattern as activityList, but the payload is a single ActivitysBean rather than
     * a list response.
     */
    @POST("u/activity/getActivityInfo.do")
    Observable<BaseResponse<ActivitysBean>> getActivityInfo(@Body RequestBody body);

    /**
     * Form-field request whose payload is parsed as ActivityClassificationBean.
     */
    @FormUrlEncoded
    @POST("u/activityClassification/list.do")
    Observable<BaseResponse<ActivityClassificationBean>> activityClassification(@FieldMap Map<String, Object> map);

    /**
     * Sends form fields to the submit path. The typed result reuses ActivityClassificationBean, so
     * callers read the reply through that bean's fields.
     */
    @FormUrlEncoded
    @POST("u/activity/userAppSubmit.do")
    Observable<BaseResponse<ActivityClassificationBean>> userAppSubmit(@FieldMap Map<String, Object> map);

    /**
     * 我的作品
     *
     * @param body
     * @return
     */
    @POST("u/works/list.do")
    Observable<BaseResponse<MyWorkResponse>> worksList(@Body RequestBody body);

    /**
     * Three overloads post to the same multipart path, and Java picks one by argument types. The
     * leading slash makes the path absolute from the host root, so any path segment in the base
     * URL is dropped, unlike the relative paths elsewhere here. The raw BaseResponse leaves the
     * payload untyped. This overload sends named text parts plus a list of file parts.
     */
    @Multipart
    @POST("/u/works/submit.do")
    Observable<BaseResponse> worksSubmit(@PartMap Map<String, RequestBody> partMap,
                                         @Part List<MultipartBody.Part> parts);
    /**
     * Text parts only, for a submission that carries no file.
     */
    @Multipart
    @POST("/u/works/submit.do")
    Observable<BaseResponse> worksSubmit(@PartMap Map<String, RequestBody> partMap);

    /**
     * Named text parts plus exactly one file part.
     */
    @Multipart
    @POST("/u/works/submit.do")
    Observable<BaseResponse> worksSubmit(@PartMap Map<String, RequestBody> partMap,
                                         @Part MultipartBody.Part file);
    /**
     * Raw-body request whose reply carries an ActivitysBean, the same payload type as
     * getActivityInfo.
     */
    @POST("u/activity/likeActivity.do")
    Observable<BaseResponse<ActivitysBean>> likeActivity(@Body RequestBody body);

    /**
     * Returns the same ActivityListResponse payload as activityList, so one parsing path can serve
     * both lists.
     */
    @POST("u/activity/myActivities.do")
    Observable<BaseResponse<ActivityListResponse>> myActivities(@Body RequestBody body);

    /**
     * Same raw-body pattern and ActivityListResponse payload as myActivities, on the favorites
     * path.
     */
    @POST("u/activity/myFavorites.do")
    Observable<BaseResponse<ActivityListResponse>> myFavorites(@Body RequestBody body);

    /**
     * Raw-body request whose payload is parsed as ActivityApplyInfoBean.
     */
    @POST("u/activity/getUserAppInfo.do")
    Observable<BaseResponse<ActivityApplyInfoBean>> getUserAppInfo(@Body RequestBody body);

    /**
     * Raw-body request whose payload is parsed as ActivityStatusBean.
     */
    @POST("u/activity/userActivityStatus.do")
    Observable<BaseResponse<ActivityStatusBean>> userActivityStatus(@Body RequestBody body);
}
