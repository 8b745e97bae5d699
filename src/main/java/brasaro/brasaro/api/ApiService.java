/*
 * Declares the chosen school's endpoints as Retrofit GET calls. Each call returns an RxJava
 * Observable of the parsed entity, and the caller subscribes and picks the threads. Every argument
 * goes into the query string, including the password on login and register and the answers on
 * submit. Calls for one user take the numeric user id kept in Constants.ID. Because the paths
 * begin with "/", Retrofit resolves them from the base URL's host root and drops any path the base
 * URL has.
 */
package brasaro.brasaro.api;

import brasaro.brasaro.entity.BaseEntity;
import brasaro.brasaro.entity.CollectionEntity;
import brasaro.brasaro.entity.LiveEntity;
import brasaro.brasaro.entity.LoginEntity;
import brasaro.brasaro.entity.MessageEntity;
import brasaro.brasaro.entity.MyAssociatorEntity;
import brasaro.brasaro.entity.MyRecommendEntity;
import brasaro.brasaro.test.entity.PaperInfoEntity;
import brasaro.brasaro.test.entity.QuestionInfoEntity;
import brasaro.brasaro.test.entity.SubmitEntity;
import brasaro.brasaro.test.entity.TestFragmnetEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The chosen school's services (RetrofitManager). Paths resolve from the host root, as in ApiHome.
 */
public interface ApiService {
    /**
     * On success, the LoginEntity carries the user that the screens pass on.
     */
    @GET("/webapp/user/login")
    Observable<LoginEntity> login(@Query("account") String account, @Query("password") String password);

    /**
     * The answer's message is what the registration view shows when it starts the countdown.
     */
    @GET("/webapp/user/sendCode")
    Observable<BaseEntity> sendCode(@Query("phone") String phone);

    /**
     * Returns a LoginEntity, so a successful registration yields a user just as login does.
     */
    @GET("/webapp/user/register")
    Observable<LoginEntity> register(@Query("account") String account, @Query("phone") String phone, @Query("email") String email,
                                     @Query("password") String password, @Query("confirmPwd") String confirmPwd, @Query("code") String code);

    @GET("/webapp/user/info")
    Observable<LoginEntity> getUserInfo(@Query("userId") int userId);

    /**
     * MeMessagePresenter calls this each time the message screen opens.
     */
    @GET("/webapp/user/messages")
    Observable<MessageEntity> getMessages(@Query("userId") int userId);

    /**
     * The card code and password are sent as plain query values for the given user.
     */
    @GET("/webapp/courseCard/activate")
    Observable<BaseEntity> activateCourseCard(@Query("userId") int userId, @Query("cardCode") String cardCode, @Query("cardPwd") String cardPwd);

    /**
     * The page is a string, passed through as given.
     */
    @GET("/webapp/user/orderRecord")
    Observable<MyAssociatorEntity> getOrderRecord(@Query("userId") int userId, @Query("page") String page);

    @GET("/webapp/exam/index")
    Observable<TestFragmnetEntity> getTestInfo(@Query("subjectId") String subjectId);

    @GET("/webapp/article/list")
    Observable<TestFragmnetEntity> getArticleList(@Query("subjectId") String subjectId);

    /**
     * Retrofit leaves out a query parameter whose value is null, but an empty string is still sent
     * as an empty value.
     */
    @GET("/webapp/exam/paperList")
    Observable<MyRecommendEntity> getPaperList(@Query("sellType") String sellType, @Query("name") String name, @Query("subjectId") String subjectId);

    @GET("/webapp/exam/paperInfo")
    Observable<PaperInfoEntity> getPaperInfo(@Query("paperId") int paperId);

    /**
     * Takes both the paper and the user, so the questions come back for that user.
     */
    @GET("/webapp/exam/paperQuestions")
    Observable<QuestionInfoEntity> getPaperQuestions(@Query("paperId") int paperId, @Query("userId") int userId);

    /**
     * All answers travel in one string, with the time spent as a long.
     */
    @GET("/webapp/exam/submit")
    Observable<SubmitEntity> submit(@Query("userId") int userId, @Query("paperId") int paperId, @Query("answers") String answers,
                                    @Query("costTime") long costTime);

    /**
     * The question id here is a string, while paper ids are ints.
     */
    @GET("/webapp/collection/add")
    Observable<BaseEntity> addCollection(@Query("userId") int userId, @Query("qstId") String qstId);

    /**
     * Takes the same user and question-id pair as addCollection.
     */
    @GET("/webapp/collection/cancel")
    Observable<BaseEntity> cancelCollection(@Query("userId") int userId, @Query("qstId") String qstId);

    /**
     * Removes every saved question of the user; MyCollectionPresenter follows it with a page-1
     * list fetch.
     */
    @GET("/webapp/collection/clear")
    Observable<BaseEntity> clearCollection(@Query("userId") int userId);

    /**
     * The page is a string; "1" is always the first page requested.
     */
    @GET("/webapp/collection/list")
    Observable<CollectionEntity> getCollectionList(@Query("userId") int userId, @Query("page") String page);

    /**
     * Takes the question id as a string, the same form MyCollectionActivity passes in its extra.
     */
    @GET("/webapp/question/info")
    Observable<QuestionInfoEntity> getQuestionInfo(@Query("userId") int userId, @Query("qstId") String qstId);

    /**
     * Takes only the user id; no other parameter is sent.
     */
    @GET("/webapp/live/info")
    Observable<LiveEntity> getLiveInfo(@Query("userId") int userId);
}
