package com.baidu.dict.network.model;

import com.baidu.kc.network.BaseModel;

import io.reactivex.rxjava3.core.z;

import retrofit2.a.c;
import retrofit2.a.e;
import retrofit2.a.o;

/**
 * Paths are relative to the base URL the service is built with. Some wire names differ from the
 * Java parameter names: collectMaterialV6 sends from as "order", and submitVideoBookV1 sends
 * finish as "isFinish". bookId is a boxed Long, so callers may pass null.
 */
public interface APIService {

    /**
     * 获取书籍配置接口
     */
    @e
    @o("/app/collect/getbookcontent")
    z<BaseModel<CollectGetBookContentV4>> collectGetBookContentV4(@c("type") String type,
                                                                  @c("bookId") Long bookId,
                                                                  @c("order") String order,
                                                                  @c("page") int page);

    /**
     * 队头推荐接口
     */
    @o("/app/search/recommendcourses")
    z<BaseModel<RecommendCoursesV1>> recommendCoursesV1();

    /**
     * 队头推荐接口
     */
    @o("/app/search/recommendvideos")
    z<BaseModel<RecommendVideosV1>> recommendVideosV1();

    /**
     * 用户页接口
     */
    @o("/app/user/personalpage")
    z<BaseModel<UserPersonalPageV1>> userPersonalPageV1();

    /**
     * 视频课学习记录
     */
    @e
    @o("/app/submit/videobook")
    z<BaseModel<SubmitVideoBookV1>> submitVideoBookV1(
            @c("courseId") String courseId,
            @c("classId") String classId,
            @c("sectionId") String sectionId,
            @c("finishNum") int finishNum,
            @c("costTime") int costTime,
            @c("isFinish") int finish
    );

    /**
     * 素材接口
     */
    @e
    @o("/app/collect/material")
    z<BaseModel<CollectMaterialV6>> collectMaterialV6(
            @c("type") String type,
            @c("order") int from
    );

    /**
     * 购买课程中查询绘本课学习记录接口
     */
    @e
    @o("/app/goods/picturebook")
    z<BaseModel<GoodsPictureBookV1>> goodsPictureBookV1(
            @c("courseId") String courseId,
            @c("classId") String classId,
            @c("sectionId") String sectionId
    );
}
