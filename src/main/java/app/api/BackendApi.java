/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which ApiProvider turns into a
 * working implementation through HttpClient. Each method maps one server route to an ApiCall whose
 * result is wrapped in ResultEntityV2, and list endpoints nest the item type inside
 * CommonResponse. Every method carries the same "domain: nm_python" request header. Every path
 * begins with a slash, so Retrofit resolves it against the root of the base URL's host rather than
 * appending it to any path in the base URL.
 */
package app.api;

import com.ss.base.bean.AppConfigEntity;
import com.ss.base.bean.AppVersionEntity;
import com.ss.base.bean.GuestEntity;
import com.ss.base.bean.UserEmailIn;
import com.ss.base.bean.UserEmailVerifyIn;
import com.ss.base.bean.UserEntity;
import com.ss.base.bean.UserSendEmailCodeIn;
import com.ss.base.http.ResultEntityV2;
import com.ss.feature.bean.AIImageEntity;
import com.ss.feature.bean.AiTagCategory;
import com.ss.feature.bean.AppstoreItem;
import com.ss.feature.bean.CharacterEntity;
import com.ss.feature.bean.CoinItem;
import com.ss.feature.bean.CommonResponse;
import com.ss.feature.bean.HomeToolCategory;
import com.ss.feature.bean.ImageOut;
import com.ss.feature.bean.PayItem;
import com.ss.feature.bean.PayOrderEntity;
import com.ss.feature.bean.PictureList;
import com.ss.feature.bean.WithDrawItem;
import com.ss.feature.compose.modules.google.bean.GoogleEntity;
import com.ss.feature.compose.modules.movie.bean.MovieCategory;
import com.ss.feature.form.OrderIn;
import com.ss.nima.bean.SplashItem;
import com.ss.nima.server.bean.CategoryEntity;
import com.ss.nima.server.bean.DyEntity;
import com.ss.nima.server.bean.MovieEntity;
import com.ss.feature.modules.nav.bean.NavFolderEntity;

import call.ApiCall;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit can only produce the ApiCall return type when a call adapter for ApiCall is registered
 * with the Retrofit instance that creates this interface.
 */
public interface BackendApi {

    /**
     * Login and register send the same UserEmailIn body and both answer with a UserEntity; the two
     * requests differ only in their route.
     */
    @POST("/api/user/login")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<UserEntity>> login(@Body UserEmailIn userEmailIn);

    @POST("/api/user/register")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<UserEntity>> register(@Body UserEmailIn userEmailIn);

    /**
     * The Void type parameter means the envelope carries no payload, so callers can only inspect
     * the ResultEntityV2 itself.
     */
    @GET("/api/user/logout")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> logout();

    @POST("/api/user/send_verification_code")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> sendVerificationCode(@Body UserSendEmailCodeIn params);

    @POST("/api/user/set_new_password")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> setNewPassword(@Body UserEmailIn userEmailIn);

    @POST("/api/user/verify_email")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> verifyEmail(@Body UserEmailVerifyIn userEmailVerifyIn);


    @GET("/api/user/user_info")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<UserEntity>> getUserInfo();

    /**
     * The body is true when the logged-in user's avatar was changed to url.
     */
    @GET("/api/user/update_avatar")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Object>> updateAvatar(@Query("url") String url);

    /**
     * The nickname travels in the query string of a GET, so Retrofit URL-encodes it, and a null
     * nickname makes Retrofit leave the parameter out entirely.
     */
    @GET("/api/user/update_nickname")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Object>> updateNickname(@Query("nickname") String nickname);

    @POST("/api/guest/init")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> initGuest(@Body GuestEntity guest);

    /**
     * Retrofit substitutes id into the path, so deleteUser(42L) sends DELETE /api/user/42; a null
     * id makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @DELETE("/api/user/{id}")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> deleteUser(@Path("id") Long id);


    /**
     * The newest published version of the app.
     */
    @GET("/api/public/app_version")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<AppVersionEntity>> getAppVersion();

    /**
     * Like the other list endpoints, the items arrive inside CommonResponse, so callers unwrap two
     * layers: first ResultEntityV2, then CommonResponse.
     */
    @GET("/api/public/appstore_items")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<AppstoreItem>>> listAppstoreItems();


