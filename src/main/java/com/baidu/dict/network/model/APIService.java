/*
 * Retrofit service whose methods each POST to an app path and return an Observable emitting a
 * BaseModel that wraps that call's response type. Form-encoded methods send their arguments as
 * named form fields. The two recommendation calls and the personal page call send no body fields.
 */
package com.baidu.dict.network.model;

import com.baidu.kc.network.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each path starts with "/", so Retrofit resolves it against the host root of the base URL. Some
 * Java parameter names differ from the sent field names: collectMaterialV6 sends from as "order",
 * and submitVideoBookV1 sends finish as "isFinish".
 */
public interface APIService {

    /**
     * 获取书籍配置接口
     */
    @FormUrlEncoded
    @POST("/app/collect/getbookcontent")
    Observable<BaseModel<CollectGetBookContentV4>> collectGetBookContentV4(@Field("type") String type,
                                                                  @Field("bookId") Long bookId,
                                                                  @Field("order") String order,
                                                                  @Field("page") int page);

    /**
     * 队头推荐接口
     */
    @POST("/app/search/recommendcourses")
    Observable<BaseModel<RecommendCoursesV1>> recommendCoursesV1();

    /**
     * 队头推荐接口
     */
    @POST("/app/search/recommendvideos")
    Observable<BaseModel<RecommendVideosV1>> recommendVideosV1();

    /**
     * 用户页接口
     */
    @POST("/app/user/personalpage")
    Observable<BaseModel<UserPersonalPageV1>> userPersonalPageV1();

    /**
     * 视频课学习记录
     */
    @FormUrlEncoded
    @POST("/app/submit/videobook")
    Observable<BaseModel<SubmitVideoBookV1>> submitVideoBookV1(
            @Field("courseId") String courseId,
            @Field("classId") String classId,
            @Field("sectionId") String sectionId,
            @Field("finishNum") int finishNum,
            @Field("costTime") int costTime,
            @Field("isFinish") int finish
    );

    /**
     * 素材接口
     */
    @FormUrlEncoded
    @POST("/app/collect/material")
    Observable<BaseModel<CollectMaterialV6>> collectMaterialV6(
            @Field("type") String type,
            @Field("order") int from
    );

    /**
     * 购买课程中查询绘本课学习记录接口
     */
    @FormUrlEncoded
    @POST("/app/goods/picturebook")
    Observable<BaseModel<GoodsPictureBookV1>> goodsPictureBookV1(
            @Field("courseId") String courseId,
            @Field("classId") String classId,
            @Field("sectionId") String sectionId
    );
}