    @GET("/api/movie/list_movie")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<MovieCategory>>> listMovies();

    /**
     * The translated text comes back directly as the envelope's String payload; the input goes out
     * as the text query parameter.
     */
    @GET("/api/public/translate")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<String>> translate(@Query("text") String text);

    @GET("/api/public/list_search_tips")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<GoogleEntity>>> listSearchTips();


    @GET("/api/tools/list")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<HomeToolCategory>>> listTools();


    @GET("/api/ai/image_tags")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<AiTagCategory>>> listImageTags();

    @GET("/api/public/home_activity")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<AppConfigEntity>> getHomeActivity();

    @FormUrlEncoded
    @POST("/api//apply_with_draw")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> applyWithdraw(@Field("diamond_count") Float coinNum,
                                                @Field("rmb") float realRMB,
                                                @Field("exchange_rate") float rateParams,
                                                @Field("message") String message);

    @GET("/api//get_coin_info")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CoinItem>> getCoinInfo();

    @GET("/api//get_with_draw_info")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<WithDrawItem>> getWithdrawInfo();



    /**
     * passId is sent as pass_id, and Retrofit omits the parameter when passId is null.
     */
    @GET("/api/pay/list")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<PayItem>>> listPayItems(@Query("pass_id") String passId);


    @POST("/api/pay/create_order")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<PayOrderEntity>> createOrder(@Body OrderIn orderIn);


    @Multipart
    @POST("/api/public/appstore_shot")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<ImageOut>> uploadAppstoreShot(@Part("type") RequestBody type,
                                                         @Part("title") RequestBody title,
                                                         @Part("subtitle") RequestBody subtitle,
                                                         @Part("mode") RequestBody mode,
                                                         @Part MultipartBody.Part file);

    @GET("/api//getAllTags")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<NavFolderEntity>> getAllTags();

    /**
     * page is a primitive int and is always sent, so listImages("cat", 2) requests
     * /api//listImage?category=cat&page=2; a null category is dropped from the query.
     */
    @GET("/api//listImage")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<PictureList>> listImages(@Query("category") String category,
                                                    @Query("page") int page);


    /**
     * Either prompt may be null, in which case Retrofit leaves that parameter out of the query.
     */
    @GET("/api//createAiImage")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<AIImageEntity>> createAiImage(@Query("prompt") String prompt,
                                                         @Query("negative_prompt") String negativePrompt);


    @GET("/api/ai/list")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<CharacterEntity>>> listCharacters();

    @GET("/api//recharge")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> recharge();

    /**
     * buyCoin posts with no body at all, yet it returns the same PayOrderEntity shape as
     * createOrder.
     */
    @POST("/api//buyCoin")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<PayOrderEntity>> buyCoin();


    @GET("/api//feedback")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Void>> sendFeedback(@Query("message") String message,
                                               @Query("qq") String qq);

    /**
     * The video categories that a posted video can be filed under.
     */
    @GET("/api/movie/categories")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<CategoryEntity>>> getCategories();

    /**
     * The body is true when the category was created, false when one of that title exists.
     */
    @GET("/api/movie/add_category")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Object>> addCategory(@Query("title") String title);

    /**
     * categoryId is a primitive long, so category_id is always present; for example, movieList(7)
     * requests /api/movie/list?category_id=7.
     */
    @GET("/api/movie/list")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<MovieEntity>>> movieList(@Query("category_id") long categoryId);

    /**
     * The body is true when a video was posted into the category categoryId.
     */
    @FormUrlEncoded
    @POST("/api/movie/add_item")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Boolean>> addCategoryItem(@Field("category_id") long categoryId,
                                                     @Field("category_title") String categoryTitle,
                                                     @Field("title") String title,
                                                     @Field("image") String image,
                                                     @Field("link") String link);

    /**
     * The home movie list: each category as a head item followed by its videos.
     */
    @GET("/api/movie/splash")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<SplashItem>>> splashItems();

    /**
     * The short videos of the dy page.
     */
    @GET("/api/movie/dy_list")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<CommonResponse<DyEntity>>> getDyList();

    /**
     * Unlike deleteUser, this removal uses a GET with the id in the query string, and the envelope
     * reports the outcome as a Boolean.
     */
    @GET("/api/movie/delete")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<Boolean>> deleteMovie(@Query("id") long id);

}
